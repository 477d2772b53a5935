/*
 * Shows the user's browsed-goods history as groups in a list, paged from the server and filtered
 * by a start and end date chosen in a picker. initData wires the adapter, the picker and the
 * refresh listeners, then loads page 1. getData is the single loader, driven by mPage, mStatTime
 * and mEndTime; pull-to-refresh, load-more, search and a successful delete each set mPage before
 * calling it. The right title's text doubles as the mode flag. "编辑" means browse mode, where
 * tapping an item opens its detail; "删除" means edit mode, where taps toggle selection and the
 * bottom bar counts the selected items and can delete them.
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
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.adapter.FootTimeAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.FootBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * The view fields below are filled by FootprintActivity_ViewBinding, which also routes clicks on
 * the title, delete button, date fields, select-all box and search icon to onViewClicked.
 */
public class FootprintActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_foot)
    RecyclerView rlvFoot;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Holds the FootBean groups; each group's getGoodsBrowseList items carry the select flag that
     * every selection loop in this class reads and writes.
     */
    private FootTimeAdapter mTimeAdapter;
    /**
     * 1-based page index sent as pageNo. It is reset to 1 for refresh, search and after a delete,
     * raised by load-more, and stepped back when a later page fails to load.
     */
    private int mPage = 1;
    /**
     * Filter bounds in yyyy.MM.dd form, as set by the picker. They stay empty until a date is
     * chosen and are sent with the dots turned into dashes.
     */
    private String mStatTime = "";
    private String mEndTime = "";
    /**
     * Set by the tv_start and tv_end clicks before pvTime is shown, because the one picker serves
     * both fields.
     */
    private boolean isStart = false;//是否在选择开始日期
    private TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_footprint;
    }

    @Override
    protected void initData() {
        initTitle("我的足迹");
        // The title starts as "编辑" (browse mode). onViewClicked compares this text to decide which
        // mode it is in, so the literal must match there.
        rightTitle.setText("编辑");
        rightTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        rlvFoot.setLayoutManager(new LinearLayoutManager(mContext));
        mTimeAdapter = new FootTimeAdapter(mContext);
        rlvFoot.setAdapter(mTimeAdapter);
        // pos is not used; childPos indexes into bean's item list.
        mTimeAdapter.setmOnFootSelectCallback(new FootTimeAdapter.OnFootSelectCallback() {
            @Override
            public void onSelectCallback(int pos, int childPos, FootBean bean) {
                // In browse mode a tap opens the goods detail; in edit mode it toggles that item's
                // selection.
                if (!mTimeAdapter.getIsShowSelect()) {
                    // Items with state 0 are stopped here with a toast instead of opening the
                    // detail.
                    if (bean.getGoodsBrowseList().get(childPos).getState() == 0) {
                        ToastUtils.show(mContext, "商品已下架");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getGoodsBrowseList().get(childPos).getGoodsId() + "");
                    // activityType must be numeric text, since Integer.parseInt throws otherwise;
                    // it is passed to the detail as its type.
                    bundle.putInt("type", Integer.parseInt(bean.getGoodsBrowseList().get(childPos).getActivityType()));
                    // For activity type "7" the goods id is also passed as teamId.
                    if ("7".equals(bean.getGoodsBrowseList().get(childPos).getActivityType())) {
                        bundle.putString("teamId", bean.getGoodsBrowseList().get(childPos).getGoodsId() + "");
                    }
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else {
                    bean.getGoodsBrowseList().get(childPos).setSelect(!bean.getGoodsBrowseList().get(childPos).isSelect());
                    // Redraws the whole list so the toggled check shows.
                    mTimeAdapter.notifyDataSetChanged();
                    // Recounts across all loaded groups. count is the number of selected items,
                    // and isAllSelect stays true only if no item is unselected; for example, 3
                    // items with 2 selected gives count 2 and an unchecked select-all box.
                    int count = 0;
                    boolean isAllSelect = true;
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            if (mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).isSelect()) {
                                count++;
                            } else {
                                isAllSelect = false;
                            }
                        }
                    }
                    cbAllSelect.setChecked(isAllSelect);

                    tvGoodsNum.setText("共" + count + "件");
                }
            }
        });
        // The picker must exist before any tv_start or tv_end click calls pvTime.show().
        initTimeSelect();

        getData();

        initRefreshLayout();
    }

    /**
     * Loads page mPage with the current date filter and applies the result by page. Page 1
     * replaces the list or shows the empty view; later pages append to the list or mark the end.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_FOOT_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("endTime", "" + mEndTime.replace(".", "-"))
                .addParam("startTime", "" + mStatTime.replace(".", "-"))
                .addParam("pageSize", "" + Constants.page_size)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Items are read from the records array in the response data.
                List<FootBean> items = JSONUtils.parserArray(data, "records", FootBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (items != null && items.size() > 0) {
                        mTimeAdapter.refreshList(items);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        // An empty first page also stops load-more, so the footer shows that there
                        // is no more data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mTimeAdapter.clear();
                    }
                } else {
                    if (items != null && items.size() > 0) {
                        refreshLayout.finishLoadMore();
                        mTimeAdapter.appendToList(items);
                    } else {
                        // An empty later page marks the end without touching the list already
                        // loaded.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page clears the list and shows the empty view. A failed later
                // page rolls mPage back, so the next load-more asks for the same page again.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mTimeAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure is handled the same way as a server error.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mTimeAdapter.clear();
                } else {
                    mPage--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * ids is a comma-joined list of browse-record ids. On success the screen leaves edit mode and
     * reloads from the first page.
     */
    private void delete(String ids) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_FOOT_DELETE)
                .addParam("ids", "" + ids)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                rightTitle.setText("编辑");
                mTimeAdapter.setShowSelect(false);
                rlytBottom.setVisibility(View.GONE);
                mPage = 1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    private void initRefreshLayout() {

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1.
            mPage = 1;
            getData();
        });

        //加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page, which getData appends.
            mPage++;
            getData();
        });
    }

    /**
     * The switch is keyed on the clicked view's id, so each of the six bound views runs only its
     * own case.
     */
    @OnClick({R.id.right_title, R.id.tv_start, R.id.tv_end, R.id.tv_delete, R.id.cb_all_select, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
            // The title and the bottom delete button share this branch. In browse mode either one
            // enters edit mode; in edit mode either one deletes the selection.
            case R.id.tv_delete:
                if ("编辑".equals(rightTitle.getText().toString().trim())) {
                    rightTitle.setText("删除");
                    mTimeAdapter.setShowSelect(true);
                    // Refresh and load-more stay off while editing, so the loaded list and its
                    // select flags stay fixed until the delete branch turns them back on.
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    rlytBottom.setVisibility(View.VISIBLE);
                    //全部选中时全选按钮为选中状态
                    int count = 0;
                    // Select flags on loaded items carry over from the last edit session, so the
                    // count and the select-all state are recomputed. With an empty list no item is
                    // unselected, and isAllSelect stays true.
                    boolean isAllSelect = true;
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            if (mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).isSelect()) {
                                count++;
                            } else {
                                isAllSelect = false;
                            }
                        }
                    }
                    // The box is only ever checked here; if it is already checked, it is left as
                    // it was.
                    if (isAllSelect) {
                        cbAllSelect.setChecked(isAllSelect);
                    }

                    tvGoodsNum.setText("共" + count + "件");
                } else {
                    // Builds a comma-joined list of the selected items' ids in list order; for
                    // example, selected ids 4 and 9 give "4,9".
                    String ids = "";
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            if (mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).isSelect()) {
                                if (StringUtils.isEmpty(ids)) {
                                    ids = "" + mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).getId();
                                } else {
                                    ids = ids + "," + mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).getId();
                                }
                            }
                        }
                    }
                    // With nothing selected, it shows a toast and stays in edit mode without
                    // sending a request.
                    if (StringUtils.isEmpty(ids)) {
                        ToastUtils.show(mContext, "请选择商品");
                        return;
                    }
                    // The title returns to "编辑" at once, before the delete request finishes, and
                    // refresh and load-more are turned back on.
                    rightTitle.setText("编辑");
                    delete(ids);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case R.id.tv_start:
                // isStart tells the shared picker's callback which field the chosen date goes to.
                isStart = true;
                pvTime.show();
                break;
            case R.id.tv_end:
                isStart = false;
                pvTime.show();
                break;
            case R.id.cb_all_select:
                // The box's state after the click decides the action. Checked selects every loaded
                // item and shows their total; unchecked clears every flag and shows 0.
                if (cbAllSelect.isChecked()) {
                    int count = 0;
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).setSelect(true);
                            count++;
                        }
                    }
                    mTimeAdapter.notifyDataSetChanged();
                    cbAllSelect.setChecked(true);

                    tvGoodsNum.setText("共" + count + "件");
                } else {
                    for (int i = 0; i < mTimeAdapter.getList().size(); i++) {
                        for (int j = 0; j < mTimeAdapter.getList().get(i).getGoodsBrowseList().size(); j++) {
                            mTimeAdapter.getList().get(i).getGoodsBrowseList().get(j).setSelect(false);
                        }
                    }
                    mTimeAdapter.notifyDataSetChanged();
                    cbAllSelect.setChecked(false);

                    tvGoodsNum.setText("共" + 0 + "件");
                }
                break;
            case R.id.iv_search:
                mPage = 1;
                // Search reloads page 1 with the dates currently held in mStatTime and mEndTime.
                getData();
                break;
        }
    }

    /*日期选择*/
    private void initTimeSelect() {
        // Writes the chosen date to the start or end field and its text view, according to
        // isStart. The list is not reloaded until search is tapped.
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    mStatTime = fmortData(date);
                    tvStart.setText(fmortData(date));
                } else {
                    mEndTime = fmortData(date);
                    tvEnd.setText(fmortData(date));
                }
            }
        }).build();
    }

    /**
     * Formats the date as yyyy.MM.dd in the default locale and time zone. This is the form shown
     * in tvStart and tvEnd, which getData later turns into yyyy-MM-dd.
     */
    private String fmortData(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }
}
