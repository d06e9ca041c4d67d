package cn.jpush.im.api;

/**
 * Stand-in for the JMessage IM SDK's result callback (the SDK is not served by any registry).
 * A response code of 0 means success.
 */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
