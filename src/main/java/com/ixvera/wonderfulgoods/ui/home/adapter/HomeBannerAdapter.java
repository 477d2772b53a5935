/*
 * Pages a ViewPager through banner images from a HomeBannerBean list. Each page is inflated and
 * its image loaded from the bean's URL, and a tap reports the page index and bean to an optional
 * listener. refreshList replaces the list's contents in place and redraws.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeBannerBean;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    /**
     * The list passed to the constructor is held by reference, so refreshList also changes the
     * caller's list.
     */
    private List<HomeBannerBean> images;
    private Activity mContext;
    private OnPageItemClickListener mOnPageItemClickListener;

    public  void setOnPageItemClickListener(OnPageItemClickListener onPageItemClickListener){
        mOnPageItemClickListener = onPageItemClickListener;
    }

    public interface OnPageItemClickListener{
        void onPageItemClick(View view,int position,HomeBannerBean data);
    }

    public HomeBannerAdapter(List<HomeBannerBean> images, Context context) {
        mContext = (Activity) context;
        this.images = images;
    }

    /**
     * 更新数据方法
     *
     * @param list
     */
    public void refreshList(List<HomeBannerBean> list) {
        // With a null list nothing is refreshed. Otherwise the contents are swapped in place, so
        // replacing three banners with five makes getCount return 5.
        if (images == null) return;
        images.clear();
        images.addAll(list);
        notifyDataSetChanged();
    }


    //返回要滑动的VIew的个数
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // recreates all pages instead of keeping old images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    //设置一个布局
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //使纯Java文件也可以使用findviewbyid
        View view = View.inflate(mContext, R.layout.layout_home_banner, null);
        ImageView ivBanner = view.findViewById(R.id.iv_banner);

        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(images.get(position).getImgUrl()), ivBanner, mContext, R.mipmap.ic_default_wide);
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPageItemClickListener != null){
                    mOnPageItemClickListener.onPageItemClick(v,position,images.get(position));
                }
            }
        });
        // The page has to be added to the container here, and destroyItem removes the same view.
        container.addView(view);
        return view;


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
