/*
 * Reads title, url and zoom from the launching intent in initView, sets the title bar, enables
 * JavaScript and loads the page in this screen's WebView.
 */
package com.tallavel.ui.activity.order;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * 网页：显示标题 title，加载 url；zoom 为真时可缩放
 */
public class WjbActivityWebViewActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.wjb_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // zoom defaults to false; when true, pinch zoom works while the on-screen zoom buttons
        // stay hidden.
        boolean zoom = getIntent().getBooleanExtra("zoom", false);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
        settings.setDisplayZoomControls(false);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
