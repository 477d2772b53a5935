/*
 * Shows the platform's qualification entries in a vertical list, fetched once from the server when
 * the screen opens. initData sets the title, builds the list and its adapter, and then calls
 * getData. Its success callback passes the parsed entries to the adapter in a single refresh;
 * there is no paging or pull-to-refresh. On an error the callbacks only close the loading dialog
 * and show a toast.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.adapter.PlatformAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.PlatformBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 功能描述：平台资质
 */
public class PlatformAptitudeActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_bottom_title)
    TextView tvBottomTitle;
    @BindView(R.id.iv_bootom)
    ImageView ivBootom;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_platform)
    RecyclerView rlvPlatform;

    /**
     * Created in initData before getData runs, since the success callback writes into it.
     */
    private PlatformAdapter mPlatformAdapter;

    /**
     * Starts the screen with no extras, because the entries are fetched on entry.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PlatformAptitudeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_aptitude;
    }

    @Override
    protected void initData() {
        centerTitle.setText("平台资质");

        rlvPlatform.setLayoutManager(new LinearLayoutManager(mContext));
        mPlatformAdapter = new PlatformAdapter(mContext);
        rlvPlatform.setAdapter(mPlatformAdapter);
        rlvPlatform.setFocusable(false);
        getData();
    }

    /**
     * 获取平台信息
     * */
    private void getData() {
        // The loading dialog opened here is closed in each of the callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_PLATFORM_QUALIFICA)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The data is parsed as a plain JSON array of entries, and the result replaces
                // whatever the adapter held.
                List<PlatformBean> list = JSONUtils.jsonString2Beans(data,PlatformBean.class);
                mPlatformAdapter.refreshList(list);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error shows the server's own message, while a network failure below
                // shows the app's generic service-error text.
                ToastUtils.show(mContext,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext,getString(R.string.toast_service_error));
            }
        });
    }



    /**
     * Reached through PlatformAptitudeActivity_ViewBinding's listener on the back button.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
