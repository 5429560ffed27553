/*
 * Wires OrderDetailActivity to its layout: the constructor looks up ten text views by id and
 * stores them in the activity's fields, then attaches click listeners to five views that all call
 * the activity's single onClick. The views that only take clicks are kept in private fields here,
 * so unbind can later detach their listeners. Construct it after the activity's content view is
 * set, and call unbind once when tearing down. unbind clears the activity's fields and listeners
 * so the view tree no longer holds the activity, and a second call throws.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

/**
 * Pairs one OrderDetailActivity with the view tree it was bound from, and keeps it until unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Each view field below holds a click-only view so that unbind can remove its listener; these
   * views are not fields of the activity.
   */
  private View view2131297016;

  private View view2131297018;

  private View view2131297003;

  private View view2131296997;

  private View view2131296817;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The activity's tvTitle is filled from the R.id.tv_name view, not an id named tvTitle; the
    // quoted description only appears in the exception thrown when the view is missing or is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum, "field 'tvBuyNum'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    // findRequiredView throws if the id is absent, so the layout must contain all five click
    // targets or binding fails.
    view = Utils.findRequiredView(source, R.id.llProve, "method 'onClick'");
    view2131297016 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to the same onClick, which has to tell the sources apart by
        // p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVoucher, "method 'onClick'");
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvoice, "method 'onClick'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAdMaterial, "method 'onClick'");
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
    target.tvOrderState = null;
    target.tvOrderAmount = null;
    target.tvOrderTime = null;
    target.tvOrderCode = null;
    target.tvMerchantName = null;

    // The anonymous listeners capture target, so removing them releases the activity from these
    // views.
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
