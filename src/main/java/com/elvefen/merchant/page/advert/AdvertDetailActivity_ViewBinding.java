/*
 * Connects AdvertDetailActivity's annotated fields and its confirm handler to views in its layout,
 * and undoes that in unbind. The constructor looks up each view by id and fails if one is missing
 * or of the wrong type. unbind clears every field and the listener so the views are not held after
 * the activity is done; it can run only once.
 */
package com.elvefen.merchant.page.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class AdvertDetailActivity_ViewBinding implements Unbinder {
  private AdvertDetailActivity target;

  /**
   * Kept only so unbind can remove the listener, which refers to target.
   */
  private View btnConfirmView;

  public AdvertDetailActivity_ViewBinding(AdvertDetailActivity target) {
    // Searches the whole window, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertDetailActivity_ViewBinding(final AdvertDetailActivity target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.tv_ad_name = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tv_ad_name'", TextView.class);
    target.tv_ad_address = Utils.findRequiredViewAsType(source, R.id.tv_ad_address, "field 'tv_ad_address'", TextView.class);
    target.tv_ad_induct = Utils.findRequiredViewAsType(source, R.id.tv_ad_induct, "field 'tv_ad_induct'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    btnConfirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling onClick.
    btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertDetailActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_ad = null;
    target.tv_ad_name = null;
    target.tv_ad_address = null;
    target.tv_ad_induct = null;
    target.tv_price = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
