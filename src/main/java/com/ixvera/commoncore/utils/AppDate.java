/*
 * Formats and parses date text with SimpleDateFormat in Locale.CHINA and the device's default time
 * zone, building a fresh formatter on every call. The private format and parse carry all public
 * methods. getCurrentTime and getCurrentTime_Today print the present moment, CalculateIntervalDays
 * and dataOne read server text, and tim prints a millisecond string as hours and minutes. Parse
 * failures surface as an unchecked IllegalArgumentException.
 */
package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text. Server times are "yyyy-MM-dd HH:mm:ss".
 */
public class AppDate {

    private static String format(String pattern, Date date) {
        // A new formatter per call because SimpleDateFormat keeps mutable state while working, so
        // one instance shared across threads could mix up results.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Throws IllegalArgumentException when the text does not start with the pattern.
     */
    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Now, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getCurrentTime_Today() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * Whole days from the date of end back to the date of start (both read as "yyyy-MM-dd"; a
     * time after the date is ignored).
     */
    public static long CalculateIntervalDays(String end, String start) {
        // Both texts parse to local midnight and the division truncates toward zero: the 10th
        // minus the 8th of the same month gives 2, and a start later than end gives a negative
        // count.
        return (parse("yyyy-MM-dd", end).getTime() - parse("yyyy-MM-dd", start).getTime()) / (24 * 3600 * 1000L);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time as milliseconds since 1970.
     */
    public static long dataOne(String time) {
        return parse("yyyy-MM-dd HH:mm:ss", time).getTime();
    }

    /**
     * Milliseconds since 1970 (as text) as "HH:mm".
     */
    public static String tim(String millis) {
        // Long.parseLong throws NumberFormatException for non-numeric text; the hour shown is in
        // the device's default time zone.
        return format("HH:mm", new Date(Long.parseLong(millis)));
    }
}
