/*
 * Each operation turns both operands into BigDecimal through decimal() and returns the result with
 * toPlainString, so no result comes out in exponent form and no float rounding enters. Add and
 * subtract keep the larger scale, and multiply sums the scales: add("1.10", "2") gives "3.10".
 * Only saveSecond and saveDistance round.
 */
package com.ixvera.wonderfulgoods.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for prices. Each value may be a number or its text; null or "" counts
 * as 0. Results are plain decimal text.
 */
public class ArithUtils {

    private static BigDecimal decimal(Object value) {
        String text = value == null ? "" : value.toString().trim();
        // Text that is not a decimal number, such as "12元", makes new BigDecimal throw
        // NumberFormatException, and every public method passes that on.
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    public static String add(Object v1, Object v2) {
        return decimal(v1).add(decimal(v2)).toPlainString();
    }

    public static String sub(Object v1, Object v2) {
        return decimal(v1).subtract(decimal(v2)).toPlainString();
    }

    public static String mul(Object v1, Object v2) {
        // The scale of the product is the sum of the operands' scales: mul("1.5", "2.25") gives
        // "3.375", and mul("19.90", 3) gives "59.70".
        return decimal(v1).multiply(decimal(v2)).toPlainString();
    }

    /**
     * Two decimal places, rounded half up: 12.5 gives "12.50".
     */
    public static String saveSecond(Object value) {
        return decimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A distance in metres as text: under 1000 in whole metres ("850m"), else in kilometres with
     * two decimals ("1.25km").
     */
    public static String saveDistance(Object metres) {
        BigDecimal distance = decimal(metres);
        // The test uses the unrounded value: 850.4 gives "850m", and 1250 goes on to the division,
        // 1250 / 1000 to two places, giving "1.25km".
        if (distance.compareTo(BigDecimal.valueOf(1000)) < 0) {
            return distance.setScale(0, RoundingMode.HALF_UP).toPlainString() + "m";
        }
        return distance.divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP).toPlainString() + "km";
    }
}
