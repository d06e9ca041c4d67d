/*
 * Signs the app's logged-in user into the JMessage IM service and uploads their profile image as
 * the IM avatar. Both calls run asynchronously and only log their result, so callers never learn
 * of a failure.
 */
package com.tallavel.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.library.utils.StringUtils;

import java.io.File;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/**
 * 极光IM：用App的账号登录IM
 */
public class JMessageClientUtils {
    private static final String TAG = "JMessageClientUtils";

    public static void login(WjbLoginUserData user) {
        // The app account is the IM user name and the user id is the IM password argument; the
        // callback only writes a debug log.
        JMessageClient.login(user.getAccount(), user.getUserId(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                LogUtil.d(TAG, "login: " + responseCode + " " + responseMessage);
            }
        });
    }

    /**
     * 下载用户头像，设为IM头像
     */
    public static void updateUserAvatar(Context context, WjbLoginUserData user) {
        // A blank image URL returns here, so no download starts.
        if (!StringUtils.isNotBlank(user.getHeadImg())) {
            return;
        }
        // The application context keeps the download from being tied to an activity; downloadOnly
        // yields the cached file that is then uploaded.
        Glide.with(context.getApplicationContext()).load(user.getHeadImg()).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                JMessageClient.updateUserAvatar(resource, new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        LogUtil.d(TAG, "updateUserAvatar: " + responseCode + " " + responseMessage);
                    }
                });
            }
        });
    }
}
