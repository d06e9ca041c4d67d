/*
 * Creates a WeChat API object for the configured app id with signature checking on, and registers
 * the app before returning it.
 */
package com.tallavel.utils;

import android.content.Context;

import com.tallavel.WjbConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信SDK
 */
public class WjbWxUtils {

    /**
     * 创建微信API并把本应用注册到微信
     */
    public static IWXAPI getWXAPI(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WjbConstants.WX_APP_ID, true);
        iwxapi.registerApp(WjbConstants.WX_APP_ID);
        return iwxapi;
    }
}
