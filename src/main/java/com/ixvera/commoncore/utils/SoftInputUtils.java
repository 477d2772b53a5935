/*
 * Shows and hides the soft keyboard through the InputMethodManager system service, fetched from a
 * view's context. hideSoftInput picks the focused view or else the decor view, because hiding only
 * needs a token of the window.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class SoftInputUtils {

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides the keyboard of the activity's focused view.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still carries the activity window's token, which is
        // all hideSoftInputFromWindow uses.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void showKeyboard(View view) {
        // Focus comes first because showSoftInput acts only on the view that holds input focus.
        view.requestFocus();
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
