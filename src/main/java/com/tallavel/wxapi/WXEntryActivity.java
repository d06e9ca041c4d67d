/*
 * Receives WeChat's reply after it has been handed back to the app, and drives the login that
 * follows it. The SDK handle built in onCreate parses the launch intent and calls onResp, which
 * routes by reply type and error code. After that, control passes between presenter calls and the
 * matching view callbacks in this class. These steps share state through SharedPrefUtil rather
 * than fields. SP_JOIN_GROUP_DATA decides whether the screen stays open for the group-order steps,
 * and the H5 and buy flags hand control elsewhere through EventBus.
 */
package com.tallavel.wxapi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import com.tallavel.R;
import com.tallavel.base.BaseMvpEmptyActivity;
import com.tallavel.entity.WxChatInfo;
import com.tallavel.entity.order.WjbCreateOrderData;
import com.tallavel.entity.product.WjbCheckGroupData;
import com.tallavel.entity.system.WjbIdData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.entity.user.WjbLoginUserParam;
import com.tallavel.entity.user.WjbShopCarData;
import com.tallavel.frame.contract.user.LoginContract;
import com.tallavel.frame.model.user.LoginModel;
import com.tallavel.frame.presenter.user.LoginPresenter;
import com.tallavel.library.utils.StringUtils;
import com.tallavel.library.utils.ToastUtils;
import com.tallavel.library.utils.WjbStringUtils;
import com.tallavel.net.ResponseData;
import com.tallavel.ui.activity.order.WjbConfirmGroupOrderActivity;
import com.tallavel.ui.activity.user.WjbLoginActivity;
import com.tallavel.ui.activity.user.WjbWxBindActivity;
import com.tallavel.ui.dialog.AlertDialog;
import com.tallavel.utils.ActivityManager;
import com.tallavel.utils.JMessageClientUtils;
import com.tallavel.utils.SharedPrefUtil;
import com.tallavel.utils.WjbWxUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * Callback screen for WeChat auth and share replies. A successful auth runs a chain of presenter
 * calls, each continued in a view callback: wxLoginPre, wxChatLogin, getLoginUser, setUserDevice
 * and, for a pending group join, checkGroup and createGroupOrder. The screen stays open until that
 * chain ends.
 */
public class WXEntryActivity extends BaseMvpEmptyActivity<LoginPresenter, LoginModel> implements LoginContract.View, IWXAPIEventHandler {

    /**
     * Set in onCreate; handleIntent on it dispatches the SDK reply to onReq or onResp on this
     * object.
     */
    private IWXAPI iwxapi;

