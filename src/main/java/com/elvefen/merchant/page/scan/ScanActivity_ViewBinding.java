/*
 * Binds the scan screen's layout views to fields of a ScanActivity and routes clicks from six
 * views to that activity's single onClick(View) method. It keeps those six views so unbind() can
 * detach their listeners later. Each lookup goes through Utils, which fails with the given
 * description when a required id is missing, so the layout must contain every id used here.
 * Binding happens once in the constructor. unbind() reverses it and may be called only once.
 */
package com.elvefen.merchant.page.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

import me.devilsen.czxing.view.ScanView;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which nulls it and then treats the null as the sign that bindings
   * were already cleared.
   */
  private ScanActivity target;

  /**
   * Each viewXXX field keeps a click source only so unbind() can remove its listener. Nothing else
   * in this class reads them.
   */
  private View view123;

  private View view121;

  private View view1c5;

  private View view16d;

  private View view1cd;

  private View view1d0;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.scanview = Utils.findRequiredViewAsType(source, R.id.scanview, "field 'scanview'", ScanView.class);
    // iv_led is both stored in a field and given a click handler. It is therefore fetched once as
    // a plain View and then cast, unlike the other fields, which use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_led, "field 'iv_led' and method 'onClick'");
    target.iv_led = Utils.castView(view, R.id.iv_led, "field 'iv_led'", ImageView.class);
    view123 = view;
    // Each listener captures target. All six handlers call the same onClick, so the activity must
    // tell the sources apart by view id. The debouncing base drops a click that arrives while
    // another click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_led = Utils.findRequiredViewAsType(source, R.id.tv_led, "field 'tv_led'", TextView.class);
    target.capture_crop_view = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'capture_crop_view'", RelativeLayout.class);
    target.capture_scan_line = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'capture_scan_line'", ImageView.class);
    target.sv_hand = Utils.findRequiredViewAsType(source, R.id.sv_hand, "field 'sv_hand'", ScrollView.class);
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
    // From here on the views serve only as click sources, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view1c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hand_btn, "method 'onClick'");
    view121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_close, "method 'onClick'");
    view16d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hand_confirm, "method 'onClick'");
    view1cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view1d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw instead of clearing the fields twice.
    this.target = null;

    target.scanview = null;
    target.iv_led = null;
    target.tv_led = null;
    target.capture_crop_view = null;
    target.capture_scan_line = null;
    target.sv_hand = null;
    target.et_input_code = null;

    // Removing each listener drops the anonymous handler, which holds the activity through its
    // captured target, so these views no longer keep the activity reachable.
    view123.setOnClickListener(null);
    view123 = null;
    view1c5.setOnClickListener(null);
    view1c5 = null;
    view121.setOnClickListener(null);
    view121 = null;
    view16d.setOnClickListener(null);
    view16d = null;
    view1cd.setOnClickListener(null);
    view1cd = null;
    view1d0.setOnClickListener(null);
    view1d0 = null;
  }
}
