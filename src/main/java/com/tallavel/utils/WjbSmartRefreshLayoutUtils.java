/*
 * Registers a process-wide creator, so any SmartRefreshLayout without its own header gets a
 * ClassicsHeader. Call it before refresh layouts are inflated.
 */
package com.tallavel.utils;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * 下拉刷新的全局设置
 */
public class WjbSmartRefreshLayoutUtils {

    /** 所有刷新控件默认使用经典样式的刷新头 */
    public static void setDefaultHeader() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
    }
}