    /**
     * Holds the last auth reply; assigned only when the reply type is COMMAND_SENDAUTH.
     */
    private SendAuth.Resp resp;
    private AlertDialog alertDialog;
    /**
     * Filled in by wxLoginPreSuccess and kept so that wxChatLoginError can pass it on to the bind
     * screen; null before then.
     */
    private WxChatInfo wxChatInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WjbWxUtils.getWXAPI(this);
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("------------------------" + baseResp.getType());
        // The login reply is the only one cast to SendAuth.Resp.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            System.out.println("------------登陆回调------------");
            resp = (SendAuth.Resp) baseResp;
            // Read before the switch so the cancel and deny branches can clear a pending group
            // join, which would otherwise still be waiting at the next login.
            Object joinGroupData = SharedPrefUtil.getObject(getApplicationContext(), "SP_JOIN_GROUP_DATA");
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The one-time auth code travels as the id of a WjbIdData; the presenter
                    // answers in wxLoginPreSuccess or showErrorMsg.
                    final String code = String.valueOf(resp.code);
                    final WjbIdData wjbIdData = new WjbIdData();
                    wjbIdData.setId(code);
                    mPresenter.wxLoginPre(wjbIdData);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "用户取消登录", Toast.LENGTH_LONG).show();
                    if (WjbStringUtils.isNotNull(joinGroupData)) {
                        // Storing null clears the pending group join, so getLoginUserSuccess,
                        // setUserDeviceSuccess and checkGroupSuccess will all see it as absent.
                        SharedPrefUtil.putObject(getApplicationContext(), "SP_JOIN_GROUP_DATA", null);
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    if (WjbStringUtils.isNotNull(joinGroupData)) {
                        SharedPrefUtil.putObject(getApplicationContext(), "SP_JOIN_GROUP_DATA", null);
                    }
                    finish();
                    break;
                // Other error codes close the screen with no message and leave any pending group
                // join in place.
                default:
                    finish();
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            System.out.println("------------分享回调------------");
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //分享成功的业务逻辑处理
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //分享取消的业务逻辑处理
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //分享拒绝的业务逻辑处理
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            // Reply types other than auth and share are ignored apart from closing the screen.
            finish();
        }
    }

    private void getAccessToken(String code) {
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void loginSuccess(ResponseData responseData) {

    }

    @Override
    public void getLoginUserSuccess(WjbLoginUserData wjbLoginUserData) {
        // The flag is set before the object is saved under LOGIN_USER, so the stored user records
        // that it signed in through WeChat.
        wjbLoginUserData.setWxLogin(true);
        SharedPrefUtil.putObject(this, "LOGIN_USER", wjbLoginUserData);
        try {
            // Chat-service login and avatar update run inside their own try, so an exception from
            // either still lets device registration below go ahead.
            JMessageClientUtils.login(wjbLoginUserData);
            JMessageClientUtils.updateUserAvatar(this, wjbLoginUserData);
        } catch (Exception e) {

        }
        WjbIdData wjbIdData = new WjbIdData();
        // The device id is the telephony id, or ANDROID_ID when that is empty; a SecurityException
        // asks for READ_PHONE_STATE with request code 101.
        TelephonyManager phoneMgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        try {
            if (WjbStringUtils.isNotEmpty(phoneMgr.getDeviceId())) {
                wjbIdData.setId(phoneMgr.getDeviceId());
            } else {
                wjbIdData.setId(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        } catch (SecurityException e) {
            requestPermission(101, new String[]{Manifest.permission.READ_PHONE_STATE});
        }
        // Registration answers in setUserDeviceSuccess. The redirects and the group check below
        // run without waiting for it.
        mPresenter.setUserDevice(wjbIdData);


        //h5页面登陆跳转
        boolean eventWxLoginWithH5 = SharedPrefUtil.getValue(getApplicationContext(), "EVENT_WX_LOGIN_WITH_H5", false);
        if (eventWxLoginWithH5) {
            EventBus.getDefault().post("toH5", "EVENT_WX_LOGIN_WITH_H5");
            finish();
            return;
        }
        //登陆跳转购买页面
        boolean eventToBuy = SharedPrefUtil.getValue(getApplicationContext(), "EVENT_UNDER_LINE_TO_BUY", false);
        if (eventToBuy) {
            EventBus.getDefault().post("toBuy", "EVENT_UNDER_LINE_TO_BUY");
            finish();
            return;
        }
        // Reaching this point means neither redirect flag was set.
        Object joinGroupData = SharedPrefUtil.getObject(getApplicationContext(), "SP_JOIN_GROUP_DATA");

        // The group check continues in checkGroupSuccess, which creates the group order.
        if (WjbStringUtils.isNotNull(joinGroupData) && !eventWxLoginWithH5 && !eventToBuy) {
            /**
             * 微信登陆校验一下是否是加入拼团
             */
            WjbShopCarData wjbShopCarData = (WjbShopCarData) joinGroupData;
            WjbCheckGroupData wjbCheckGroupData = new WjbCheckGroupData();
            // The check pairs the newly logged-in user with the cart entry's activity id, used as
            // the group id.
            wjbCheckGroupData.setUserId(wjbLoginUserData.getUserId());
            wjbCheckGroupData.setGroupId(wjbShopCarData.getActivityId());
            mPresenter.checkGroup(wjbCheckGroupData);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Every presenter error ends here, so any failed step of the login chain closes the screen
        // after the toast.
        ToastUtils.showShortToast(this, errorMsg);
        finish();
    }

    @Override
    public void sendMsgSuccess() {

    }

    @Override
    public void modifyPasswordSuccess(ResponseData responseData) {

    }

    @Override
    public void insertCustomerSuccess(ResponseData responseData) {

    }

    @Override
    public void userExistSuccess() {

    }

    @Override
    public void userExistFail() {

    }

    @Override
    public void updatePasswordSuccess(ResponseData responseData) {

    }

    @Override
    public void loginByVerifySuccess(ResponseData responseData) {

    }

    @Override
    public void setUserDeviceSuccess() {
        // A pending group join keeps the screen open, because createGroupOrderSuccess is the step
        // that closes it on that path.
        ToastUtils.showShortToast(this, getString(R.string.login_success));
        Object joinGroupData = SharedPrefUtil.getObject(getApplicationContext(), "SP_JOIN_GROUP_DATA");
        if (WjbStringUtils.isNotNull(joinGroupData)) {
            return;
        }
        finish();
    }

    @Override
    public void wxLoginPreSuccess(WxChatInfo wxChatInfo) {
        this.wxChatInfo = wxChatInfo;
        // The unionid is sent as the openId. An empty one ends the chain through showErrorMsg.
        if (WjbStringUtils.isNotEmpty(wxChatInfo.getUnionid())) {
            WjbLoginUserParam wjbLoginUserParam = new WjbLoginUserParam();
            wjbLoginUserParam.setOpenId(wxChatInfo.getUnionid());
            mPresenter.wxChatLogin(wjbLoginUserParam);
        } else {
            showErrorMsg("微信登录失败，请重试！");
        }
    }

    @Override
    public void wxChatLoginSuccess(ResponseData responseData) {
        handleLoginSuccess(responseData);
    }

    @Override
    public void wxChatLoginError() {
        // A failed WeChat login opens the bind screen with the info kept from wxLoginPreSuccess.
        Intent intent = new Intent(this, WjbWxBindActivity.class);
        intent.putExtra("wxChatInfo", wxChatInfo);
        startActivity(intent);
        finish();
    }

    @Override
    public void alertErrorMsg(String errorMsg) {
        // The dialog has a single button. Pressing it dismisses the dialog and finishes this
        // screen; the field lets onDestroy dismiss it too.
        alertDialog = AlertDialog.newInstance(this, 1)
                .setTitleText("提示")
                .setContentText(errorMsg, Gravity.CENTER, 0)
                .setButtonAlertText("确定")
                .setOnAlertDialogListener(new AlertDialog.OnAlertDialogListener() {
                    @Override
                    public void onAlertButton(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        WXEntryActivity.this.finish();
                    }
                });
        alertDialog.show();
    }

    @Override
    public void wxChatLoginBinding(ResponseData responseData) {

    }

    private void handleLoginSuccess(ResponseData responseData) {
        // A blank session id counts as a failed login even when the call itself succeeded.
        if (StringUtils.isNotBlank(responseData.getSessionId())) {
            /**
             * 结束登陆界面
             */
            ActivityManager.getInstance().finishActivity(WjbLoginActivity.class);
            // The session id is saved under TOKEN_DATA before getLoginUser is called, and the
            // reply arrives in getLoginUserSuccess.
            SharedPrefUtil.putValue(this, "TOKEN_DATA", responseData.getSessionId());
            mPresenter.getLoginUser();
        } else {
            showErrorMsg(getString(R.string.login_failure));
        }
    }

    @Override
    public void createGroupOrderSuccess(WjbCreateOrderData wjbCreateOrderData) {
        // The pending join is cleared first so that a later login does not build the same group
        // order again.
        SharedPrefUtil.putObject(getApplicationContext(), "SP_JOIN_GROUP_DATA", null);
        //创建拼单
        Intent confirmIntent = new Intent(this, WjbConfirmGroupOrderActivity.class);
        confirmIntent.putExtra("wjbCreateOrderData", wjbCreateOrderData);
        startActivity(confirmIntent);
        finish();
    }

    @Override
    public void checkGroupSuccess(ResponseData responseData) {
        // The stored data is read again rather than passed along. If it is absent, no order is
        // created.
        Object joinGroupData = SharedPrefUtil.getObject(getApplicationContext(), "SP_JOIN_GROUP_DATA");
        if (WjbStringUtils.isNotNull(joinGroupData)) {
            WjbShopCarData wjbShopCarData = (WjbShopCarData) joinGroupData;
            mPresenter.createGroupOrder(wjbShopCarData);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving its window when the
        // screen is destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
