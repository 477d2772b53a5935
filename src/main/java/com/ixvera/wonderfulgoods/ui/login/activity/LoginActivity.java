/*
 * Signs a user in, either with a phone number and password or through WeChat authorization, and
 * closes itself once the server returns login data. Clicks arrive in onViewClicked. It either
 * validates the fields and sends a password request, opens the register or forgot-password screen,
 * or starts the third-party flow. That flow first asks the share SDK for the user's platform
 * profile, then posts its openid to the server; a server error reply sends the user to bind a
 * mobile number instead. Both login paths parse the reply into a LoginBean, store it through
 * LoginCheckUtils and finish the activity.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.shehuan.niv.NiceImageView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * 类描述：登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Views bound by id; LoginActivity_ViewBinding fills these fields when the activity binds and
     * sets them back to null on unbind.
     */
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_pwd)
    EditText edtLoginPwd;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_about_logo)
    NiceImageView ivAboutLogo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.iv_login_wx)
    ImageView ivLoginWx;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //标题头部高度
    private int mStatusBarHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Sizes the placeholder view to the real status bar height, so content starts below the
        // transparent status bar chosen in getStatusBarColor.
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // Prefills the phone field with the stored mobile number when one exists, so a returning
        // user only has to type the password.
        if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getMobile())) {
            edtLoginPhone.setText("" + MyApplication.mPreferenceProvider.getMobile());
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * One handler serves all five clickable views; the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_register, R.id.tv_forget,
            R.id.iv_login_wx,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                onLogin();
                break;
            case R.id.tv_register:
                RegisterActivity.toActivity(mContext);
                break;
            case R.id.tv_forget:
                ForgetPasswordActivity.toACtivity(mContext);
                break;
            case R.id.iv_login_wx://微信登录
                loginByThirdPlatform(SHARE_MEDIA.WEIXIN);
                break;
            default:
                break;
        }
    }

    /**
     * 第三方平台登录
     */
    private void loginByThirdPlatform(SHARE_MEDIA thirdPlatform) {
        // The wait dialog stays up until onComplete, onError or onCancel dismisses it; onStart
        // leaves it showing.
        WaitDialog.show((AppCompatActivity) mContext, "加载中");
        UMAuthListener authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Dismissed before thirdLogin runs, because that request shows its own loading
                // dialog.
                WaitDialog.dismiss();
                int snsType = 0;
                if (platform == SHARE_MEDIA.QQ) {
                    snsType = PlatformUtils.TYPE_QQ;
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    snsType = PlatformUtils.TYPE_WEI_XIN;
                } else if (platform == SHARE_MEDIA.SINA) {
                    snsType = PlatformUtils.TYPE_WEIBO;
                }
                // 用户资料含授权令牌，只记录平台
                LogUtils.e("TAG", "三方登录----" + platform);
                // Only the openid entry of the profile map goes on to the server, where thirdLogin
                // posts it under the unionID parameter.
                thirdLogin(data.get("openid"));
            }
            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                LogUtils.e("TAG", t.getLocalizedMessage());
                toast("授权失败");
                WaitDialog.dismiss();
            }
            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                toast("授权取消");
                WaitDialog.dismiss();
            }
        };
        // Starts the authorization; the outcome arrives later through authListener, not as a
        // return value.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, thirdPlatform, authListener);
    }

    /**
     * 三方登录
     */
    private void thirdLogin(String openId) {
        // The request is asynchronous, so each of the three callbacks below must dismiss this
        // loading dialog itself.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_WX)
                .addParam("unionID", "" + openId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        // The parsed login is saved before finish(), so it is already stored when
                        // the previous screen resumes.
                        LoginBean login = JSONUtils.jsonString2Bean(data, LoginBean.class);
                        LoginCheckUtils.saveLoginInfo(login);
                        finish();
                    }

                    // Any error reply, whatever its code, opens BindMobileActivity with the openid
                    // under "openId" in the bundle, and this activity stays open behind it.
                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        Bundle bundle = new Bundle();
                        bundle.putString("openId", "" + openId);
                        MyApplication.openActivity(mContext, BindMobileActivity.class, bundle);
                    }

                    // A transport failure with no server reply only shows the generic service
                    // error, so the user can try again.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 登录
     */
    private void onLogin() {
        // Both inputs are trimmed first, so surrounding spaces neither count toward the length
        // check nor reach the server.
        String mobile = edtLoginPhone.getText().toString().trim();
        String userPwd = edtLoginPwd.getText().toString().trim();
        // Checks run in order, and the first one that fails shows its toast and returns, so no
        // request is sent until all of them pass.
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }
        if (StringUtils.isEmpty(userPwd)) {
            toast("请输入密码");
            return;
        }
        // Length must be 6 to 12 inclusive: "abc12" (5) fails, "abc123" (6) and any 12-character
        // password pass, and 13 characters fail.
        if ((userPwd.length() < 6 || userPwd.length() > 12)) {
            ToastUtils.show(mContext, "密码的长度应为6~12字符");
            return;
        }
        // Password login posts mobile and password to LOGIN_PWD; unlike thirdLogin, an error reply
        // here only shows the server's message and keeps the screen open.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", "" + mobile)
                .addParam("password", "" + userPwd)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        LoginBean login = JSONUtils.jsonString2Bean(data, LoginBean.class);
                        LoginCheckUtils.saveLoginInfo(login);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
