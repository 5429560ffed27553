/*
 * Hosts the price review screen: a tab strip bound to a pager of PriceReviewListFragment pages,
 * one per review status. The start helper passes the tab to open, and initEvent reads it.
 * initViewPage, called with titles and status codes, creates the pages and selects that tab. A bus
 * event with code CODE_PRICE_REVIEW_TAB makes every page refresh.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.page.goods.fragment.PriceReviewListFragment;
import com.google.android.material.tabs.TabLayout;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;

import java.util.ArrayList;
import java.util.List;

public class PriceReviewActivity extends BaseActivity<PriceReviewPresenter> implements PriceReviewContract.View{

    /**
     * Pages in tab order; the adapter reads its count and items from this list. onUpdate casts
     * each entry to PriceReviewListFragment, which holds because initViewPage adds only that type.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private boolean isSwitchRefresh;
    private int currentIndex;

    @BindView(R.id.rl_big_back)RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)TextView tv_name;
    @BindView(R.id.iv_title)ImageView iv_title;
    @BindView(R.id.iv_right_icon)ImageView iv_right_icon;
    @BindView(R.id.tab_layout)TabLayout tab_layout;
    @BindView(R.id.viewPager)ViewPager viewPager;

    public static void start(Context context, int currentIndex){
        Intent intent = new Intent(context, PriceReviewActivity.class);
        intent.putExtra("currentIndex", currentIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_review;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        tv_name.setText("价格审核");
        // A missing extra falls back to the first tab; the value takes effect only when
        // initViewPage selects the current page.
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
    }
    @OnClick({R.id.rl_big_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_big_back:
                finish();
                break;
        }
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_PRICE_REVIEW_TAB , threadType = ThreadType.UI)
    public void onUpdate(Object obj){
        // A null payload is ignored; any non-null object refreshes every page, not only the
        // visible one.
        if (obj != null){
            for (Fragment fragment : fragments){
                ((PriceReviewListFragment)fragment).switchRefresh();
            }
        }
    }

    @Override
    public void initViewPage(String[] arr, int[] statusArr) {
        for (int i : statusArr){
            PriceReviewListFragment priceReviewListFragment = new PriceReviewListFragment(i);
            fragments.add(priceReviewListFragment);
        }
        // Titles come from arr, but the page count comes from the fragment list, so arr needs at
        // least as many entries as statusArr or getPageTitle goes out of bounds.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), arr);
        viewPager.setAdapter(myAdapter);
        /* 将tabLayout与viewpager关联 */
        tab_layout.setupWithViewPager(viewPager);
        // Selecting the page after setupWithViewPager keeps the tab indicator in step with the
        // requested page.
        viewPager.setCurrentItem(currentIndex);
    }


    public class MyAdapter extends FragmentPagerAdapter {
        private String[] tabs;

        /**
         * @param fm
         * @param tabs Tab标题
         */
        public MyAdapter(FragmentManager fm, String[] tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override public int getCount() {
            return fragments.size();
        }
        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override public CharSequence getPageTitle(int position) {//此名称才最终显示在 TabLayout上；TabBar不需要额外写上文字
            return tabs[position];
        }
        /**
         * Left empty instead of calling the superclass, so pages scrolled out of range are not
         * detached and keep their views and state.
         */
        @Override public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
