/*
 * Binds the price-review detail screen's views to fields of PriceReviewDetailActivity and sends
 * clicks on seven of them to the activity's single onClick method. The one-argument constructor
 * searches the whole window, and the two-argument constructor does each lookup against a given
 * root. Every lookup is by resource id and fails at once if the view is absent or of the wrong
 * type. The clickable views are also kept here, so unbind can clear both the activity's fields and
 * the listeners. unbind may run only once per binding.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class PriceReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private PriceReviewDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; rl_big_back has no activity field at all,
   * so rlBigBackView is its only reference.
   */
  private View tvRepeatView;
  private View tvEveryWeekView;
  private View tvEndRepeatView;
  private View tvEndDateView;
  private View tvBtnLeftView;
  private View tvBtnRightView;
  private View rlBigBackView;

  public PriceReviewDetailActivity_ViewBinding(PriceReviewDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PriceReviewDetailActivity_ViewBinding(final PriceReviewDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view is kept for the listener and for the
    // private field, while castView gives the typed activity field.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.llHeadState = Utils.findRequiredViewAsType(source, R.id.llHeadState, "field 'llHeadState'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRepeat, "field 'tvRepeat' and method 'onClick'");
    target.tvRepeat = Utils.castView(view, R.id.tvRepeat, "field 'tvRepeat'", TextView.class);
    tvRepeatView = view;
    // The debouncing listener ignores a second tap that arrives before the first click has
    // finished dispatching; every clickable view forwards to the same target.onClick, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEveryWeek, "field 'tvEveryWeek' and method 'onClick'");
    target.tvEveryWeek = Utils.castView(view, R.id.tvEveryWeek, "field 'tvEveryWeek'", TextView.class);
    tvEveryWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEndRepeat = Utils.findRequiredViewAsType(source, R.id.llEndRepeat, "field 'llEndRepeat'", LinearLayout.class);
    // Divider lines are bound as plain View, so no type cast or type check is made for them.
    target.vEndRepeatLine = Utils.findRequiredView(source, R.id.vEndRepeatLine, "field 'vEndRepeatLine'");
    view = Utils.findRequiredView(source, R.id.tvEndRepeat, "field 'tvEndRepeat' and method 'onClick'");
    target.tvEndRepeat = Utils.castView(view, R.id.tvEndRepeat, "field 'tvEndRepeat'", TextView.class);
    tvEndRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.vEndDateLine = Utils.findRequiredView(source, R.id.vEndDateLine, "field 'vEndDateLine'");
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnLeft, "field 'tvBtnLeft' and method 'onClick'");
    target.tvBtnLeft = Utils.castView(view, R.id.tvBtnLeft, "field 'tvBtnLeft'", TextView.class);
    tvBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnRight, "field 'tvBtnRight' and method 'onClick'");
    target.tvBtnRight = Utils.castView(view, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
    tvBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEveryWeek = Utils.findRequiredViewAsType(source, R.id.llEveryWeek, "field 'llEveryWeek'", LinearLayout.class);
    target.vEveryWeekLine = Utils.findRequiredView(source, R.id.vEveryWeekLine, "field 'vEveryWeekLine'");
    // Only a click handler is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    rlBigBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the work, so a second call
    // reaches the null check and throws instead of clearing twice.
    PriceReviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.llHeadState = null;
    target.tvState = null;
    target.llReason = null;
    target.tvReason = null;
    target.etPrice = null;
    target.tvRepeat = null;
    target.tvEveryWeek = null;
    target.llEndRepeat = null;
    target.vEndRepeatLine = null;
    target.tvEndRepeat = null;
    target.llEndDate = null;
    target.vEndDateLine = null;
    target.tvEndDate = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.llEveryWeek = null;
    target.vEveryWeekLine = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // holding the activity after unbinding.
    tvRepeatView.setOnClickListener(null);
    tvRepeatView = null;
    tvEveryWeekView.setOnClickListener(null);
    tvEveryWeekView = null;
    tvEndRepeatView.setOnClickListener(null);
    tvEndRepeatView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvBtnLeftView.setOnClickListener(null);
    tvBtnLeftView = null;
    tvBtnRightView.setOnClickListener(null);
    tvBtnRightView = null;
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
  }
}
