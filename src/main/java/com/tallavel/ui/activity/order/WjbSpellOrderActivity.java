/*
 * Shows the generic wjb_plain layout and only sets the title bar text to 我的拼团.
 */
package com.tallavel.ui.activity.order;

import android.os.Bundle;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;

/**
 * 我的拼团
 */
public class WjbSpellOrderActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar("我的拼团");
    }
}
