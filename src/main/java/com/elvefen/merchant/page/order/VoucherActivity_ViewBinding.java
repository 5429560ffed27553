/*
 * Connects VoucherActivity's bound view fields and its back-button click to views in a layout
 * tree, and undoes this in unbind. Each view is found by id with a required lookup, so a missing
 * view or a wrong type fails at bind time. The click goes through a debouncing listener to
 * onClick. unbind nulls the fields and clears the listener, and it can run only once.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  private View view7f090231;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set.
   */
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvPaySate = Utils.findRequiredViewAsType(source, R.id.rvPaySate, "field 'rvPaySate'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    // rl_big_back has no field on the activity; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rvPaySate = null;
    target.tvCompanyName = null;
    target.tvBankName = null;
    target.tvBankNo = null;

    view7f090231.setOnClickListener(null);
    view7f090231 = null;
  }
}
