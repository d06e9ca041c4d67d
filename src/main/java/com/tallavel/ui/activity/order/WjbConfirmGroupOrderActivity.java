/*
 * Shows the order number, product name and price of the order passed in the wjbCreateOrderData
 * extra as one text block under a fixed title.
 */
package com.tallavel.ui.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.tallavel.R;
import com.tallavel.base.BaseActivity;
import com.tallavel.entity.order.WjbCreateOrderData;

/**
 * 确认拼单：显示刚创建的订单
 */
public class WjbConfirmGroupOrderActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.wjb_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBar("确认拼单");
        // The extra must be present; a missing one leaves order null and the next line throws.
        WjbCreateOrderData order = (WjbCreateOrderData) getIntent().getSerializableExtra("wjbCreateOrderData");
        ((TextView) findViewById(R.id.wjb_content)).setText("订单号：" + order.getOrderNo()
                + "\n商品：" + order.getProductName() + "\n金额：¥" + order.getTotalPrice());
    }
}
