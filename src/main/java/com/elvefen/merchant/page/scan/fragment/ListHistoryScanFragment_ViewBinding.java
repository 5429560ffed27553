/*
 * Binds the fragment's annotated view fields to views found in the layout and routes clicks on the
 * no-data panel to onClick through a debouncing listener. unbind reverses this: it nulls the
 * fields, removes the listener and may be called only once.
 */
package com.elvefen.merchant.page.scan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListHistoryScanFragment_ViewBinding implements Unbinder {
  private ListHistoryScanFragment target;

  /**
   * Keeps the no-data view so that unbind can detach its click listener.
   */
  private View view7f0901ad;

  public ListHistoryScanFragment_ViewBinding(final ListHistoryScanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, or, for the typed lookups, if the
    // view is of another class.
    target.srl_history = Utils.findRequiredViewAsType(source, R.id.srl_history, "field 'srl_history'", SmartRefreshLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.tv_load_text = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'tv_load_text'", TextView.class);
    // The no-data view is looked up without a type because it is both cast into a field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onClick'");
    target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListHistoryScanFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_history = null;
    target.rv_history = null;
    target.tv_load_text = null;
    target.ll_no_data = null;

    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
