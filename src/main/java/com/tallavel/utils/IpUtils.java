/*
 * Blocks while fetching the device's public IP as text from the configured server; any non-2xx
 * status or exception comes back as an empty string.
 */
package com.tallavel.utils;

import com.tallavel.WjbConstants;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 查询本机的外网IP
 */
public class IpUtils {

    /**
     * 在后台线程调用；查询失败时返回空串
     */
    public static String GetNetIp() {
        Request request = new Request.Builder().url(WjbConstants.IP_SERVER_URL).build();
        // Try-with-resources closes the response whether or not the body was read.
        try (Response response = OkHttpUtils.getClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string().trim() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
