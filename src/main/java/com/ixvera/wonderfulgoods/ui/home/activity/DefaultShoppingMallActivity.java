/*
 * Shows a two-column grid of goods that the user can re-sort, filter and page through with
 * pull-to-refresh and load-more. The "jumpType" intent extra picks one of two request paths for
 * the whole session. With 1, getGoodsData is used. With anything else, getNormalGoodsData is used,
 * and it also sends a category id taken from the "id" extra. Every sort button, filter confirm and
 * refresh resets mPage to 1 and reloads through that same path. Load-more increments mPage, and
 * each callback checks mPage to decide whether to replace the list, append to it, or roll the page
 * back after an error.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopFiltrate;
import com.ixvera.wonderfulgoods.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 其他商场
 */
public class DefaultShoppingMallActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean> {

    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.rlv_default)
    RecyclerView rlvDefault;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.llyt_price_sort)
    LinearLayout llytPriceSort;
    @BindView(R.id.llyt_filtrate)
    LinearLayout llytFiltrate;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Created in initGoodsLayout before the first request, because every response callback writes
     * into it.
     */
    private HomeRecommendAdapter mHomeRecommendAdapter;
    /**
     * Direction flag for the price toggle. The other sort buttons never reset it, so the next
     * price click continues from where the last one left off.
     */
    private boolean mIsTopSales = false;
    /**
     * Sent as "sortType". It is set to "1" by the synthesize button, "3" or "2" by the price
     * toggle and "4" by the sales button.
     */
    private String mType = "1";
    /**
     * One-based page index. It is reset to 1 for a fresh query, incremented for load-more and
     * decremented again when a later page fails.
     */
    private int mPage = 1;
    /**
     * Filter values stay empty strings, and are sent empty, until the filter popup is confirmed.
     * They then persist across later sort changes.
     */
    private String mBrandIds = "";
    private String mStartPrice = "";
    private String mEndPrice = "";
    /**
     * Category sent only on the normal path. It is never null, so the request never carries "null"
     * as text.
     */
    private String mClassifyId = "";
    /**
     * Request mode fixed at startup. It picks the URL, whether a category id is sent, and the
     * extras passed to the detail screen.
     */
    private int mJumpType = 0;

    /**
     * This intent carries no extras, so the activity starts with jumpType 0 and an empty category
     * id.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DefaultShoppingMallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_default_shopping_mall;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, which selects the category request.
        mJumpType = getIntent().getIntExtra("jumpType", 0);

        // Prepares the shared filter popup here so that the filter button can show it later.
        PopFiltrate.getInstance(mContext).initPopWindow();
        initRefreshLayout();
        // The adapter must exist before the first request, because its callbacks refresh or clear
        // it.
        initGoodsLayout();

        if (mJumpType == 1) {
            getGoodsData();
        } else {
            mClassifyId = getIntent().getStringExtra("id");
            // A missing "id" extra becomes "" rather than null.
            if (mClassifyId == null) {
                mClassifyId = "";
            }
            getNormalGoodsData();
        }

    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1 with the current sort and filters.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            if (mJumpType == 1) {
                getGoodsData();
            } else {
                getNormalGoodsData();
            }
        });
        // Load-more asks for the next page. If that page fails, the callbacks step mPage back so
        // that a retry requests the same page again.
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage = mPage + 1;
            if (mJumpType == 1) {
                getGoodsData();
            } else {
                getNormalGoodsData();
            }
        });
    }

    private void initGoodsLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rlvDefault.setLayoutManager(gridLayoutManager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        // Passes the mode to the adapter before it is attached to the list.
        mHomeRecommendAdapter.setmJumpType(mJumpType);
        rlvDefault.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemClickListener(this);
    }

    /**
     * Loads one page from the category endpoint with the current sort, filter, category and page.
     * It shows a loading dialog, which every callback dismisses.
     */
    private void getNormalGoodsData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_CLASSIFY_GOODS)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .addParam("categoryId", mClassifyId + "")//分类ID
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array of the response into beans. The null check below
                // covers a response with no parsable list.
                List<HomeRecommendBean> list = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                // On the first page the list is replaced. An empty first page shows the no-data
                // view, clears the old items and disables further load-more.
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (list != null && list.size() > 0) {
                        mHomeRecommendAdapter.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mHomeRecommendAdapter.clear();
                    }
                } else {
                    // On later pages results are appended. An empty page marks the end, so
                    // load-more stops, while mPage stays at the empty page's number.
                    if (list != null && list.size() > 0) {
                        stfRefresh.finishLoadMore();
                        mHomeRecommendAdapter.appendToList(list);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page clears the list and shows no-data. A failed later page steps
                // the page back and ends the load-more spinner.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }

            }
        });
    }

    /**
     * Same paging and UI handling as getNormalGoodsData, but it uses a different endpoint and
     * sends no "categoryId".
     */
    private void getGoodsData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_PRIVATE_CREATE)
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mType + "")
                .addParam("pageSize", Constants.page_size + "")
                .addParam("brandId", mBrandIds + "")
                .addParam("beginPrice", mStartPrice + "")
                .addParam("endPrice", mEndPrice + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parsing and page handling repeat the category path.
                List<HomeRecommendBean> list = JSONUtils.parserArray(data, "records", HomeRecommendBean.class);
                if (mPage == 1) {
                    stfRefresh.finishRefresh();
                    if (list != null && list.size() > 0) {
                        mHomeRecommendAdapter.refreshList(list);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        stfRefresh.finishLoadMoreWithNoMoreData();
                        mHomeRecommendAdapter.clear();
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        stfRefresh.finishLoadMore();
                        mHomeRecommendAdapter.appendToList(list);
                    } else {
                        stfRefresh.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    stfRefresh.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    mPage = mPage - 1;
                    stfRefresh.finishLoadMore();
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_synthesize, R.id.tv_sales, R.id.iv_classify, R.id.llyt_price_sort, R.id.llyt_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回上一页
                finish();
                break;
            case R.id.iv_classify: //分类
                // Opens the main screen at page index 1 and closes this one.
                MainActivity.toActivityToCurrentItem(mContext, 1);
                finish();
                break;
            case R.id.tv_search: //搜索
                // Opens search in its shopping-mall mode. This screen stays open.
                SearchActivity.toActivity(mContext, SearchActivity.SHOPPPING_MALL_TYPE);
                break;
            case R.id.tv_synthesize: //综合
                onRefreshView();
                tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "1";
                mPage = 1;
                if (mJumpType == 1) {
                    getGoodsData();
                } else {
                    getNormalGoodsData();
                }
                break;
            case R.id.llyt_price_sort: //价格
                onRefreshView();
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // The direction alternates with each click. The first click sends "3" and shows
                // the top icon, and the second sends "2" and shows the bottom icon.
                if (!mIsTopSales) {
                    mType = "3";
                    mIsTopSales = true;
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_top);
                } else {
                    mIsTopSales = false;
                    mType = "2";
                    ivPriceSort.setImageResource(R.mipmap.ic_goods_title_bottom);
                }

                mPage = 1;
                if (mJumpType == 1) {
                    getGoodsData();
                } else {
                    getNormalGoodsData();
                }
                break;
            case R.id.tv_sales: //销量
                onRefreshView();
                tvSales.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                mType = "4";
                mPage = 1;
                if (mJumpType == 1) {
                    getGoodsData();
                } else {
                    getNormalGoodsData();
                }
                break;
            case R.id.llyt_filtrate: //筛选
                onRefreshView();
                tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_80000000));
                // The filter label is highlighted as soon as the popup opens. Data reloads only
                // when the popup's confirm callback fires.
                PopFiltrate.getInstance(mContext).showPopWindow(llytRoot, new PopFiltrate.OnSureClickListener() {
                    @Override
                    public void onSureClick(String brandIds, String brandName, String startPrice, String endPrice) {
                        // Confirming replaces all three filter values. The current sort and
                        // category are kept, and the reload starts at page 1.
                        mPage = 1;
                        mBrandIds = brandIds;
                        mStartPrice = startPrice;
                        mEndPrice = endPrice;
                        if (mJumpType == 1) {
                            getGoodsData();
                        } else {
                            getNormalGoodsData();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four sort and filter labels to the dimmed colour, so that only the label set
     * afterward appears selected.
     */
    private void onRefreshView() {
        tvSynthesize.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvSales.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
        tvFiltrate.setTextColor(mContext.getResources().getColor(R.color.color_30000000));
    }

    @Override
    public void onItemClick(View view, int position, HomeRecommendBean item) {
        Bundle bundle = new Bundle();
        if (mJumpType == 1) {
            bundle.putString("id", item.getId() + "");
            bundle.putInt("type", 1);
        } else {
            bundle.putString("id", item.getId() + "");
        }
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, HomeRecommendBean item) {

    }


}
