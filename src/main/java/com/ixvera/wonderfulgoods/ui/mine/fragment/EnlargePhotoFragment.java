/*
 * Shows one photo of the enlarged-photo viewer: getInstance stores the page's url in the
 * arguments, and initData loads that url into the image view and makes a tap on it finish the
 * hosting activity.
 */
package com.ixvera.wonderfulgoods.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;

import java.util.List;

/**
 * One page of EnlargePhotoActivity: the photo fitted to the screen. A tap closes the viewer.
 */
public class EnlargePhotoFragment extends LazyBaseFragments {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * photos is the viewer's whole set; a page shows only its own url.
     */
    public static EnlargePhotoFragment getInstance(String url, List<String> photos) {
        EnlargePhotoFragment fragment = new EnlargePhotoFragment();
        Bundle bundle = new Bundle();
        // Only the url goes into the Bundle, so a page recreated from its arguments still knows
        // which photo to show.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_enlarge_photo, null);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The stored value is first turned into a full address by NetUrlUtils.createPhotoUrl, and
        // ic_default_pic is passed as the fallback picture.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getArguments().getString("url")), ivPhoto, mContext, R.mipmap.ic_default_pic);
        ivPhoto.setOnClickListener(v -> mContext.finish());
    }
}
