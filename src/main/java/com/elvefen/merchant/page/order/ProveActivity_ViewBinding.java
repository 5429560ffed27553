/*
 * Wires ProveActivity to its layout. The constructor stores the title text view, both image grids
 * and the placeholder text in activity fields, and gives the back and upload views listeners that
 * call the activity's onClick. unbind, called once, clears those fields and listeners; a second
 * call throws.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class ProveActivity_ViewBinding implements Unbinder {
  private ProveActivity target;

  private View view2131296817;

  private View view2131296593;

  public ProveActivity_ViewBinding(ProveActivity target) {
    // Looks up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProveActivity_ViewBinding(final ProveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or has the wrong type, so binding
    // fails early.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvImg'", RecyclerView.class);
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rvContract, "field 'rvContract'", RecyclerView.class);
    target.tvNotContract = Utils.findRequiredViewAsType(source, R.id.tvNotContract, "field 'tvNotContract'", TextView.class);
    // The back and upload views take clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUpload, "method 'onClick'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells back from upload by view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProveActivity target = this.target;
    // Null target means unbind already ran, so a repeat call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.rvImg = null;
    target.rvContract = null;
    target.tvNotContract = null;

    // Detaching the listeners removes their captured reference to the activity.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
