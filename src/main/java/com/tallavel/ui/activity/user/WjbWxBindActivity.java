/*
 * Shows the generic wjb_plain layout under the title 绑定手机号 and writes the nickname from the
 * WxChatInfo passed in the intent into the wjb_content view.
 */
package com.tallavel.ui.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.entity.WxChatInfo;

/**
 * 微信账号还没有绑定用户时，绑定手机号
 */
public class WjbWxBindActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar("绑定手机号");
        // The extra is required. getSerializableExtra returns null when the key is missing, and
        // getNickname would then throw a NullPointerException.
        WxChatInfo wxChatInfo = (WxChatInfo) getIntent().getSerializableExtra("wxChatInfo");
        ((TextView) findViewById(R.id.wjb_content)).setText("微信昵称：" + wxChatInfo.getNickname());
    }
}
