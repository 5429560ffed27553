/*
 * Connects the order list screen to its layout: it finds each required view and stores it in the
 * activity's fields. It sends clicks on the back area, the empty-state panel and the buy button to
 * OrderActivity.onClick. unbind undoes all of this exactly once. Lookups throw as soon as a
 * required view is absent from the layout.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its already-cleared marker.
   */
  private OrderActivity target;

  /**
   * Click targets are kept so unbind can detach their listeners.
   */
  private View view7f090231;

  private View view7f090196;

  private View view7f0902ed;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Looks views up from the activity's window decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back' and method 'onClick'");
    target.rl_big_back = Utils.castView(view, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    view7f090231 = view;
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive in quick succession
    // before passing one through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tvLoadText, "field 'tvLoadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNotData, "field 'llNotData' and method 'onClick'");
    target.llNotData = Utils.castView(view, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBuy has no field in the activity; it is bound only so its click reaches onClick.
    view = Utils.findRequiredView(source, R.id.tvBuy, "method 'onClick'");
    view7f0902ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind call throws rather than silently clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.refresh = null;
    target.rvOrder = null;
    target.ivHead = null;
    target.tvLoadText = null;
    target.llNotData = null;

    // Detaching listeners stops the views from holding the activity through the anonymous listener
    // classes.
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
  }
}
