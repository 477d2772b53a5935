/*
 * Success page that closes ApplyWithdrawActivity as soon as it is set up and finishes itself when
 * tv_confirm is tapped.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;

/**
 * 提交成功: shown once a withdrawal is applied. The apply screen is closed, so going back leads
 * to the screen before it.
 */
public class SubmitSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initData() {
        initTitle("提交成功");
        // Runs during setup, so the apply screen is already gone whether or not the user ever taps
        // confirm.
        AppManager.getInstance().finishActivity(ApplyWithdrawActivity.class);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        finish();
    }
}
