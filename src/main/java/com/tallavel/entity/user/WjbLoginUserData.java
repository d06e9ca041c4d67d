/*
 * Serializable user returned by LoginModel.getLoginUser; only wxLogin has a setter as well as a
 * getter, and the other fields are read-only.
 */
package com.tallavel.entity.user;

import java.io.Serializable;

/**
 * 登录用户
 */
public class WjbLoginUserData implements Serializable {
    private String userId;
    private String account;
    /** 头像地址 */
    private String headImg;
    /** 是否微信登录 */
    private boolean wxLogin;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isWxLogin() {
        return wxLogin;
    }

    public void setWxLogin(boolean wxLogin) {
        this.wxLogin = wxLogin;
    }
}
