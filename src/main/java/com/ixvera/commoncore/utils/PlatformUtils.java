/*
 * Integer codes 1 to 3 that identify the third-party sign-in platforms.
 */
package com.ixvera.commoncore.utils;

/**
 * The sign-in platforms.
 */
public class PlatformUtils {

    public static final int TYPE_QQ = 1;
    public static final int TYPE_WEI_XIN = 2;
    public static final int TYPE_WEIBO = 3;
}
