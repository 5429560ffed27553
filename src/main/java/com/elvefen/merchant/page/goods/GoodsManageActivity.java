/*
 * Shows goods management for one of three kinds (hotel, ticket or food), chosen by an int
 * "pageType" extra that the three static start helpers set. initEvent reads that extra, wires the
 * back button, and wires the add icon to the presenter. setTitleView and initViewPage are the
 * contract methods that fill the title and build one ListGoodsFragment tab per category. The
 * search button and the tab fragments both receive the same kind code, so every child screen works
 * on the same kind of goods.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.model.CategoryModel;
import com.elvefen.merchant.page.goods.fragment.ListGoodsFragment;
import com.elvefen.merchant.util.aop.SingleClick;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseActivity<GoodsManagePresenter> implements GoodsManageContract.View {


    /**
     * Kind codes stored in the intent extra and passed on to ListGoodsFragment and
     * SearchGoodsActivity. The isXxxPage checks compare pageType against them.
     */
    private static final int HOTEL_PAGE = 11;
    private static final int TICKET_PAGE = 12;
    private static final int FOOD_PAGE = 13;


    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.stl_goods)
    SlidingTabLayout stl_goods;
    @BindView(R.id.vp_goods)
    ViewPager vp_goods;


    /**
     * Holds one of the three kind codes once initEvent has run. Before that it is 0, so every
     * isXxxPage check returns false.
     */
    private int pageType;

    @SingleClick
    @OnClick({R.id.tv_search})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_search:

                // Passes the current kind code, so the search screen looks up the same kind of
                // goods as this page.
                SearchGoodsActivity.start(mContext,pageType);
                break;
        }
    }

    public static void hotelStart(Context context) {
        Intent intent = new Intent(context, GoodsManageActivity.class);
        intent.putExtra("pageType", HOTEL_PAGE);
        context.startActivity(intent);
    }

    public static void ticketStart(Context context) {
        Intent intent = new Intent(context, GoodsManageActivity.class);
        intent.putExtra("pageType", TICKET_PAGE);
        context.startActivity(intent);
    }

    public static void foodStart(Context context) {
        Intent intent = new Intent(context, GoodsManageActivity.class);
        intent.putExtra("pageType", FOOD_PAGE);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    public boolean isHotelPage() {
        return pageType == HOTEL_PAGE;
    }

    @Override
    public boolean isTicketPage() {
        return pageType == TICKET_PAGE;
    }

    @Override
    public boolean isFoodPage() {
        return pageType == FOOD_PAGE;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {

        // Back closes the page, while the add icon only reports the click to the presenter. Which
        // add screen opens depends on which open*GoodsPage method the presenter then calls.
        rl_big_back.setOnClickListener(view -> closeCurrentPage());

        iv_right_icon.setVisibility(View.VISIBLE);
        iv_right_icon.setImageResource(R.mipmap.add_goods);
        iv_right_icon.setOnClickListener(view -> {
            mPresenter.titleRightIVClick();
        });

        // Falls back to HOTEL_PAGE when the activity is started without the extra, for example by
        // an intent not built by the three helpers.
        pageType = getIntent().getIntExtra("pageType", HOTEL_PAGE);

    }

    @Override
    public void setTitleView(String title) {
        tv_name.setText(title);
    }

    @Override
    public void initViewPage(List<CategoryModel> models) {

        // Titles and fragments are filled in the same loop, so index i of each refers to the i-th
        // category. Each fragment gets the page kind plus that category's id.
        List<BaseFragment> fragments = new ArrayList<>();
        String[] titles = new String[models.size()];
        for (int i = 0; i < models.size(); i++) {
            titles[i] = models.get(i).getName();
            if (isHotelPage()) {
                fragments.add(new ListGoodsFragment(HOTEL_PAGE, models.get(i).getId()));
            } else if (isTicketPage()) {
                fragments.add(new ListGoodsFragment(TICKET_PAGE, models.get(i).getId()));
            } else if (isFoodPage()) {
                fragments.add(new ListGoodsFragment(FOOD_PAGE, models.get(i).getId()));
            }
        }
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        // Keeps pages up to three positions either side of the current one alive, so switching
        // among nearby tabs does not rebuild their lists.
        vp_goods.setOffscreenPageLimit(3);
        vp_goods.setAdapter(myAdapter);

        //tab滑动条，间隔是否一样
        if (models.size() <= 1 || models.size() > 3) {
            stl_goods.setTabSpaceEqual(false);
        } else {
            stl_goods.setTabSpaceEqual(true);
        }
        // Comes after setAdapter because the tab layout reads the pager's adapter. The titles
        // array has one entry per fragment built above.
        stl_goods.setViewPager(vp_goods, titles);
    }

    /**
     * Serves the fragments from the list it was given; position indexes that list directly, and
     * getCount is its size.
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

    /**
     * Each of these opens the add screen for one kind of goods. None passes pageType on, so each
     * target screen is fixed by the method called.
     */
    @Override
    public void openAddHotelGoodsPage() {
        AddOrEditHotelGoodsActivity.start(mContext);
    }

    @Override
    public void openAddTicketGoodsPage() {
        AddOrEditTicketGoodsActivity.start(mContext);
    }

    @Override
    public void openAddFoodGoodsPage() {
        AddOrEditFoodGoodsActivity.start(mContext);
    }

}
