/*
 * Connects MainActivity to its layout through Butterknife. The constructor stores eight tab icon
 * and label views in the activity's fields and gives five tab containers a debounced click
 * listener that calls the activity's one onClicked method. The containers are kept here so that
 * unbind can remove their listeners, and unbind may run only once, because a second call throws.
 */
package com.elvefen.merchant.page.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llTabMerchant;

  private View llTabAd;

  private View llTabScan;

  private View llTabGoods;

  private View llTabMine;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found; the
   * content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.ivTabMerchant = Utils.findRequiredViewAsType(source, R.id.iv_tab_merchant, "field 'ivTabMerchant'", ImageView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.ivTabAd = Utils.findRequiredViewAsType(source, R.id.iv_tab_ad, "field 'ivTabAd'", ImageView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.ivTabGoods = Utils.findRequiredViewAsType(source, R.id.iv_tab_goods, "field 'ivTabGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_merchant, "method 'onClicked'");
    llTabMerchant = view;
    // Butterknife's debouncing listener ignores more clicks until the main thread has run again,
    // so a burst of taps reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_ad, "method 'onClicked'");
    llTabAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The scan tab binds only its container; it has no icon or label field.
    view = Utils.findRequiredView(source, R.id.ll_tab_scan, "method 'onClicked'");
    llTabScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_goods, "method 'onClicked'");
    llTabGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_mine, "method 'onClicked'");
    llTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared straight after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabMerchant = null;
    target.tvMerchant = null;
    target.ivTabAd = null;
    target.tvAd = null;
    target.ivTabGoods = null;
    target.tvGoods = null;
    target.ivTabMine = null;
    target.tvMine = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    llTabMerchant.setOnClickListener(null);
    llTabMerchant = null;
    llTabAd.setOnClickListener(null);
    llTabAd = null;
    llTabScan.setOnClickListener(null);
    llTabScan = null;
    llTabGoods.setOnClickListener(null);
    llTabGoods = null;
    llTabMine.setOnClickListener(null);
    llTabMine = null;
  }
}
