/*
 * Shows a help screen: one GET request fills two lists of help entries and two contact rows, a
 * tapped entry opens a web page, and the contact rows start either a phone dialer or a
 * customer-service chat. initData sets the title and starts the request. It then gives each
 * CustomRecyclerView a vertical LinearLayoutManager and an adapter with a click listener. The
 * callback in getData parses a HelpBean, writes the first contact entries into the text views and
 * pushes both lists into the adapters. onViewClicked handles the contact rows, and the phone row
 * dials whatever number getData last wrote into tvPhone.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HelpExchangeAdapter;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HelpNormalAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.HelpBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

import java.io.IOException;

import okhttp3.Call;

/**
 * 帮助中心
 */
public class HelpActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rlyt_phone)
    RelativeLayout rlytPhone;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rlyt_message)
    RelativeLayout rlytMessage;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_normal)
    CustomRecyclerView rlvNormal;
    @BindView(R.id.rlv_exchange)
    CustomRecyclerView rlvExchange;
    /**
     * Both adapters are created in initData and refilled only by getData's success callback;
     * tapping an item in either list leads to the same web page activity.
     */
    private HelpNormalAdapter mNormalAdapter;//常见问题
    private HelpExchangeAdapter mExchangeAdapter;//交易问题

    @Override
    protected void initData() {
        initTitle("帮助中心");
        getData();
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        rlvNormal.setLayoutManager(manager1);
        mNormalAdapter = new HelpNormalAdapter(mContext);
        rlvNormal.setAdapter(mNormalAdapter);
        mNormalAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HelpBean.常见问题Bean>() {
            @Override
            public void onItemClick(View view, int postion, HelpBean.常见问题Bean bean) {
                // The bundle carries the item's config value under "url", its title and
                // isHtmlText=true; the + "" turns a null value into the text "null", so the extras
                // are never null.
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getConfigValue() + "");
                bundle.putString("title", bean.getTitle() + "");
                bundle.putBoolean("isHtmlText", true);
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int postion, HelpBean.常见问题Bean bean) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvExchange.setLayoutManager(manager);
        mExchangeAdapter = new HelpExchangeAdapter(mContext);
        rlvExchange.setAdapter(mExchangeAdapter);
        // Handled the same way as the common-question list, with the same bundle keys; long-clicks
        // are ignored in both lists.
        mExchangeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HelpBean.交易问题Bean>() {
            @Override
            public void onItemClick(View view, int postion, HelpBean.交易问题Bean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getConfigValue() + "");
                bundle.putString("title", bean.getTitle() + "");
                bundle.putBoolean("isHtmlText", true);
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int postion, HelpBean.交易问题Bean bean) {

            }
        });
    }

    /**
     * All three callbacks dismiss the loading dialog; on error or network failure nothing else
     * changes, so the contact rows and lists keep their layout contents.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_HELP_LIST)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                HelpBean helpBean = JSONUtils.jsonString2Bean(data, HelpBean.class);
                if (helpBean != null) {
                    // Only element 0 of each contact list is shown. A null or empty list leaves
                    // both text views untouched, and with two entries the second one is ignored.
                    if (helpBean.get联系客服() != null && helpBean.get联系客服().size() > 0) {
                        tvPhone.setText(helpBean.get联系客服().get(0).getConfigValue() + "");
                        tvPhoneTitle.setText(helpBean.get联系客服().get(0).getTitle() + "");
                    }
                    if (helpBean.get客服在线时间() != null && helpBean.get客服在线时间().size() > 0) {
                        tvMessage.setText(helpBean.get客服在线时间().get(0).getConfigValue() + "");
                        tvMessageTitle.setText(helpBean.get客服在线时间().get(0).getTitle() + "");
                    }

                    // The lists go to the adapters exactly as parsed, with no null check on them
                    // here.
                    mNormalAdapter.refreshList(helpBean.get常见问题());
                    mExchangeAdapter.refreshList(helpBean.get交易问题());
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }


    @OnClick({R.id.tv_purchase, R.id.tv_register, R.id.rlyt_phone, R.id.rlyt_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_message:
                // The chat needs ChatClient to have logged in before; otherwise the user sees a
                // toast asking them to log in again and no intent is built.
                if (!ChatClient.getInstance().isLoggedInBefore()) {
                    toast("请重新登录");
                    return;
                }
                // 客服会话的访客信息，用户名为空时用手机号代替
                VisitorInfo visitorInfo = ContentFactory.createVisitorInfo(null);
                // Example: the stored user name is empty and the mobile is set, so nickName and
                // name both become the mobile. If both are null, name + "" gives "null".
                String name = MyApplication.mPreferenceProvider.getUserName();
                if (StringUtils.isEmpty(name)) {
                    name = MyApplication.mPreferenceProvider.getMobile();
                }
                visitorInfo.nickName(name + "").name(name + "").qq("")
                        .companyName("").description("").phone(MyApplication.mPreferenceProvider.getMobile() + "").email("");

                // The chat intent carries the visitor info, extra_show_nick=false and a headIm URL
                // built from the stored photo by NetUrlUtils.createPhotoUrl.
                Intent intent = new IntentBuilder(mContext)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .build();
                intent.putExtra("extra_visitor_info", visitorInfo);
                intent.putExtra("extra_show_nick", false);
                intent.putExtra("headIm", NetUrlUtils.createPhotoUrl(MyApplication.mPreferenceProvider.getPhoto()) + "");
                startActivity(intent);
                break;
            case R.id.rlyt_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The number is the trimmed text of tvPhone, so before a successful load it is
                // whatever the layout shows.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString().trim()));
                startActivity(intent1);
                break;

        }
    }
}
