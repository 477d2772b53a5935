/*
 * Shows a list of picture paths, with each row loading one picture through ImageUtils. Binding
 * goes from onBindCustomerViewHolder to PhotoViewHolder.setContent, which both loads the picture
 * and sets the row's tap listener. The tap hands EnlargePhotoActivity the whole list along with
 * the tapped position, so the viewer receives every picture and not just the one tapped.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.ui.EnlargePhotoActivity;

import java.util.ArrayList;

/**
 * The qualification pictures of one platform entry, one per row. A tap opens them enlarged at the
 * tapped one.
 */
public class PlatformPhotoAdapter extends AFinalRecyclerViewAdapter<String> {

    public PlatformPhotoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView adds the row itself.
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_platform_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((PhotoViewHolder) holder).setContent(position, getItem(position));
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(int position, String photo) {
            // Each path is first turned into a full URL; ic_default_wide is passed as the fallback
            // picture.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(photo), ivPhoto, m_Activity, R.mipmap.ic_default_wide);
            // Replaced on every bind, so a recycled row always opens at its current position.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                // The row index at bind time; for example tapping the third row opens the viewer
                // at index 2.
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                // A fresh ArrayList copy is sent, because putStringArrayListExtra needs an
                // ArrayList, and the copy keeps later adapter changes out of the intent.
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, new ArrayList<>(getList()));
                m_Activity.startActivity(intent);
            });
        }
    }
}
