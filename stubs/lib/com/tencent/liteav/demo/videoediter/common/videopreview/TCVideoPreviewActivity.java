// Stand-in for the LiteAV demo preview screen: only its error dialog, which shows "errorMsg" and closes the screen on OK.
package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Not an Activity here, unlike the demo; only the error dialog exists.
 */
public class TCVideoPreviewActivity {
    public static class ErrorDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(getArguments().getString("errorMsg"))
                    .setPositiveButton("确定", (dialog, which) -> getActivity().finish())
                    .create();
        }
    }
}
