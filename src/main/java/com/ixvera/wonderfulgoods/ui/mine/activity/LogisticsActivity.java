/*
 * Shows shipping tracking for one order. initData reads the "id" and "photo" extras, loads the
 * photo into ivImg and requests the tracking record with the id as orderId. On success the parsed
 * LogisticsAllBean fills the adapter and the order number, courier name and tracking number texts.
 * An error toasts the server message, and a network failure toasts a generic string resource. The
 * loading dialog shown before the request is dismissed in each of the three callbacks.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.LogisticsAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsAllBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 查看物流
 */
public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.rlv_logistics)
    CustomRecyclerView rlvLogistics;
    private List<LogisticsBean> mLogisticsBeans = new ArrayList<>();
    private LogisticsAdapter mLogisticsAdapter;
    /**
     * getStringExtra returns null for a missing extra, which replaces this default. addParam then
     * sends mId + "", which is "null" in that case.
     */
    private String mId = "";
    private String mPhoto = "";

    @Override
    protected void initData() {
        initTitle("查看物流");
        mId = getIntent().getStringExtra("id");
        mPhoto = getIntent().getStringExtra("photo");
        // Turns off the list's own vertical scrolling.
        rlvLogistics.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mLogisticsAdapter = new LogisticsAdapter(mContext);
        rlvLogistics.setAdapter(mLogisticsAdapter);
        // The photo loads independently of the request, with ic_default_wide passed as the default
        // image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPhoto), ivImg, mContext, R.mipmap.ic_default_wide);
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_WATCH_LOGISTICS)
                .addParam("orderId", mId + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogisticsAllBean bean = JSONUtils.jsonString2Bean(data, LogisticsAllBean.class);
                if (bean != null) {
                    // The text fields use + "", so a null order number, courier name or tracking
                    // number shows as "null" rather than leaving old text.
                    mLogisticsAdapter.refreshList(bean.getData());
                    tvOrderNumber.setText(bean.getOrderNo() + "");
                    tvCompany.setText(bean.getExpressName() + "");
                    tvLogisticsNumber.setText(bean.getNu() + "");
                }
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
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

}
