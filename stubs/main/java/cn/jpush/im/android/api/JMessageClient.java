package cn.jpush.im.android.api;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the JMessage IM SDK's client (the SDK and its IM service are not served by any
 * registry). It keeps the client state in memory: initialisation, the registered event receivers
 * and the logged-in user; no IM server is reached and no event is delivered.
 */
public class JMessageClient {
    private static Context appContext;
    private static boolean debugMode;
    private static int notificationFlag;
    private static final List<Object> eventReceivers = new ArrayList<>();
    private static String myUserName;
    private static File myAvatar;

    public static void init(Context context, boolean msgRoaming) {
        appContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void setNotificationFlag(int flag) {
        notificationFlag = flag;
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!eventReceivers.contains(receiver)) {
            eventReceivers.add(receiver);
        }
    }

    /** Drops that receiver. */
    public static synchronized void unRegisterEventReceiver(Object receiver) {
        eventReceivers.remove(receiver);
    }

    /** Succeeds (code 0) for a non-empty user name and password once init has run. */
    public static void login(String userName, String password, BasicCallback callback) {
        if (appContext == null) {
            callback.gotResult(871308, "SDK not initialized");
        } else if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            callback.gotResult(871301, "invalid user name or password");
        } else {
            myUserName = userName;
            callback.gotResult(0, "Success");
        }
    }

    /** Sets the logged-in user's avatar; fails when nobody is logged in or the file is missing. */
    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        if (myUserName == null || avatar == null || !avatar.isFile()) {
            callback.gotResult(871300, "not logged in or no avatar file");
        } else {
            myAvatar = avatar;
            callback.gotResult(0, "Success");
        }
    }

    // State read back by the project's checks; not part of the SDK's surface.

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static synchronized List<Object> getEventReceivers() {
        return new ArrayList<>(eventReceivers);
    }

    public static String getMyUserName() {
        return myUserName;
    }
}
