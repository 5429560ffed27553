/*
 * Connects AdvertFragment's annotated fields to views in the fragment's layout and routes the two
 * clickable views to its onClick. Each required lookup throws if the id is missing or the view has
 * the wrong type, so a layout change that drops one fails at bind time. The two clicked views are
 * kept so that unbind can detach their listeners, and unbind clears every field set here.
 */
package com.elvefen.merchant.page.advert.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;

public class AdvertFragment_ViewBinding implements Unbinder {
  private AdvertFragment target;

  private View view7f09038a;

  private View view7f0901b0;

  public AdvertFragment_ViewBinding(final AdvertFragment target, View source) {
    this.target = target;

    View view;
    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_right_text is both a field and a click target, so it is looked up once and then cast, and
    // the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    view7f09038a = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.stl_ad = Utils.findRequiredViewAsType(source, R.id.stl_ad, "field 'stl_ad'", SlidingTabLayout.class);
    target.vp_ad = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vp_ad'", ViewPager.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_call, "method 'onClick'");
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertFragment target = this.target;
    // Unbinding works only once: target is nulled here, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.tv_right_text = null;
    target.stl_ad = null;
    target.vp_ad = null;
    target.tv_phone_num = null;

    // Detaching the listeners drops their references to the fragment.
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
  }
}
