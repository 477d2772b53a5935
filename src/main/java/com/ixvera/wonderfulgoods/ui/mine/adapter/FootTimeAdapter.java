/*
 * Shows browsing history grouped by day. Each row shows the day's create time with 00:00:00
 * removed, plus a non-scrolling three-column grid of that day's goods, built as a new
 * FootContentAdapter on each bind. The outer adapter owns the select-mode flag and passes it into
 * each inner grid when its row binds, so setShowSelect here refreshes all rows. Taps inside a grid
 * go to OnFootSelectCallback with the day row position, the tapped goods index and the day's
 * FootBean, not to the inherited item listener.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.ui.mine.bean.FootBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

public class FootTimeAdapter extends AFinalRecyclerViewAdapter<FootBean> {
    /**
     * Receives goods taps from all inner grids; while it is null, taps do nothing.
     */
    private OnFootSelectCallback mOnFootSelectCallback;

    private boolean isShowSelect;
    public FootTimeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        FootViewHolder holder = new FootViewHolder(m_Inflater.inflate(R.layout.item_foot_time, parent, false));
        return holder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseHolder, int position) {
        FootViewHolder holder = (FootViewHolder) baseHolder;
        holder.setContent(position, getItem(position));
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
        // notifyDataSetChanged rebinds every day row, and each rebind builds a new inner adapter
        // with the new flag.
        notifyDataSetChanged();
    }
    public boolean getIsShowSelect(){
        return isShowSelect;
    }

    protected class FootViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.rlv_content)
        CustomRecyclerView rlvContent;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final int position, final FootBean mBean) {
            // Removes every occurrence of 00:00:00 from the create time, so a value like "D
            // 00:00:00" shows as "D " with the space kept.
            tvData.setText(""+mBean.getCreateTime().replace("00:00:00",""));
            // canScrollVertically returns false, so the grid does not scroll vertically and leaves
            // that to the outer list; with 3 columns, 7 goods fill 3 grid rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(m_Activity, 3) {
                @Override
                public boolean canScrollVertically() {
                    // 禁止滑动
                    return false;
                }
            };
            rlvContent.setLayoutManager(gridLayoutManager);
            // A new inner adapter per bind means a recycled row never keeps another day's goods or
            // select state.
            FootContentAdapter adapter = new FootContentAdapter(m_Activity);
            rlvContent.setAdapter(adapter);
            adapter.refreshList(mBean.getGoodsBrowseList());
            // setShowSelect triggers its own full rebind of the grid, so the cells pick up the
            // current flag.
            adapter.setShowSelect(isShowSelect);
            adapter.setOnItemClickListener(new OnItemClickListener<FootBean.GoodsBrowseListBean>() {
                @Override
                public void onItemClick(View view, int index, FootBean.GoodsBrowseListBean bean) {
                    if (mOnFootSelectCallback != null) {
                        // Passes the outer position and the whole FootBean, not the tapped
                        // GoodsBrowseListBean; the receiver reaches the goods by using index on
                        // getGoodsBrowseList.
                        mOnFootSelectCallback.onSelectCallback(position, index, mBean);
                    }
                }

                // Long clicks on goods are ignored.
                @Override
                public void onItemLongClick(View view, int index, FootBean.GoodsBrowseListBean bean) {

                }
            });
        }
    }

    public void setmOnFootSelectCallback(OnFootSelectCallback mOnFootSelectCallback) {
        this.mOnFootSelectCallback = mOnFootSelectCallback;
    }


    /**
     * Implemented by the caller that registers through setmOnFootSelectCallback, to react when
     * goods are tapped in a given day row.
     */
    public interface OnFootSelectCallback {
        void onSelectCallback(int position, int index, FootBean bean);
    }
}
