/*
 * Shows a flash-sale screen: a horizontal strip of sale sessions fetched from the server, and
 * below it a paged list of goods for the selected session. When the sessions arrive, each one is
 * labelled upcoming or in progress by comparing its start time with the device clock. The first
 * session is then selected and the first goods request is made. Session taps, pull-to-refresh and
 * load-more all go through getGoodsData, which reads the shared mTimeId and mPage fields, so
 * callers set those two before calling it. Tapping a goods item opens its detail page, or shows a
 * purchase popup if the sale has not yet started.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopImmediatelyShopping;
import com.ixvera.wonderfulgoods.ui.home.adapter.LimitTimeGoodsAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.TimerShaftAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.LimitTimeGoodsBean;
import com.ixvera.wonderfulgoods.ui.home.bean.TimerShaftBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as the click listener of the session strip adapter, so session taps come back through
 * onItemClick at the end of the class.
 */
public class LimitTimeSeckillActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<TimerShaftBean> {


    @BindView(R.id.rlv_timer_shaft)
    RecyclerView rlvTimerShaft;
    @BindView(R.id.rlv_limit_time_goods)
    RecyclerView rlvLimitTimeGoods;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Both adapters are created in the init*Layout methods and then filled by the network
     * callbacks.
     */
    private TimerShaftAdapter mTimerShaftAdapter;
    private LimitTimeGoodsAdapter mLimitTimeGoodsAdapter;

    private String[][] timer = {{"00:00", "已结束"}, {"08:00", "已结束"}, {"10:00", "已结束"}, {"12:00", "抢购中"},
            {"14:00", "抢购中"}, {"14:00", "即将开始"},
            {"16:00", "即将开始"}, {"18:00", "即将开始"}, {"20:00", "即将开始"}, {"22:00", "即将开始"}};

    private List<LimitTimeGoodsBean> mGoodsList = new ArrayList<>();

    /**
     * Id of the selected session, sent as scekillTimeId. It is empty until the session list
     * arrives, then holds the first session's id, then whichever session was last tapped.
     */
    private String mTimeId = "";//时间轴标识
    /**
     * One-based page of the goods list. It is reset to 1 for a new session or a refresh, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int mPage = 1;

    /**
     * Starts the screen with no extras, since the sessions are fetched on entry.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LimitTimeSeckillActivity.class));
    }

    @Override
    protected void initData() {
        centerTitle.setText("限时秒杀");
        /**
         * 商品立即购买弹框初始化
         * */
        PopImmediatelyShopping.getInstance(mContext).initPopWindow();

