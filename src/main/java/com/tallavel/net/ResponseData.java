/*
 * Generic backend reply read only through getters; success is decided solely by code.
 */
package com.tallavel.net;

/**
 * 后台的统一应答：code为200时成功，否则msg说明原因
 */
public class ResponseData<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;
    /** 登录成功时的会话token */
    private String sessionId;

    /**
     * Only exactly 200 succeeds; 201 or 0 counts as failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getSessionId() {
        return sessionId;
    }
}
