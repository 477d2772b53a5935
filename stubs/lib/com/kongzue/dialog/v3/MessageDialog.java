// Stand-in for kongzue DialogV3: an AlertDialog with title, message, OK and cancel buttons; OK calls its listener.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;

    private MessageDialog(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        // A plain platform AlertDialog, without the library's dialog styles; the cancel button
        // only closes it.
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null).setNegativeButton(cancelText, null).create();
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okText, String cancelText) {
        return new MessageDialog(activity, title, message, okText, cancelText).show();
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog show() {
        dialog.show();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (okListener == null || !okListener.onClick(this, v)) {
                doDismiss();
            }
        });
        return this;
    }
}
