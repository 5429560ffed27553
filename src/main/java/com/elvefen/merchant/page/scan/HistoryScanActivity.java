/*
 * Shows the coupon verification history as two swipeable tabs. initInjector supplies the presenter
 * and getLayoutResId names the layout. initEvent wires the back button, sets the title and builds
 * the pager: one ListHistoryScanFragment per mode, in the same order as the tab titles, served by
 * a FragmentPagerAdapter and linked to the sliding tab strip.
 */
package com.elvefen.merchant.page.scan;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  类描述：扫码历史记录
 */

public class HistoryScanActivity extends BaseActivity<HistoryScanPresenter> implements HistoryScanContract.View {

    public static void start(Context context) {
        Intent starter = new Intent(context, HistoryScanActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.stl_history)
    SlidingTabLayout stl_history;
    @BindView(R.id.vp_history)
    ViewPager vp_history;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
        tv_name.setText("扫码验券");
        initViewPager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_scan;
    }

    public void initViewPager(){
        List<BaseFragment> fragments = new ArrayList<>();
        // Fragment order must match titles: index 0 is the MY_HISTORY list under 我的验券, and index 1
        // is the ALL_HISTORY list under 全部验券.
        fragments.add(new ListHistoryScanFragment(ListHistoryScanFragment.MY_HISTORY));
        fragments.add(new ListHistoryScanFragment(ListHistoryScanFragment.ALL_HISTORY));
        String[] titles = {"我的验券","全部验券"};
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of 3 keeps both fragments attached, so switching tabs does
        // not rebuild the other list.
        vp_history.setOffscreenPageLimit(3);//设置缓存个数
        vp_history.setAdapter(adapter);
        // The tab strip takes its labels from this array, not from the adapter, which has no
        // getPageTitle.
        stl_history.setViewPager(vp_history, titles);
    }

    /**
     * Serves the prebuilt fragments by position; the list is kept as passed, so its size sets the
     * number of pages and tabs.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MyAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
