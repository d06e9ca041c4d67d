/*
 * Declares the callbacks a login-related page implements for LoginPresenter, one per outcome.
 * Success callbacks take either the whole ResponseData, which also carries the session id outside
 * data, or the unwrapped payload. LoginPresenter calls getLoginUserSuccess, setUserDeviceSuccess,
 * wxLoginPreSuccess, wxChatLoginSuccess, wxChatLoginError, checkGroupSuccess,
 * createGroupOrderSuccess, alertErrorMsg and showErrorMsg.
 */
package com.tallavel.frame.contract.user;

import com.tallavel.entity.WxChatInfo;
import com.tallavel.entity.order.WjbCreateOrderData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.net.ResponseData;

/**
 * 登录相关页面与 LoginPresenter 之间的约定
 */
public interface LoginContract {

    interface View {
        void loginSuccess(ResponseData responseData);

        void loginByVerifySuccess(ResponseData responseData);

        void userExistSuccess();

        void userExistFail();

        /** 需要用户确认的错误提示 */
        void alertErrorMsg(String msg);

        void wxChatLoginSuccess(ResponseData responseData);

        void wxChatLoginBinding(ResponseData responseData);

        /** 该微信还没有绑定用户 */
        void wxChatLoginError();

        void wxLoginPreSuccess(WxChatInfo wxChatInfo);

        void sendMsgSuccess();

        void insertCustomerSuccess(ResponseData responseData);

        void updatePasswordSuccess(ResponseData responseData);

        void modifyPasswordSuccess(ResponseData responseData);

        void getLoginUserSuccess(WjbLoginUserData wjbLoginUserData);

        /** 请求失败：网络异常或后台返回的错误 */
        void showErrorMsg(String msg);

        void setUserDeviceSuccess();

        void createGroupOrderSuccess(WjbCreateOrderData wjbCreateOrderData);

        void checkGroupSuccess(ResponseData responseData);
    }
}
