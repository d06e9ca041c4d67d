/*
 * Declares the app's custom JPush message permission name as a constant.
 */
package com.tallavel;

/**
 * 权限常量定义类
 */

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.tallavel.permission.JPUSH_MESSAGE";
    }
}
