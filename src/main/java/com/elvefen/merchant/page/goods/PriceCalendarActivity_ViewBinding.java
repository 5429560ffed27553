/*
 * View binding for PriceCalendarActivity: it assigns the title and calendar views to the
 * activity's fields and routes clicks on the back and confirm areas to the activity's onClick. It
 * keeps its own references to the two clickable views so that unbind can detach their listeners as
 * well as null the activity fields. A binding can be unbound only once.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.calendar.CalendarDateView;

public class PriceCalendarActivity_ViewBinding implements Unbinder {
  private PriceCalendarActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View rlBigBackView;

  private View rlShowMoreView;

  @UiThread
  public PriceCalendarActivity_ViewBinding(PriceCalendarActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceCalendarActivity_ViewBinding(final PriceCalendarActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCalendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView, "field 'mCalendarDateView'", CalendarDateView.class);
    // The message names the method that needs the view, so a missing id fails with a pointer to
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    rlBigBackView = view;
    // DebouncingOnClickListener drops a rapid second tap, so one press cannot call onClick twice,
    // for example finish() followed by a second result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_more, "method 'onClick'");
    rlShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PriceCalendarActivity target = this.target;
    // A second call throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_right_text = null;
    target.mTitle = null;
    target.mCalendarDateView = null;

    // Detaching listeners stops the cleared target being reached through the views after unbind.
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
    rlShowMoreView.setOnClickListener(null);
    rlShowMoreView = null;
  }
}