        initRefreshLayout();
        initTimerShaftLayout();
        getTimerShaftData();
        initLimitTimeGoodsLayout();
    }

    /**
     * 获取时间轴商品列表信息
     * */
    private void getGoodsData() {
        // The loading dialog opened here is closed in each of the three callbacks, whatever the
        // outcome.
        StyledDialogUtils.getInstance().loading(mContext);
        // Requests one page of goods for the session in mTimeId, with the page size taken from
        // Constants.page_size.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_TIME_GOODS)
                .addParam("scekillTimeId",""+mTimeId)
                .addParam("pageNo",""+mPage)
                .addParam("pageSize",""+Constants.page_size)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Items come from the "records" array of the response data; a null result is
                // handled the same way as an empty page.
                List<LimitTimeGoodsBean> list = JSONUtils.parserArray(data,"records",LimitTimeGoodsBean.class);
                // Page 1 replaces the shown goods, while later pages are appended to them.
                if (mPage == 1){
                    stfRefresh.finishRefresh();
                    if (null != list && list.size() > 0){
                        mLimitTimeGoodsAdapter.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page ends load-more and shows the empty view. It also
                        // clears any goods left from the previously selected session.
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        llytNoData.setVisibility(View.VISIBLE);
                        mLimitTimeGoodsAdapter.clear();
                    }
                } else {
                    // For example, a non-empty page 2 is appended below page 1. An empty later
                    // page keeps what is shown and disables further load-more.
                    if (null != list && list.size() > 0){
                        stfRefresh.finishLoadMore();
                        mLimitTimeGoodsAdapter.appendToList(list);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If page 1 fails, the previous session's goods are cleared so they are not shown
                // under the new session. If a later page fails, the loading spinner is stopped and
                // the page stepped back.
                if (mPage == 1){
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mLimitTimeGoodsAdapter.clear();
                } else {
                    // For example, load-more raised mPage from 2 to 3 and that request failed, so
                    // mPage returns to 2 and the next load-more asks for page 3 again.
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is handled exactly like the server error above.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1){
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mLimitTimeGoodsAdapter.clear();
                } else {
                    mPage--;
                    stfRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取时间轴信息
     * */
    private void getTimerShaftData() {
        // Fetches all sessions in one request, without paging.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_TIME_TITLE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The sessions are parsed as a plain JSON array.
                List<TimerShaftBean> list = JSONUtils.jsonString2Beans(data,TimerShaftBean.class);
                // If there are no sessions, nothing more happens: no session is selected and the
                // goods list is never requested.
                if (null != list && list.size() > 0){
                    mTimerShaftAdapter.refreshList(list);
                    // The first session becomes the active one for the goods request, matching the
                    // highlight set below.
                    mTimeId = list.get(0).getId();
                    long startTime;
                    for (int i = 0; i < list.size(); i++){
                        // Each session's start string is turned into a time value so it can be
                        // compared against System.currentTimeMillis.
                        startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(list.get(i).getStartTime()));
                        // A start still in the future gets "即将开始" and a start at or before now
                        // gets "抢购中". For example, a session starting in one hour gives a positive
                        // difference and is labelled upcoming.
                        if (startTime - System.currentTimeMillis() > 0){
                            list.get(i).setContent("即将开始");
                        } else {
                            list.get(i).setContent("抢购中");
                        }
                    }
                    // Highlights the first session so the strip matches mTimeId before its goods
                    // are loaded.
                    list.get(0).setSelect(true);
                    getGoodsData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A session error only closes the dialog, so both the strip and the goods list
                // stay empty.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * 时间轴滑动列表布局
     */
    private void initTimerShaftLayout() {
        // Horizontal layout, so the sessions scroll sideways like a timeline.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvTimerShaft.setLayoutManager(manager);
        mTimerShaftAdapter = new TimerShaftAdapter(mContext);
        rlvTimerShaft.setAdapter(mTimerShaftAdapter);
        // Taps on a session are routed to this activity's onItemClick.
        mTimerShaftAdapter.setOnItemClickListener(this);
    }

    /**
     * 商品列表布局
     */
    private void initLimitTimeGoodsLayout() {
        // The goods list uses the default vertical layout.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvLimitTimeGoods.setLayoutManager(manager);
        mLimitTimeGoodsAdapter = new LimitTimeGoodsAdapter(mContext);
        rlvLimitTimeGoods.setAdapter(mLimitTimeGoodsAdapter);
        mLimitTimeGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LimitTimeGoodsBean>() {
            @Override
            public void onItemClick(View view, int position, LimitTimeGoodsBean bean) {
                // Only a tap on the buy button of an item whose start is still in the future shows
                // the purchase popup, anchored to the root layout. For example, a start one minute
                // ahead gives a positive difference, so the detail page is not opened.
                if (view.getId() == R.id.tv_immediately_shopping
                        && DateUtils.getTime(DateUtils.YmdHmsToDate(bean.getStartTime())) - System.currentTimeMillis() > 0){
                    PopImmediatelyShopping.getInstance(mContext).showPopWindow(llytRoot);
                    return;
                }
                // Any other tap, including the buy button once the sale has started, opens the
                // goods detail page with the goods id as a string and a type of 6.
                Bundle bundle = new Bundle();
                bundle.putString("id",""+bean.getId());
                bundle.putInt("type",6);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, LimitTimeGoodsBean bean) {

            }
        });
    }

    /**
     * 刷新加载
     */
    private void initRefreshLayout() {
        // The spinner is closed at once, then page 1 of the current session is reloaded.
        // getGoodsData calls finishRefresh again when page 1 answers.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            mPage = 1;
            getGoodsData();
        });

        // Load-more raises the page before requesting it; the failure callbacks undo that step.
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            mPage++;
            getGoodsData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time_seckill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click to this activity through
        // LimitTimeSeckillActivity_ViewBinding.
        ButterKnife.bind(this);
    }



    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position, TimerShaftBean bean) {
        // Only taps on the cell's llyt_time view count; taps on other views in the cell are
        // ignored.
        if (view.getId() == R.id.llyt_time){
            // Exactly one session ends up selected: the tapped position is set, every other one is
            // cleared, and then the whole strip is redrawn.
            for (int j = 0; j < mTimerShaftAdapter.getList().size(); j++){
                if (j == position){
                    mTimerShaftAdapter.getList().get(j).setSelect(true);
                } else{
                    mTimerShaftAdapter.getList().get(j).setSelect(false);
                }
            }
            mTimerShaftAdapter.notifyDataSetChanged();
            //刷新商品列表
            mPage = 1;
            mTimeId = bean.getId();
            getGoodsData();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, TimerShaftBean bean) {

    }
}
