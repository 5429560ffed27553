/*
 * Binds MineFragment's views. The constructor finds the four fields by id in the given root view
 * and attaches debouncing click listeners to the modify-password row and the logout button, both
 * routing to target.onClick. unbind reverses this by nulling the fields and detaching the
 * listeners. Call unbind at most once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.elvefen.merchant.page.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View modifyPwdView;
  private View logoutView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_modify_pwd, "method 'onClick'");
    modifyPwdView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the check above instead of
    // clearing the fields a second time.
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.iv_ad = null;
    target.tv_user_name = null;

    // Detaching the listeners removes the references from these views back to the fragment.
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
