/*
 * Write-only report body: callers fill the stack text, version and device fields through setters,
 * and the class itself reads nothing.
 */
package com.tallavel.entity.system;

/**
 * 上报的异常信息
 */
public class AppException {
    /** 异常堆栈 */
    private String msg;
    /** 版本号 */
    private String version;
    /** 设备与登录用户 */
    private String device;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
