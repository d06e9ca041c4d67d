/*
 * Serves as the process-wide Application. onCreate stores the instance for getAppContext and
 * caches the connectivity service. It then sets up the crash handler, JMessage IM, the WeChat API,
 * the LitePal database, screen info and the refresh header, in that order. The instance also
 * listens to its own activity lifecycle callbacks and counts started activities to tell foreground
 * from background. getResources is overridden so text is laid out at a font scale of 1, whatever
 * the system setting.
 */
package com.tallavel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;

import com.tallavel.library.utils.CommUtils;
import com.tallavel.third.jpushimessage.NotificationClickEventReceiver;
import com.tallavel.utils.ScreenUtil;
import com.tallavel.utils.WjbSmartRefreshLayoutUtils;
import com.tallavel.utils.WjbWxUtils;
import com.bumptech.glide.request.target.ViewTarget;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import org.litepal.LitePal;

/**
 * app全局变量信息
 */
public class AppContext extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate, so getAppContext returns null until the framework has created the
     * Application.
     */
    private static AppContext mContext;
    private ConnectivityManager mConnectManager;//网络

    /**
     * Number of activities between onStart and onStop; it is 0 exactly when none of them is
     * visible.
     */
    private int mCount = 0;//Activity计数器

    private boolean isBackground = true;//默认在后台

    public ConnectivityManager getConnectManager() {
        return mConnectManager;
    }

    public static AppContext getAppContext() {
        return mContext;
    }

    /**
     * MultiDex.install runs here, after the base context is attached, so classes in secondary dex
     * files can load before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 启用 MultiDex 分包
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code reached from the init calls below can already use
        // getAppContext.
        mContext = this;
        mConnectManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //设置 Glide 使用的 tag id
        ViewTarget.setTagId(R.id.glide_tag);

        //处理异常
        MyCatchException.getInstance().init(getApplicationContext());
        //初始化极光IM
        JMessageClient.init(getApplicationContext(),true);
        //开启极光调试模式
        JMessageClient.setDebugMode(true);
        /** 设置通知栏样式 */
        JMessageClient.setNotificationFlag(7);

        //初始化JMessage事件处理类
        new NotificationClickEventReceiver(getApplicationContext());

        //微信API注册
        WjbWxUtils.getWXAPI(this);

        //初始化数据库
        LitePal.initialize(this);

        registerActivityLifecycleCallbacks(AppContext.this);


        //初始化当前屏幕的信息，便于通过该信息，返回手机的系统信息（其中包括宽度和高度）
        ScreenUtil.init(this);

        //下拉刷新预定义
        WjbSmartRefreshLayoutUtils.setDefaultHeader();
    }


    /**
     * Builds the SophixManager setup in one chain ending in initialize(), and only after that
     * queries for a new patch; patch results arrive through the onLoad callback.
     */
    private void initHotfixSophix(){
        SophixManager.getInstance().setContext(this)
                .setAppVersion(CommUtils.getVersionName(this))
                .setAesKey(null)
                .setEnableDebug(WjbConstants.APP_DEBUG)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.v("sohot","程序动态更新成功！");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.v("sohot","程序动态更新成功，即将重启应用！");
                        } else if (code == 13) {
                            // 内部引擎异常,清空本地补丁
                            SophixManager.getInstance().cleanPatches();
                        }
                    }
                }).initialize();

        // 查询并加载新补丁
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 此处只需要判断后台切前台
        if (mCount == 0) {
            Log.v("sohot","切到前台");
                isBackground = false;
        }
        // Example: launching A takes mCount from 0 to 1 and logs the switch to foreground. Opening
        // B from A starts B (1 to 2) before A stops (2 to 1), so the count never touches 0 and no
        // switch is logged.
        ++mCount;
        // 每次进入前台重置排除标记为false
        activity.getIntent().putExtra("EXTRA_EXCLUDE_ACTIVITY", false);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the stop that brings the count back to 0, when the last visible activity leaves,
        // marks the app as in the background.
        --mCount;
        if (mCount == 0) {
            Log.v("sohot","切到后台");
            isBackground = true;
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        onDestroy();
    }

    public void onDestroy(){
        JMessageClient.unRegisterEventReceiver(this);//取消注册JMessage事件处理类
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_COMPLETE is the only level acted on, and only by logging; every level still
        // goes through super first.
        if(level == TRIM_MEMORY_COMPLETE){
            Log.v("sohot","Application:内存不足，并且该进程在后台进程列表最后一个，马上就要被清理");
        }
    }

    /**
     * 复写getResources()，固定字体缩放为1，不随系统字体大小变化
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The configuration is rewritten only when the scale differs from 1. For example, a system
        // font setting of 1.3 is replaced with 1.0, so sp-sized text renders as at the default
        // size.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

}
