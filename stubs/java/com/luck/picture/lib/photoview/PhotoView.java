/*
 * Stand-in for the photo picker's zoomable PhotoView (com.luck.picture.lib.photoview): a plain
 * ImageView that fits the picture in the page, with no pinch zoom.
 */
package com.luck.picture.lib.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
