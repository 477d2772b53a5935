/*
 * Shows the points shop screen. On init it requests the user's points balance and the shop's
 * category list, then builds an "all" tab plus one tab and one IntegralShoppingMallFragment for
 * each category. Each fragment gets its category id in its arguments bundle. The filter popup does
 * not call the fragments directly: it posts the chosen brand ids and price range as a ScreenBean
 * on RxBus for any subscriber. The rule icon fetches the rule text and opens it in
 * NormalWebViewActivity, and the record link opens ExchangeRecordActivity only after the login
 * check passes.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopFiltrate;
import com.ixvera.wonderfulgoods.ui.home.bean.CommonClassifyBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ScreenBean;
import com.ixvera.wonderfulgoods.ui.home.fragment.IntegralShoppingMallFragment;
import com.ixvera.wonderfulgoods.ui.mine.adapter.HomeTabViewPagerAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.IntegralRuleBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.MyIntegralBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IntegralShoppingMallActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_usable_integral)
    TextView tvUsableIntegral;
    @BindView(R.id.tv_new_integral)
    TextView tvNewIntegral;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rlyt_root)
    RelativeLayout rlytRoot;

    /**
     * Grows in step with mFragmentList, one name per fragment, and both are handed together to the
     * pager adapter.
     */
    private List<String> mTabNames = new ArrayList<>();//xTablayout标签的内容
    private ArrayList<LazyBaseFragments> mFragmentList = new ArrayList<>();//fragment数组

    /**
     * Starts the screen with no extras, so everything it shows comes from the requests made in
     * initData.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, IntegralShoppingMallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_shopping_mall;
    }

    @Override
    protected void initData() {
        // Prepares the filter popup before any click; the filter click reaches it later through
        // the same getInstance(mContext) call.
        PopFiltrate.getInstance(mContext).initPopWindow();
        centerTitle.setText("积分商城");
        getData();
        StyledDialogUtils.getInstance().loading(mContext);
        // The category request runs alongside the balance request started by getData; the tabs are
        // built only when it answers, on every outcome.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACTIVITY_INTEGRAL_SHOP_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseData, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<CommonClassifyBean> cBean = JSONUtils.jsonString2Beans(responseData, CommonClassifyBean.class);
                // The "all" tab is always added first with an empty id. For example, two
                // categories A and B give tabs [全部, A, B] and fragment ids "", idA, idB.
                mTabNames.add("全部");
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "");
                IntegralShoppingMallFragment fragment = new IntegralShoppingMallFragment();
                fragment.setArguments(bundle1);
                mFragmentList.add(fragment);//添加到适配器
                // A null or empty category list leaves only the "all" tab.
                if (null != cBean && cBean.size() > 0) {
                    for (int i = 0; i < cBean.size(); i++) {
                        // Appending "" turns a null name or id into the text "null" instead of
                        // throwing.
                        mTabNames.add(cBean.get(i).getCategoryName() + "");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", cBean.get(i).getId() + "");
                        IntegralShoppingMallFragment mallFragment = new IntegralShoppingMallFragment();
                        mallFragment.setArguments(bundle);
                        mFragmentList.add(mallFragment);
                    }
                }
                // The adapter is set only once both lists are complete; setupWithViewPager then
                // binds the tab strip to the pager's pages.
                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                xTablayout.setupWithViewPager(vpContent);
            }


            // A server error still builds a single "all" tab, so the pager is not left without an
            // adapter.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mTabNames.add("全部");
                Bundle bundle1 = new Bundle();
                bundle1.putString("index", "");
                IntegralShoppingMallFragment fragment = new IntegralShoppingMallFragment();
                fragment.setArguments(bundle1);
                mFragmentList.add(fragment);//添加到适配器
                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                xTablayout.setupWithViewPager(vpContent);
            }

            // A network failure takes the same single-tab fallback as a server error.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                mTabNames.add("全部");
                Bundle bundle1 = new Bundle();
                bundle1.putString("index", "");
                IntegralShoppingMallFragment fragment = new IntegralShoppingMallFragment();
                fragment.setArguments(bundle1);
                mFragmentList.add(fragment);//添加到适配器
                vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragmentList));
                xTablayout.setupWithViewPager(vpContent);
            }
        });
    }

    /**
     * 获取当前的积分数量
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INTEGRAL)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseData, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The net amount fills the usable-points text and the plain amount fills the other
                // text. If parsing yields null, both texts keep their layout values.
                MyIntegralBean bean = JSONUtils.jsonString2Bean(responseData, MyIntegralBean.class);
                if (null != bean) {
                    tvUsableIntegral.setText(bean.getNetMoney() + "");
                    tvNewIntegral.setText(bean.getMoney() + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Shows the server's own message; on network failure a fixed string resource is
                // shown instead.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.iv_integral_rule, R.id.tv_integral_record, R.id.llyt_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_integral_rule:
                getRule();
                break;
            case R.id.tv_integral_record:
                // A false result returns before navigating, so the exchange record screen opens
                // only when the login check passes.
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    return;
                }
                ExchangeRecordActivity.toActivity(mContext);
                break;
            case R.id.llyt_filtrate:
                // The popup is anchored to the root layout and hands its selection back through
                // onSureClick.
                PopFiltrate.getInstance(mContext).showPopWindow(rlytRoot, new PopFiltrate.OnSureClickListener() {
                    @Override
                    public void onSureClick(String breadIds, String area, String startPrice, String endPrice) {
                        // Copies the brand ids and the start and end price into a ScreenBean and
                        // broadcasts it on RxBus, so each listening page can reload with the
                        // filter.
                        ScreenBean bean = new ScreenBean();
                        bean.setBreadIds(breadIds);
                        bean.setStartPrice(startPrice);
                        bean.setEndPrice(endPrice);
                        RxBus.getInstance().post(bean);
                    }
                });
                break;
        }
    }

    /***
     * 获取积分规则
     */
    private void getRule() {
        // Fetched on every tap of the rule icon; nothing is cached between taps.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTEGRAL_RULE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseData, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<IntegralRuleBean> listBean = JSONUtils.jsonString2Beans(responseData, IntegralRuleBean.class);
                // Only the first rule entry is used: its config value goes under "url" and its
                // title under "title", with isHtmlText set to true. An empty or unparseable list
                // opens nothing and shows no message.
                if (null != listBean && listBean.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", listBean.get(0).getConfigValue() + "");
                    bundle.putString("title", listBean.get(0).getTitle() + "");
                    bundle.putBoolean("isHtmlText", true);
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Errors from the rule request are toasted through ToastUtils with the server's
                // message.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
