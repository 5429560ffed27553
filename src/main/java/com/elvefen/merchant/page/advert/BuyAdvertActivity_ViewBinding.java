/*
 * Connects BuyAdvertActivity's twelve annotated fields and its click handler to views in its
 * layout, and undoes all of it in unbind. The constructor finds each view by id and type and fails
 * at once if one is missing. It then attaches a debouncing listener to the minus, plus and confirm
 * views. All three call the single onClick, which tells them apart by id. unbind nulls the fields
 * and detaches the three listeners so nothing keeps the activity's views alive; it can run only
 * once.
 */
package com.elvefen.merchant.page.advert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class BuyAdvertActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here is how a second unbind call is detected.
   */
  private BuyAdvertActivity target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View ivReduceView;

  private View ivPlusView;

  private View btnConfirmView;

  public BuyAdvertActivity_ViewBinding(BuyAdvertActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BuyAdvertActivity_ViewBinding(final BuyAdvertActivity target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.tv_ad_name = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tv_ad_name'", TextView.class);
    target.tv_ad_address = Utils.findRequiredViewAsType(source, R.id.tv_ad_address, "field 'tv_ad_address'", TextView.class);
    target.tv_ad_induct = Utils.findRequiredViewAsType(source, R.id.tv_ad_induct, "field 'tv_ad_induct'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The quantity view; the activity keeps the count only in this view's text.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_input_real_name = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'et_input_real_name'", EditText.class);
    target.et_input_phone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'et_input_phone'", EditText.class);
    target.et_input_company_name = Utils.findRequiredViewAsType(source, R.id.et_input_company_name, "field 'et_input_company_name'", EditText.class);
    target.cb_privacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cb_privacy'", CheckBox.class);
    // findRequiredView checks only that the view exists, not its type, since onClick takes a plain
    // View.
    ivReduceView = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onClick'");
    // Each listener passes the clicked view on, and onClick switches on its id to choose
    // plusClick, reduceClick or confirmClick.
    ivReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ivPlusView = Utils.findRequiredView(source, R.id.iv_plus, "method 'onClick'");
    ivPlusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    btnConfirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyAdvertActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_ad = null;
    target.tv_ad_name = null;
    target.tv_ad_address = null;
    target.tv_ad_induct = null;
    target.tv_price = null;
    target.tv_num = null;
    target.et_input_real_name = null;
    target.et_input_phone = null;
    target.et_input_company_name = null;
    target.cb_privacy = null;

    // Detaching the listeners matters because each anonymous listener refers to target; left
    // attached, they would keep the activity reachable from its views.
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
