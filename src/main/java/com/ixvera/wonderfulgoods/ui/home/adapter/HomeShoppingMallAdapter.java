/*
 * Supplies category cells to a view built on BaseAutoAdapter. getCounts reports the list size, and
 * getItemView inflates a fresh cell for index i showing that category's name and picture. A tap on
 * the picture is passed, with the index and bean, to the listener set through
 * setOnShoppingMallClickListener. The list given to the constructor is kept as the same object, so
 * later changes the caller makes to it are seen by the next getCounts and getItemView.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeShoppingMallBean;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeShoppingMallAdapter extends BaseAutoAdapter {
    /**
     * The constructor replaces this empty list with its argument.
     */
    private List<HomeShoppingMallBean> beanList = new ArrayList<>();
    private Context mContext;
    private OnShoppingMallClickListener mOnShoppingMallClickListener;

    public HomeShoppingMallAdapter(Context mContext, List<HomeShoppingMallBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getCounts() {
        return beanList.size() > 0 ? beanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return beanList.get(i);
    }

    @Override
    public View getItemView(int i, ViewGroup viewGroup) {
        // Every call inflates a new cell with no parent, so no cell is reused between calls.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_classify, null);

        NiceImageView nivImg = inflate.findViewById(R.id.iv_img);
        TextView title = inflate.findViewById(R.id.tv_name);
        title.setText(beanList.get(i).getCategoryName() + "");

        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(beanList.get(i).getCategoryPic()), nivImg, mContext, R.mipmap.ic_default_header);

        // Only the picture takes taps. The listener field is read when the tap happens, so a
        // listener set after the cells were built still receives it.
        nivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShoppingMallClickListener != null) {
                    mOnShoppingMallClickListener.onShoppingMallClick(v, i, beanList.get(i));
                }
            }
        });

        return inflate;
    }

    public interface OnShoppingMallClickListener {

        void onShoppingMallClick(View view, int position, HomeShoppingMallBean bean);
    }

    public void setOnShoppingMallClickListener(OnShoppingMallClickListener listener) {
        this.mOnShoppingMallClickListener = listener;
    }
}
