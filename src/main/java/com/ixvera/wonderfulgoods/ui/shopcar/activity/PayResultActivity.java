/*
 * Shows the outcome screen after a payment. On setup it titles the page, stamps the current time,
 * and shows the pay type from the "orderType" intent extra when one is present. Its buttons go to
 * the main screen with item 0, open the order list, or close the screen. toActivity sends no
 * extras, so when it is the caller, the pay type label keeps the layout's own text.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;

/**
 * 类描述：支付结果
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * Overwritten in initData by getStringExtra, which yields null when the "orderType" extra is
     * absent.
     */
    private String mPayType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * Sends a bare intent, so initData finds no "orderType" extra on this path.
     */
    public static void toActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, PayResultActivity.class));
    }

    @Override
    protected void initData() {
        centerTitle.setText("支付结果");
        tvPayTime.setText(AppDate.getCurrentTime() + "");
        mPayType = getIntent().getStringExtra("orderType");
        // The label is changed only when StringUtils.isEmpty rejects the value; otherwise the
        // layout's text stays.
        if (!StringUtils.isEmpty(mPayType)) {
            tvPayType.setText(mPayType + "");
        }
    }

    /**
     * Both buttons share one handler and are told apart by view id; any other id does nothing.
     */
    @OnClick({R.id.tv_back_home, R.id.tv_check_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                MainActivity.toActivityToCurrentItem(mContext, 0);
                break;
            case R.id.tv_check_order:
                MyApplication.openActivity(mContext, OrderListActivity.class);
                break;
        }
    }

    /**
     * The back area only finishes this screen, returning to whatever activity sits below it.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
