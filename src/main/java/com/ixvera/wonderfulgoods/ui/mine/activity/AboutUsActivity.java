/*
 * Shows the app version and an about text loaded from the server. initData sets the title and
 * version line, opens a loading dialog, then sends a GET to MINE_ABOUT, and each of the three
 * callback paths dismisses that dialog first. On success the JSON is read as a list of
 * IntegralRuleBean and the first entry's configValue is rendered as HTML; a null or empty list
 * leaves the text view unchanged.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralRuleBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 关于我们: the app version and the platform's about text (first entry of MINE_ABOUT, HTML).
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Starts the screen from the calling Activity with no extras.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        initTitle("关于我们");
        // The version name comes from AppUtils and is prefixed with "V".
        tvAppVersion.setText("当前版本 V" + AppUtils.getVerName(mContext));
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ABOUT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The about response reuses IntegralRuleBean, and only its configValue is
                        // read.
                        List<IntegralRuleBean> list = JSONUtils.jsonString2Beans(json, IntegralRuleBean.class);
                        if (list != null && list.size() > 0) {
                            // Appending "" keeps null out of fromHtml, though a null value then
                            // shows as the word null.
                            tvContent.setText(Html.fromHtml(list.get(0).getConfigValue() + ""));
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // onError shows the server's message, while onFailure shows a fixed string
                        // resource for an I/O failure.
                        ToastUtils.show(mContext, errorMsg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
