/*
 * ButterKnife binding for MerchantOrderListFragment: it assigns the refresh layout, list, load
 * text and empty view to the fragment's fields. It also sends the empty view's clicks to the
 * fragment's onClick through a debouncing listener. The empty view is also kept in llNotDataView,
 * so unbind can detach that listener.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantOrderListFragment_ViewBinding implements Unbinder {
  private MerchantOrderListFragment target;

  private View llNotDataView;

  public MerchantOrderListFragment_ViewBinding(final MerchantOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tvLoadText, "field 'tvLoadText'", TextView.class);
    // The view is looked up as a plain view first because it serves both as a field and as a click
    // target; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.llNotData, "field 'llNotData' and method 'onClick'");
    target.llNotData = Utils.castView(view, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
    llNotDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvOrder = null;
    target.tvLoadText = null;
    target.llNotData = null;

    // Removing the listener stops a later click from calling onClick on a fragment whose views
    // were already cleared.
    llNotDataView.setOnClickListener(null);
    llNotDataView = null;
  }
}
