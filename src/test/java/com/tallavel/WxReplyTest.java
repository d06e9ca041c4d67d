/*
 * Robolectric tests for how WXEntryActivity and WXPayEntryActivity react to WeChat replies, passed
 * straight to onResp against the in-process BackendServer. On the server, wx-code-1001 resolves to
 * a union id bound to user 1001, wx-code-3003 to an unbound account, and wx-code-4004 to an empty
 * union id. A pending group join saved under SP_JOIN_GROUP_DATA sends a successful login on to
 * group-order confirmation instead of closing. Waits.until covers the steps that depend on HTTP
 * answers.
 */
package com.tallavel;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.entity.user.WjbShopCarData;
import com.tallavel.ui.activity.order.WjbConfirmGroupOrderActivity;
import com.tallavel.ui.activity.order.WjbOrderActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.ui.activity.user.WjbWxBindActivity;
import com.tallavel.utils.SharedPrefUtil;
import com.tallavel.wxapi.WXEntryActivity;
import com.tallavel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WxReplyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // The server is shared across tests and keeps its changes, so user 1001 stays a member of
        // g2 after the first test joins it; a second join of g2 by the same user would be refused.
        BackendServer.start();
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /** WeChat hands its reply to the activity that handleIntent was given, through onResp. */
    private static WXEntryActivity reply(BaseResp resp) {
        // setup() runs the activity to resumed before the reply arrives, as when WeChat returns to
        // it.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        activity.onResp(resp);
        return activity;
    }

    /**
     * Waits for the activity to finish itself, then checks and returns the one intent it started.
     */
    private static Intent opened(android.app.Activity activity, Class<?> screen) throws InterruptedException {
        Waits.until(activity::isFinishing);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String content(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.wjb_content)).getText().toString();
    }

    @Test
    public void loginReplyLogsInBindsOrJoinsTheGroup() throws Exception {
        WjbLoginActivity login = Robolectric.buildActivity(WjbLoginActivity.class).setup().get();
        // A login activity is already open; a successful login must finish it as well as the entry
        // activity.
        WXEntryActivity entry = reply(auth(BaseResp.ErrCode.ERR_OK, "wx-code-1001"));
        Waits.until(entry::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefUtil.getValue(app, "TOKEN_DATA", "").isEmpty());
        WjbLoginUserData user = (WjbLoginUserData) SharedPrefUtil.getObject(app, "LOGIN_USER");
        assertEquals("1001", user.getUserId());
        assertTrue(user.isWxLogin());

        // wx-code-3003's union id has no bound user, so /wx/login answers 404 and the bind screen
        // opens showing the WeChat nickname.
        Intent bind = opened(reply(auth(BaseResp.ErrCode.ERR_OK, "wx-code-3003")), WjbWxBindActivity.class);
        assertEquals("微信昵称：新朋友", content(Robolectric.buildActivity(WjbWxBindActivity.class, bind).setup().get()));

        WjbShopCarData join = new WjbShopCarData();
        join.setActivityId("g2");
        join.setProductId("p1");
        SharedPrefUtil.putObject(app, "SP_JOIN_GROUP_DATA", join);
        // With a join pending for existing group g2 and product p1, the server creates an order.
        // The saved join data is removed once used, and the confirm screen shows the product name
        // from that order.
        Intent order = opened(reply(auth(BaseResp.ErrCode.ERR_OK, "wx-code-1001")), WjbConfirmGroupOrderActivity.class);
        assertNull(SharedPrefUtil.getObject(app, "SP_JOIN_GROUP_DATA"));
        assertTrue(content(Robolectric.buildActivity(WjbConfirmGroupOrderActivity.class, order).setup().get())
                .contains("商品：Mate 60 手机"));
    }

    @Test
    public void refusedJoinEmptyUnionIdAndCancelEndTheLogin() throws Exception {
        WjbShopCarData join = new WjbShopCarData();
        join.setActivityId("g9");
        SharedPrefUtil.putObject(app, "SP_JOIN_GROUP_DATA", join);
        WXEntryActivity entry = reply(auth(BaseResp.ErrCode.ERR_OK, "wx-code-1001"));
        // The group check is an HTTP call, so the test waits for the error dialog; g9 is not among
        // the server's groups.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("拼团不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_content)).getText().toString());
        // Confirming the error dialog ends the login by finishing the entry activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        assertTrue(entry.isFinishing());

        // An empty union id matches no bound user, and the login fails with a retry toast.
        entry = reply(auth(BaseResp.ErrCode.ERR_OK, "wx-code-4004"));
        Waits.until(entry::isFinishing);
        assertEquals("微信登录失败，请重试！", ShadowToast.getTextOfLatestToast());

        // A cancelled reply needs no server call, so the activity finishes and toasts at once,
        // without waiting.
        entry = reply(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(entry.isFinishing());
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
        // By the end of these replies the pending join data for g9 has been removed.
        assertNull(SharedPrefUtil.getObject(app, "SP_JOIN_GROUP_DATA"));
    }

    @Test
    public void shareAndOtherRepliesClose() {
        // Reply types that WXEntryActivity does not handle as a login still close it.
        assertTrue(reply(new SendMessageToWX.Resp()).isFinishing());
        assertTrue(reply(new PayResp()).isFinishing());
    }

    @Test
    public void payReplyToastsOpensOrdersUnlessRecharge() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A fresh PayResp keeps errCode at 0, which is ERR_OK, so this is treated as a successful
        // payment.
        pay.onResp(new PayResp());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(WjbOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // Opening the orders screen uses slide_right_in as the enter transition.
        assertEquals(R.anim.slide_right_in, shadowOf(pay).getPendingTransitionEnterAnimationResourceId());

        // With the recharge flag set, a payment reply toasts and finishes but starts no orders
        // screen.
        SharedPrefUtil.putValue(app, "SP_RECHARGE_FLAG", true);
        pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        pay.onResp(cancelled);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(pay.isFinishing());
    }
}
