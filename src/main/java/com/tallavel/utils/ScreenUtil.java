/*
 * Caches the display's pixel width, height and density in static fields, which stay zero until
 * init runs.
 */
package com.tallavel.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，启动时读取一次
 */
public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
