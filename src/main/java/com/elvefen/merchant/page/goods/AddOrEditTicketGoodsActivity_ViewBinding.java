/*
 * Binds the views of the ticket goods add/edit layout into fields of an
 * AddOrEditTicketGoodsActivity, and wires twelve click listeners that all forward to the
 * activity's single onClick method. The constructor does all lookups at once. unbind later clears
 * every field and listener. unbind may run only once per binding, because the cleared target field
 * doubles as the "already unbound" flag. Any id missing from the layout, or bound to a view of the
 * wrong type, makes construction throw rather than leave a field null.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.ChildClickableLinearLayout;

public class AddOrEditTicketGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null here means the bindings
   * were already cleared.
   */
  private AddOrEditTicketGoodsActivity target;

  /**
   * Each *ClickView field holds a view that received a listener, so unbind can detach it later.
   * This includes btn_temp_add and btn_add, which have no field on the activity.
   */
  private View btnEditClickView;

  private View btnCloseClickView;

  private View btnAddAgainClickView;

  private View tvIncludeItemsClickView;

  private View tvReservationDesClickView;

  private View tvInstructionsClickView;

  private View tvOtherInstructionsClickView;

  private View tvIsRealNameClickView;

  private View tvLatestScheduledTimeClickView;

  private View tvCategoryClickView;

  private View btnTempAddClickView;

  private View btnAddClickView;

  public AddOrEditTicketGoodsActivity_ViewBinding(AddOrEditTicketGoodsActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditTicketGoodsActivity_ViewBinding(AddOrEditTicketGoodsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the found
    // view can be cast into the field and then given its listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException with the quoted field
    // description if the id is absent or the view is not of the given class.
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
    // Finds the view first and casts it second, because the same View object must also be kept for
    // its listener. The description names both the field and the method, so a failure message
    // points at either use.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditClickView = view;
    // The listener captures target, so the view holds a reference to the activity until unbind
    // removes it. The activity's onClick receives the clicked view and must tell the buttons apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClick'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", Button.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_again, "field 'btn_add_again' and method 'onClick'");
    target.btn_add_again = Utils.castView(view, R.id.btn_add_again, "field 'btn_add_again'", Button.class);
    btnAddAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as the custom ChildClickableLinearLayout type, so this id must refer to that class in
    // the layout, not a plain LinearLayout.
    target.ll_all_view = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'll_all_view'", ChildClickableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_include_items, "field 'tv_include_items' and method 'onClick'");
    target.tv_include_items = Utils.castView(view, R.id.tv_include_items, "field 'tv_include_items'", TextView.class);
    tvIncludeItemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation_des, "field 'tv_reservation_des' and method 'onClick'");
    target.tv_reservation_des = Utils.castView(view, R.id.tv_reservation_des, "field 'tv_reservation_des'", TextView.class);
    tvReservationDesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instructions, "field 'tv_instructions' and method 'onClick'");
    target.tv_instructions = Utils.castView(view, R.id.tv_instructions, "field 'tv_instructions'", TextView.class);
    tvInstructionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_instructions, "field 'tv_other_instructions' and method 'onClick'");
    target.tv_other_instructions = Utils.castView(view, R.id.tv_other_instructions, "field 'tv_other_instructions'", TextView.class);
    tvOtherInstructionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields and the checkbox only get field bindings, with no listeners, so unbind
    // merely nulls them.
    target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    target.et_goods_simple_name = Utils.findRequiredViewAsType(source, R.id.et_goods_simple_name, "field 'et_goods_simple_name'", EditText.class);
    target.ck_valid_on_the_sameday = Utils.findRequiredViewAsType(source, R.id.ck_valid_on_the_sameday, "field 'ck_valid_on_the_sameday'", CheckBox.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_cost_price = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'et_cost_price'", EditText.class);
    target.et_max_cansale_in_oneday = Utils.findRequiredViewAsType(source, R.id.et_max_cansale_in_oneday, "field 'et_max_cansale_in_oneday'", EditText.class);
    target.et_tol_num_of_tickets_id = Utils.findRequiredViewAsType(source, R.id.et_tol_num_of_tickets_id, "field 'et_tol_num_of_tickets_id'", EditText.class);
    target.et_pre_data_num = Utils.findRequiredViewAsType(source, R.id.et_pre_data_num, "field 'et_pre_data_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_is_real_name, "field 'tv_is_real_name' and method 'onClick'");
    target.tv_is_real_name = Utils.castView(view, R.id.tv_is_real_name, "field 'tv_is_real_name'", TextView.class);
    tvIsRealNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest_scheduled_time, "field 'tv_latest_scheduled_time' and method 'onClick'");
    target.tv_latest_scheduled_time = Utils.castView(view, R.id.tv_latest_scheduled_time, "field 'tv_latest_scheduled_time'", TextView.class);
    tvLatestScheduledTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tv_category' and method 'onClick'");
    target.tv_category = Utils.castView(view, R.id.tv_category, "field 'tv_category'", TextView.class);
    tvCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_temp_add gets a listener but no activity field, so the description mentions only the
    // method. It is reachable afterwards only through btnTempAddClickView.
    view = Utils.findRequiredView(source, R.id.btn_temp_add, "method 'onClick'");
    btnTempAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as btn_temp_add: btn_add is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrEditTicketGoodsActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer points at the activity once unbind
    // returns.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree. Any code
    // touching these fields after unbind sees null.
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
    target.tv_include_items = null;
    target.tv_reservation_des = null;
    target.tv_instructions = null;
    target.tv_other_instructions = null;
    target.et_goods_name = null;
    target.et_goods_simple_name = null;
    target.ck_valid_on_the_sameday = null;
    target.et_price = null;
    target.et_cost_price = null;
    target.et_max_cansale_in_oneday = null;
    target.et_tol_num_of_tickets_id = null;
    target.et_pre_data_num = null;
    target.tv_is_real_name = null;
    target.tv_latest_scheduled_time = null;
    target.tv_category = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous
    // forwarder. Each view field is then nulled so the binding keeps no views either.
    btnEditClickView.setOnClickListener(null);
    btnEditClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    btnAddAgainClickView.setOnClickListener(null);
    btnAddAgainClickView = null;
    tvIncludeItemsClickView.setOnClickListener(null);
    tvIncludeItemsClickView = null;
    tvReservationDesClickView.setOnClickListener(null);
    tvReservationDesClickView = null;
    tvInstructionsClickView.setOnClickListener(null);
    tvInstructionsClickView = null;
    tvOtherInstructionsClickView.setOnClickListener(null);
    tvOtherInstructionsClickView = null;
    tvIsRealNameClickView.setOnClickListener(null);
    tvIsRealNameClickView = null;
    tvLatestScheduledTimeClickView.setOnClickListener(null);
    tvLatestScheduledTimeClickView = null;
    tvCategoryClickView.setOnClickListener(null);
    tvCategoryClickView = null;
    btnTempAddClickView.setOnClickListener(null);
    btnTempAddClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
