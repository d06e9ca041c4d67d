package com.taobao.sophix.listener;

/**
 * Stand-in for the Sophix hot-fix SDK's patch-load callback (the SDK is not served by any registry).
 */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
