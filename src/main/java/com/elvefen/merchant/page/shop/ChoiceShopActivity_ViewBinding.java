/*
 * ButterKnife binding for ChoiceShopActivity. It looks up the title, the store list and the
 * right-hand button into the activity's fields. It also routes clicks on that button and on the
 * back area to onClick. unbind reverses both steps, and calling it a second time throws.
 */
package com.elvefen.merchant.page.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class ChoiceShopActivity_ViewBinding implements Unbinder {
  private ChoiceShopActivity target;

  private View view2131297004;

  private View view2131296817;

  public ChoiceShopActivity_ViewBinding(ChoiceShopActivity target) {
    // This constructor searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceShopActivity_ViewBinding(final ChoiceShopActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rvShop, "field 'rvShop'", RecyclerView.class);
    // tvBtnRight is both a bound field and a click source, so it is found once and then cast;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvBtnRight, "field 'tvBtnRight' and method 'onClick'");
    target.tvBtnRight = Utils.castView(view, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
    view2131297004 = view;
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
    // The local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    ChoiceShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls fields in the activity, which therefore must not be private.
    target.tv_name = null;
    target.rvShop = null;
    target.tvBtnRight = null;

    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
