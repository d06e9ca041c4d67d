/*
 * Shows the plain layout with only the title bar set; its back button finishes the page.
 */
package com.tallavel.ui.activity.order;

import android.os.Bundle;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * 我的订单
 */
public class WjbOrderActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar("我的订单");
    }
}
