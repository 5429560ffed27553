/*
 * View binding for GoodsReviewActivity: it looks up the back button, title text, tab strip and
 * pager by id and assigns them to the activity's fields. unbind clears those fields and may be
 * called only once per binding.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;

public class GoodsReviewActivity_ViewBinding implements Unbinder {
  private GoodsReviewActivity target;

  @UiThread
  public GoodsReviewActivity_ViewBinding(GoodsReviewActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReviewActivity_ViewBinding(GoodsReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or is of another view
    // type.
    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.stl_goods = Utils.findRequiredViewAsType(source, R.id.stl_goods, "field 'stl_goods'", SlidingTabLayout.class);
    target.vp_goods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vp_goods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsReviewActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.stl_goods = null;
    target.vp_goods = null;
  }
}
