/*
 * Parses server timestamp text into a Date in the device's default time zone and exposes a Date's
 * epoch milliseconds. It uses the same pattern and Locale.CHINA as AppDate, with a fresh formatter
 * each call.
 */
package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times ("yyyy-MM-dd HH:mm:ss") as dates.
 */
public class DateUtils {

    /**
     * The date of a "yyyy-MM-dd HH:mm:ss" text; throws IllegalArgumentException when it is not one.
     */
    public static Date YmdHmsToDate(String time) {
        try {
            // parse(String) reads from the start and ignores trailing text, so a valid timestamp
            // followed by extra characters still succeeds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Milliseconds since 1970, as System.currentTimeMillis().
     */
    public static long getTime(Date date) {
        return date.getTime();
    }
}
