/*
 * Adapts the banner library's image loader to Glide, so each slide's path, of whatever type, is
 * loaded straight into its ImageView.
 */
package com.brariro.watchlive.index;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 需要继承banner的imageLoader 编写类似于gilde的加载图片的类
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);

    }
}
