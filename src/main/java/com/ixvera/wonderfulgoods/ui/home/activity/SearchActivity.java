/*
 * Runs a search screen: the user types a keyword or taps a saved or popular label, the term is
 * saved to a local history list of at most ten entries, and control passes to a result screen
 * chosen by the type the screen was opened with. initData wires the edit box and both lists, then
 * fires the popular-terms request. onResume reloads history from SpSaveListUtils, so terms saved
 * before leaving show on return. The keyboard, button and label paths all share saveSearchHistory
 * and getSearchList. Clearing history goes through a confirmation popup whose onSureClick callback
 * empties storage and redraws the list.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.home.adapter.HotSearchAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.SearchLabelAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.SearchLabelBean;
import com.ixvera.wonderfulgoods.utils.SpSaveListUtils;
import com.ixvera.wonderfulgoods.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements PopUitls.OnSureClickListener, AFinalRecyclerViewAdapter.OnItemClickListener<SearchLabelBean> {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rlv_history)
    RecyclerView rlvHistory;
    @BindView(R.id.rlv_hot)
    RecyclerView rlvHot;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.iv_delete_search)
    ImageView ivDeleteSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_record)
    TextView tvSearchRecord;

    /**
     * Holds the last term from the keyboard action or a label tap; the search button path uses a
     * local string and leaves this unchanged.
     */
    private String mSearch = "";
    private SpSaveListUtils mSpUtils;
    /**
     * The same key is passed to the SpSaveListUtils constructor and to every get, set and clear
     * call, so all history reads and writes target one list.
     */
    private String mSpTag = "miaopin_history";
    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();
    private List<SearchLabelBean> mHotBeans = new ArrayList<>();
    private SearchLabelAdapter mLabelAdapter;
    private HotSearchAdapter mHotAdapter;

    /**
     * Three consecutive screen types 0, 1 and 2; only RESERVATION_SERVICE_TYPE changes routing in
     * getSearchList, while the other two both lead to SearchResultActivity.
     */
    public final static int HOME_TYPE = 0;
    public final static int SHOPPPING_MALL_TYPE = HOME_TYPE + 1;
    public final static int RESERVATION_SERVICE_TYPE = SHOPPPING_MALL_TYPE + 1;
    private static final String TO_ACTIVITY = "TO_ACTIVITY";


    /**
     * type: HOME_TYPE、SHOPPPING_MALL_TYPE、RESERVATION_SERVICE_TYPE
     *
     * @param context
     */
    public static void toActivity(Activity context, int type) {
        // The type travels as an int extra under TO_ACTIVITY and is read back by getIntentType.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(TO_ACTIVITY, type);
        context.startActivity(intent);
    }

    private int getIntentType() {
        // An intent without the extra falls back to HOME_TYPE, so it routes to
        // SearchResultActivity.
        return getIntent().getIntExtra(TO_ACTIVITY, HOME_TYPE);
    }


    @Override
    protected void initData() {
        // getHistorySearch reads both mSpUtils and mLabelAdapter, so both must be set here before
        // onResume calls it.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        InputCheckUtil.filterEmoji(edtSearch, mContext);      //过滤Emoji表情
        initSearchEditText();
        initSearchHistory();
        initSearchHot();
        // initSearchHot has to run first because the success callback calls
        // mHotAdapter.refreshList.
        getHotSearchData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, not only once, so terms saved while leaving for a
        // results screen appear when the user comes back.
        getHistorySearch();
    }

    /**
     * 热门搜索
     */
    private void getHotSearchData() {
        // The loading dialog opens before the request, and each of the three callbacks below
        // dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_HOT_SEARCH).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String token, String totalCount) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response string is parsed as a JSON array of strings, one bean per entry;
                // for example ["a","b"] yields two beans. The list is cleared first, but the
                // adapter is refreshed only when entries exist, so a null or empty reply leaves
                // the adapter showing what it had.
                mHotBeans.clear();
                List<String> hotList = JSONUtils.jsonString2Beans(token, String.class);
                if (hotList != null && hotList.size() > 0) {
                    for (int i = 0; i < hotList.size(); i++) {
                        SearchLabelBean lotBean = new SearchLabelBean();
                        lotBean.setSearch_name(hotList.get(i));
                        mHotBeans.add(lotBean);
                    }
                    mHotAdapter.refreshList(mHotBeans);
                }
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
     * 初始化热门搜索
     */
    private void initSearchHot() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rlvHot.setLayoutManager(layoutManager);
        mHotAdapter = new HotSearchAdapter(mContext);
        rlvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);

    }

    /**
     * 历史搜索记录
     */
    private void getHistorySearch() {
        // saveSearchHistory writes the newest term first, so labels appear newest to oldest.
        List<String> history = mSpUtils.getDataList(mSpTag);
        if (history != null && history.size() > 0) {
            // With stored entries, the empty-record text is hidden, the beans are rebuilt from
            // scratch and the delete icon is shown.
            tvSearchRecord.setVisibility(View.GONE);
            mLabelBeans.clear();
            SearchLabelBean labelBean;
            for (int i = 0; i < history.size(); i++) {
                labelBean = new SearchLabelBean();
                labelBean.setSearch_name(history.get(i));
                mLabelBeans.add(labelBean);
            }
            if (mLabelBeans.size() > 0) {
                ivDeleteSearch.setVisibility(View.VISIBLE);
                mLabelAdapter.refreshList(mLabelBeans);
            } else {
                ivDeleteSearch.setVisibility(View.GONE);
            }
        } else {
            // A null or empty history clears the adapter, shows the empty-record text and hides
            // the delete icon.
            mLabelAdapter.clear();
            tvSearchRecord.setVisibility(View.VISIBLE);

            ivDeleteSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 历史搜索记录列表初始化
     */
    private void initSearchHistory() {
        // History labels flow across rows while popular terms stack vertically; both adapters use
        // this activity as click listener, so onItemClick serves taps from both lists.
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rlvHistory.setLayoutManager(layoutManager);
        mLabelAdapter = new SearchLabelAdapter(mContext);
        rlvHistory.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(this);
    }

    /**
     * 搜索框设置监听
     */
    private void initSearchEditText() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action is consumed and returns true, even when it just
                // shows the empty-input toast; other actions return false so default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //1.判断是否输入搜索内容
                    if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        mSearch = textView.getText().toString().trim();
                        //2.保存搜索记录
                        saveSearchHistory(textView.getText().toString().trim());
                        //3.键盘收起
                        SoftInputUtils.hideSoftInput(mContext);
                        //4.请求搜索数据
                        getSearchList(mSearch);
                    }
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 保存搜索搜索历史记录
     *
     * @param search
     */
    private void saveSearchHistory(String search) {
        // A null stored list is treated as empty. A term already in history returns early without
        // moving it, so repeating an old search keeps its old position.
        List<String> localHistory = mSpUtils.getDataList(mSpTag);
        if (localHistory == null) {
            localHistory = new ArrayList<>();
        }
        //1.去除重复：已经搜过
        for (int i = 0; i < localHistory.size(); i++) {
            if (search.equals(localHistory.get(i))) {
                return;
            }
        }
        //2.仅保留10条数据
        if (localHistory.size() >= 10) {
            // At ten or more entries the last, oldest one is dropped before the new term is
            // prepended; for example, 10 stored become 9 plus the new term, which is 10 again.
            localHistory.remove(localHistory.size() - 1);
        }
        //3.添加数据至首位并保存数据
        List<String> mLocalHistory = new ArrayList<>();
        // The new term goes at index 0 followed by the old entries, and the whole list is written
        // back under the same key.
        mLocalHistory.add(search);
        mLocalHistory.addAll(localHistory);
        mSpUtils.setDataList(mSpTag, mLocalHistory);
    }

    /**
     * @param search 搜索关键字
     */
    private void getSearchList(String search) {
        // Reservation-service searches open SearchStoreActivity with the term under bundle key
        // "search"; any other type goes to SearchResultActivity.toActivity.
        if (getIntentType() == RESERVATION_SERVICE_TYPE) {
            Bundle bundle = new Bundle();
            bundle.putString("search", "" + search);
            MyApplication.openActivity(mContext, SearchStoreActivity.class, bundle);
        } else {
            SearchResultActivity.toActivity(mContext, search);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null and onViewClicked is not wired until this bind runs.
        ButterKnife.bind(this);
    }


    @Override
    public void onSureClick() {
        // After the popup is confirmed, the stored list is emptied, so getHistorySearch finds
        // nothing and switches to the empty-record state.
        mSpUtils.clearList(mSpTag);
        getHistorySearch();
    }


    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete_search})
    public void onViewClicked(View view) {
        // The tv_search case repeats the keyboard path with the same trim and empty check.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                //1.判断是否输入搜索内容
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    String searchStr = edtSearch.getText().toString().trim();
                    //2.保存搜索记录
                    saveSearchHistory(searchStr);
                    //3.键盘收起
                    SoftInputUtils.hideSoftInput(mContext);
                    //4.请求搜索数据
                    getSearchList(searchStr);
                }
                break;
            case R.id.iv_delete_search:
                // PopUitls is fetched with getInstance and shared with other screens, so its text and
                // listener (this screen) are set on each tap. The popup is anchored to the search
                // bar. Deletion happens only through onSureClick.
                PopUitls.getInstance(mContext).initPopWindow("确认删除历史记录？", R.drawable.pop_layout_background);
                PopUitls.getInstance(mContext).setOnSureClickListener(this);
                PopUitls.getInstance(mContext).showPopWindow(llytSearch);
                break;

        }
    }

    @Override
    public void onItemClick(View view, int position, SearchLabelBean data) {

        // Both branches do the same work: save the tapped term to history, hide the keyboard, put
        // the term into the edit box, then route it through getSearchList.
        switch (view.getId()) {
            case R.id.tv_search_label:
                mSearch = data.getSearch_name();
                //2.保存搜索记录
                saveSearchHistory(mSearch);
                //3.键盘收起
                SoftInputUtils.hideSoftInput(mContext);
                //4.请求搜索数据
                edtSearch.setText(data.getSearch_name());

                getSearchList(data.getSearch_name());

                break;
            default:
                mSearch = data.getSearch_name();
                //2.保存搜索记录
                saveSearchHistory(mSearch);
                //3.键盘收起
                SoftInputUtils.hideSoftInput(mContext);
                //4.请求搜索数据
                edtSearch.setText(data.getSearch_name());

                getSearchList(data.getSearch_name());
                break;
        }
    }

    /**
     * Long presses on labels are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position, SearchLabelBean data) {

    }
}
