/*
 * Hosts four tab fragments in a ViewPager kept in step with a RadioGroup tab bar. The RadioGroup
 * holds the selection: showItem checks a button, the check listener recolours the buttons and
 * moves the pager, and page swipes call showItem to close the loop. The starting tab comes from
 * the "currentItem" extra, both at creation and in onNewIntent when toActivityToCurrentItem brings
 * an existing instance forward. Integer events from RxBus are received while the screen lives and
 * disposed in onDestroy.
 */
package com.ixvera.wonderfulgoods;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.wonderfulgoods.adapter.MainViewPagerAdapter;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.ui.classify.fragment.ClassifyFragment;
import com.ixvera.wonderfulgoods.ui.home.fragment.HomeFragment;
import com.ixvera.wonderfulgoods.ui.mine.fragment.MineFragment;
import com.ixvera.wonderfulgoods.ui.shopcar.fragment.ShopCartragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Launcher: home, classify, cart and mine tabs in a ViewPager under a bottom tab bar. The RxBus
 * events 1001 (goods detail's cart button) and 1002 (the empty cart's shopping button) switch to
 * the cart and the home tab.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    private Disposable mDisposable;

    /**
     * Brings the main screen back to the front, closing the screens above it, on tab item.
     */
    public static void toActivityToCurrentItem(Context context, int item) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("currentItem", item);
        // CLEAR_TOP finishes the activities above an existing MainActivity, and SINGLE_TOP hands
        // the intent to onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new ShopCartragment());
        fragments.add(new MineFragment());
        // Keeping every page alive means switching tabs never recreates a fragment's view.
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setAdapter(new MainViewPagerAdapter(getSupportFragmentManager(), fragments));
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }
        });
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Child index i is taken as page index i, so the group's children must be exactly the
            // four RadioButtons in fragment order.
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                // The checked button takes the theme colour and the others an opaque grey.
                button.setTextColor(button.isChecked() ? getResources().getColor(R.color.theme) : 0xFF666666);
                if (button.isChecked()) {
                    // false skips the scroll animation; the onPageSelected that follows calls
                    // showItem on a button already checked, which does not fire this listener
                    // again, so the loop ends.
                    vpMain.setCurrentItem(i, false);
                }
            }
        });
        showItem(getIntent().getIntExtra("currentItem", 0));
        mDisposable = RxBus.getInstance().toObservable(Integer.class).subscribe(code -> {
            if (code == 1001) {
                showItem(2);
            } else if (code == 1002) {
                showItem(0);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra, the page currently shown stays selected.
        showItem(intent.getIntExtra("currentItem", vpMain.getCurrentItem()));
    }

    private void showItem(int item) {
        ((RadioButton) rgTab.getChildAt(item)).setChecked(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
