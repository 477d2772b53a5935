package com.ixvera.wonderfulgoods.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.message.adapter.OrderMessageAdapter;
import com.ixvera.wonderfulgoods.ui.message.bean.OrderMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单消息列表
 */
public class OrderMessageActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<OrderMessageBean> {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_message)
    RecyclerView rlvMessage;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private List<OrderMessageBean> mBeanLsit = new ArrayList<>();
    private OrderMessageAdapter mOrderMessageAdapter;
    /**
     * Page number sent as pageNo. A value of 1 means a fresh load, whose result replaces the list
     * instead of being appended.
     */
    private int mPage = 1;

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OrderMessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        initTitle("订单消息");
        initRefreshLayout();
        initRecyclerView();
        // The list load and the mark-read request start together without waiting for each other,
        // and their finishing order is not fixed.
        getOrderMessageListData();
        // Marks type "2" messages read as soon as the screen opens. This lets the order dot in
        // MessageActivity clear on its next resume.
        setRead();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh resets to page 1, so the response replaces the list.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getOrderMessageListData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the following page, and its result is appended.
            mPage++;
            getOrderMessageListData();
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvMessage.setLayoutManager(layoutManager);
        mOrderMessageAdapter = new OrderMessageAdapter(mContext);
        rlvMessage.setAdapter(mOrderMessageAdapter);
        mOrderMessageAdapter.setOnItemClickListener(this);
    }


    /**
     * Fetches one page of type "2" messages, Constants.page_size items long, parsed from the
     * "records" array. The same page check decides replace versus append on success and what to
     * reset on error.
     */
    private void getOrderMessageListData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("type", "2")
                .addParam("pageSize", "" + Constants.page_size)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<OrderMessageBean> list = JSONUtils.parserArray(data, "records", OrderMessageBean.class);
                        // Page 1 is a fresh load. Any higher page is load-more.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (list != null && list.size() > 0) {
                                mOrderMessageAdapter.refreshList(list);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty or null first page shows the empty view, clears old
                                // rows and turns off load-more.
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mOrderMessageAdapter.clear();
                            }
                        } else {
                            if (list != null && list.size() > 0) {
                                stfRefresh.finishLoadMore();
                                mOrderMessageAdapter.appendToList(list);
                            } else {
                                // An empty later page marks the end of the list, so load-more
                                // stops.
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list and shows the empty view. A failed
                        // later page ends the spinner, steps the page back and keeps the existing rows.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mOrderMessageAdapter.clear();
                        } else {
                            stfRefresh.finishLoadMore();
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mOrderMessageAdapter.clear();
                        } else {
                            stfRefresh.finishLoadMore();
                            mPage--;
                        }
                    }
                });
    }

    private void setRead() {
        // Shares the singleton loading dialog with the list request, and whichever finishes first
        // dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_READ)
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Removes the row only after the server confirms the delete. position must still point at the
     * same item when the response arrives.
     */
    private void deleteMessage(String id, int position) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_DELETE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        mOrderMessageAdapter.getList().remove(position);
                        // Rebinds every row, since the rows after the removed one each move up by
                        // one.
                        mOrderMessageAdapter.notifyDataSetChanged();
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

    @Override
    public void onItemClick(View view, int position, OrderMessageBean entity) {

    }

    @Override
    public void onItemLongClick(View view, int position, OrderMessageBean entity) {
    }
}
