/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more, plus an
 * edit mode for deleting several entries at once. initData wires the adapter and the refresh
 * listeners, then loads page 1 through getData. mPage is shared by the refresh and load-more
 * listeners, by getData's callbacks and by the delete flow, which resets it to 1 to reload after a
 * successful delete. Selection lives in each CollectionBean's select flag; the bottom bar's count
 * and select-all box are worked out from those flags.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.adapter.CollectionAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.CollectionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_collection)
    RecyclerView rlvCollection;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private List<CollectionBean> mCollectionBeans = new ArrayList<>();
    private CollectionAdapter mCollectionAdapter;
    /**
     * Page number of the request being made, where 1 means a fresh list. Load-more raises it
     * before fetching, and a failed later page lowers it again so the next load-more asks for the
     * same page.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        initTitle("我的收藏");
        rightTitle.setText("编辑");
        rightTitle.setTextColor(getResources().getColor(R.color.color_666666));
        rlvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter = new CollectionAdapter(mContext);
        rlvCollection.setAdapter(mCollectionAdapter);

        mCollectionAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CollectionBean>() {
            @Override
            public void onItemClick(View view, int position, CollectionBean bean) {
                Bundle bundle = new Bundle();
                // The collection id is passed as the detail screen's "id"; for goods type "7" the
                // same id is also passed as "teamId".
                bundle.putString("id", bean.getCollectionId() + "");
                if ("7".equals(bean.getGoodsType())) {
                    bundle.putString("teamId", bean.getCollectionId() + "");
                }
                // "type" is only sent when goodsType is non-empty, and parseInt needs that value
                // to be numeric, e.g. "7" gives type 7.
                if (!StringUtils.isEmpty(bean.getGoodsType())) {
                    bundle.putInt("type", Integer.parseInt(bean.getGoodsType()));
                }
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, CollectionBean bean) {
                // A long press flips this item's select flag, then recounts every item: with 5
                // items of which 2 are selected, isAll is false and the count reads 共2件.
                bean.setSelect(!bean.isSelect());
                mCollectionAdapter.notifyDataSetChanged();

                boolean isAll = true;
                int selectNum = 0;
                for (int i = 0; i < mCollectionAdapter.getList().size(); i++) {
                    if (mCollectionAdapter.getList().get(i).isSelect()) {
                        selectNum++;
                    } else {
                        isAll = false;
                    }
                }
                cbAllSelect.setChecked(isAll);
                tvGoodsNum.setText("共" + selectNum + "件");
            }
        });
        initRefreshLayout();
        getData();
    }

    /**
     * Requests page mPage with the configured page size behind a loading dialog, which every
     * callback dismisses. The response's "pageList" array is parsed into CollectionBean items.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.page_size + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<CollectionBean> collectionBeans = JSONUtils.parserArray(data, "pageList", CollectionBean.class);
                // Page 1 replaces the adapter's list; an empty page 1 instead clears it, shows the
                // no-data view and stops further load-more. Later pages are appended, and an empty
                // later page marks the end of the data.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (collectionBeans != null && collectionBeans.size() > 0) {
                        mCollectionAdapter.refreshList(collectionBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mCollectionAdapter.clear();
                    }
                } else {
                    if (collectionBeans != null && collectionBeans.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mCollectionAdapter.appendToList(collectionBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page clears the list. A failed later page ends the spinner, steps
                // the page back and keeps the items already loaded.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mCollectionAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mCollectionAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Posts the comma-joined ids for deletion. On success it leaves edit mode (label back to 编辑,
     * bottom bar and checkboxes hidden) and reloads from page 1. On an error or failure it only
     * shows a toast and keeps the current list.
     */
    private void delete(String ids) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_COLLECTION_DELETE_LIST)
                .addParam("ids", ids + "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                rightTitle.setText("编辑");
                rlytBottom.setVisibility(View.GONE);
                mCollectionAdapter.setShowSelect(false);

                mPage = 1;
                getData();
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1, while load-more moves to the next page before fetching,
     * so getData always reads the page it should load from mPage.
     */
    private void initRefreshLayout() {
        llytNoData.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getData();
        });
    }

    @OnClick({R.id.right_title, R.id.tv_delete, R.id.cb_all_select})
    public void onViewClicked(View view) {
        // right_title and tv_delete share one branch, which chooses what to do from the header
        // label's text.
        switch (view.getId()) {
            case R.id.right_title:
            case R.id.tv_delete:
                // When the label reads 编辑, enter edit mode: show the checkboxes and the bottom
                // bar, block refresh and load-more so the list stays fixed while items are
                // selected, and show how many items are already selected.
                if ("编辑".equals(rightTitle.getText().toString().trim())) {
                    rightTitle.setText("删除");
                    mCollectionAdapter.setShowSelect(true);

                    // 禁止刷新
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);

                    rlytBottom.setVisibility(View.VISIBLE);
                    boolean isAll = true;
                    int selectNum = 0;
                    for (int i = 0; i < mCollectionAdapter.getList().size(); i++) {
                        if (mCollectionAdapter.getList().get(i).isSelect()) {
                            selectNum++;
                        } else {
                            isAll = false;
                        }
                    }
                    // Only an all-selected list changes the select-all box here.
                    if (isAll) {
                        cbAllSelect.setChecked(isAll);
                    }
                    tvGoodsNum.setText("共" + selectNum + "件");
                } else {
                    // Otherwise the label reads 删除: collect the ids of the selected items as a
                    // comma list, e.g. selected ids 3 and 8 give "3,8".
                    String ids = "";
                    for (int i = 0; i < mCollectionAdapter.getList().size(); i++) {
                        if (mCollectionAdapter.getList().get(i).isSelect()) {
                            if (StringUtils.isEmpty(ids)) {
                                ids = mCollectionAdapter.getList().get(i).getId() + "";
                            } else {
                                ids = ids + "," + mCollectionAdapter.getList().get(i).getId();
                            }
                        }
                    }
                    // With nothing selected, a toast asks for a choice and edit mode stays on.
                    if (StringUtils.isEmpty(ids)) {
                        ToastUtils.show(mContext, "请选择商品");
                        return;
                    }
                    // The label and the refresh switches are reset as soon as the request is
                    // queued, before its result arrives.
                    rightTitle.setText("编辑");
                    delete(ids);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case R.id.cb_all_select:
                // The box's checked state has already flipped by the time the click arrives. A
                // checked box therefore selects every item and shows the full count, and an
                // unchecked box clears all flags and shows 共0件.
                if (cbAllSelect.isChecked()) {
                    int selectCount = 0;
                    for (int i = 0; i < mCollectionAdapter.getList().size(); i++) {
                        mCollectionAdapter.getList().get(i).setSelect(true);
                        selectCount++;
                    }
                    mCollectionAdapter.notifyDataSetChanged();
                    cbAllSelect.setChecked(true);
                    tvGoodsNum.setText("共" + selectCount + "件");
                } else {
                    for (int i = 0; i < mCollectionAdapter.getList().size(); i++) {
                        mCollectionAdapter.getList().get(i).setSelect(false);
                    }
                    mCollectionAdapter.notifyDataSetChanged();
                    cbAllSelect.setChecked(false);
                    tvGoodsNum.setText("共0件");
                }
                break;
        }
    }

    /**
     * The binding calls this no-argument handler first on every header click, before
     * onViewClicked(View); its body is empty.
     */
    @OnClick(R.id.right_title)
    public void onViewClicked() {
    }
}
