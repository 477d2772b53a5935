/*
 * Full-screen dimmed prompt built from plain strings. The founder's avatar loads from headPic, the
 * name and seat lines are built around nickName, number and endTime, and the join view runs the
 * caller's listener.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;

/**
 * Asks whether to join a team: founder, seats left and end time. The join button runs
 * onJoinClick, which closes the popup itself.
 */
public class TeamConfirmPopup extends PopupWindow {

    public TeamConfirmPopup(Activity context, String nickName, String number, String headPic, String endTime, View.OnClickListener onJoinClick) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_team_confirm, null);
        // headPic is turned into a full URL by createPhotoUrl before the avatar loads, with the
        // default header drawable passed along.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(headPic), (ImageView) view.findViewById(R.id.iv_header), context, R.mipmap.ic_default_header);
        ((TextView) view.findViewById(R.id.tv_name)).setText("参与" + nickName + "的拼单");
        ((TextView) view.findViewById(R.id.tv_number)).setText("仅剩" + number + "个名额，" + endTime + "结束");
        // The popup adds nothing to the join click, so it stays open unless onJoinClick dismisses
        // it.
        view.findViewById(R.id.tv_join).setOnClickListener(onJoinClick);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
