/*
 * Keeps booleans, strings and Serializable objects in one private preferences file. Objects are
 * Java-serialized and Base64-encoded into a string entry, so putObject and getObject build on the
 * string getter and setter. apply writes to disk asynchronously, but reads see the new value at
 * once.
 */
package com.tallavel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地保存的设置与对象；对象以序列化后的Base64文本保存
 */
public class SharedPrefUtil {
    private static final String SP_NAME = "wjb_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 保存可序列化的对象，传null时删除
     */
    public static void putObject(Context context, String key, Object object) {
        // Removing the key makes a later getObject see the empty default and return null.
        if (object == null) {
            getSp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // A serialization failure, such as a non-Serializable field, is only printed, and the
            // previously stored value stays.
            putValue(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取保存的对象，没有时返回null
     */
    public static Object getObject(Context context, String key) {
        String text = getValue(context, key, "");
        // A missing key and a stored empty string both read as "no object".
        if (text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
