/*
 * Connects InvoiceActivity to its layout for ButterKnife. The constructor finds each annotated
 * view by id, assigns it to the matching field, and attaches debounced click listeners to the back
 * button, the two type rows and the submit button. Each listener forwards to onClick, which
 * branches on the view id. unbind nulls the fields and detaches the listeners, and a second call
 * throws. The ids here must stay in step with the activity's @BindView and @OnClick annotations.
 * Because every lookup is the required kind, a layout missing any listed id makes binding fail.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View rlBigBackView;
  private View llInvoiceTitleTypeView;
  private View llInvoiceTypeView;
  private View tvSubmitView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // Fails if a view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvInvoiceTitleType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceTitleType, "field 'tvInvoiceTitleType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.etInvoiceTitle, "field 'etInvoiceTitle'", EditText.class);
    target.etTaxNo = Utils.findRequiredViewAsType(source, R.id.etTaxNo, "field 'etTaxNo'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.etBankNo, "field 'etBankNo'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    View view;
    // Each clickable view is stored in its own field before its listener is set, so unbind can
    // reach it later.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    rlBigBackView = view;
    // Debounced listeners drop rapid repeat taps before they reach onClick, which also guards
    // submit against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvoiceTitleType, "method 'onClick'");
    llInvoiceTitleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInvoiceType, "method 'onClick'");
    llInvoiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later call to unbind hits the guard above.
    this.target = null;

    // Fields are released so the views can be freed with the activity.
    target.tv_name = null;
    target.tvInvoiceTitleType = null;
    target.tvInvoiceType = null;
    target.tvAmount = null;
    target.etInvoiceTitle = null;
    target.etTaxNo = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etEmail = null;

    // Listeners are detached so the views no longer reference the activity.
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
    llInvoiceTitleTypeView.setOnClickListener(null);
    llInvoiceTitleTypeView = null;
    llInvoiceTypeView.setOnClickListener(null);
    llInvoiceTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
