// Stand-in for kongzue DialogV3: a non-cancelable dialog with a waiting message, one at a time.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;

    public static WaitDialog show(AppCompatActivity activity, String message) {
        dismiss();
        current = new WaitDialog();
        // Plain AlertDialog, message only; the library's also shows a spinner.
        current.dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show();
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            current.doDismiss();
            current = null;
        }
    }
}
