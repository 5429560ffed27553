/*
 * Binds ModifyPwdActivity's views from its layout, wires their clicks, and releases both on
 * unbind. The constructor looks up each required view by id, checks its type, and assigns it to
 * the activity's matching field. For the three clear icons and the modify button, it also installs
 * a debouncing listener that forwards to the activity's onClick. Those four views are kept here as
 * well, so unbind can still remove their listeners after the activity's fields have been set to
 * null.
 */
package com.elvefen.merchant.page.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View ivXPwdOldClickView;

  private View ivXPwdNewClickView;

  private View ivXPwdNew2ClickView;

  private View btnModifyClickView;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.et_input_pwd_old = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_old, "field 'et_input_pwd_old'", EditText.class);
    target.et_input_pwd_new = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_new, "field 'et_input_pwd_new'", EditText.class);
    target.et_input_pwd_new_2 = Utils.findRequiredViewAsType(source, R.id.et_input_pwd_new_2, "field 'et_input_pwd_new_2'", EditText.class);
    // The same view is cast into the activity field and kept here as the click source, so it stays
    // reachable after unbind nulls the field.
    view = Utils.findRequiredView(source, R.id.iv_x_pwd_old, "field 'iv_x_pwd_old' and method 'onClick'");
    target.iv_x_pwd_old = Utils.castView(view, R.id.iv_x_pwd_old, "field 'iv_x_pwd_old'", ImageView.class);
    ivXPwdOldClickView = view;
    // DebouncingOnClickListener ignores clicks until its reset has run on the main thread, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x_pwd_new, "field 'iv_x_pwd_new' and method 'onClick'");
    target.iv_x_pwd_new = Utils.castView(view, R.id.iv_x_pwd_new, "field 'iv_x_pwd_new'", ImageView.class);
    ivXPwdNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_x_pwd_new_2, "field 'iv_x_pwd_new_2' and method 'onClick'");
    target.iv_x_pwd_new_2 = Utils.castView(view, R.id.iv_x_pwd_new_2, "field 'iv_x_pwd_new_2'", ImageView.class);
    ivXPwdNew2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btn_modify' and method 'onClick'");
    target.btn_modify = Utils.castView(view, R.id.btn_modify, "field 'btn_modify'", Button.class);
    btnModifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.et_input_pwd_old = null;
    target.et_input_pwd_new = null;
    target.et_input_pwd_new_2 = null;
    target.iv_x_pwd_old = null;
    target.iv_x_pwd_new = null;
    target.iv_x_pwd_new_2 = null;
    target.btn_modify = null;

    ivXPwdOldClickView.setOnClickListener(null);
    ivXPwdOldClickView = null;
    ivXPwdNewClickView.setOnClickListener(null);
    ivXPwdNewClickView = null;
    ivXPwdNew2ClickView.setOnClickListener(null);
    ivXPwdNew2ClickView = null;
    btnModifyClickView.setOnClickListener(null);
    btnModifyClickView = null;
  }
}
