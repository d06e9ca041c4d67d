/*
 * Whitespace-only text counts as blank: "  " gives false.
 */
package com.tallavel.library.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 非null且不全是空白 */
    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
