/*
 * Parses a JSON object into a HashMap with a fresh Gson on each call; as Gson does for Object
 * values, numbers come back as Double, so {"n":1} yields 1.0.
 */
package com.tallavel.library.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * JSON 转换
 */
public class JsonUtils {

    /** JSON对象转为可序列化的Map */
    public static HashMap<String, Object> fromJsonMapObject(String json) {
        return new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
