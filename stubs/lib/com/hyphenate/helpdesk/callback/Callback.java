// Stand-in for the Easemob helpdesk SDK: the outcome of a login or a send.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
