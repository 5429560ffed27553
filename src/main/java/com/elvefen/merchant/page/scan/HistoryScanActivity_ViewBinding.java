/*
 * Fills the history activity's four view fields with views looked up by id, and sets them back to
 * null on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * throws with the field's name if the view is missing or has another type.
 */
package com.elvefen.merchant.page.scan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvefen.merchant.R;

public class HistoryScanActivity_ViewBinding implements Unbinder {
  private HistoryScanActivity target;

  @UiThread
  public HistoryScanActivity_ViewBinding(HistoryScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryScanActivity_ViewBinding(HistoryScanActivity target, View source) {
    this.target = target;

    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.stl_history = Utils.findRequiredViewAsType(source, R.id.stl_history, "field 'stl_history'", SlidingTabLayout.class);
    target.vp_history = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'vp_history'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryScanActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.stl_history = null;
    target.vp_history = null;
  }
}
