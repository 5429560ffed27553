/*
 * ButterKnife binding for MerchantOrderFragment: the constructor finds each view in the inflated
 * layout and assigns it to the matching fragment field, and unbind clears those fields.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, so layout
 * ids and field types must match.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.google.android.material.tabs.TabLayout;

public class MerchantOrderFragment_ViewBinding implements Unbinder {
  private MerchantOrderFragment target;

  public MerchantOrderFragment_ViewBinding(MerchantOrderFragment target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantOrderFragment target = this.target;
    // A second unbind fails at once instead of clearing again; setting target to null first is
    // what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_title = null;
    target.iv_right_icon = null;
    target.tab_layout = null;
    target.viewPager = null;
  }
}
