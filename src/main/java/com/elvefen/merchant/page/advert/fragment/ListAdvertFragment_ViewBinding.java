/*
 * Connects a ListAdvertFragment to its inflated layout. The constructor finds the four views by
 * id, stores them in the fragment's fields and routes clicks on ll_no_data to the fragment's
 * onClick. unbind clears those fields and the listener again, and may be called only once.
 */
package com.elvefen.merchant.page.advert.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListAdvertFragment_ViewBinding implements Unbinder {
  private ListAdvertFragment target;

  /**
   * Kept so unbind can detach the click listener from the no-data view.
   */
  private View view7f0901ad;

  public ListAdvertFragment_ViewBinding(final ListAdvertFragment target, View source) {
    this.target = target;

    View view;
    target.srl_ad = Utils.findRequiredViewAsType(source, R.id.srl_ad, "field 'srl_ad'", SmartRefreshLayout.class);
    target.rv_ad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rv_ad'", RecyclerView.class);
    target.tv_load_text = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'tv_load_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onClick'");
    target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view7f0901ad = view;
    // A debouncing listener, so a click that arrives right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ListAdvertFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_ad = null;
    target.rv_ad = null;
    target.tv_load_text = null;
    target.ll_no_data = null;

    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
