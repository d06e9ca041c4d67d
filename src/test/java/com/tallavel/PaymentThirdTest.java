/*
 * Drives the third-party payment web page. It checks how the payment URL or HTML is loaded, where
 * back navigation leads for each origin tag, and how WebView geolocation requests are answered.
 * open passes the order result and tag through the intent. next gives the class of the next
 * started activity, or null when there is none.
 */
package com.tallavel;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.tallavel.entity.payment.WjbPayOrderResultData;
import com.tallavel.ui.activity.order.WjbOrderActivity;
import com.tallavel.ui.activity.order.WjbPaymentThirdActivity;
import com.tallavel.ui.activity.order.WjbSpellOrderActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentThirdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static WjbPaymentThirdActivity open(String paymentUrl, String tag) {
        WjbPayOrderResultData result = new WjbPayOrderResultData();
        result.setPaymentUrl(paymentUrl);
        Intent intent = new Intent().putExtra("wjbPayOrderResultData", result).putExtra("tag", tag);
        return Robolectric.buildActivity(WjbPaymentThirdActivity.class, intent).setup().get();
    }

    private static String next(WjbPaymentThirdActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees only the starts
        // since the previous call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loadsUrlOrHtmlAndBackGoesToTheRightList() {
        // A value containing ## loads only the part after it as a URL; text without ## is loaded
        // as HTML data, as the later cases show.
        WjbPaymentThirdActivity page = open("ABC_URL##http://127.0.0.1:18090/pay?order=1", "virtual");
        WebView webView = page.findViewById(R.id.wjb_pay_third_html);
        assertEquals("http://127.0.0.1:18090/pay?order=1", shadowOf(webView).getLastLoadedUrl());
        View progress = page.findViewById(R.id.wjb_web_view_progress);
        // Calling the WebViewClient hooks directly shows the progress view when a page starts and
        // hides it when the page finishes.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://127.0.0.1:18090/pay", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:18090/pay");
        assertEquals(View.GONE, progress.getVisibility());

        // With no token saved, the back button opens login and leaves the page open. Once a token
        // is saved, the back key just finishes the page without starting anything.
        page.findViewById(R.id.wjb_back_new).performClick();
        assertEquals(WjbLoginActivity.class.getName(), next(page));
        assertFalse(page.isFinishing());
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "token-1001");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        assertNull(next(page));

        // The spellOrder tag returns to the group order screen and orderList to the order list;
        // both finish the page.
        page = open("<html><body>ICBC</body></html>", "spellOrder");
        assertEquals("<html><body>ICBC</body></html>", shadowOf((WebView) page.findViewById(R.id.wjb_pay_third_html))
                .getLastLoadDataWithBaseURL().data);
        page.findViewById(R.id.wjb_back_new).performClick();
        assertEquals(WjbSpellOrderActivity.class.getName(), next(page));
        assertTrue(page.isFinishing());

        page = open("<p>pay</p>", "orderList");
        page.findViewById(R.id.wjb_back_new).performClick();
        assertEquals(WjbOrderActivity.class.getName(), next(page));
    }

    @Test
    public void locationIsGrantedOnlyWhenTheUserAgreesAndNotKept() {
        WebView webView = (WebView) open("<p>pay</p>", "orderList").findViewById(R.id.wjb_pay_third_html);
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        // The prompt only opens a dialog; the callback gets no answer until a button is pressed.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1:18090", callback);
        assertTrue(answers.isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1:18090", callback);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.alert_positive).performClick();
        assertFalse(prompt.isShowing());
        // Declining answers false, accepting answers true, and retain is false both times, so the
        // origin is asked again on each request.
        assertEquals("[http://127.0.0.1:18090 false false, http://127.0.0.1:18090 true false]", answers.toString());
    }
}
