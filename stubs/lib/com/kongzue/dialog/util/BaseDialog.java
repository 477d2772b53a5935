// Stand-in for kongzue DialogV3: the common base of its dialogs, holding the android Dialog shown.
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {
    protected Dialog dialog;

    public void doDismiss() {
        dialog.dismiss();
    }
}
