/*
 * Shows one or more images full screen in a swipeable pager with a dot indicator. Every start
 * overload ends in the three-argument one, which puts the image list and a starting index into the
 * launching Intent. onCreate inflates the layout, links the indicator to the pager in initView,
 * then reads the extras back in initData. A missing or empty list closes the page at once.
 */
package com.elvefen.merchant.page.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.preview.adapter.ImagePagerAdapter;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

/**
 * 类描述：图片预览页面
 */
public final class ImagePreviewActivity extends AppCompatActivity {

    /**
     * These extra keys are shared by start and initData, so changing one side alone breaks the
     * hand-off.
     */
    private static final String INDEX = "index";
    private static final String IMAGE = "picture";

    public static void start(Context context, String picture) {
        // A single image is wrapped in a one-item list so it takes the same path as a gallery,
        // starting at index 0.
        ArrayList<String> data = new ArrayList<>(1);
        data.add(picture);
        start(context, data);
    }

    public static void start(Context context, ArrayList<String> picture) {
        start(context, picture, 0);
    }

    public static void start(Context context, ArrayList<String> picture, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(IMAGE, picture);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    private ViewPager mViewPager;

    private PageIndicatorView mIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        initView();
        initData();
    }

    protected void initView() {
        mViewPager = findViewById(R.id.vp_image_preview_pager);
        mIndicatorView = findViewById(R.id.pv_image_preview_indicator);
        // initView must run before initData, which uses mViewPager to install the adapter.
        mIndicatorView.setViewPager(mViewPager);
    }

    protected void initData() {
        ArrayList<String> data = getIntent().getStringArrayListExtra(IMAGE);
        int position = getIntent().getIntExtra(INDEX, 0);
        if (data == null || data.size() <= 0) {
            finish();
        } else {
            mViewPager.setAdapter(new ImagePagerAdapter(this, data));
            // Index 0 is already the pager's first page, so no call is needed; for example,
            // start(context, list, 2) with three images opens on the third one.
            if (position != 0 && position <= data.size()) {
                mViewPager.setCurrentItem(position);
            }
        }
    }

}
