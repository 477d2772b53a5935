/*
 * Shows a fixed list of cities and stores the tapped one in the app preferences. initData fills a
 * ListView from CITIES; a tap writes both the name and the matching entry of CODES through
 * MyApplication.mPreferenceProvider, then finishes, so the screen beneath can read the new values
 * once this one closes.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.R;

/**
 * City list. A tap keeps the city name and its area code, which HomeFragment shows and goods
 * detail sends as cityCode, and closes the screen.
 */
public class CitySelectActivity extends BaseActivity {

    /**
     * Parallel to CODES: index i of one belongs to index i of the other, so both arrays must keep
     * the same length and order.
     */
    private static final String[] CITIES = {"北京市", "上海市", "天津市", "重庆市", "广州市", "深圳市",
            "杭州市", "南京市", "苏州市", "成都市", "武汉市", "西安市", "长沙市", "郑州市", "青岛市"};
    /**
     * Looked up by the same position as CITIES; for example tapping row 1 stores 上海市 together with
     * 310100.
     */
    private static final String[] CODES = {"110100", "310100", "120100", "500100", "440100", "440300",
            "330100", "320100", "320500", "510100", "420100", "610100", "430100", "410100", "370200"};

    @BindView(R.id.lv_city)
    ListView lvCity;

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CitySelectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected void initData() {
        initTitle("选择城市");
        lvCity.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, CITIES));
        // position indexes straight into both arrays; it is always in range because the adapter is
        // built from CITIES itself.
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            MyApplication.mPreferenceProvider.setCity(CITIES[position]);
            MyApplication.mPreferenceProvider.setCityCode(CODES[position]);
            finish();
        });
    }
}
