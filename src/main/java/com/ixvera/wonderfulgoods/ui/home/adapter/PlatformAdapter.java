/*
 * Shows platform sections, each with a title and a nested, non-scrolling list of pictures.
 * setContent sets the title and builds a new PlatformPhotoAdapter and layout manager for the
 * nested list. It then splits the bean's comma-separated configValue into picture entries and
 * hands them to that adapter with refreshList.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.home.bean.PlatformBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter extends AFinalRecyclerViewAdapter<PlatformBean> {

    public PlatformAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PlatformViewHolder(m_Inflater.inflate(R.layout.item_platform, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((PlatformViewHolder) holder).setContent(position, getItem(position));
    }

    protected class PlatformViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_top)
        ImageView ivTop;

        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;
        @BindView(R.id.tv_top_title)
        TextView tvTopTitle;


        public PlatformViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void setContent(int position, PlatformBean bean) {
            tvTopTitle.setText(bean.getTitle() + "");

            // A new nested adapter and layout manager are created on each bind, replacing whatever
            // a previous item left on the reused holder.
            PlatformPhotoAdapter adapter = new PlatformPhotoAdapter(m_Activity);
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            rlvPhoto.setLayoutManager(new LinearLayoutManager(m_Activity) {
                @Override
                public boolean canScrollVertically() {
                    // 禁止滚动
                    return false;
                }
            });
            rlvPhoto.setAdapter(adapter);
            rlvPhoto.setFocusable(false);
            List<String> listPriture = new ArrayList<>();
            // An empty or missing configValue leaves listPriture empty, and refreshList is still
            // called, with that empty list.
            if (!StringUtils.isEmpty(bean.getConfigValue())){
                try {
                    // The split is on commas: "a.jpg,b.jpg" gives two entries, "a,,b" keeps an
                    // empty middle entry, and trailing empty entries are dropped.
                    String[] resultSum = (bean.getConfigValue()).split(",");
                    for (int i = 0; i < resultSum.length; i++) {
                        listPriture.add(resultSum[i]);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            adapter.refreshList(listPriture);

        }
    }
}
