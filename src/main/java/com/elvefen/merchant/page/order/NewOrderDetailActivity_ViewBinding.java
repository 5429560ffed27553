/*
 * Connects NewOrderDetailActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id in a source view tree, which by default is the window's decor
 * view, and stores it on the activity. It also attaches debouncing click listeners that send the
 * back, left and right controls to the activity's onClick. unbind reverses all of this by nulling
 * the activity's view fields and detaching the three listeners, and it can run only once.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class NewOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private NewOrderDetailActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners; the back
     * control has no field on the activity.
     */
    private View tvBtnLeftView;
    private View tvBtnRightView;
    private View rlBigBackView;

    public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
        // Lookups go through the decor view, so the layout must already be set on the window, or
        // each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public NewOrderDetailActivity_ViewBinding(final NewOrderDetailActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", RecyclerView.class);
        target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'llBottomBtn'", LinearLayout.class);
        // A plain lookup and a separate cast are used because this view both fills a field and
        // receives a listener; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tvBtnLeft, "field 'tvBtnLeft' and method 'onClick'");
        target.tvBtnLeft = Utils.castView(view, R.id.tvBtnLeft, "field 'tvBtnLeft'", TextView.class);
        tvBtnLeftView = view;
        // The debouncing listener ignores a second click that arrives before its reset runs, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtnRight, "field 'tvBtnRight' and method 'onClick'");
        target.tvBtnRight = Utils.castView(view, R.id.tvBtnRight, "field 'tvBtnRight'", TextView.class);
        tvBtnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvOrderTypeKey = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeKey, "field 'tvOrderTypeKey'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvStartDateKey = Utils.findRequiredViewAsType(source, R.id.tvStartDateKey, "field 'tvStartDateKey'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDateKey = Utils.findRequiredViewAsType(source, R.id.tvEndDateKey, "field 'tvEndDateKey'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.tvNumKey = Utils.findRequiredViewAsType(source, R.id.tvNumKey, "field 'tvNumKey'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvAmountKey = Utils.findRequiredViewAsType(source, R.id.tvAmountKey, "field 'tvAmountKey'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        // The back control is looked up only to attach the click handler; its description names
        // the method alone.
        view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
        rlBigBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewOrderDetailActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.rvOrder = null;
        target.llBottomBtn = null;
        target.tvBtnLeft = null;
        target.tvBtnRight = null;
        target.llEndDate = null;
        target.tvOrderState = null;
        target.tvOrderId = null;
        target.tvOrderTypeKey = null;
        target.tvOrderType = null;
        target.tvStartDateKey = null;
        target.tvStartDate = null;
        target.tvEndDateKey = null;
        target.tvEndDate = null;
        target.tvNumKey = null;
        target.tvNum = null;
        target.tvAmountKey = null;
        target.tvAmount = null;
        target.tvRemark = null;
        target.llRemark = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn reference the activity.
        tvBtnLeftView.setOnClickListener(null);
        tvBtnLeftView = null;
        tvBtnRightView.setOnClickListener(null);
        tvBtnRightView = null;
        rlBigBackView.setOnClickListener(null);
        rlBigBackView = null;
    }
}
