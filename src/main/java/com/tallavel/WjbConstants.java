package com.tallavel;

import android.Manifest;

/**
 * 全局常量与设置
 */
public class WjbConstants {
    /** 调试模式：打开日志与调试输出 */
    public static final boolean APP_DEBUG = true;

    /**
     * 后台服务地址。这里指向本机上的后台替身（stubs/backend），端口与它一致。
     */
    public static final String SERVER_HOST = "http://127.0.0.1:18090/";

    /** 用户协议和隐私政策页面 */
    public static final String AGREEMENT_SERVER_URL = SERVER_HOST + "agreement";

    /** 充值协议页面 */
    public static final String RECHARGE_AGREEMENT_URL = SERVER_HOST + "agreement/recharge";

    /** 查询本机外网IP的地址 */
    public static final String IP_SERVER_URL = SERVER_HOST + "ip";

    /** 微信开放平台应用ID */
    public static final String WX_APP_ID = "wx0000000000000000";

    /** App运行需要的全部危险权限，与AndroidManifest.xml声明的一致 */
    public static final String[] ALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
