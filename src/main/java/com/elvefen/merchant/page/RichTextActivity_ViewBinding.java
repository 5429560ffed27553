/*
 * Connects RichTextActivity's views to its fields by id and wires the save button to its onClick
 * through a debouncing listener. Binding uses a given root view or the window's decor view; unbind
 * clears the fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.elvefen.merchant.page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.widemouth.library.wmview.WMTextEditor;

public class RichTextActivity_ViewBinding implements Unbinder {
  private RichTextActivity target;

  private View btnSaveView;

  public RichTextActivity_ViewBinding(RichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RichTextActivity_ViewBinding(final RichTextActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.wm_input = Utils.findRequiredViewAsType(source, R.id.wm_input, "field 'wm_input'", WMTextEditor.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RichTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated unbind hit the check above instead of
    // nulling fields again.
    this.target = null;

    target.rl_big_back = null;
    target.tv_name = null;
    target.wm_input = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
