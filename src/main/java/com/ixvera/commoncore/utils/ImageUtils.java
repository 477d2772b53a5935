package com.ixvera.commoncore.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews (Glide). The placeholder shows while loading and when the
 * picture cannot be had.
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        getPic(url, imageView, context, placeholder, null);
    }

    /**
     * As above; the listener (may be null) hears whether the picture arrived.
     */
    public static void getPic(String url, ImageView imageView, Context context, int placeholder, RequestListener<Drawable> listener) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .listener(listener)
                .into(imageView);
    }

    /**
     * Cropped to the view, with corners rounded by radius dp.
     */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius))))
                .into(imageView);
    }
}
