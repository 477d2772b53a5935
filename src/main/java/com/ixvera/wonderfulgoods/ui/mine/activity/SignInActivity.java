/*
 * Shows the current month's sign-in calendar and lets the user post a sign-in. initData writes the
 * year-and-month heading, attaches an empty CalendarAdapter and fetches the day list. A successful
 * sign-in fetches the list again, so the count and the grid redraw from the server's data. Both
 * requests open a loading dialog that every callback path dismisses; errors then show either the
 * server's message or a generic service-error toast.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.CalendarAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.CalendarListBean;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 每日签到: this month's calendar with the signed days marked, and the sign-in button.
 */
public class SignInActivity extends BaseActivity {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.gv_calendar)
    GridView gvCalendar;
    /**
     * Created in initData before the first fetch, so the success callback always has an adapter to
     * hand the list to.
     */
    private CalendarAdapter mCalendarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        initTitle("每日签到");
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: a March date gives 2 and is shown as 3月.
        tvMonth.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        mCalendarAdapter = new CalendarAdapter(mContext);
        gvCalendar.setAdapter(mCalendarAdapter);
        getSignList();
    }

    /**
     * The month's day cells, led by blank cells (status -2) up to the first weekday.
     */
    private void getSignList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_SIGN_UP_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<CalendarListBean.DataBean> list = JSONUtils.jsonString2Beans(data, CalendarListBean.DataBean.class);
                        int signDays = 0;
                        // The null check only guards the count, which then stays 0; setBean below
                        // still receives the list as returned.
                        if (list != null) {
                            for (CalendarListBean.DataBean bean : list) {
                                // Only status 1 counts as signed: for statuses -2, -2, 1, 0, 1 the
                                // text reads 本月已签到2天.
                                if (bean.getStatus() == 1) {
                                    signDays++;
                                }
                            }
                        }
                        tvSignDays.setText("本月已签到" + signDays + "天");
                        // The adapter takes the new list and is redrawn, so the grid follows every
                        // fetch, including the one after signing in.
                        mCalendarAdapter.setBean(list);
                        mCalendarAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // This path has no server message to show, so a fixed string resource is
                        // used instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick(R.id.tv_sign)
    public void onViewClicked() {
        // The loading dialog opened here is closed in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_SIGN_UP)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Refetching instead of editing the list locally keeps the count and the
                        // grid equal to what the server stored; the refetch opens its own loading
                        // dialog.
                        getSignList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
