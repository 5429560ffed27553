/*
 * Connects the fragment's annotated view fields and its click handler to views found in the
 * inflated layout, and clears them again on unbind. The constructor throws if a required view is
 * missing or has the wrong type. unbind works only once and throws on a second call; it also
 * removes the click listener it set.
 */
package com.elvefen.merchant.page.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListGoodsFragment_ViewBinding implements Unbinder {
  private ListGoodsFragment target;

  private View view7f0901ad;

  @UiThread
  public ListGoodsFragment_ViewBinding(final ListGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.srl_goods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srl_goods'", SmartRefreshLayout.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_load_text = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'tv_load_text'", TextView.class);
    // ll_no_data is both a field and a click target, so it is looked up once, cast, and kept in
    // view7f0901ad so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onClick'");
    target.ll_no_data = Utils.castView(view, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view7f0901ad = view;
    // The debouncing listener ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_goods = null;
    target.rv_goods = null;
    target.tv_load_text = null;
    target.ll_no_data = null;

    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
