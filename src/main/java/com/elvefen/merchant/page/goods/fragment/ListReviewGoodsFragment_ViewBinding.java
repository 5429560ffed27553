/*
 * Fills the fragment's view fields from the inflated layout by id and routes taps on the empty
 * view to the fragment's onClick. A missing id or a view of the wrong type makes the lookups
 * throw. unbind clears the fields and the listener and may run only once.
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

public class ListReviewGoodsFragment_ViewBinding implements Unbinder {
  private ListReviewGoodsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llNoDataView;

  public ListReviewGoodsFragment_ViewBinding(final ListReviewGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.srl_goods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srl_goods'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_load_text = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'tv_load_text'", TextView.class);
    // ll_no_data is fetched as a plain View first because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onClick'");
    target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    llNoDataView = view;
    // The debouncing listener drops a second tap arriving before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListReviewGoodsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_goods = null;
    target.rv_goods = null;
    target.tv_load_text = null;
    target.ll_no_data = null;

    // Removing the listener drops the view's hold on the fragment.
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
