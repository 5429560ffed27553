/*
 * Connects GoodsFragment to its inflated layout. The constructor looks up the four annotated
 * fields and the nine clickable views under source, and gives each clickable view a
 * DebouncingOnClickListener that calls target.onClick. The nine views are kept in fields so that
 * unbind can remove their listeners later. unbind clears the fragment's view fields, removes every
 * listener and drops every reference, so the fragment holds no views once its layout is gone.
 */
package com.elvefen.merchant.page.goods.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  private View view7f0901ab;

  private View view7f0901be;

  private View view7f0901a5;

  private View view7f0901a8;

  private View view7f0901a7;

  private View view7f0901a6;

  private View view7f0901b3;

  private View view7f0901b2;

  private View view7f0901b1;

  /**
   * findRequiredViewAsType throws an exception naming the field when an id is missing from source
   * or the view has a different class. A layout change that drops one of these ids therefore fails
   * here, at bind time, rather than as a null later.
   */
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    // One local variable is reused for all nine lookups. Each result is copied into its own field
    // before the next lookup overwrites the variable, because unbind needs every view.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_hotel, "method 'onClick'");
    view7f0901ab = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once. This works in addition to the SingleClick annotation on the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket, "method 'onClick'");
    view7f0901be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_food, "method 'onClick'");
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listeners are attached in a different order from the ids in the fragment's OnClick
    // annotation. The order does not change which handler runs, because every view forwards to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.ll_goods_tobe_reviewed, "method 'onClick'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_review_success, "method 'onClick'");
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_review_fail, "method 'onClick'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_tobe_reviewed, "method 'onClick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_review_success, "method 'onClick'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_review_fail, "method 'onClick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target was cleared by the first call. The
   * local copy lets the method keep using the fragment after the field is set to null.
   */
  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.tv_order_money = null;
    target.tv_order_num = null;

    // Listeners are removed before the fields are dropped, so a late click cannot reach a fragment
    // whose views are already null.
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901be.setOnClickListener(null);
    view7f0901be = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
