/*
 * Each new instance registers itself with JMessageClient as an event receiver in its constructor.
 */
package com.tallavel.third.jpushimessage;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

/**
 * 极光IM事件接收：创建时注册到IM客户端，接收通知栏点击事件
 */
public class NotificationClickEventReceiver {
    public NotificationClickEventReceiver(Context context) {
        JMessageClient.registerEventReceiver(this);
    }
}
