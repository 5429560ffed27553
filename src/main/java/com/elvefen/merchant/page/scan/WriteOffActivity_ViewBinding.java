/*
 * Binds the views of a WriteOffActivity layout to the activity's fields. It also sends clicks on
 * the select-all icon and on the cancel and confirm buttons to the activity's onClick. The
 * constructor looks up each view by id in the given root and fails at once if a view is missing or
 * has the wrong type. unbind reverses this by clearing the fields and the listeners. Call unbind
 * at most once per binding: a second call finds the target already null and throws.
 */
package com.elvefen.merchant.page.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class WriteOffActivity_ViewBinding implements Unbinder {
  private WriteOffActivity target;

  /**
   * These three views are kept only so that unbind can detach their click listeners later.
   */
  private View view7f090076;

  private View view7f090153;

  private View view7f090079;

  /**
   * The window's decor view is used as the root, so the activity's content must already be set
   * before this runs, or the required lookups fail.
   */
  public WriteOffActivity_ViewBinding(WriteOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffActivity_ViewBinding(final WriteOffActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is absent or
    // the view is of another class.
    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_voucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rv_voucher'", RecyclerView.class);
    // The select-all icon is both a field and a click source. It is found untyped first, cast for
    // the field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_all_sel, "field 'iv_all_sel' and method 'onClick'");
    target.iv_all_sel = Utils.castView(view, R.id.iv_all_sel, "field 'iv_all_sel'", ImageView.class);
    view7f090153 = view;
    // All three listeners forward to the same onClick, which must tell them apart by the clicked
    // view. DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and confirm have no fields on the activity. Their views are held only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.tv_order_code = null;
    target.tv_goods_title = null;
    target.tv_goods_name = null;
    target.tv_num = null;
    target.tv_money = null;
    target.tv_custom_name = null;
    target.tv_phone = null;
    target.rv_voucher = null;
    target.iv_all_sel = null;

    // Removing the listeners lets go of the anonymous listeners, which hold the activity through
    // target.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
  }
}
