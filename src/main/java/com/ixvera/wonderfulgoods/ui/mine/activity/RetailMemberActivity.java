/*
 * Shows a member count and a list of members in a RecyclerView, loaded once from the member-list
 * endpoint when the screen starts. initData sets up the adapter, item-click handling and the
 * refresh layout, then calls getData. The getData callback parses the JSON body and fills the
 * count and the list. Tapping a member opens RetailOrderActivity filtered by that member's id.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.os.Bundle;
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
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.RetailMemberAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailMemberAllBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailMemberBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class RetailMemberActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_member)
    RecyclerView rlvMember;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initData before getData runs, so the network callback can rely on it existing.
     */
    private RetailMemberAdapter mMemberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_member;
    }

    @Override
    protected void initData() {
        // Title and list setup must come before getData, because its callback writes to tvNumber
        // and the adapter.
        initTitle("会员列表");
        rlvMember.setLayoutManager(new LinearLayoutManager(mContext));
        mMemberAdapter = new RetailMemberAdapter(mContext);
        rlvMember.setAdapter(mMemberAdapter);
        mMemberAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<RetailMemberBean>() {
            @Override
            public void onItemClick(View view, int i, RetailMemberBean retailMemberBean) {
                Bundle bundle = new Bundle();
                // The id is sent as a string (getId() + ""), and RetailOrderActivity reads it with
                // getStringExtra. isMember true is passed on to each of its order tabs.
                bundle.putString("memberId", retailMemberBean.getId() + "");
                bundle.putBoolean("isMember", true);
                MyApplication.openActivity(mContext, RetailOrderActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int i, RetailMemberBean retailMemberBean) {

            }
        });
        initRefreshLayout();
        getData();
    }

    /**
     * Sends a GET with no parameters; the callback gets the response body as a string.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MEMBER_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // All three outcomes dismiss the loading dialog before doing anything
                        // else.
                        StyledDialogUtils.getInstance().dismissLoading();
                        RetailMemberAllBean bean = JSONUtils.jsonString2Bean(data, RetailMemberAllBean.class);
                        // A null bean, such as from unparseable data, leaves both the count and
                        // the list untouched. For example, a count of 3 is shown as "3人".
                        if (bean != null) {
                            tvNumber.setText(bean.getCount() + "人");
                            // A null or empty list leaves the adapter's existing contents in
                            // place, and the no-data layout is not shown here.
                            if (bean.getMyMemberVos() != null && bean.getMyMemberVos().size() > 0) {
                                mMemberAdapter.refreshList(bean.getMyMemberVos());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Transport failures show a fixed resource string, while server-reported
                        // errors above show the server's own message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Hides the no-data layout up front. Pull-to-refresh and load-more both end their animation at
     * once without requesting data, so the list changes only through the first getData call.
     */
    private void initRefreshLayout() {
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
        });
    }
}
