/*
 * Holds the payment page reference, either a link or HTML, in one string field with a getter and a
 * setter.
 */
package com.tallavel.entity.payment;

import java.io.Serializable;

/**
 * 下单支付的结果：第三方支付页面的链接或HTML
 */
public class WjbPayOrderResultData implements Serializable {
    private String paymentUrl;

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }
}
