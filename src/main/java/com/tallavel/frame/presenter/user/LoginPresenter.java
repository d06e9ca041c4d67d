/*
 * Each public method forwards its argument to the matching LoginModel call and turns the reply
 * into exactly one View callback. That callback is a success callback when ResponseData.isSuccess,
 * an error path otherwise, and showErrorMsg with the fixed NETWORK_ERROR text when the request
 * itself fails. attach must have set mModel and mView first. Nothing is stored between calls, so
 * separate requests are independent and their callbacks may arrive in any order.
 */
package com.tallavel.frame.presenter.user;

import com.tallavel.base.BasePresenter;
import com.tallavel.entity.WxChatInfo;
import com.tallavel.entity.order.WjbCreateOrderData;
import com.tallavel.entity.product.WjbCheckGroupData;
import com.tallavel.entity.system.WjbIdData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.entity.user.WjbLoginUserParam;
import com.tallavel.entity.user.WjbShopCarData;
import com.tallavel.frame.contract.user.LoginContract;
import com.tallavel.frame.model.user.LoginModel;
import com.tallavel.net.ResponseData;
import com.tallavel.utils.OkHttpUtils.ResultCallback;

/**
 * 登录流程：每个请求的结果在主线程交给View的回调
 */
public class LoginPresenter extends BasePresenter<LoginModel, LoginContract.View> {
    /**
     * Shown for every transport failure; the exception itself is dropped, so its message never
     * reaches the user.
     */
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    public void getLoginUser() {
        mModel.getLoginUser(new ResultCallback<ResponseData<WjbLoginUserData>>() {
            @Override
            public void onSuccess(ResponseData<WjbLoginUserData> response) {
                // Code 200 passes the unwrapped data on; any other code, for example 401, passes
                // the backend's msg to showErrorMsg.
                if (response.isSuccess()) {
                    mView.getLoginUserSuccess(response.getData());
                } else {
                    mView.showErrorMsg(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }

    public void setUserDevice(WjbIdData wjbIdData) {
        mModel.setUserDevice(wjbIdData, new ResultCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.isSuccess()) {
                    mView.setUserDeviceSuccess();
                } else {
                    mView.showErrorMsg(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }

    public void wxLoginPre(WjbIdData wjbIdData) {
        mModel.wxLoginPre(wjbIdData, new ResultCallback<ResponseData<WxChatInfo>>() {
            @Override
            public void onSuccess(ResponseData<WxChatInfo> response) {
                if (response.isSuccess()) {
                    mView.wxLoginPreSuccess(response.getData());
                } else {
                    mView.showErrorMsg(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }

    /** 后台拒绝时表示该微信没有绑定用户 */
    public void wxChatLogin(WjbLoginUserParam param) {
        mModel.wxChatLogin(param, new ResultCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.isSuccess()) {
                    // The whole response is passed on, so the page can read the session id, which
                    // sits outside data.
                    mView.wxChatLoginSuccess(response);
                } else {
                    // Any non-200 reply, whatever its msg, is reported as wxChatLoginError, and
                    // the msg is dropped.
                    mView.wxChatLoginError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }

    /** 后台拒绝加入拼团时，原因需要用户确认 */
    public void checkGroup(WjbCheckGroupData param) {
        mModel.checkGroup(param, new ResultCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.isSuccess()) {
                    mView.checkGroupSuccess(response);
                } else {
                    // Refusals go to alertErrorMsg, which needs the user's confirmation, rather
                    // than to showErrorMsg.
                    mView.alertErrorMsg(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }

    public void createGroupOrder(WjbShopCarData param) {
        mModel.createGroupOrder(param, new ResultCallback<ResponseData<WjbCreateOrderData>>() {
            @Override
            public void onSuccess(ResponseData<WjbCreateOrderData> response) {
                if (response.isSuccess()) {
                    mView.createGroupOrderSuccess(response.getData());
                } else {
                    mView.showErrorMsg(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mView.showErrorMsg(NETWORK_ERROR);
            }
        });
    }
}
