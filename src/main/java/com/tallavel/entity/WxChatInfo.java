/*
 * Serializable holder of the user data returned by wxLoginPre; only unionid and nickname have
 * getters.
 */
package com.tallavel.entity;

import java.io.Serializable;

/**
 * 微信授权后换得的微信用户信息
 */
public class WxChatInfo implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }
}
