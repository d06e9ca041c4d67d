/*
 * Null-safe checks: isNotEmpty treats only null and zero length as empty, so " " passes, unlike
 * StringUtils.isNotBlank.
 */
package com.tallavel.library.utils;

/**
 * 判空与比较
 */
public class WjbStringUtils {

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static boolean equals(String a, String b) {
        // Two nulls are equal; null against "a" is not.
        return a == null ? b == null : a.equals(b);
    }
}
