/*
 * Bottom list of open teams on the shared pop_goods_list layout, with a fixed title and
 * TeamListAdapter rows. Unlike the coupon sheet it sets no animation style. The popup closes on
 * tv_close, a touch outside or Back, while a tap on a team goes only to the listener.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.TeamListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.TeamListBean;

import java.util.List;

/**
 * All open teams of a group-buy goods; a tap on one goes to the listener.
 */
public class TeamListPopup extends PopupWindow {

    public TeamListPopup(Activity context, List<TeamListBean> list, AFinalRecyclerViewAdapter.OnItemClickListener<TeamListBean> listener) {
        super(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_goods_list, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("正在拼单");
        RecyclerView rlvList = view.findViewById(R.id.rlv_list);
        rlvList.setLayoutManager(new LinearLayoutManager(context));
        TeamListAdapter adapter = new TeamListAdapter(context);
        // The listener is set before the adapter is attached and filled, so the first rows bound
        // already report taps.
        adapter.setOnItemClickListener(listener);
        rlvList.setAdapter(adapter);
        adapter.refreshList(list);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An opaque white background, together with focus and outside touch, lets a touch outside
        // dismiss the sheet.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
