/*
 * Wires OrderFilteringActivity to its layout. The constructor fills the activity's two inputs,
 * title and date/query text views, and gives four views click listeners that call the activity's
 * onClick. Three of them, the start date, end date and query views, are also activity fields, so a
 * single lookup serves both roles; the back view only takes clicks. unbind, called once, clears
 * every activity field and detaches the four listeners, and a second call throws.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class OrderFilteringActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private OrderFilteringActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297067;

  private View view2131297004;

  private View view2131297066;

  private View view2131296817;

  public OrderFilteringActivity_ViewBinding(OrderFilteringActivity target) {
    // Requires the content view to be set already, because lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFilteringActivity_ViewBinding(final OrderFilteringActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Looks up once with findRequiredView, then castView checks the type; a view that is not a
    // TextView throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which switches on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnRight, "field 'tvBtnRight' and method 'onClick'");
    target.tvBtnRight = Utils.castView(view, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only a click target and is not stored on the activity.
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
    OrderFilteringActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.etName = null;
    target.etPhone = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvBtnRight = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
