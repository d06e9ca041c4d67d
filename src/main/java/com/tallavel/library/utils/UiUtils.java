/*
 * Both helpers reach hidden framework members through reflection and never throw.
 * isTranslucentOrFloating reads the activity's window theme attributes and asks ActivityInfo's
 * hidden static check, answering false on any failure. fixOrientation overwrites the orientation
 * in the activity's own ActivityInfo with unspecified.
 */
package com.tallavel.library.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android 8.0 上透明或浮动的Activity不能固定屏幕方向，否则崩溃
 */
public class UiUtils {

    /** 读取窗口主题，判断Activity是否透明或浮动 */
    public static boolean isTranslucentOrFloating(Activity activity) {
        try {
            // The internal Window styleable array lists the theme attributes that the hidden check
            // reads.
            int[] styleableWindow = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(styleableWindow);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The method is static, hence the null receiver.
            boolean result = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    /** 把Activity的屏幕方向改为不指定 */
    public static void fixOrientation(Activity activity) {
        try {
            // Changes the activity's own ActivityInfo field, not the manifest entry; failures are
            // only printed.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
