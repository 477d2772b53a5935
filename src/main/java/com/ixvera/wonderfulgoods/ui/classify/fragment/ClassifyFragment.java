/*
 * Shows a two-pane category browser, with top-level categories on the left and the selected
 * category's subcategories on the right. initData builds both lists and wires their clicks.
 * onResume fetches the category tree only while the left list is still empty, and refreshData
 * forces a refetch. mIndex is shared by the left click handler and the network callback, so a
 * reload keeps the same selection, clamped to the new list's size. Tapping a subcategory opens
 * DefaultShoppingMallActivity with that subcategory's id as the string extra "id".
 */
package com.ixvera.wonderfulgoods.ui.classify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.classify.adapter.ClassifyLeftAdapter;
import com.ixvera.wonderfulgoods.ui.classify.adapter.ClassifyRightAdapter;
import com.ixvera.wonderfulgoods.ui.classify.bean.ClassifyBean;
import com.ixvera.wonderfulgoods.ui.home.activity.DefaultShoppingMallActivity;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ClassifyFragment extends LazyBaseFragments {
    private static final String TAG = "ClassifyFragment";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rlv_left_list)
    RecyclerView rlvLeftList;
    @BindView(R.id.rlv_right_list)
    RecyclerView rlvRightList;
    private ClassifyLeftAdapter mLeftAdapter;
    private ClassifyRightAdapter mRightAdapter;
    /**
     * Position of the selected left-hand category; it survives reloads and is clamped in
     * getClassifyData when the new list is shorter.
     */
    private int mIndex = 0;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_tea, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlBack.setVisibility(View.GONE);
        centerTitle.setText("分类");
    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing has been loaded yet, so coming back to this screen does not
        // refetch each time. mLeftAdapter is created in initRecyclerView, so this needs initData
        // to have run first.
        if (mLeftAdapter.getList().size() == 0) {
            getClassifyData();
        }
    }

    /**
     * Refetches whatever the left list holds, unlike onResume.
     */
    public void refreshData() {
        getClassifyData();
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvLeftList.setLayoutManager(manager);
        mLeftAdapter = new ClassifyLeftAdapter(mContext);
        rlvLeftList.setAdapter(mLeftAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        rlvRightList.setLayoutManager(manager1);
        mRightAdapter = new ClassifyRightAdapter(mContext);
        rlvRightList.setAdapter(mRightAdapter);

        // A left click records the position, marks it selected and redraws the whole left list so
        // the previous highlight clears. It then fills the right list with that category's
        // subcategories.
        mLeftAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ClassifyBean>() {
            @Override
            public void onItemClick(View view, int i, ClassifyBean ClassifyBean) {
                mIndex = i;
                mLeftAdapter.setSelectItem(i);
                mLeftAdapter.notifyDataSetChanged();
                mRightAdapter.refreshList(ClassifyBean.getGoodsCategoryList());
            }

            @Override
            public void onItemLongClick(View view, int i, ClassifyBean ClassifyBean) {

            }
        });

        mRightAdapter.setOnGoodsClickListener(new ClassifyRightAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(View view, int i, ClassifyBean.Goods.GoodsCategoryListBean goodsCategoryListBean) {
                Bundle bundle = new Bundle();
                // The id is concatenated with an empty string to pass it as a String extra, e.g.
                // 12 becomes "12".
                bundle.putString("id", goodsCategoryListBean.getId() + "");
                MyApplication.openActivity(mContext, DefaultShoppingMallActivity.class, bundle);
            }
        });
    }

    /**
     * 获取分类信息
     */
    private void getClassifyData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOODS_CLASSIFY_LIST).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Each of the three callbacks dismisses the loading dialog, so it closes whatever
                // the outcome.
                StyledDialogUtils.getInstance().dismissLoading();
                List<ClassifyBean> lists = JSONUtils.jsonString2Beans(result, ClassifyBean.class);
                // A null or empty result leaves both lists showing their previous content.
                if (lists != null && lists.size() > 0) {
                    // Keeps the remembered selection in range, e.g. mIndex 4 with 3 categories
                    // becomes 2.
                    if (lists.size() <= mIndex) {
                        mIndex = lists.size() - 1;
                    }
                    mLeftAdapter.setSelectItem(mIndex);
                    mLeftAdapter.refreshList(lists);
                    mRightAdapter.refreshList(lists.get(mIndex).getGoodsCategoryList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or a network failure, the lists keep what they showed before.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });


    }
}
