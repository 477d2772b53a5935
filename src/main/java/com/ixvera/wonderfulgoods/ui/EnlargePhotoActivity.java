/*
 * Shows a swipeable full-screen gallery of the photos passed in the launching intent, opening at a
 * chosen index. Each page is an EnlargePhotoFragment built from one photo path plus the whole
 * list. The inner adapter reads the activity's list, so the page count always matches it.
 */
package com.ixvera.wonderfulgoods.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.ui.mine.fragment.EnlargePhotoFragment;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class EnlargePhotoActivity extends BaseActivity {


    private int mIndex = 0;
    private List<String> mPhotos = new ArrayList<>();
    private SimpleFragmentAdapter mAdapter;

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enlarge_photo;
    }

    @Override
    protected void initData() {
        initTitle("查看图片");

        // An absent index gives 0, the first page; with three photos, index 2 opens the last one.
        mIndex = getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
        mPhotos = getIntent().getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);

        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        previewPager.setAdapter(mAdapter);
        previewPager.setCurrentItem(mIndex);
    }


    public class SimpleFragmentAdapter extends FragmentPagerAdapter {
        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets the full list as well as its own path, e.g. page 1 of [a, b] gets b
            // and [a, b].
            return EnlargePhotoFragment.getInstance(mPhotos.get(position), mPhotos);
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }
    }

}
