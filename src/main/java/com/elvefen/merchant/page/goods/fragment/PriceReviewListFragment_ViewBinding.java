/*
 * Links the fragment's annotated view fields to views in the inflated layout, and sends clicks on
 * llNotData to the fragment's onClick through a debouncing listener. unbind clears every field and
 * the listener, and it may run only once: a second call throws IllegalStateException.
 */
package com.elvefen.merchant.page.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceReviewListFragment_ViewBinding implements Unbinder {
  private PriceReviewListFragment target;

  /**
   * Kept apart from target.llNotData so unbind can still remove the click listener after the
   * fragment's field is nulled.
   */
  private View llNotDataView;

  public PriceReviewListFragment_ViewBinding(final PriceReviewListFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tvLoadText, "field 'tvLoadText'", TextView.class);
    // Throws if the id is missing from the layout; the message names both the field and the
    // onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.llNotData, "field 'llNotData' and method 'onClick'");
    target.llNotData = Utils.castView(view, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
    llNotDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceReviewListFragment target = this.target;
    // A null target means unbind already ran, so the clearing below happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvOrder = null;
    target.tvLoadText = null;
    target.llNotData = null;

    llNotDataView.setOnClickListener(null);
    llNotDataView = null;
  }
}
