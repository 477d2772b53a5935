/*
 * Validates phone numbers with a regex and installs an InputFilter on an EditText that strips
 * emoji-like characters as text is entered, showing a toast when anything was removed.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * Checks of what the user types.
 */
public class InputCheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhoneNum(String phone) {
        // matches must cover the whole string, so exactly 11 digits pass; spaces, dashes or a
        // leading country code fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Makes the field drop emoji (and other symbol characters) as they are typed, with a toast.
     */
    public static void filterEmoji(EditText editText, Context context) {
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // Emoji outside the basic plane arrive as surrogate pairs, so both halves are
                // dropped; OTHER_SYMBOL catches single-char symbols such as ☺.
                if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                    kept.append(source.charAt(i));
                }
            }
            if (kept.length() == end - start) {
                // null tells the framework to accept the typed text unchanged; returning kept
                // substitutes the filtered text.
                return null;
            }
            ToastUtils.show(context, "不支持输入表情");
            return kept;
        }});
    }
}
