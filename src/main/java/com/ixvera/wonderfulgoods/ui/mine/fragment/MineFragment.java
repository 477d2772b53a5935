/*
 * Shows the signed-in user's profile page: name, invite code, avatar, badges with pending order
 * counts, and a list of feature entries that each open another screen. Each time the fragment
 * resumes it either starts two separate network requests (profile and order counts) or, when the
 * login check fails, resets the views to a logged-out state. The profile response is kept in
 * mDataBean, which later decides which of the two entry tables fills the list and supplies the
 * invite code for some taps. Taps are handled in three places: a listener for the nine-entry
 * table, an anonymous listener for the eight-entry table, and a ButterKnife handler for the header
 * and order views.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.message.activity.MessageActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddressManagerActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.CollectionActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.DiscountActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.FootprintActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.HelpActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.MyIntegralActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.QrCodeActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.RetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SettingActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SignInActivity;
import com.ixvera.wonderfulgoods.ui.mine.adapter.MineAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderNumberBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.PersonDataBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

public class MineFragment extends LazyBaseFragments implements MineAdapter.OnItemClickListener {
    private static final String TAG = "MineFragment";

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.llyt_copy)
    LinearLayout llytCopy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.iv_right_white)
    ImageView ivRightWhite;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.llyt_order)
    LinearLayout llytOrder;
    @BindView(R.id.rlv_mine)
    RecyclerView rlvMine;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_deliver_num)
    TextView tvDeliverNum;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiver_num)
    TextView tvReceiverNum;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_after_sale_num)
    TextView tvAfterSaleNum;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_evaluate_num)
    TextView tvEvaluateNum;


    @BindView(R.id.rlyt_pay)
    RelativeLayout rlytPay;
    @BindView(R.id.rlyt_deliver)
    RelativeLayout rlytDeliver;
    @BindView(R.id.rlyt_receiver)
    RelativeLayout rlytReceiver;
    @BindView(R.id.rlyt_after_sale)
    RelativeLayout rlytAfterSale;
    @BindView(R.id.rlyt_evaluate)
    RelativeLayout rlytEvaluate;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    /**
     * Entry table used when the profile's user type is "1". Each row is {id, label, icon
     * resource}, and the id matches the row's position, so onItemClick below switches on these
     * positions; this table has the distribution entry at position 3, which shifts every later
     * entry down by one compared with mineObject2.
     */
    private Object[][] mineObject = {
            {0, "每日签到", R.mipmap.ic_sign_in},
            {1, "我的积分", R.mipmap.ic_integral},
            {2, "我的优惠券", R.mipmap.ic_discount_coupon},
            {3, "我的分销", R.mipmap.ic_distribution},
            {4, "我的收藏", R.mipmap.ic_shopping_mall},
            {5, "我的足迹", R.mipmap.ic_mine_foot},
            {6, "地址管理", R.mipmap.ic_address},
            {7, "帮助中心", R.mipmap.ic_help},
            {8, "邀请好友", R.mipmap.ic_invite_friends},
    };
    /**
     * Entry table for all other cases, including logged out and no profile loaded. It has no
     * distribution entry, so the same feature sits one position earlier than in mineObject: for
     * example, the collection entry is position 4 there and position 3 here.
     */
    private Object[][] mineObject2 = {
            {0, "每日签到", R.mipmap.ic_sign_in},
            {1, "我的积分", R.mipmap.ic_integral},
            {2, "我的优惠券", R.mipmap.ic_discount_coupon},
            {3, "我的收藏", R.mipmap.ic_shopping_mall},
            {4, "我的足迹", R.mipmap.ic_mine_foot},
            {5, "地址管理", R.mipmap.ic_address},
            {6, "帮助中心", R.mipmap.ic_help},
            {7, "邀请好友", R.mipmap.ic_invite_friends},
    };

    /**
     * Last parsed profile, shared by the network callbacks, initRecyclerView and the click
     * handlers. It is null when logged out, before the first response arrives, or when a response
     * fails to parse; an error response leaves the previous value in place.
     */
    private PersonDataBean mDataBean;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout is inflated without a parent and stored in the inherited mRootView field.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from another screen reloads the profile and the
        // counts.
        super.onResume();
        if (LoginCheckUtils.checkUserIsLogin(mContext)) {
            // The two requests are independent and their callbacks may arrive in either order;
            // this is harmless because they update different views.
            getPersonData();
            getOrderNum();
        } else {
            // Clearing the profile here makes initRecyclerView below pick the eight-entry table
            // and makes the invite taps fall into their null branch.
            mDataBean = null;
            tvName.setText("未登录");
            tvInvite.setText("邀请码：---");
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            initRecyclerView();

            // GONE removes the badges from the layout; a later order-count response sets them to
            // VISIBLE or INVISIBLE instead.
            tvPayNum.setVisibility(View.GONE);
            tvDeliverNum.setVisibility(View.GONE);
            tvReceiverNum.setVisibility(View.GONE);
            tvAfterSaleNum.setVisibility(View.GONE);
            tvEvaluateNum.setVisibility(View.GONE);
        }
    }

    /**
     * 获取个人资料
     */
    private void getPersonData() {
        // Builds an asynchronous GET to the profile endpoint; the callbacks below update views
        // directly.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INFO).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parse result may be null, in which case the header views keep whatever they
                // showed before.
                mDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                if (mDataBean != null) {
                    tvName.setText(mDataBean.getNickname() + "");
                    tvInvite.setText("邀请码：" + mDataBean.getInviterNum());
                    // The avatar path is turned into a full URL by createPhotoUrl, and the default
                    // header image is passed as the placeholder.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDataBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                    // Nickname, avatar and mobile are stored as strings in the preference
                    // provider; concatenating with "" turns a null value into the text "null".
                    MyApplication.mPreferenceProvider.setUserName("" + mDataBean.getNickname());
                    MyApplication.mPreferenceProvider.setPhoto("" + mDataBean.getAvatar());
                    MyApplication.mPreferenceProvider.setMobile("" + mDataBean.getMobile());
                }
                // Rebuilt after every outcome, including errors and failures, so the list always
                // reflects the current mDataBean.
                initRecyclerView();
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // mDataBean is not touched here, so the list is built from the previous profile if
                // one was loaded.
                initRecyclerView();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                initRecyclerView();
            }
        });
    }

    /**
     * 获取订单数量
     */
    private void getOrderNum() {
        // Builds an asynchronous GET to the order-count endpoint; on error or failure only the
        // loading dialog is dismissed and the badges keep their previous state.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_NUM).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                OrderNumberBean bean = JSONUtils.jsonString2Bean(data, OrderNumberBean.class);
                if (bean != null) {
                    // The same rule is applied to all five counters: a count above 99 shows "+99",
                    // a count from 1 to 99 shows the number, and zero or less hides the badge with
                    // INVISIBLE so it still takes up its space. For example, 150 shows "+99", 7
                    // shows "7" and 0 hides the badge.
                    if (bean.getPendingPayment() > 0) {
                        tvPayNum.setVisibility(View.VISIBLE);
                        if (bean.getPendingPayment() > 99) {
                            tvPayNum.setText("+99");
                        } else {
                            tvPayNum.setText(bean.getPendingPayment() + "");
                        }
                    } else {
                        tvPayNum.setVisibility(View.INVISIBLE);
                    }

                    if (bean.getToBeDelivered() > 0) {
                        tvDeliverNum.setVisibility(View.VISIBLE);
                        if (bean.getToBeDelivered() > 99) {
                            tvDeliverNum.setText("+99");
                        } else {
                            tvDeliverNum.setText(bean.getToBeDelivered() + "");
                        }
                    } else {
                        tvDeliverNum.setVisibility(View.INVISIBLE);
                    }

                    if (bean.getInbound() > 0) {
                        tvReceiverNum.setVisibility(View.VISIBLE);
                        if (bean.getInbound() > 99) {
                            tvReceiverNum.setText("+99");
                        } else {
                            tvReceiverNum.setText(bean.getInbound() + "");
                        }
                    } else {
                        tvReceiverNum.setVisibility(View.INVISIBLE);
                    }

                    if (bean.getReturns() > 0) {
                        tvAfterSaleNum.setVisibility(View.VISIBLE);
                        if (bean.getReturns() > 99) {
                            tvAfterSaleNum.setText("+99");
                        } else {
                            tvAfterSaleNum.setText(bean.getReturns() + "");
                        }
                    } else {
                        tvAfterSaleNum.setVisibility(View.INVISIBLE);
                    }

                    if (bean.getOrderOk() > 0) {
                        tvEvaluateNum.setVisibility(View.VISIBLE);
                        if (bean.getOrderOk() > 99) {
                            tvEvaluateNum.setText("+99");
                        } else {
                            tvEvaluateNum.setText(bean.getOrderOk() + "");
                        }
                    } else {
                        tvEvaluateNum.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * 初始化功能的RecyclerView
     */
    private void initRecyclerView() {
        // A new layout manager and adapter are created on every call, so each profile response or
        // logout replaces the whole list instead of updating it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvMine.setLayoutManager(manager);
        // Only a loaded profile whose user type is exactly the string "1" gets the nine-entry
        // table with this fragment as listener; a null profile or any other type gets the
        // eight-entry table.
        if (mDataBean != null && "1".equals(mDataBean.getUserType())) {
            MineAdapter adapter = new MineAdapter(mContext, mineObject);
            rlvMine.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            MineAdapter adapter = new MineAdapter(mContext, mineObject2);
            rlvMine.setAdapter(adapter);
            // This listener matches positions in mineObject2, which are one lower than in
            // mineObject from the collection entry onwards.
            adapter.setOnItemClickListener(new MineAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object[] item) {
                    // Every entry requires login; when the check fails, the method returns without
                    // opening anything.
                    if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    switch (position) {
                        case 0:
                            //每日签到
                            MyApplication.openActivity(mContext, SignInActivity.class);
                            break;
                        case 1:
                            //我的积分
                            MyApplication.openActivity(mContext, MyIntegralActivity.class);
                            break;
                        case 2:
                            //我的优惠券
                            MyApplication.openActivity(mContext, DiscountActivity.class);
                            break;
                        case 3:
                            //我的收藏
                            MyApplication.openActivity(mContext, CollectionActivity.class);
                            break;
                        case 4:
                            //我的足迹
                            MyApplication.openActivity(mContext, FootprintActivity.class);
                            break;
                        case 5:
                            //地址管理
                            MyApplication.openActivity(mContext, AddressManagerActivity.class);
                            break;
                        case 6:
                            //帮助中心
                            MyApplication.openActivity(mContext, HelpActivity.class);
                            break;
                        case 7:
                            //邀请好友
                            if (mDataBean == null) {
                                getPersonData();
                                ToastUtils.show(mContext, "数据异常，请稍后再试...");
                                return;
                            }
                            // The invite code is passed under the key "code"; concatenating with
                            // "" turns a null code into the text "null".
                            bundle.putString("code", mDataBean.getInviterNum() + "");
                            MyApplication.openActivity(mContext, QrCodeActivity.class, bundle);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    /**
     * Handles taps on the nine-entry table (mineObject), whose positions run from 0 to 8.
     */
    @Override
    public void onItemClick(View view, int position, Object[] item) {
        // Same login gate as the eight-entry listener: no entry opens for a user who fails the
        // check.
        if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
            return;
        }
        // The bundle is created for every tap but only filled and passed for the distribution and
        // invite entries.
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                //每日签到
                MyApplication.openActivity(mContext, SignInActivity.class);
                break;
            case 1:
                //我的积分
                MyApplication.openActivity(mContext, MyIntegralActivity.class);
                break;
            case 2:
                //我的优惠券
                MyApplication.openActivity(mContext, DiscountActivity.class);
                break;
            case 3:
                //我的分销
                if (mDataBean == null) {
                    getPersonData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                bundle.putString("code", mDataBean.getInviterNum() + "");
                MyApplication.openActivity(mContext, RetailActivity.class, bundle);
                break;
            case 4:
                //我的收藏
                MyApplication.openActivity(mContext, CollectionActivity.class);
                break;
            case 5:
                //我的足迹
                MyApplication.openActivity(mContext, FootprintActivity.class);
                break;
            case 6:
                //地址管理
                MyApplication.openActivity(mContext, AddressManagerActivity.class);
                break;
            case 7:
                //帮助中心
                MyApplication.openActivity(mContext, HelpActivity.class);
                break;
            case 8:
                //邀请好友
                if (mDataBean == null) {
                    getPersonData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                bundle.putString("code", mDataBean.getInviterNum() + "");
                MyApplication.openActivity(mContext, QrCodeActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the header, toolbar and order views. Of these, only the profile info area checks
     * login here; settings, messages, copy and the order views open without that check in this
     * method.
     */
    @OnClick({R.id.iv_message, R.id.iv_setting, R.id.llyt_copy, R.id.llyt_info, R.id.tv_order, R.id.rlyt_pay, R.id.rlyt_deliver, R.id.rlyt_receiver, R.id.rlyt_after_sale, R.id.rlyt_evaluate})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The "index" values passed to OrderListActivity are not in click order: all orders 0, pay
        // 1, deliver 2, receiver 3, evaluate 4, after-sale 6.
        switch (view.getId()) {
            case R.id.iv_setting:
                //设置页面
                SettingActivity.toActivity(mContext);
                break;
            case R.id.llyt_info:
                //个人资料
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                PersonInfoActivity.toActivity(mContext);
                break;
            case R.id.llyt_copy:
                //复制邀请码
                copy(tvInvite.getText().toString().trim().replace("邀请码：", ""));
                break;
            case R.id.tv_order:
                //订单
                bundle.putInt("index", 0);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.rlyt_pay:
                //待支付
                bundle.putInt("index", 1);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.rlyt_deliver:
                //待发货
                bundle.putInt("index", 2);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.rlyt_receiver:
                //待收货
                bundle.putInt("index", 3);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.rlyt_after_sale:
                //售后
                bundle.putInt("index", 6);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.rlyt_evaluate:
                //待评价
                bundle.putInt("index", 4);
                MyApplication.openActivity(mContext, OrderListActivity.class, bundle);
                break;
            case R.id.iv_message:
                //消息
                MessageActivity.toActivity(mContext);
                break;
        }
    }


    /**
     * Puts the given text on the system clipboard as plain text with the fixed label "Label",
     * replacing the current clip, then shows a toast.
     */
    private void copy(String code) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", code);
        cmb.setPrimaryClip(clipData);
        toast("复制成功");
    }


    @OnClick(R.id.llyt_info)
    public void onViewClicked() {

    }
}
