/*
 * Screen that lists goods under review across four tabs: all, pending, approved and rejected. Each
 * tab is a ListReviewGoodsFragment built with its own index constant, and a FragmentPagerAdapter
 * feeds them to a ViewPager linked to a SlidingTabLayout. The three static starters put a
 * pageIndex extra of 0, 1 or 2 into the intent, and initEvent turns it into the opening tab by
 * adding 1.
 */
package com.elvefen.merchant.page.goods;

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
import com.elvefen.merchant.page.goods.fragment.ListReviewGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsReviewActivity extends BaseActivity<GoodsReviewPresenter> implements GoodsReviewContract.View {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.stl_goods)
    SlidingTabLayout stl_goods;
    @BindView(R.id.vp_goods)
    ViewPager vp_goods;

    /**
     * Read from the intent in initEvent; -1 when the extra is missing.
     */
    private int pageIndex;

    //待审核
    public static void goodsTobeReviewedStart(Context context) {
        Intent intent = new Intent(context, GoodsReviewActivity.class);
        // pageIndex 0 opens tab 1 (pending), because initViewPage adds 1 for the "all" tab at
        // position 0.
        intent.putExtra("pageIndex", 0);
        context.startActivity(intent);
    }

    //审核成功
    public static void goodsReviewSuccessStart(Context context) {
        Intent intent = new Intent(context, GoodsReviewActivity.class);
        // pageIndex 1 opens tab 2 (approved).
        intent.putExtra("pageIndex", 1);
        context.startActivity(intent);
    }

    //审核失败
    public static void goodsReviewFailStart(Context context) {
        Intent intent = new Intent(context, GoodsReviewActivity.class);
        // pageIndex 2 opens tab 3 (rejected).
        intent.putExtra("pageIndex", 2);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name.setText("商品审核");
        // A missing extra gives -1, which initViewPage turns into tab 0, the "all" list.
        pageIndex = getIntent().getIntExtra("pageIndex", -1);
        // Must run after pageIndex is read, because initViewPage selects the tab from it.
        initViewPage();
    }

    private void initViewPage() {
        List<BaseFragment> mFragment = new ArrayList<>();
        // Fragment order must match mTitles: all, pending, approved, rejected.
        mFragment.add(new ListReviewGoodsFragment(ListReviewGoodsFragment.ALL_INDEX));
        mFragment.add(new ListReviewGoodsFragment(ListReviewGoodsFragment.TOBEREVIEWED_INDEX));
        mFragment.add(new ListReviewGoodsFragment(ListReviewGoodsFragment.REVIEWSUCCESS_INDEX));
        String[] mTitles = {"全部", "待审核", "审核通过", "审核拒绝"};
        mFragment.add(new ListReviewGoodsFragment(ListReviewGoodsFragment.REVIEWFAIL_INDEX));
        vp_goods.setAdapter(new MyAdapter(getSupportFragmentManager(), mFragment));
        // A limit of 4 on either side keeps all four pages loaded, so switching tabs does not
        // rebuild the lists.
        vp_goods.setOffscreenPageLimit(4);
        stl_goods.setViewPager(vp_goods, mTitles);
        // Shifts by one past the "all" tab, for example goodsReviewFailStart gives pageIndex 2, so
        // position 3, the rejected tab.
        vp_goods.setCurrentItem(pageIndex + 1);
    }

    /**
     * Serves the prebuilt fragment list by position; the list fixes both the page count and the
     * page order.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;  //提起fragment的集合

        //创建适配器,将集合带进来
        public MyAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        //返回指定位置的页面fragment
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        //返回页面的数量
        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_review;
    }
}
