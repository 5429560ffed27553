/*
 * Shows the advert tab: a title bar with an orders link, a merchant phone number, and a tab strip
 * over a pager with one ListAdvertFragment per advert category. The presenter loads the categories
 * and calls initViewPager. A tap on the phone row goes to the presenter, which calls back
 * openPhoneCallDialog, while the orders link opens OrderActivity directly.
 */
package com.elvefen.merchant.page.advert.fragment;

import android.view.View;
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
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.model.AdvertCategoryModel;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvertFragment extends BaseFragment<AdvertPresenter> implements AdvertContract.View {

    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    @BindView(R.id.stl_ad)
    SlidingTabLayout stl_ad;
    @BindView(R.id.vp_ad)
    ViewPager vp_ad;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_advert;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        // The call dialog later dials whatever this view shows, so this resource sets the number
        // that gets called.
        tv_phone_num.setText(R.string.merchant_phone);
    }

    public void initTitle() {
        rl_big_back.setVisibility(View.GONE);
        tv_name.setText(R.string.ad_str);
        tv_right_text.setText("订单");
    }

    @OnClick({R.id.tv_right_text,R.id.ll_phone_call})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right_text:
                OrderActivity.start(mContext);
                break;
            case R.id.ll_phone_call:
                mPresenter.phoneCallClick();
                break;
        }
    }

    @Override
    public void openPhoneCallDialog() {
        // The number is read back from the text view, so the number shown and the number dialed
        // match. The dialog's action calls PhoneUtils with it.
        String phoneNum = tv_phone_num.getText().toString();
        showMessageDialog(String.format(getString(R.string.call_2_phone_str_), phoneNum), getString(R.string.call_str), dialog -> PhoneUtils.callPhone(mContext, phoneNum));
    }

    @Override
    public void initViewPager(List<AdvertCategoryModel> categoryModelList) {
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Titles and pages are filled in the same loop, so tab i always labels the page for
        // category i. An empty list gives a pager with no pages.
        String[] mTitles = new String[categoryModelList.size()];
        for(int i = 0; i < categoryModelList.size(); i++){
            fragmentList.add(new ListAdvertFragment(categoryModelList.get(i).getId()));
            mTitles[i] = categoryModelList.get(i).getName();
        }
        // Pages are attached through this fragment's child manager, not the activity's fragment
        // manager.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager(), fragmentList);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby categories does not recreate their lists.
        vp_ad.setOffscreenPageLimit(3);
        vp_ad.setAdapter(myAdapter);
        stl_ad.setViewPager(vp_ad, mTitles);
    }

    /**
     * Serves pages from the prebuilt list. getItem returns the same instance each time rather than
     * creating one, and the count is fixed at the list size.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentsList;

        public MyAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentsList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

    }
}
