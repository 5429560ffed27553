/*
 * Hosts the merchant order screen: a title bar showing the store name and a filter button, above
 * tabs with one order-list page per order state. initEvent sets up the title bar and passes the
 * store id, name and count to the presenter. The presenter answers through setTitle, setStoreId
 * and initViewPage. initViewPage fills the shared fragments list that the inner adapter reads, so
 * the pager has no pages until it runs. Event-bus messages under the order-list code can change
 * the shown store name and the stored id.
 */
package com.elvefen.merchant.page.order;

import android.text.TextUtils;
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

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.page.order.contract.MerchantOrderContract;
import com.elvefen.merchant.page.order.presenter.MerchantOrderPresenter;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.google.android.material.tabs.TabLayout;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrderFragment extends BaseFragment<MerchantOrderPresenter> implements MerchantOrderContract.View{

    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages in tab order, appended by initViewPage and read by MyAdapter for its page count and
     * items.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Store whose orders are shown. The constructor, onRefresh and setStoreId set it, and the
     * title click reads it at click time, so the store chooser gets the latest value rather than
     * the one current when setTitle ran.
     */
    private long storeId;
    private String storeName;
    private int storeNum;

    /**
     * Android recreates the fragment through this constructor. storeId then stays 0, so the
     * presenter falls back to the user's current store.
     */
    public MerchantOrderFragment(){
    }

    public MerchantOrderFragment(long storeId,String storeName,int storeNum){
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeNum = storeNum;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_merchant_order;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        mPresenter.initData(storeId,storeName,storeNum);
    }

    private void initTitle(){
        // Only the back container is null-checked; the other title views below must exist in the
        // layout, or these calls throw.
        if (rl_big_back != null) {
            rl_big_back.setVisibility(View.GONE);
        }
        // Stays blank until the presenter calls setTitle with the store name.
        tv_name.setText("");
        iv_right_icon.setVisibility(View.VISIBLE);
        iv_right_icon.setImageResource(R.mipmap.ic_title_right_more);
        iv_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderFilteringActivity.startActivity(mContext);
            }
        });
    }


    @Override
    public void setTitle(String name,int size) {
        tv_name.setText(name);
        // The arrow and store switching appear only with more than one store. For size 1 the name
        // shows with no arrow, and a click on it does nothing.
        if(size>1){
            iv_title.setImageResource(R.mipmap.ic_arrow_down);
        }
        // Each call replaces the earlier listener, which keeps the size passed to that call.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(size>1){
                    ChoiceShopActivity.startActivity(mContext, false,storeId);
                }
            }
        });
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST,threadType = ThreadType.UI)
    public void onRefresh(MerchantOrderMessage msg){
        // A message without a store name leaves the title and id unchanged. With one, for example
        // id 7 and a name, the title shows the name and storeId becomes 7.
        if(msg != null && !TextUtils.isEmpty(msg.getStoreName())){
            storeId = msg.getStoreId();
            tv_name.setText(msg.getStoreName());
            setStoreId(storeId);
        }
    }

    @Override
    public void setStoreId(long id) {
        storeId = id;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewPage(String[] tabs,int[] orderState,long storeId) {
        // Adds one page per order state, each given the store id. tabs must hold at least as many
        // titles as orderState has entries, because getPageTitle indexes tabs by page position.
        for (int i=0;i<orderState.length;i++){
            fragments.add(MerchantOrderListFragment.newInstance(orderState[i],storeId));
        }
        // Pages are added to this fragment's child manager, so they follow its lifecycle rather
        // than the activity's.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(),tabs);
        viewPager.setAdapter(adapter);
        tab_layout.setupWithViewPager(viewPager);
        // The limit equals the page count, so every page stays alive and switching tabs does not
        // rebuild its list; with 4 states the limit is 4.
        viewPager.setOffscreenPageLimit(fragments.size());
      }

    public class MyAdapter extends FragmentPagerAdapter {

        private String[] tabs;
        public MyAdapter(FragmentManager fm,String[] array) {
            super(fm);
            tabs = array;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        // Pages are never detached.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
