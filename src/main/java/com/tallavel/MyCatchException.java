/*
 * Replaces the default uncaught-exception handler with a singleton that sends a crash report and
 * then shuts the app down. init must run first: it stores the context used for the version code,
 * the stored login and the exit, and keeps the previous handler. The report holds the full stack
 * trace with its cause chain, the version code, device build fields and the logged-in account. It
 * is posted to the server's exception/add endpoint, after which the handler waits two seconds and
 * calls exitAppNew.
 */
package com.tallavel;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.tallavel.entity.system.AppException;
import com.tallavel.entity.user.WjbLoginUserData;
import com.tallavel.library.utils.CommUtils;
import com.tallavel.library.utils.WjbStringUtils;
import com.tallavel.net.ResponseData;
import com.tallavel.utils.ActivityManager;
import com.tallavel.utils.OkHttpUtils;
import com.tallavel.utils.SharedPrefUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常拦截
 */
public class MyCatchException implements Thread.UncaughtExceptionHandler {
    private static MyCatchException mInstance;//单例模式
    /**
     * Only used when handlerException returns false, which happens for a null throwable.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;//默认异常处理器
    private Context mContext;
    /** 异常实体 */
    private AppException appException = new AppException();

    public static MyCatchException getInstance(){
        if (null == mInstance){
            mInstance = new MyCatchException();
        }
        return mInstance;
    }

    /**
     * 初始化异常拦截器
     */
    public void init(Context context){
        mContext = context;
        //获取系统默认的异常处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //将自定义异常拦截器设为系统默认异常拦截器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 自定义处理异常信息
     * @param ex  未捕获的异常
     */
    private boolean handlerException(Throwable ex){

        if (null == ex){
            return false;
        }
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(stringWriter);
        //让printWriter输出异常的堆栈信息到字符串输出流
        ex.printStackTrace(printWriter);
        //处理Cause属性
        Throwable cause = ex.getCause();
        // Appends each cause down the chain, with its own trace, after the top-level one; the loop
        // ends when getCause returns null.
        while (cause != null){
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        //获取异常中的完整错误信息
        printWriter.close();
        String result = stringWriter.toString();
        appException.setMsg(result);
        appException.setVersion(String.valueOf(CommUtils.getVersionCode(mContext)));

        StringBuffer sb = new StringBuffer();
        sb.append("品牌：" + Build.MANUFACTURER + "\n");
        sb.append("机型：" + Build.MODEL + "\n");
        sb.append("Android 版本：" + Build.VERSION.RELEASE + "\n");
        sb.append("系统版本：" + Build.DISPLAY + "\n");
        // Read from shared preferences under LOGIN_USER; when the isNotNull check fails, the line
        // reads 未登录 instead of an account.
        WjbLoginUserData wjbLoginUserData = (WjbLoginUserData) SharedPrefUtil.getObject(mContext,"LOGIN_USER");
        sb.append("登录用户"+(WjbStringUtils.isNotNull(wjbLoginUserData)?wjbLoginUserData.getAccount():"未登录"));
        appException.setDevice(sb.toString());
        // Both callbacks are empty, so neither the result nor a failure of the upload changes what
        // happens next.
        OkHttpUtils.post(WjbConstants.SERVER_HOST+"exception/add", new OkHttpUtils.ResultCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        },appException);

        // Any non-null exception returns true, so mDefaultHandler is skipped and this class
        // exits the app itself.
        return true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean isHandle = handlerException(e);
        // Falls through to the sleep-and-exit path also when handlerException returned false but
        // no earlier handler was saved.
        if (!isHandle && mDefaultHandler != null){
            //如果用户自定义的没有处理，则让系统默认异常处理器来处理
            mDefaultHandler.uncaughtException(t,e);
            return;
        }
        //否则等待上报后退出应用
        try {
            // A fixed two-second pause with no check that the upload finished; any exception while
            // exiting is only printed.
            SystemClock.sleep(2 * 1000);
            ActivityManager.getInstance().exitAppNew(mContext);
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }
}
