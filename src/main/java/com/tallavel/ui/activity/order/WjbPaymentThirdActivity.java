/*
 * Shows a third-party payment page in a WebView and, when the user leaves, sends them to an order
 * screen. initView wires the back button, turns on JavaScript, and installs clients that drive a
 * progress bar and ask the user before granting a page's location request. initData reads a "tag"
 * and a serialized WjbPayOrderResultData from the intent, and loads the payment string either as a
 * URL or as inline HTML. Both the on-screen back button and the hardware back key go through
 * backToList, which checks login and picks the next screen from the tag.
 */
package com.tallavel.ui.activity.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.entity.payment.WjbPayOrderResultData;
import com.tallavel.library.utils.WjbStringUtils;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.ui.dialog.AlertDialog;

public class WjbPaymentThirdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.wjb_back_new)
    LinearLayout wjbBackNew;
    @BindView(R.id.wjb_pay_third_html)
    WebView wjbPayThirdHtml;
    /**
     * Found by id at run time rather than bound; the web callbacks use it, so it must be assigned
     * in initView before any page starts loading.
     */
    private ProgressBar progressBar;
    /**
     * Replaced in initData by the intent's "tag" extra; backToList compares it with "virtual" and
     * "spellOrder".
     */
    private String tag = "orderList";

    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        wjbBackNew.setOnClickListener(this);
        //定位web进度条控件
        progressBar = getActivity().findViewById(R.id.wjb_web_view_progress);
        //是否允许JS
        wjbPayThirdHtml.getSettings().setJavaScriptEnabled(true);
        wjbPayThirdHtml.setWebChromeClient(new WebChromeClient() {
            //重写进度监听
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度条进度值
                progressBar.setProgress(newProgress);
                // newProgress runs from 0 to 100, which matches the default range of the
                // ProgressBar it is written into.
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The user decides for each request; with retain false the answer is not remembered.
                AlertDialog.newInstance(getActivity(), 2)
                        .setTitleText("位置权限")
                        .setContentText(origin + " 请求获取您的位置", Gravity.CENTER, 0)
                        .setButtonPositiveText(getString(R.string.confirm))
                        .setButtonNegativeText(getString(R.string.refuse))
                        .setOnChoiceDialogListener(new AlertDialog.OnChoiceDialogListener() {
                            @Override
                            public void onPositiveButton(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                // Arguments are origin, allow and retain: true grants this
                                // request, and false for retain means the next request from the
                                // same origin prompts again.
                                callback.invoke(origin, true, false);
                            }

                            @Override
                            public void onNegativeButton(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                callback.invoke(origin, false, false);
                            }
                        }).show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        wjbPayThirdHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default result, which for this overload is false, so the WebView
                // loads every link itself instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden only here, so it stays visible until a load finishes.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //设置加载进度条可见
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        // May be null if the caller put no "tag" extra.
        tag = getIntent().getStringExtra("tag");
        //获取支付跳转链接
        WjbPayOrderResultData wjbPayOrderResultData = (WjbPayOrderResultData) getIntent().getSerializableExtra("wjbPayOrderResultData");
        String url = wjbPayOrderResultData.getPaymentUrl();
        // "ABC_URL##<url>" is loaded as a link, anything else as HTML content
        if (url.startsWith("ABC_URL##")) {
            // The part after the first "##" is kept up to any next "##"; for example
            // "ABC_URL##x##y" loads "x".
            url = url.split("##")[1];
            wjbPayThirdHtml.loadUrl(url);
        } else {
            // The whole payment string is rendered as an HTML document; with a null base URL the
            // page gets the about:blank base, so relative links in it do not resolve to any site.
            wjbPayThirdHtml.loadDataWithBaseURL(null, wjbPayOrderResultData.getPaymentUrl(), "text/html", "UTF-8", null);
        }
    }

    /**
     * When the user is not logged in, this opens the login screen and returns without calling
     * finish, so the payment page stays in the back stack.
     */
    public void backToList() {
        //判断登录
        if (!checkLogin()) {
            startActivity(new Intent(getActivity(), WjbLoginActivity.class));
            hideDialogLoading();
            return;
        }
        // "virtual" only closes this page and returns to whatever screen opened it.
        if (WjbStringUtils.isNotEmpty(tag) && WjbStringUtils.equals(tag, "virtual")) {
            finish();
        } else if (WjbStringUtils.isNotEmpty(tag) && WjbStringUtils.equals(tag, "spellOrder")) {
            //拼团
            startActivity(new Intent(this, WjbSpellOrderActivity.class));
            // Starting the next screen and then finishing removes the payment page, so back from
            // the order screen does not reopen it.
            finish();
        } else {
            startActivity(new Intent(this, WjbOrderActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other id falls through.
        switch (v.getId()) {
            case R.id.wjb_back_new:
                backToList();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToList();
            // Consuming the key stops the default finish, and the WebView's own page history is
            // not walked back either.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int initLayout() {
        // This layout must contain the two bound ids and wjb_web_view_progress.
        return R.layout.wjb_payment_third;
    }
}
