/*
 * Feeds the preview pager one zoomable photo view per image string, loaded through Glide, and
 * closes the host activity when a photo is tapped. Each page view is built on demand, added to the
 * container and returned as its own key. That is why isViewFromObject is an identity check and
 * destroyItem removes that same view.
 */
package com.elvefen.merchant.page.preview.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.base.library.util.image.GlideApp;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final Activity mActivity;
    private final List<String> mData;

    public ImagePagerAdapter(Activity activity, List<String> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        photoView.setOnClickListener(this);
        // The page at each position loads the list entry at that position, and getCount reads the
        // same list, so the list and the page count stay in step.
        GlideApp.with(container.getContext()).load(mData.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onClick(View v) {
        // The guard stops a second tap from calling finish on an activity that is already closing.
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

}
