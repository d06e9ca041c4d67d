/*
 * Body of LoginModel.wxChatLogin; its single field is set only through setOpenId.
 */
package com.tallavel.entity.user;

/**
 * 登录参数
 */
public class WjbLoginUserParam {
    /** 微信登录时为unionid */
    private String openId;

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
