/*
 * A null-tolerant emptiness check for strings; whitespace-only text counts as non-empty.
 */
package com.ixvera.commoncore.utils;

/**
 * Text checks.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
