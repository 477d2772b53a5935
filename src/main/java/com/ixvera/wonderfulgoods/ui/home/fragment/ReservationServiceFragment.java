/*
 * Shows a paged list of bookable shops for one store category, supporting pull-down refresh and
 * pull-up paging. The list comes from ACTIVITY_MAKE_SHOP_LIST and is requested with the stored
 * latitude and longitude. onItemClick handles a tap according to the view that was tapped: the
 * phone icon opens a confirm popup that leads to the dialer, the navigation icon passes the shop's
 * position to an installed map app, and any other view opens ServiceDetailsActivity. The number is
 * kept in mPhoneNumber between onItemClick and the popup's onSureClick, so confirming dials the
 * number tapped most recently.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.PopUitls;
import com.ixvera.wonderfulgoods.ui.home.activity.ServiceDetailsActivity;
import com.ixvera.wonderfulgoods.ui.home.adapter.ReservationServiceAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.ReservationServiceBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReservationServiceFragment extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener<ReservationServiceBean>, PopUitls.OnSureClickListener {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_reservation_service)
    RecyclerView rlvReservationService;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;

    private String mId = "";

    private ReservationServiceAdapter mServiceAdapter;
    private List<ReservationServiceBean> mBeanList = new ArrayList<>();
    private PopUitls mPopUitls;
    /**
     * Phone number of the shop whose phone icon was tapped last. onItemClick sets it and
     * onSureClick reads it, so a confirm dials only what a previous tap stored. Because the field
     * is static, every instance of this fragment shares it.
     */
    private static String mPhoneNumber;
    /**
     * Page number counted from 1. Pull-down resets it to 1, pull-up raises it before requesting,
     * and a failed later page steps it back.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_reservation_service, null);
    }

    @Override
    public void initView() {
        // Reads the id with no default, so the arguments Bundle must be set. The value is sent as
        // storeCateId.
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {

        // Registering this fragment as the sure-click listener sends the popup's confirm action to
        // onSureClick.
        mPopUitls = PopUitls.getInstance(mContext);
        mPopUitls.setOnSureClickListener(this);

        // The refresh layout and adapter are set up before the first request, because its
        // callbacks use stfRefresh and mServiceAdapter.
        initRefreshLayout();
        initRecyclerView();

        getReservationServiceData();
    }

    /**
     * @Description 预约服务列表接口
     */
    private void getReservationServiceData() {
        StyledDialogUtils.getInstance().loading(mContext);

        // lat and lng are read from MyApplication.mPreferenceProvider each time a request is
        // built, so each page uses the position stored at that moment.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ACTIVITY_MAKE_SHOP_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("storeCateId", "" + mId)
                .addParam("pageSize", "" + Constants.page_size)
                .addParam("lat", "" + MyApplication.mPreferenceProvider.getLatitude())
                .addParam("lng", "" + MyApplication.mPreferenceProvider.getLongitude())
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows are read from the "pageList" array of the response data, and null
                        // and an empty list are handled alike below.
                        List<ReservationServiceBean> mServiceBeans = JSONUtils.parserArray(data, "pageList", ReservationServiceBean.class);
                        // Page 1 replaces the rows. If it is empty, the no-data view is shown, the
                        // list is cleared and the footer is marked as having no more data. Later
                        // pages append, or on an empty result mark no more data and leave mPage at
                        // that page.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (mServiceBeans != null && mServiceBeans.size() > 0) {
                                mServiceAdapter.refreshList(mServiceBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mServiceAdapter.clear();
                            }
                        } else {
                            if (mServiceBeans != null && mServiceBeans.size() > 0) {
                                stfRefresh.finishLoadMore();
                                mServiceAdapter.appendToList(mServiceBeans);
                            } else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page clears the list. A failed later page keeps loaded
                        // items, steps mPage back and stops the load-more spinner.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mServiceAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // When a network failure hits a later page, mPage drops back by one, for
                        // example from 3 to 2, so the next pull-up requests page 3 again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mServiceAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * @Description 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvReservationService.setLayoutManager(manager);
        mServiceAdapter = new ReservationServiceAdapter(mContext);
        rlvReservationService.setAdapter(mServiceAdapter);
        // Taps on a row and on its child views come back to onItemClick, which tells them apart by
        // view id.
        mServiceAdapter.setOnItemClickListener(this);
    }

    /**
     * @Description 下拉刷新和加载更多设置
     */
    private void initRefreshLayout() {
        // Pull-down requests page 1 and replaces the list. Pull-up increments first, so from page
        // 1 the next request carries pageNo=2.
        stfRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getReservationServiceData();
        });
        stfRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getReservationServiceData();
        });
    }

    @Override
    public void onItemClick(View view, int position, ReservationServiceBean data) {
        if (view.getId() == R.id.iv_phone) {
            mPhoneNumber = data.getShopPhone();
            // The popup text is a prompt, a blank line, then the number, and the popup is anchored
            // to llytRoot.
            mPopUitls.initPopWindow("拨打客服电话 \n\n" + mPhoneNumber, R.drawable.pop_layout_background);
            PopUitls.getInstance(mContext).showPopWindow(llytRoot);
        } else if (view.getId() == R.id.iv_navigation) {
            // Map apps are tried in order. The first package checked gets a navi URI with the
            // shop's lat, lon and address as keywords. The second is tried only if the first is
            // absent, and with neither installed only a toast appears.
            if (isInstalled("com.autonavi.minimap")) {
                //高德地图
                StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
                stringBuffer.append("&lat=").append(data.getLat());
                stringBuffer.append("&lon=").append(data.getLng());
                stringBuffer.append("&keywords=" + data.getShopAddress());
                stringBuffer.append("&dev=").append(0);
                stringBuffer.append("&style=").append(2);
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                // Setting the package makes this VIEW intent open in that app only.
                intent.setPackage("com.autonavi.minimap");
                mContext.startActivity(intent);
            } else if (isInstalled("com.baidu.BaiduMap")) {
                //百度地图
                Intent intent = new Intent();
                // The direction URI carries the destination as "latlng:lat,lng|name:address",
                // along with driving mode and this app's package name as src.
                intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                        data.getLat() + "," + data.getLng() + "|name:" + data.getShopAddress() + "&mode=driving&src=" + mContext.getPackageName()));
                mContext.startActivity(intent);
            } else {
                ToastUtils.show(mContext, "请安装高德地图");
            }
        } else {
            //点击Item
            Bundle bundle = new Bundle();
            // A tap anywhere else on the row passes the shop id as a String to
            // ServiceDetailsActivity.
            bundle.putString("id", "" + data.getId());
            MyApplication.openActivity(mContext, ServiceDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, ReservationServiceBean data) {

    }

    /**
     * 判断手机是否安装了指定包名的应用
     */
    private boolean isInstalled(String uri) {
        // Scans the installed-package list for an exact package-name match and stops at the first
        // hit. A null list counts as not installed.
        PackageManager manager = mContext.getPackageManager();
        List<PackageInfo> info = manager.getInstalledPackages(0);
        boolean isNavInstalled = false;
        if (info == null) {
            return isNavInstalled;
        }
        for (int i = 0; i < info.size(); i++) {
            if (info.get(i).packageName.equals(uri)) {
                isNavInstalled = true;
                break;
            }
        }
        return isNavInstalled;
    }

    @Override
    public void onSureClick() {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call. The number is the one stored by the last phone-icon tap.
        Uri uri = Uri.parse("tel:" + mPhoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
