/*
 * Assigns SubmitSuccessActivity's annotated view fields from views looked up by id in a source
 * view, and nulls them again in unbind. The single-argument constructor uses the activity window's
 * decor view as that source.
 */
package com.elvefen.merchant.page.advert.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  private SubmitSuccessActivity target;

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    // The layout must already be set on the window, or the required lookups below find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredView(source, R.id.rl_big_back, "field 'rl_big_back'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name_text = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'tv_name_text'", TextView.class);
    target.tv_order_text = Utils.findRequiredViewAsType(source, R.id.tv_order_text, "field 'tv_order_text'", TextView.class);
    target.tv_phone_text = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tv_phone_text'", TextView.class);
    target.tv_back_to_list = Utils.findRequiredViewAsType(source, R.id.tv_back_to_list, "field 'tv_back_to_list'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitSuccessActivity target = this.target;
    // unbind may run only once; target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.tv_name_text = null;
    target.tv_order_text = null;
    target.tv_phone_text = null;
    target.tv_back_to_list = null;
  }
}
