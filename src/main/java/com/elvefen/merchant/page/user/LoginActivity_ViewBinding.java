/*
 * Binds LoginActivity's annotated fields to views found under a root view, and sends clicks on the
 * two clear icons and the login button to the activity's onClick through debouncing listeners. All
 * lookups happen in the constructor, so a missing view or one of the wrong type fails at binding
 * time. unbind nulls every bound field and removes the three listeners, and it may be called only
 * once.
 */
package com.elvefen.merchant.page.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The three clickable views are also kept here so unbind can still remove their listeners after
   * the target's fields are nulled.
   */
  private View ivXAccountView;

  private View ivXPwdView;

  private View btnLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_account = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'et_input_account'", EditText.class);
    target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", EditText.class);
    // Clickable views are found first as plain views and cast afterwards, so the same reference
    // can also take the listener.
    view = Utils.findRequiredView(source, R.id.iv_x_account, "field 'iv_x_account' and method 'onClick'");
    target.iv_x_account = Utils.castView(view, R.id.iv_x_account, "field 'iv_x_account'", ImageView.class);
    ivXAccountView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x_pwd, "field 'iv_x_pwd' and method 'onClick'");
    target.iv_x_pwd = Utils.castView(view, R.id.iv_x_pwd, "field 'iv_x_pwd'", ImageView.class);
    ivXPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound last but has no listener; the activity only reads its checked state.
    target.cb_privacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cb_privacy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_input_account = null;
    target.et_input_pwd = null;
    target.iv_x_account = null;
    target.iv_x_pwd = null;
    target.tvAgreement = null;
    target.btn_login = null;
    target.cb_privacy = null;

    // Each listener is removed through the stored view reference, since the matching target field
    // was nulled above.
    ivXAccountView.setOnClickListener(null);
    ivXAccountView = null;
    ivXPwdView.setOnClickListener(null);
    ivXPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
