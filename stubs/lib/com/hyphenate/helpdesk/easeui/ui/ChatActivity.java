// Stand-in for the Easemob helpdesk UI: the chat screen, showing whom the visitor talks to.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.helpdesk.model.VisitorInfo;

public class ChatActivity extends Activity {
    public static final String EXTRA_SERVICE_IM_NUMBER = "service_im_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VisitorInfo visitor = (VisitorInfo) getIntent().getSerializableExtra("extra_visitor_info");
        // Shows only a centered text of the service number and nickname, not the helpdesk UI's
        // chat screen.
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("客服 " + getIntent().getStringExtra(EXTRA_SERVICE_IM_NUMBER)
                + (visitor != null ? "\n" + visitor.getNickName() : ""));
        setContentView(text);
    }
}
