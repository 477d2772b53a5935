/*
 * Loads the coupons on offer once when the screen opens and shows them in a vertical RecyclerView.
 * initData attaches the adapter before getData runs, so the callbacks always have mAdapter to
 * fill. getData shows a loading dialog and fetches ACTIVITY_GIFY_LIST; every outcome closes the
 * dialog and then either refreshes the list or shows the no-data view.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.adapter.GiftDiscountAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyDiscountBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Coupons on offer. GiftDiscountAdapter claims a tapped coupon through MINE_DISCOUNT_RECEIVER.
 */
public class ReceiverDiscountActivity extends BaseActivity {

    @BindView(R.id.rlv_discount)
    RecyclerView rlvDiscount;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Created in initData and reused; a successful response replaces its whole contents rather
     * than appending.
     */
    private GiftDiscountAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiver_discount;
    }

    @Override
    protected void initData() {
        initTitle("领券中心");
        rlvDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GiftDiscountAdapter(mContext);
        rlvDiscount.setAdapter(mAdapter);
        // Runs only after the adapter is attached, since the callbacks write into mAdapter.
        getData();
    }

    private void getData() {
        // Every callback branch dismisses this, so neither an error nor a failed request leaves
        // the dialog up.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_GIFY_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null or empty parse result is treated the same as having no coupons.
                        List<MyDiscountBean> list = JSONUtils.jsonString2Beans(data, MyDiscountBean.class);
                        if (list != null && list.size() > 0) {
                            mAdapter.refreshList(list);
                            llytNoData.setVisibility(View.GONE);
                        } else {
                            // Cleared so that no rows remain next to the no-data view.
                            mAdapter.clear();
                            llytNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // Unlike the empty case, the adapter is not cleared here; only the no-data
                        // view is shown.
                        llytNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure has no server message, so a generic string resource is
                        // shown instead.
                        toast(getString(R.string.toast_service_error));
                        llytNoData.setVisibility(View.VISIBLE);
                    }
                });
    }
}
