/*
 * Loads images and video thumbnails into ImageViews with Glide; an empty URL skips the load and
 * leaves the view showing whatever it had.
 */
package com.elvefen.merchant.util;

import android.content.Context;
import android.widget.ImageView;

import com.base.library.util.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {
    public static void loadImage(Context context, String url, int errorDrawable, ImageView imageView) {
        if (!TextUtil.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Zero means no error drawable, so a failed load shows no fallback image.
            if (errorDrawable != 0) {
                options.error(errorDrawable);
            }
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadVideoImage(Context context, String url, ImageView imageView) {
        if (!TextUtil.isEmpty(url)) {
            // Glide's frame takes microseconds, so 1000000 picks the frame at one second; the
            // memory cache is skipped while the disk cache keeps both source and result.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .frame(1000000);
            options.centerCrop();
            Glide.with(imageView)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }
}
