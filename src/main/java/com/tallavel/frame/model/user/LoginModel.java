/*
 * Each method posts one request to SERVER_HOST plus a path, hands the given callback straight to
 * OkHttpUtils.post and returns at once; results arrive only through that callback. The request
 * object is passed as the body, and the callback's ResponseData type argument fixes the reply
 * type. SERVER_HOST ends in a slash, so the paths here start without one.
 */
package com.tallavel.frame.model.user;

import com.tallavel.WjbConstants;
import com.tallavel.entity.WxChatInfo;
import com.tallavel.entity.order.WjbCreateOrderData;
import com.tallavel.entity.product.WjbCheckGroupData;
import com.tallavel.entity.system.WjbIdData;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.entity.user.WjbLoginUserParam;
import com.tallavel.entity.user.WjbShopCarData;
import com.tallavel.net.ResponseData;
import com.tallavel.utils.OkHttpUtils;
import com.tallavel.utils.OkHttpUtils.ResultCallback;

import java.util.HashMap;

/**
 * 登录相关的后台接口
 */
public class LoginModel {

    /** 当前token对应的用户 */
    public void getLoginUser(ResultCallback<ResponseData<WjbLoginUserData>> callback) {
        // No request object is needed, so an empty map is sent as the body.
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "user/get", callback, new HashMap<String, String>());
    }

    /** 登记当前用户的设备 */
    public void setUserDevice(WjbIdData wjbIdData, ResultCallback<ResponseData<String>> callback) {
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "user/device", callback, wjbIdData);
    }

    /** 用微信授权码换取微信用户信息 */
    public void wxLoginPre(WjbIdData wjbIdData, ResultCallback<ResponseData<WxChatInfo>> callback) {
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "wx/pre", callback, wjbIdData);
    }

    /** 微信登录，成功时返回会话token */
    public void wxChatLogin(WjbLoginUserParam param, ResultCallback<ResponseData<String>> callback) {
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "wx/login", callback, param);
    }

    /** 校验能否加入拼团 */
    public void checkGroup(WjbCheckGroupData param, ResultCallback<ResponseData<String>> callback) {
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "group/check", callback, param);
    }

    /** 创建拼单 */
    public void createGroupOrder(WjbShopCarData param, ResultCallback<ResponseData<WjbCreateOrderData>> callback) {
        OkHttpUtils.post(WjbConstants.SERVER_HOST + "group/order", callback, param);
    }
}
