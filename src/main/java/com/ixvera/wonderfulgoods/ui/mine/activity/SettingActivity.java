/*
 * Settings screen that shows the app version, the cache size and the stored phone number, and
 * routes taps to sub-screens, cache clearing and logout. initData configures the shared PopUitls
 * confirmation popup and registers this activity as its listener. Tapping the clear-cache row
 * therefore shows the popup, and confirming it calls onSureClick. Entries that act on the account
 * first pass LoginCheckUtils.checkLoginShowDialog. The phone label is refreshed in onResume, so a
 * number changed elsewhere shows on return.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.DataCleanManager;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.UpdatePasswordActivity;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

public class SettingActivity extends BaseActivity implements PopUitls.OnSureClickListener {

    @BindView(R.id.rlyt_root)
    RelativeLayout rlytRoot;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        initView();
        // Sets the popup's text and registers this activity as its confirm listener before any tap
        // can show it.
        PopUitls.getInstance(mContext).initPopWindow("确定清除本地缓存？", R.drawable.pop_layout_background);
        PopUitls.getInstance(mContext).setOnSureClickListener(this);
    }

    private void initView() {
        centerTitle.setText("设置");
        viewLine.setVisibility(View.VISIBLE);
        tvAppVersion.setText(AppUtils.getVerName(mContext));
        // If reading the cache size throws, the label keeps the text it had from the layout.
        try {
            String data = DataCleanManager.getTotalCacheSize(this);
            tvClearCache.setText(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_back, R.id.rlyt_binding_phone, R.id.tv_private, R.id.tv_update_password,
            R.id.tv_about_us, R.id.tv_login_out, R.id.tv_feedback, R.id.rlyt_clear_cache, 2131297115})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rlyt_binding_phone:
                // Binding phone, changing password, logging out and feedback stop here when
                // checkLoginShowDialog returns false; back, privacy, about us and clear cache need
                // no login.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                MyApplication.openActivity(mContext, FirstMobileActivity.class);
                break;
            case R.id.rlyt_clear_cache:
                PopUitls.getInstance(mContext).showPopWindow(rlytRoot);
                break;
            case R.id.tv_private:
                bundle = new Bundle();
                // NormalWebViewActivity receives the page address and title under the "url" and
                // "title" keys.
                bundle.putString("url", NetUrlUtils.AGREE_PRIVATE + "");
                bundle.putString("title", "隐私协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            case R.id.tv_update_password:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                UpdatePasswordActivity.toACtivity(mContext);
                break;
            case R.id.tv_about_us:
                AboutUsActivity.toActivity(mContext);
                break;
            case R.id.tv_login_out:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                logout();
                break;
            case R.id.tv_feedback:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                FeedbackActivity.toActivity(mContext);
                break;
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_LOGOUT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LoginCheckUtils.clearUserInfo(mContext);
                        MyApplication.openActivity(mContext, LoginActivity.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so a number changed through the phone
        // screens appears. Concatenation turns a null mobile into the text "null".
        tvBindingPhone.setText(MyApplication.mPreferenceProvider.getMobile() + "");
    }

    @Override
    public void onSureClick() {
        // Reads the size again after clearing, so the label shows what remains rather than a fixed
        // value.
        DataCleanManager.clearAllCache(mContext);
        try {
            String data = DataCleanManager.getTotalCacheSize(mContext);
            tvClearCache.setText(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
