/*
 * Looks up each required widget of the food-goods add/edit screen under a root view and stores it
 * in the activity's fields. Clicks on seventeen views are routed to the activity's single
 * onClick(View). Every view that gets a click handler is also kept in this object's own fields, so
 * unbind can detach the listeners later. Because each lookup throws when an id is missing or has
 * the wrong type, construction only succeeds once the layout holding all these ids is attached.
 * unbind reverses every assignment and works only once.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.ChildClickableLinearLayout;

public class AddOrEditFoodGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private AddOrEditFoodGoodsActivity target;

  /**
   * Each of these seventeen fields holds one view that received a click listener, so unbind can
   * remove it. ivDelView, btnTempAddView and btnAddView are the only references kept to those
   * three views, because the activity has no fields for them.
   */
  private View btnEditView;
  private View btnCloseView;
  private View btnAddAgainView;
  private View rlAddImageView;
  private View tvReservationDesView;
  private View tvIsRealNameView;
  private View tvCurrentBookableTimeView;
  private View tvPeriodOfValidityStartView;
  private View tvPeriodOfValidityEndView;
  private View tvNotAllowedDateView;
  private View tvUseDateStartView;
  private View tvUseDateEndView;
  private View tvCanPreorderView;
  private View tvPeriodOfValidityView;
  private View ivDelView;
  private View btnTempAddView;
  private View btnAddView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window,
   * including its content layout, are found.
   */
  public AddOrEditFoodGoodsActivity_ViewBinding(AddOrEditFoodGoodsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * source is the subtree that is searched; target is the activity whose fields receive the views
   * and whose onClick receives every click.
   */
  public AddOrEditFoodGoodsActivity_ViewBinding(final AddOrEditFoodGoodsActivity target,
      View source) {
    this.target = target;

    // A temporary reused for each clickable view, because that view must both be cast into a field
    // and be given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, citing the quoted description, when the
    // id is absent or the view is not of the given class. A layout missing any of these ids
    // therefore fails while binding instead of later with a NullPointerException.
    target.rl_big_back = Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", LinearLayout.class);
    target.tv_tobe_reviewed = Utils.findRequiredViewAsType(source, R.id.tv_tobe_reviewed, "field 'tv_tobe_reviewed'", TextView.class);
    target.tv_review_success = Utils.findRequiredViewAsType(source, R.id.tv_review_success, "field 'tv_review_success'", TextView.class);
    target.tv_review_fail = Utils.findRequiredViewAsType(source, R.id.tv_review_fail, "field 'tv_review_fail'", TextView.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ll_add_btn = Utils.findRequiredViewAsType(source, R.id.ll_add_btn, "field 'll_add_btn'", LinearLayout.class);
    target.ll_edit_btn = Utils.findRequiredViewAsType(source, R.id.ll_edit_btn, "field 'll_edit_btn'", LinearLayout.class);
    // For clickable views, lookup and cast are split. The uncast View is kept in btnEditView and
    // gets the listener, while castView checks the Button type before the activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before a re-enable task,
    // posted to the main thread by an earlier click on any such listener, has run. So a fast
    // double tap, even across two of these views, reaches onClick once. doClick passes the clicked
    // view, which lets the activity tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClick'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_again, "field 'btn_add_again' and method 'onClick'");
    target.btn_add_again = Utils.castView(view, R.id.btn_add_again, "field 'btn_add_again'", Button.class);
    btnAddAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to the project's ChildClickableLinearLayout; if the layout declares this id as a plain
    // LinearLayout, the type check fails here.
    target.ll_all_view = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'll_all_view'", ChildClickableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_image, "field 'rl_add_image' and method 'onClick'");
    target.rl_add_image = Utils.castView(view, R.id.rl_add_image, "field 'rl_add_image'", RelativeLayout.class);
    rlAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_show_image = Utils.findRequiredViewAsType(source, R.id.rl_show_image, "field 'rl_show_image'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // Same split pattern as btn_edit. The description names both the field and the method, so a
    // missing id reports both uses in the exception text.
    view = Utils.findRequiredView(source, R.id.tv_reservation_des, "field 'tv_reservation_des' and method 'onClick'");
    target.tv_reservation_des = Utils.castView(view, R.id.tv_reservation_des, "field 'tv_reservation_des'", TextView.class);
    tvReservationDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    target.et_goods_simple_name = Utils.findRequiredViewAsType(source, R.id.et_goods_simple_name, "field 'et_goods_simple_name'", EditText.class);
    target.et_line_price = Utils.findRequiredViewAsType(source, R.id.et_line_price, "field 'et_line_price'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_cost_price = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'et_cost_price'", EditText.class);
    target.et_max_cansale_in_oneday = Utils.findRequiredViewAsType(source, R.id.et_max_cansale_in_oneday, "field 'et_max_cansale_in_oneday'", EditText.class);
    target.et_sort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'et_sort'", EditText.class);
    target.et_use_rule = Utils.findRequiredViewAsType(source, R.id.et_use_rule, "field 'et_use_rule'", EditText.class);
    target.et_pre_data_num = Utils.findRequiredViewAsType(source, R.id.et_pre_data_num, "field 'et_pre_data_num'", EditText.class);
    // From here to tv_period_of_validity, each clickable text view follows the same pattern. The
    // field is typed TextView, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_is_real_name, "field 'tv_is_real_name' and method 'onClick'");
    target.tv_is_real_name = Utils.castView(view, R.id.tv_is_real_name, "field 'tv_is_real_name'", TextView.class);
    tvIsRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_bookable_time, "field 'tv_current_bookable_time' and method 'onClick'");
    target.tv_current_bookable_time = Utils.castView(view, R.id.tv_current_bookable_time, "field 'tv_current_bookable_time'", TextView.class);
    tvCurrentBookableTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_of_validity_start, "field 'tv_period_of_validity_start' and method 'onClick'");
    target.tv_period_of_validity_start = Utils.castView(view, R.id.tv_period_of_validity_start, "field 'tv_period_of_validity_start'", TextView.class);
    tvPeriodOfValidityStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_of_validity_end, "field 'tv_period_of_validity_end' and method 'onClick'");
    target.tv_period_of_validity_end = Utils.castView(view, R.id.tv_period_of_validity_end, "field 'tv_period_of_validity_end'", TextView.class);
    tvPeriodOfValidityEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_allowed_date, "field 'tv_not_allowed_date' and method 'onClick'");
    target.tv_not_allowed_date = Utils.castView(view, R.id.tv_not_allowed_date, "field 'tv_not_allowed_date'", TextView.class);
    tvNotAllowedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_date_start, "field 'tv_use_date_start' and method 'onClick'");
    target.tv_use_date_start = Utils.castView(view, R.id.tv_use_date_start, "field 'tv_use_date_start'", TextView.class);
    tvUseDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_date_end, "field 'tv_use_date_end' and method 'onClick'");
    target.tv_use_date_end = Utils.castView(view, R.id.tv_use_date_end, "field 'tv_use_date_end'", TextView.class);
    tvUseDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_can_preorder, "field 'tv_can_preorder' and method 'onClick'");
    target.tv_can_preorder = Utils.castView(view, R.id.tv_can_preorder, "field 'tv_can_preorder'", TextView.class);
    tvCanPreorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_of_validity, "field 'tv_period_of_validity' and method 'onClick'");
    target.tv_period_of_validity = Utils.castView(view, R.id.tv_period_of_validity, "field 'tv_period_of_validity'", TextView.class);
    tvPeriodOfValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup with no listener; only the text view above it is clickable.
    target.ll_period_of_validity = Utils.findRequiredViewAsType(source, R.id.ll_period_of_validity, "field 'll_period_of_validity'", LinearLayout.class);
    // iv_del, btn_temp_add and btn_add are looked up only for their click handlers. The
    // description mentions just the method, and no activity field is assigned, so the activity can
    // reach these views only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_temp_add, "method 'onClick'");
    btnTempAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the field is nulled before any clearing. A second call
   * then sees null and throws "Bindings already cleared." instead of calling setOnClickListener on
   * already-nulled view fields.
   */
  @Override
  public void unbind() {
    AddOrEditFoodGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree. Any activity code that
    // reads these fields after unbind gets null.
    target.rl_big_back = null;
    target.tv_name = null;
    target.rl_status = null;
    target.tv_tobe_reviewed = null;
    target.tv_review_success = null;
    target.tv_review_fail = null;
    target.ll_reason = null;
    target.tv_reason = null;
    target.ll_add_btn = null;
    target.ll_edit_btn = null;
    target.btn_edit = null;
    target.btn_close = null;
    target.btn_add_again = null;
    target.ll_all_view = null;
    target.rl_add_image = null;
    target.rl_show_image = null;
    target.iv_pic = null;
    target.tv_reservation_des = null;
    target.et_goods_name = null;
    target.et_goods_simple_name = null;
    target.et_line_price = null;
    target.et_price = null;
    target.et_cost_price = null;
    target.et_max_cansale_in_oneday = null;
    target.et_sort = null;
    target.et_use_rule = null;
    target.et_pre_data_num = null;
    target.tv_is_real_name = null;
    target.tv_current_bookable_time = null;
    target.tv_period_of_validity_start = null;
    target.tv_period_of_validity_end = null;
    target.tv_not_allowed_date = null;
    target.tv_use_date_start = null;
    target.tv_use_date_end = null;
    target.tv_can_preorder = null;
    target.tv_period_of_validity = null;
    target.ll_period_of_validity = null;

    // Each listener is removed before its field is nulled. The anonymous listeners capture the
    // target activity, so a view that outlives the activity would otherwise keep it reachable.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnAddAgainView.setOnClickListener(null);
    btnAddAgainView = null;
    rlAddImageView.setOnClickListener(null);
    rlAddImageView = null;
    tvReservationDesView.setOnClickListener(null);
    tvReservationDesView = null;
    tvIsRealNameView.setOnClickListener(null);
    tvIsRealNameView = null;
    tvCurrentBookableTimeView.setOnClickListener(null);
    tvCurrentBookableTimeView = null;
    tvPeriodOfValidityStartView.setOnClickListener(null);
    tvPeriodOfValidityStartView = null;
    tvPeriodOfValidityEndView.setOnClickListener(null);
    tvPeriodOfValidityEndView = null;
    tvNotAllowedDateView.setOnClickListener(null);
    tvNotAllowedDateView = null;
    tvUseDateStartView.setOnClickListener(null);
    tvUseDateStartView = null;
    tvUseDateEndView.setOnClickListener(null);
    tvUseDateEndView = null;
    tvCanPreorderView.setOnClickListener(null);
    tvCanPreorderView = null;
    tvPeriodOfValidityView.setOnClickListener(null);
    tvPeriodOfValidityView = null;
    // The three views with no activity field are detached the same way. These view fields are the
    // binding's last references to them, so nulling them comes after setOnClickListener(null).
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnTempAddView.setOnClickListener(null);
    btnTempAddView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
