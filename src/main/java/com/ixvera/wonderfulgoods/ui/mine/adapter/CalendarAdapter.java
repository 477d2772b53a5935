/*
 * Feeds calendar day cells to an AdapterView from a list of CalendarListBean.DataBean given
 * through setBean. getView inflates a new item_calendar view on each call, writes the day number
 * and then chooses what to show by status: -2 hides both the day and the sign mark, 1 shows only
 * the mark, and any other status shows only the day.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.bean.CalendarListBean;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    private int type = 0;
    private int index = 0;
    private List<CalendarListBean.DataBean> bean;
    private Context context;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBean(List<CalendarListBean.DataBean> bean) {
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so getView is not asked for cells before
        // setBean.
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_calendar, null);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        ImageView iv_sign = (ImageView) view.findViewById(R.id.iv_sign);
        RelativeLayout rel_bg = (RelativeLayout) view.findViewById(R.id.rel_bg);
        // The day is always written, even when the status below hides it.
        tv_date.setText(bean.get(position).getDay()+"");
        // Status -2 uses INVISIBLE rather than GONE, so the cell keeps its size as a blank slot in
        // the layout.
        if(bean.get(position).getStatus() == -2){
            tv_date.setVisibility(View.INVISIBLE);
            iv_sign.setVisibility(View.INVISIBLE);
        }else{
            if(bean.get(position).getStatus() == 1){
                iv_sign.setVisibility(View.VISIBLE);
                tv_date.setVisibility(View.INVISIBLE);
            }else{
                iv_sign.setVisibility(View.INVISIBLE);
                tv_date.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}
