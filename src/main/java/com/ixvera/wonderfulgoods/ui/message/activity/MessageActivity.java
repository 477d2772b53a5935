package com.ixvera.wonderfulgoods.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.message.bean.MessageLateBean;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

import java.io.IOException;

import okhttp3.Call;

/**
 * Message hub screen. It shows the latest platform and order message titles, each with its own
 * unread dot, and opens the customer-service chat.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_platform_title)
    TextView tvPlatformTitle;
    @BindView(R.id.tv_platform_conent)
    TextView tvPlatformConent;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_conent)
    TextView tvOrderConent;
    @BindView(R.id.tv_customer_service_title)
    TextView tvCustomerServiceTitle;
    @BindView(R.id.tv_customer_servicem_conent)
    TextView tvCustomerServicemConent;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.view_customer_service)
    View viewCustomerService;

    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        centerTitle.setText("我的消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the dots pick up messages marked read while another screen
        // was open. OrderMessageActivity posts such a read request when it opens.
        getData();
        LogUtils.e("TAG", "conversationssssssssss=" + JSONUtils.toJsonString(ChatClient.getInstance().chatManager().getAllConversations()));
    }

    /**
     * Loads the latest message for each category. The error and failure callbacks only dismiss the
     * loading dialog, so the dots and texts from the previous load stay as they were.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_MESSAGE_LAST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A null bean leaves every view untouched.
                        MessageLateBean bean = JSONUtils.jsonString2Bean(data, MessageLateBean.class);
                        if (bean != null) {
                            if (bean.getConfigMessage() != null) {
                                // The dot shows only for a strictly positive unread count. Zero or
                                // a negative count hides it.
                                if (bean.getConfigMessage().getUnreadNum() > 0) {
                                    view.setVisibility(View.VISIBLE);
                                } else {
                                    view.setVisibility(View.GONE);
                                }
                                // Concatenating with "" makes the argument a String. A null title
                                // becomes the text "null".
                                tvPlatformConent.setText("" + bean.getConfigMessage().getLastTitle());
                            } else {
                                // A missing category hides its dot and blanks its text, so content
                                // from an earlier load does not linger.
                                view.setVisibility(View.GONE);
                                tvPlatformConent.setText("");
                            }
                            if (bean.getOrderMessage() != null) {
                                if (bean.getOrderMessage().getUnreadNum() > 0) {
                                    viewOrder.setVisibility(View.VISIBLE);
                                } else {
                                    viewOrder.setVisibility(View.GONE);
                                }
                                tvOrderConent.setText("" + bean.getOrderMessage().getLastTitle());
                            } else {
                                viewOrder.setVisibility(View.GONE);
                                tvOrderConent.setText("");
                            }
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
     * All four rows share this handler and are told apart by view id. Each id here must also be
     * wired in MessageActivity_ViewBinding.
     */
    @OnClick({R.id.rl_back, R.id.rlyt_platform_message, R.id.rlyt_order_message, R.id.rlyt_customer_servicem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rlyt_platform_message:
                PlatformMessageListActivity.toActivity(mContext);
                break;
            case R.id.rlyt_order_message:
                OrderMessageActivity.toActivity(mContext);
                break;
            case R.id.rlyt_customer_servicem:
                // The chat page opens only when the chat client already has a logged-in session.
                // Otherwise the user is asked to log in again.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    //创建VisitorInfo
                    VisitorInfo info = ContentFactory.createVisitorInfo(null);
                    // Falls back to the stored mobile number when no user name is set, so the
                    // visitor info always carries some identifier.
                    String name = MyApplication.mPreferenceProvider.getUserName();
                    if (StringUtils.isEmpty(name)){
                        name = MyApplication.mPreferenceProvider.getMobile();
                    }

                    //设置nickName，也可以设置其他信息，也可以不设置。
                    info.nickName("" + name).name("" + name).qq("").companyName("").description("").phone("" + MyApplication.mPreferenceProvider.getMobile()).email("");
                    LogUtils.e("TAG", "info=" + JSONUtils.toJsonString(info));
                    //启动会话页面
                    IntentBuilder builder = new IntentBuilder(mContext)
                            .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER");
                    Intent intent = builder.build();
                    intent.putExtra("extra_show_nick", false);
                    intent.putExtra("extra_visitor_info", info);
                    // Builds the avatar URL from the stored photo path. A null result becomes the
                    // text "null" through the "" prefix.
                    intent.putExtra("headIm", "" + NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()));
                    startActivity(intent);
                } else {
                    toast("请重新登录");
                }
                break;
        }
    }
}
