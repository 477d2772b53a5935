// Stand-in for the Easemob helpdesk UI: builds the Intent of the chat screen for a service IM number.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

public class IntentBuilder {
    private final Context context;
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        // Carries only the service IM number; no visitor info extra is ever set, so ChatActivity's
        // visitor is null.
        return new Intent(context, ChatActivity.class).putExtra(ChatActivity.EXTRA_SERVICE_IM_NUMBER, serviceIMNumber);
    }
}
