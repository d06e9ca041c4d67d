/*
 * Robolectric tests that drive SplashActivity through its launch paths against the in-process
 * BackendServer. The paths are: first launch with the agreement dialog, the permission request and
 * the settings detour; later launches that skip the dialog; refusal prompts; the agreement link;
 * and restoring or dropping a saved token. Most tests build the activity with setup(), read the
 * latest dialog through ShadowDialog and press its buttons by view id. They then call Waits.until,
 * which idles the main looper in real time until HTTP answers have moved the activity on.
 * Preferences written through SharedPrefUtil are the state that steers each path.
 */
package com.tallavel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.ui.activity.order.WjbActivityWebViewActivity;
import com.tallavel.ui.activity.system.MainActivity;
import com.tallavel.ui.activity.system.SplashActivity;
import com.tallavel.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Robolectric gives each test a fresh application, so SharedPrefUtil values and the
     * latest-dialog record start empty in every test; the assertNull on the latest dialog in
     * laterLaunchSkipsTheAgreement relies on this.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // start returns the already running instance on later calls, so all tests in this class
        // loader share one server and its in-memory data, such as devices recorded through
        // /user/device.
        backend = BackendServer.start();
    }

    /**
     * Looks the button up inside the dialog's own view tree; an id the dialog lacks gives null and
     * a NullPointerException here.
     */
    private static void click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The splash finishes itself only after deciding where to go, so waiting on isFinishing comes
     * before reading the started intent; getNextStartedActivity consumes that intent from the
     * shadow's queue.
     */
    private void assertOpensMain(SplashActivity splash) throws InterruptedException {
        Waits.until(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchAgreementThenPermissionsThenMain() throws Exception {
        // With no agreement flag saved, the dialog showing right after setup() is the agreement.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", text(agreement, R.id.alert_title));
        assertEquals("同意", text(agreement, R.id.alert_positive));
        assertEquals("拒绝", text(agreement, R.id.alert_negative));
        click(agreement, R.id.alert_positive);
        // Accepting persists SP_AGREEMENT_FLAG as true; the later-launch tests preset this same
        // key to skip the dialog.
        assertTrue(SharedPrefUtil.getValue(app, "SP_AGREEMENT_FLAG", false));
        assertFalse(agreement.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(109, request.requestCode);
        assertEquals(WjbConstants.ALL_PERMISSIONS.length, request.requestedPermissions.length);
        // A single DENIED entry is enough to fail the check, after which the activity shows a
        // dialog whose positive button opens the app's details settings under request code 108.
        splash.onRequestPermissionsResult(109, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        click(ShadowDialog.getLatestDialog(), R.id.alert_positive);
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(108, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // Permissions are granted before the settings result comes back, so the check the activity
        // repeats on return finds every permission in ALL_PERMISSIONS granted and goes on to main.
        shadowOf(app).grantPermissions(WjbConstants.ALL_PERMISSIONS);
        shadowOf(splash).receiveResult(settings.intent, 0, null);
        assertOpensMain(splash);
        // After main opens, the activity asks the server's /ip path, which echoes the caller's
        // address, loopback here, into SP_IP_ADDRESS; this arrives over HTTP, hence the wait.
        Waits.until(() -> "127.0.0.1".equals(SharedPrefUtil.getValue(app, "SP_IP_ADDRESS", "")));
    }

    @Test
    public void laterLaunchSkipsTheAgreement() throws Exception {
        // Presetting the flag and granting every permission leaves no dialog to show, so the
        // splash goes straight to main.
        SharedPrefUtil.putValue(app, "SP_AGREEMENT_FLAG", true);
        shadowOf(app).grantPermissions(WjbConstants.ALL_PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(splash);
    }

    @Test
    public void refusingOpensSecondPromptWhoseChoicesStayOrLeave() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Refusing the agreement opens a prompt; its positive button dismisses only the prompt,
        // leaving the agreement up and the splash alive.
        click(agreement, R.id.alert_negative);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("去同意", text(prompt, R.id.alert_positive));
        click(prompt, R.id.alert_positive);
        assertFalse(prompt.isShowing());
        assertTrue(agreement.isShowing());
        assertFalse(splash.isFinishing());

        // Refusing again opens a prompt whose negative button finishes the splash.
        click(agreement, R.id.alert_negative);
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("暂不", text(second, R.id.alert_negative));
        click(second, R.id.alert_negative);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        // The controller is kept so the splash can be paused and resumed after the web page opens.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.alert_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span covers exactly the bracketed title inside the dialog's content
        // text.
        assertEquals("《用户协议和隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Clicking the link shows a loading dialog and starts the web page activity in the same
        // step.
        links[0].onClick(content);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("white", intent.getStringExtra("tag"));
        assertFalse(intent.getBooleanExtra("share", true));
        // The started intent is replayed into a real WjbActivityWebViewActivity to check that it
        // loads AGREEMENT_SERVER_URL with zoom enabled and shows the title without brackets.
        WjbActivityWebViewActivity page = Robolectric.buildActivity(WjbActivityWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议和隐私政策", ((TextView) page.findViewById(R.id.wjb_title)).getText().toString());
        WebView webView = page.findViewById(R.id.wjb_web_view);
        assertEquals(WjbConstants.AGREEMENT_SERVER_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().supportZoom());

        // The loading dialog stays up until the splash passes through pause and resume.
        controller.pause().resume();
        assertFalse(loading.isShowing());
    }

    @Test
    public void savedTokenRestoresTheUserOrIsDropped() throws Exception {
        SharedPrefUtil.putValue(app, "SP_AGREEMENT_FLAG", true);
        shadowOf(app).grantPermissions(WjbConstants.ALL_PERMISSIONS);
        // A known ANDROID_ID lets the test read back what /user/device stored for the user.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-7");
        // token-1002 is in the backend's sessions map for user 1002, so /user/get returns that
        // user.
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "token-1002");
        assertOpensMain(Robolectric.buildActivity(SplashActivity.class).setup().get());
        WjbLoginUserData user = (WjbLoginUserData) SharedPrefUtil.getObject(app, "LOGIN_USER");
        assertEquals("13800000002", user.getAccount());
        // The saved account is also logged into JMessageClient; its login records the name for any
        // non-empty name and password once init has run.
        assertEquals("13800000002", JMessageClient.getMyUserName());
        // deviceOf reads the id that /user/device stored for user 1002, which must equal the
        // ANDROID_ID set above.
        assertEquals("android-7", backend.deviceOf("1002"));

        // An unknown token maps to no session, so /user/get answers 401; main still opens and
        // TOKEN_DATA is reset.
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "token-unknown");
        assertOpensMain(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The default "x" tells an emptied value apart from a removed key.
        assertEquals("", SharedPrefUtil.getValue(app, "TOKEN_DATA", "x"));
    }

    @Test
    public void deviceIdRefusedStillOpensMainOnce() throws Exception {
        SharedPrefUtil.putValue(app, "SP_AGREEMENT_FLAG", true);
        shadowOf(app).grantPermissions(WjbConstants.ALL_PERMISSIONS);
        // Denying READ_PHONE_STATE to the TelephonyManager shadow makes reading the device id
        // fail.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        SharedPrefUtil.putValue(app, "TOKEN_DATA", "token-1002");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMain(splash);
        // Seventy-five rounds of 20 ms, about 1.5 s, let real time pass with the looper idled, so
        // any delayed second start of main would be queued; the null afterwards shows main was
        // started once.
        for (int i = 0; i < 75; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
