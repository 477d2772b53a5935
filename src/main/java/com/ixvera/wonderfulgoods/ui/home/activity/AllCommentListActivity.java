/*
 * Shows a paged list of one product's reviews, filtered by four tabs. The product id arrives as
 * the intent extra "id". getData requests page mPage with filter mType, and its callbacks either
 * replace the list (page 1) or append to it (later pages). Pull-to-refresh and tab clicks reset
 * mPage to 1, and load-more increments it. A failed load-more rolls mPage back, so the next
 * attempt asks for the same page again. Tapping a review opens CommentDetailActivity with that
 * review's id.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ixvera.wonderfulgoods.ui.home.adapter.AllCommentAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.AllCommentBean;
import com.ixvera.wonderfulgoods.ui.home.bean.CommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class AllCommentListActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private AllCommentAdapter mCommentAdapter;
    /**
     * Product id sent as "goodsId" with every request.
     */
    private String mId = "";
    /**
     * 1-based page number; page 1 means the response replaces the list rather than extending it.
     */
    private int mPage = 1;
    /**
     * Filter sent as "type": "" for the all tab, "0" for the text tab, "1" for the photo tab and
     * "2" for the video tab, as set in onViewClicked.
     */
    private String mType = "";

    @Override
    protected void initData() {
        initTitle("商品评价");
        mId = getIntent().getStringExtra("id");
        // The refresh listeners and the adapter are set up before the first getData, because the
        // response callbacks use both.
        initRefreshLayout();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvComment.setLayoutManager(manager);
        mCommentAdapter = new AllCommentAdapter(mContext);
        rlvComment.setAdapter(mCommentAdapter);

        mCommentAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AllCommentBean>() {
            @Override
            public void onItemClick(View view, int i, AllCommentBean serviceItemBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", serviceItemBean.getId() + "");
                MyApplication.openActivity(mContext, CommentDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int i, AllCommentBean serviceItemBean) {

            }
        });

        getData();
    }


    private void getData() {
        // The loading dialog opens on every request and is dismissed in each of the three
        // callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_EVALUATE_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("goodsId", mId + "")
                .addParam("type", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                CommentBean commentBean = JSONUtils.jsonString2Bean(result, CommentBean.class);
                // A first-page response rewrites the tab counts, ends the pull-to-refresh, and
                // replaces or empties the list.
                if (mPage == 1) {
                    // Tab labels are only rewritten when the response carries a count object;
                    // otherwise they keep their previous numbers.
                    if (commentBean != null && commentBean.getCount() != null) {
                        tvAll.setText("全部(" + commentBean.getCount().getTotal() + ")");
                        tvTxt.setText("文字(" + commentBean.getCount().getContent() + ")");
                        tvPhoto.setText("有图(" + commentBean.getCount().getCountImage() + ")");
                        tvVideo.setText("视频（" + commentBean.getCount().getVideoUrl() + "）");
                    }

                    refreshLayout.finishRefresh();
                    // A non-empty first page hides the empty view. resetNoMoreData re-enables
                    // load-more after an earlier no-more-data state, e.g. after switching from an
                    // empty tab.
                    if (commentBean != null && commentBean.getPageList() != null && commentBean.getPageList().getRecords() != null && commentBean.getPageList().getRecords().size() > 0) {
                        mCommentAdapter.refreshList(commentBean.getPageList().getRecords());
                        llytNoData.setVisibility(View.GONE);
                        refreshLayout.resetNoMoreData();
                    } else {
                        // An empty first page shows the empty view, blocks further load-more and
                        // clears rows left from the previous filter.
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        mCommentAdapter.clear();
                    }
                } else {
                    // A later page either appends its records or marks the end of the list so no
                    // further pages are requested.
                    if (commentBean != null && commentBean.getPageList() != null && commentBean.getPageList().getRecords() != null && commentBean.getPageList().getRecords().size() > 0) {
                        refreshLayout.finishLoadMore();
                        mCommentAdapter.appendToList(commentBean.getPageList().getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If page 1 fails, the list is emptied and the empty view shown. If a later page
                // fails, mPage is undone, e.g. a failed page 3 returns mPage to 2, so the next
                // load-more asks for 3 again.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mCommentAdapter.clear();
                } else {
                    mPage -= 1;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Same handling as onError, for a request that never got a response.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mCommentAdapter.clear();
                } else {
                    mPage -= 1;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Each tab highlights itself, dims the other three, sets mType and reloads from page 1. For
     * example, tapping the photo tab sends type "1" with pageNo "1".
     */
    @OnClick({R.id.tv_all, R.id.tv_txt, R.id.tv_photo, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                tvAll.setTextColor(getResources().getColor(R.color.color_E9A520));
                tvTxt.setTextColor(getResources().getColor(R.color.color_40000000));
                tvPhoto.setTextColor(getResources().getColor(R.color.color_40000000));
                tvVideo.setTextColor(getResources().getColor(R.color.color_40000000));

                tvAll.setBackgroundResource(R.drawable.spec_select);
                tvTxt.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvPhoto.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvVideo.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                mType = "";

                mPage = 1;
                getData();
                break;
            case R.id.tv_txt:
                tvTxt.setTextColor(getResources().getColor(R.color.color_E9A520));
                tvAll.setTextColor(getResources().getColor(R.color.color_40000000));
                tvPhoto.setTextColor(getResources().getColor(R.color.color_40000000));
                tvVideo.setTextColor(getResources().getColor(R.color.color_40000000));

                tvTxt.setBackgroundResource(R.drawable.spec_select);
                tvAll.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvPhoto.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvVideo.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);

                mType = "0";

                mPage = 1;
                getData();
                break;
            case R.id.tv_photo:
                tvPhoto.setTextColor(getResources().getColor(R.color.color_E9A520));
                tvTxt.setTextColor(getResources().getColor(R.color.color_40000000));
                tvAll.setTextColor(getResources().getColor(R.color.color_40000000));
                tvVideo.setTextColor(getResources().getColor(R.color.color_40000000));
                tvPhoto.setBackgroundResource(R.drawable.spec_select);
                tvTxt.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvAll.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvVideo.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                mType = "1";

                mPage = 1;
                getData();
                break;
            case R.id.tv_video:
                tvVideo.setTextColor(getResources().getColor(R.color.color_E9A520));
                tvTxt.setTextColor(getResources().getColor(R.color.color_40000000));
                tvAll.setTextColor(getResources().getColor(R.color.color_40000000));
                tvPhoto.setTextColor(getResources().getColor(R.color.color_40000000));
                tvVideo.setBackgroundResource(R.drawable.spec_select);
                tvTxt.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvPhoto.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                tvAll.setBackgroundResource(R.drawable.shape_5radius_f5f5f5);
                mType = "2";

                mPage = 1;
                getData();
                break;
        }
    }

    private void initRefreshLayout() {
        // A pull-down always restarts at page 1 with the current filter.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        // The page is incremented before the request; onError and onFailure undo it if the request
        // fails.
        refreshLayout.setOnLoadMoreListener(refresh -> {
            mPage += 1;
            getData();
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick tab handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comment_list;
    }

}
