/*
 * Debug-level logging that only writes when the app's debug flag is set.
 */
package com.tallavel.utils;

import android.util.Log;

import com.tallavel.WjbConstants;

/**
 * 调试模式下才输出的日志
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (WjbConstants.APP_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
