/*
 * Cart item that LoginModel.createGroupOrder posts to group/order; activityId and productId are
 * settable, but only activityId can be read back.
 */
package com.tallavel.entity.user;

import java.io.Serializable;

/**
 * 购物车商品；参加拼团时activityId为拼团id
 */
public class WjbShopCarData implements Serializable {
    private String activityId;
    private String productId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
