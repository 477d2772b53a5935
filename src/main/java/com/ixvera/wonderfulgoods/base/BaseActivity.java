/*
 * Gives every screen one creation sequence: register with AppManager, inflate the layout, colour
 * the status bar, bind views with ButterKnife, then call initData, so subclasses can use bound
 * fields there. onDestroy unregisters before the framework teardown. Helpers show a toast and fill
 * the shared title bar.
 */
package com.ixvera.wonderfulgoods.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;

/**
 * Base of every screen: sets the layout from getLayoutId, binds the views, then calls initData.
 * The screen is registered with AppManager while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // setContentView must come before ButterKnife.bind, since binding looks views up in the
        // inflated layout; initData runs last for the same reason.
        setContentView(getLayoutId());
        // getStatusBarColor returns a colour resource id, which is resolved here to a colour
        // value; subclasses override it for another colour.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Colour resource of the status bar.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Shows the title in the included title bar (center_title); its rl_back closes the screen.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.center_title)).setText(title);
        // The layout must include views with the ids center_title and rl_back; otherwise
        // findViewById returns null and these calls throw NullPointerException.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }
}
