/*
 * Binds five views of the goods management layout into GoodsManageActivity fields, and forwards
 * tv_search clicks to its onClick. unbind, allowed once, nulls those fields and detaches the
 * listener. The one-argument constructor searches the window's decor view, so the content view
 * must be set first.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  private View tvSearchClickView;

  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsManageActivity_ViewBinding(GoodsManageActivity target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.stl_goods = Utils.findRequiredViewAsType(source, R.id.stl_goods, "field 'stl_goods'", SlidingTabLayout.class);
    target.vp_goods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vp_goods'", ViewPager.class);
    View view;
    // tv_search has no activity field; it is found only to attach the click forwarder, and kept in
    // tvSearchClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsManageActivity target = this.target;
    // A repeated unbind throws here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_right_icon = null;
    target.stl_goods = null;
    target.vp_goods = null;

    // Removing the listener drops the captured activity reference that the anonymous forwarder
    // holds through the view.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
