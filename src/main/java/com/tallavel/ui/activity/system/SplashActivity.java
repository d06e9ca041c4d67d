/*
 * Splash screen that makes the user accept the user agreement and grant runtime permissions, then
 * moves on to MainActivity. initView calls showAgreement, which goes straight to intoApp when the
 * stored SP_AGREEMENT_FLAG is true and otherwise shows a consent dialog that stores the flag on
 * confirm. intoApp either requests ALL_PERMISSIONS under code 109 or calls nextRedirect; a grant
 * callback for 109 and the return from the settings screen lead to nextRedirect as well. After a
 * 500 ms timer, activityJump opens MainActivity at once when no token is stored, or asks the
 * presenter for the logged-in user. A user result stores the user and the device id before
 * MainActivity opens, and an error clears the token and opens it anyway.
 */
package com.tallavel.ui.activity.system;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.tallavel.R;
import com.tallavel.WjbConstants;
import com.tallavel.base.BaseMvpActivity;
import com.tallavel.entity.WxChatInfo;
import com.tallavel.entity.order.WjbCreateOrderData;
import com.tallavel.entity.system.WjbIdData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.frame.contract.user.LoginContract;
import com.tallavel.frame.model.user.LoginModel;
import com.tallavel.frame.presenter.user.LoginPresenter;
import com.tallavel.library.utils.JsonUtils;
import com.tallavel.library.widget.swipeLayout.SwipeBackLayout;
import com.tallavel.net.ResponseData;
import com.tallavel.ui.activity.order.WjbActivityWebViewActivity;
import com.tallavel.ui.dialog.AlertDialog;
import com.tallavel.utils.IpUtils;
import com.tallavel.utils.JMessageClientUtils;
import com.tallavel.utils.PermissionUtil;
import com.tallavel.utils.SharedPrefUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    /**
     * Delay in milliseconds before activityJump runs; public, static and not final, so other code
     * can change it before nextRedirect starts the timer.
     */
    public static int SPLASH_DELAY_TIME = 500;
    /**
     * Kept as fields so onDestroy can dismiss whichever dialogs were shown; childDialog exists
     * only after the first refusal.
     */
    private AlertDialog parentDialog, childDialog;
    /**
     * Held so onDestroy can cancel the pending timer.
     */
    private Subscription splashSubscription;

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setDragEdge(SwipeBackLayout.DragEdge.NONE);
        showAgreement();
    }

    private void intoApp() {
        /**
         * 先判断是否获取允许获取权限，否则请求获取权限
         * 有则跳转，没有则从请求权限回调中跳转
         */
        if (!PermissionUtil.checkPermissions(SplashActivity.this, WjbConstants.ALL_PERMISSIONS)) {
            // Code 109 is the one onHasPermissions and onActivityResult react to, so once
            // permissions are asked for here, the redirect continues from those callbacks instead.
            requestPermission(109, WjbConstants.ALL_PERMISSIONS);
        } else {
            nextRedirect();
        }
    }

    private void showAgreement() {
        // Defaults to false, so a first launch always shows the consent dialog; only the dialog's
        // confirm button sets the flag to true.
        if (SharedPrefUtil.getValue(this, "SP_AGREEMENT_FLAG", false)) {
            intoApp();
        } else {
            initDialog();
        }
    }

    /**
     * Builds the consent dialog body with the agreement title coloured and clickable.
     */
    private SpannableStringBuilder makeSpannableStringBuilder() {
        String contents = new StringBuilder()
                .append("亲爱的用户，感谢您一直以来的支持！")
                .append("为了更好地保护您的权益，同时遵守相关监管要求，我们更新")
                .append("了《用户协议和隐私政策》，特向您说明如下：\n")
                .append("1.为向您提供基本服务，我们会遵循正当、合法、")
                .append("必要的原则收集和使用必要的信息；\n")
                .append("2.基于您的授权我们可能会收集和使用您")
                .append("的位置信息和设备信息，您有权拒绝或取消授权；\n")
                .append("3.未经您的授权同意，我们不会将您的信息共享")
                .append("给第三方或用于授权的其他用途；\n")
                .append("4.您可以对上述信息进行访问、更正、删除、以")
                .append("及注销账户。\n")
                .append("吉象如意将一如既往监守使命，帮大家生活更好，消费便捷。")
                .toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(contents);
        String key = "《用户协议和隐私政策》";
        // The key must stay a substring of contents: indexOf would return -1 otherwise, and
        // setSpan rejects a negative start. The key is 11 characters long, so end is start + 11.
        int start = contents.indexOf(key);
        int end = start + key.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The loading indicator shown here is hidden by onResume when the splash comes
                // back to the front after the web page closes.
                showDialogLoading(R.string.loading);
                Intent intent = new Intent(getActivity(), WjbActivityWebViewActivity.class);
                intent.putExtra("title", "用户协议和隐私政策");
                intent.putExtra("url", WjbConstants.AGREEMENT_SERVER_URL);
                intent.putExtra("tag", "white");
                intent.putExtra("share", false);
                intent.putExtra("zoom", true);
                startActivity(intent);
            }
        };
        // Both spans cover the same range, so the coloured text is exactly the clickable text;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#A61D32"));
        builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void initDialog() {
        parentDialog = AlertDialog
                .newInstance(getActivity(), 2)
                .setButtonPositiveText(getActivity().getResources().getString(R.string.confirm))
                .setButtonNegativeText(getActivity().getString(R.string.refuse))
                .setTitleText("温馨提示")
                .setContentText(makeSpannableStringBuilder(), Gravity.LEFT, 0)
                .setOnChoiceDialogListener(new AlertDialog.OnChoiceDialogListener() {
                    @Override
                    public void onPositiveButton(AlertDialog alertDialog) {
                        // The flag is stored before intoApp, so the next launch skips this dialog
                        // even if permissions are still pending.
                        SharedPrefUtil.putValue(getActivity(), "SP_AGREEMENT_FLAG", true);
                        alertDialog.dismiss();
                        intoApp();
                    }

                    @Override
                    public void onNegativeButton(AlertDialog alertDialog) {
                        // Refusing opens a second dialog on top while the first one stays open:
                        // its positive button only closes itself, leaving the consent dialog to
                        // confirm, and its negative button closes the splash.
                        childDialog = AlertDialog.newInstance(getActivity(), 2)
                                .setButtonPositiveText("去同意")
                                .setButtonNegativeText("暂不")
                                .setContentText("您需要同意《用户协议和隐私政策》，才能继续使用我们的服务哦",
                                        Gravity.CENTER, 0)
                                .setOnChoiceDialogListener(new AlertDialog.OnChoiceDialogListener() {
                                    @Override
                                    public void onPositiveButton(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegativeButton(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        SplashActivity.this.finish();
                                    }
                                });
                        childDialog.show();
                    }
                });
        parentDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing when the activity is destroyed are dismissed here.
        if (parentDialog != null) {
            parentDialog.dismiss();
        }
        if (childDialog != null) {
            childDialog.dismiss();
        }
        // A splash left during the delay neither opens MainActivity nor looks up the user.
        if (splashSubscription != null) {
            splashSubscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading indicator started by the agreement link once the user returns from the
        // web page.
        hideDialogLoading();
    }

    /**
     * 是否允许所有的APP权限
     */
    @Override
    public void onHasPermissions(int requestCode) {
        super.onHasPermissions(requestCode);
        // Only the splash's own request (109) leads on; 101 (phone state) comes after the redirect.
        if (requestCode == 109) {
            nextRedirect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app's settings page, permissions are checked again and the same branch as
        // intoApp() runs.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (!PermissionUtil.checkPermissions(this, WjbConstants.ALL_PERMISSIONS)) {
                requestPermission(109, WjbConstants.ALL_PERMISSIONS);
            } else {
                nextRedirect();
            }
        }
    }

    /**
     * Starts the background IP lookup and the delay timer; every path that gets past the agreement
     * and the permission checks ends here.
     */
    private void nextRedirect() {
        // The IP lookup runs on its own thread, and the timer does not wait for it, so
        // activityJump can run before SP_IP_ADDRESS is written.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPrefUtil.putValue(getApplicationContext(), "SP_IP_ADDRESS", IpUtils.GetNetIp());
            }
        }).start();
        // Overwrites the stored default product spec with an empty map, parsed from an empty JSON
        // object, on every redirect.
        SharedPrefUtil.putObject(this, "SP_PRODUCT_SPEC_DEFAULT", JsonUtils.fromJsonMapObject("{}"));

        // The timer emits once after SPLASH_DELAY_TIME milliseconds (500 by default); observeOn
        // moves the callback to the main thread, where startActivity and the presenter call run.
        splashSubscription = Observable.timer(SPLASH_DELAY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        activityJump();
                    }
                });
    }

    private void activityJump() {
        // An empty token, including the default "" when none is stored, means no logged-in user,
        // so MainActivity opens without any lookup.
        String token = SharedPrefUtil.getValue(SplashActivity.this, "TOKEN_DATA", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Among the contract callbacks, only getLoginUserSuccess, setUserDeviceSuccess and
            // showErrorMsg have bodies; the flow continues through them from here.
            mPresenter.getLoginUser();
        }
    }

    /**
     * Left empty, like the other contract callbacks without bodies; the splash does not use these
     * results.
     */
    @Override
    public void loginSuccess(ResponseData responseData) {

    }

    @Override
    public void loginByVerifySuccess(ResponseData responseData) {

    }

    @Override
    public void userExistSuccess() {

    }

    @Override
    public void userExistFail() {

    }

    @Override
    public void alertErrorMsg(String msg) {

    }

    @Override
    public void wxChatLoginSuccess(ResponseData responseData) {

    }

    @Override
    public void wxChatLoginBinding(ResponseData responseData) {

    }

    @Override
    public void wxChatLoginError() {

    }

    @Override
    public void wxLoginPreSuccess(WxChatInfo wxChatInfo) {

    }

    @Override
    public void sendMsgSuccess() {

    }

    @Override
    public void insertCustomerSuccess(ResponseData responseData) {

    }

    @Override
    public void updatePasswordSuccess(ResponseData responseData) {

    }

    @Override
    public void modifyPasswordSuccess(ResponseData responseData) {

    }

    @Override
    public void getLoginUserSuccess(WjbLoginUserData wjbLoginUserData) {
        // The user is stored under LOGIN_USER before the other steps, so it is saved even if the
        // steps below fail.
        SharedPrefUtil.putObject(this, "LOGIN_USER", wjbLoginUserData);

        /**
         * 使用极光 - 用户已登录
         */
        try {
            // Any exception from the messaging login or the avatar update is printed and ignored,
            // so device registration and navigation still go ahead.
            JMessageClientUtils.login(wjbLoginUserData);
            JMessageClientUtils.updateUserAvatar(getActivity(), wjbLoginUserData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WjbIdData wjbIdData = new WjbIdData();
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Uses the telephony device id when it is non-null and falls back to ANDROID_ID
            // otherwise.
            if (telephonyManager.getDeviceId() != null)
                wjbIdData.setId(telephonyManager.getDeviceId());
            else {
                wjbIdData.setId(Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID));
            }
        } catch (SecurityException e) {
            // The requested code 101 is not handled by onHasPermissions; on this path the id stays
            // unset, but setUserDevice is still called below.
            requestPermission(101, new String[]{
                    Manifest.permission.READ_PHONE_STATE
            });
        }
        // setUserDeviceSuccess continues from this call and opens MainActivity.
        mPresenter.setUserDevice(wjbIdData);
    }

    @Override
    public void showErrorMsg(String msg) {
        hideDialogLoading();
        // Clearing the token means the next launch skips the user lookup and opens MainActivity
        // directly.
        SharedPrefUtil.putValue(SplashActivity.this, "TOKEN_DATA", "");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void setUserDeviceSuccess() {
        // The window flag is changed right before MainActivity is started and the splash is
        // finished.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        );
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void createGroupOrderSuccess(WjbCreateOrderData wjbCreateOrderData) {

    }

    @Override
    public void checkGroupSuccess(ResponseData responseData) {

    }
}
