/*
 * Wires a hotel goods add/edit screen to its layout: it finds views by resource id under a root
 * view, casts each to the expected widget type, and stores it in the activity's fields. Ten of
 * those views, including two buttons with no activity field, get debouncing click listeners that
 * all forward to the activity's single onClick method. The binder keeps its own reference to each
 * clickable view so unbind can later detach the listeners. The constructor must run after the
 * layout is in place, and unbind may run only once, because a second call throws.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.ChildClickableLinearLayout;

public class AddOrEditHotelGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AddOrEditHotelGoodsActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, because unbind must reach
   * each one to remove its listener; btn_temp_add and btn_add are reachable only through these
   * fields.
   */
  private View btnEditView;
  private View btnCloseView;
  private View btnAddAgainView;
  private View tvLatestScheduledDayView;
  private View tvLatestScheduledTimeView;
  private View tvDepositView;
  private View tvWindowView;
  private View tvAddBedView;
  private View btnTempAddView;
  private View btnAddView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * content view must already be set, or the required lookups fail.
   */
  public AddOrEditHotelGoodsActivity_ViewBinding(AddOrEditHotelGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws when the id is absent or the view has another type, and its
   * description string names the field or method in that error. Fields are assigned in order, so a
   * failure partway leaves earlier fields already set.
   */
  public AddOrEditHotelGoodsActivity_ViewBinding(final AddOrEditHotelGoodsActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, because the raw View is needed for the cast,
    // the stored reference and the listener.
    View view;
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
    // Found as a plain View first and then cast, so the same object can be kept for unbinding; the
    // description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditView = view;
    // Butter Knife's debouncing listener drops a click that follows another before the main thread
    // re-enables clicks, so a quick double tap reaches onClick once. The clicked view p0 is passed
    // on, so the activity must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as btn_edit: field, stored view, and a forward to onClick.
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
    // Bound as the custom layout class; if the layout declares this id with an incompatible type,
    // the cast inside the lookup fails.
    target.ll_all_view = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'll_all_view'", ChildClickableLinearLayout.class);
    target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    target.et_goods_simple_name = Utils.findRequiredViewAsType(source, R.id.et_goods_simple_name, "field 'et_goods_simple_name'", EditText.class);
    target.et_shop_price = Utils.findRequiredViewAsType(source, R.id.et_shop_price, "field 'et_shop_price'", EditText.class);
    target.et_deposit_price = Utils.findRequiredViewAsType(source, R.id.et_deposit_price, "field 'et_deposit_price'", EditText.class);
    target.et_add_bed_price = Utils.findRequiredViewAsType(source, R.id.et_add_bed_price, "field 'et_add_bed_price'", EditText.class);
    target.et_layout_of_room = Utils.findRequiredViewAsType(source, R.id.et_layout_of_room, "field 'et_layout_of_room'", EditText.class);
    target.et_room_area = Utils.findRequiredViewAsType(source, R.id.et_room_area, "field 'et_room_area'", EditText.class);
    target.et_num_of_people = Utils.findRequiredViewAsType(source, R.id.et_num_of_people, "field 'et_num_of_people'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_cost_price = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'et_cost_price'", EditText.class);
    target.et_num_of_breakfast = Utils.findRequiredViewAsType(source, R.id.et_num_of_breakfast, "field 'et_num_of_breakfast'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_maxday_of_preorder = Utils.findRequiredViewAsType(source, R.id.et_maxday_of_preorder, "field 'et_maxday_of_preorder'", EditText.class);
    target.et_maxnum_of_preorder = Utils.findRequiredViewAsType(source, R.id.et_maxnum_of_preorder, "field 'et_maxnum_of_preorder'", EditText.class);
    target.et_preorder_rule = Utils.findRequiredViewAsType(source, R.id.et_preorder_rule, "field 'et_preorder_rule'", EditText.class);
    target.et_cancel_rule = Utils.findRequiredViewAsType(source, R.id.et_cancel_rule, "field 'et_cancel_rule'", EditText.class);
    target.et_tips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'et_tips'", EditText.class);
    target.et_pre_data_num = Utils.findRequiredViewAsType(source, R.id.et_pre_data_num, "field 'et_pre_data_num'", EditText.class);
    // Text views here act as tap targets too, using the same find, cast, store and listen steps as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.tv_latest_scheduled_day, "field 'tv_latest_scheduled_day' and method 'onClick'");
    target.tv_latest_scheduled_day = Utils.castView(view, R.id.tv_latest_scheduled_day, "field 'tv_latest_scheduled_day'", TextView.class);
    tvLatestScheduledDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest_scheduled_time, "field 'tv_latest_scheduled_time' and method 'onClick'");
    target.tv_latest_scheduled_time = Utils.castView(view, R.id.tv_latest_scheduled_time, "field 'tv_latest_scheduled_time'", TextView.class);
    tvLatestScheduledTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tv_deposit' and method 'onClick'");
    target.tv_deposit = Utils.castView(view, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_window, "field 'tv_window' and method 'onClick'");
    target.tv_window = Utils.castView(view, R.id.tv_window, "field 'tv_window'", TextView.class);
    tvWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the text views that both fill an activity field and get a click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_bed, "field 'tv_add_bed' and method 'onClick'");
    target.tv_add_bed = Utils.castView(view, R.id.tv_add_bed, "field 'tv_add_bed'", TextView.class);
    tvAddBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_deposit_price = Utils.findRequiredViewAsType(source, R.id.ll_deposit_price, "field 'll_deposit_price'", LinearLayout.class);
    target.ll_add_bed_price = Utils.findRequiredViewAsType(source, R.id.ll_add_bed_price, "field 'll_add_bed_price'", LinearLayout.class);
    // Bound only as a field; no adapter or layout manager is set here.
    target.rv_pics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
    // Looked up only for its click: the activity has no field for this button, so the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_temp_add, "method 'onClick'");
    btnTempAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like btn_temp_add, this button exists here only as a click source and as btnAddView.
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
   * Clears the activity's view fields and detaches every listener this binder set.
   */
  @Override
  public void unbind() {
    AddOrEditHotelGoodsActivity target = this.target;
    // A null target means unbind already ran; failing loudly keeps a second call from touching
    // fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so an unbind that throws partway still counts as done.
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views; the activity code
    // must not read these fields after unbind.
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
    target.et_goods_name = null;
    target.et_goods_simple_name = null;
    target.et_shop_price = null;
    target.et_deposit_price = null;
    target.et_add_bed_price = null;
    target.et_layout_of_room = null;
    target.et_room_area = null;
    target.et_num_of_people = null;
    target.et_price = null;
    target.et_cost_price = null;
    target.et_num_of_breakfast = null;
    target.et_num = null;
    target.et_maxday_of_preorder = null;
    target.et_maxnum_of_preorder = null;
    target.et_preorder_rule = null;
    target.et_cancel_rule = null;
    target.et_tips = null;
    target.et_pre_data_num = null;
    target.tv_latest_scheduled_day = null;
    target.tv_latest_scheduled_time = null;
    target.tv_deposit = null;
    target.tv_window = null;
    target.tv_add_bed = null;
    target.ll_deposit_price = null;
    target.ll_add_bed_price = null;
    target.rv_pics = null;

    // Each anonymous listener captured target, so removing it stops these views from calling back
    // into the activity after unbinding.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnAddAgainView.setOnClickListener(null);
    btnAddAgainView = null;
    tvLatestScheduledDayView.setOnClickListener(null);
    tvLatestScheduledDayView = null;
    tvLatestScheduledTimeView.setOnClickListener(null);
    tvLatestScheduledTimeView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    tvWindowView.setOnClickListener(null);
    tvWindowView = null;
    tvAddBedView.setOnClickListener(null);
    tvAddBedView = null;
    // These two views never had an activity field, so this is the only place their listeners are
    // removed.
    btnTempAddView.setOnClickListener(null);
    btnTempAddView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
