/*
 * Connects PriceReviewActivity's annotated fields to views in its layout, routes back-button
 * clicks to the activity's onClick, and undoes all of it in unbind. The single-argument
 * constructor searches the window's decor view. unbind clears the fields and the click listener so
 * the activity is no longer referenced from its views.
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

import com.elvefen.merchant.R;
import com.google.android.material.tabs.TabLayout;

public class PriceReviewActivity_ViewBinding implements Unbinder {
  private PriceReviewActivity target;

  private View rlBigBackView;

  public PriceReviewActivity_ViewBinding(PriceReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceReviewActivity_ViewBinding(final PriceReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back' and method 'onClick'");
    target.rl_big_back = Utils.castView(view, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    rlBigBackView = view;
    // Taps in quick succession are collapsed into one onClick call, so finish is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PriceReviewActivity target = this.target;
    // A second unbind fails fast rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_title = null;
    target.iv_right_icon = null;
    target.tab_layout = null;
    target.viewPager = null;

    // The stored view reference lets the listener be removed even though the target's field is
    // already null.
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
  }
}
