/*
 * Shows the generic wjb_plain layout under a title bar reading 登录. This class defines no login
 * input or handling.
 */
package com.tallavel.ui.activity.user;

import android.os.Bundle;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * 登录页
 */
public class WjbLoginActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar("登录");
    }
}
