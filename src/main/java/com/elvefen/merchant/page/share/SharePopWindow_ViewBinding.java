/*
 * ButterKnife binding that routes clicks on the close icon and the two share rows of the popup's
 * view to SharePopWindow.onViewClicked. unbind detaches all three listeners again.
 */
package com.elvefen.merchant.page.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class SharePopWindow_ViewBinding implements Unbinder {
  private SharePopWindow target;

  private View view2131296597;

  private View view2131296694;

  private View view2131296693;

  public SharePopWindow_ViewBinding(SharePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so dialog_share must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296597 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. After the first, listeners are removed and references cleared so the
    // popup can be collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
