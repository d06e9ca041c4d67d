/*
 * One-field body that LoginModel posts to user/device and wx/pre.
 */
package com.tallavel.entity.system;

/**
 * 只带一个id的请求参数
 */
public class WjbIdData {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
