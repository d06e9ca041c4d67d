/*
 * Sends JSON POST requests through one shared OkHttp client and delivers the results on the main
 * thread. post serializes the parameter with Gson, adds the saved token header and enqueues the
 * call. The response body is parsed into the type captured by the ResultCallback subclass.
 * Transport errors, non-2xx codes and parse errors all reach onFailure through sendFailure.
 * IpUtils reuses the same client through getClient.
 */
package com.tallavel.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tallavel.AppContext;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：参数以JSON提交，应答按回调的泛型解析，回调在主线程执行
 */
public class OkHttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson gson = new Gson();
    /**
     * One instance with ten-second connect and read timeouts, shared so that connections and
     * threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * POST请求，带上已保存的登录token
     */
    public static <T> void post(String url, final ResultCallback<T> callback, Object param) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, gson.toJson(param)));
        // Without an application context the token header is left out. With a context but no saved
        // token, the header is sent with the empty default.
        if (AppContext.getAppContext() != null) {
            builder.header("token", SharedPrefUtil.getValue(AppContext.getAppContext(), "TOKEN_DATA", ""));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so it is consumed either way; a
                    // code such as 500 becomes an IOException reading "HTTP 500".
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs on OkHttp's background thread; only the finished object is
                    // posted to the main looper.
                    final T result = gson.fromJson(body, callback.mType);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    sendFailure(callback, e);
                }
            }
        });
    }

    private static void sendFailure(final ResultCallback<?> callback, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    /**
     * 请求回调，泛型即应答的类型
     */
    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            // Reads T from the anonymous subclass's generic superclass: new
            // ResultCallback<User>(){} gives User. Callbacks must therefore subclass with a
            // concrete type argument.
            mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }
}
