/*
 * Order returned by createGroupOrder; it is Serializable because WjbConfirmGroupOrderActivity
 * reads it with getSerializableExtra and shows all three fields, the price as text.
 */
package com.tallavel.entity.order;

import java.io.Serializable;

/**
 * 创建的订单（拼单）
 */
public class WjbCreateOrderData implements Serializable {
    private String orderNo;
    private String productName;
    private String totalPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
