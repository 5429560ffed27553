/*
 * Binds each merchant order to a list row: a status label, the masked contact, the total, then a
 * hotel block or a ticket block chosen by order source, and a bar of up to two action buttons.
 * convert uses the order source, the status and the docking channel to pick the block and the
 * button labels. The private helpers map status codes to labels, mask phone numbers and build the
 * breakfast text. Button taps are not acted on here but are forwarded to the adapter's item child
 * click listener, so the host screen decides what each label does.
 */
package com.elvefen.merchant.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.util.aop.SingleClick;

import java.util.List;

public class MerchantOrderAdapter extends BaseQuickAdapter<MerchantOrderListResult, BaseViewHolder> {

	public MerchantOrderAdapter(List<MerchantOrderListResult> data) {
		super(R.layout.adapter_merchant_order, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, MerchantOrderListResult item) {
		LinearLayout llBottomBtn = helper.itemView.findViewById(R.id.llBottomBtn);
		TextView tvLeftBtn = helper.itemView.findViewById(R.id.tvLeftBtn);
		TextView tvRightBtn = helper.itemView.findViewById(R.id.tvRightBtn);
		LinearLayout llHotel = helper.itemView.findViewById(R.id.llHotel);
		LinearLayout llTicket = helper.itemView.findViewById(R.id.llTicket);
		TextView tvOrderState = helper.itemView.findViewById(R.id.tvOrderState);
		TextView tvName = helper.itemView.findViewById(R.id.tvName);
		TextView tvPhone = helper.itemView.findViewById(R.id.tvPhone);
		TextView tvAmount = helper.itemView.findViewById(R.id.tvAmount);
		tvOrderState.setText(getOrderStateStr(item.getOrderStatus()));
		tvAmount.setText("\u00a5" + item.getOrderTotalAmount());
		// Name and phone come from the first reservation only. Both are cleared otherwise, so a
		// recycled row never shows an earlier order's contact.
		if (item.getSoReserves() != null && item.getSoReserves().size() > 0) {
			tvName.setText(item.getSoReserves().get(0).getReserveName());
			tvPhone.setText(phoneFormat(item.getSoReserves().get(0).getReservePhone()));
		} else {
			tvName.setText("");
			tvPhone.setText("");
		}
		// For source 21, the user name and extField3 replace the reservation contact only when
		// they are non-empty, so an empty field keeps the value set above.
		if (item.getOrderSource() == 21) {
			//加油
			if (!TextUtils.isEmpty(item.getUserName())) {
				tvName.setText(item.getUserName());
			}
			if (!TextUtils.isEmpty(item.getExtField3())) {
				tvPhone.setText(phoneFormat(item.getExtField3()));
			}
			llHotel.setVisibility(View.GONE);
			llTicket.setVisibility(View.VISIBLE);
			TextView tvTicketDate = helper.itemView.findViewById(R.id.tvTicketDate);
			TextView tvTicketNum = helper.itemView.findViewById(R.id.tvTicketNum);
			if (item.getSoItemList() != null && item.getSoItemList().size() > 0) {
				tvTicketDate.setText(item.getSoItemList().get(0).getProductCname());
				tvTicketNum.setText(item.getSoItemList().get(0).getCategoryName());
			}

		} else if (item.getOrderSource() == 17) {
			//酒店
			llHotel.setVisibility(View.VISIBLE);
			llTicket.setVisibility(View.GONE);
			TextView tvHotelNum = helper.itemView.findViewById(R.id.tvHotelNum);
			TextView tvHotelDate = helper.itemView.findViewById(R.id.tvHotelDate);
			TextView tvType = helper.itemView.findViewById(R.id.tvType);
			if (item.getSoItemList() != null && item.getSoItemList().size() > 0) {
				// The adult count is the number of items: two items give "2成人". The date line
				// reads extField2 - extField3, then extField4 nights and the first item's count as
				// rooms, e.g. "A - B(1晚2间)".
				tvHotelNum.setText(item.getSoItemList().size() + "成人");
				tvHotelDate.setText(item.getExtField2() + " - " + item.getExtField3() + "(" + item
						.getExtField4() + "晚" + item.getSoItemList().get(0).getProductItemNum() + "间)");
				tvType.setText(item.getSoItemList().get(0).getProductCname() + "(" + isHaveBreakfast
						(item) + ")");
			} else {
				tvHotelNum.setText("0成人");
				tvHotelDate.setText("");
				tvType.setText("");
			}
		} else {
			llHotel.setVisibility(View.GONE);
			llTicket.setVisibility(View.VISIBLE);
			TextView tvTicketDate = helper.itemView.findViewById(R.id.tvTicketDate);
			TextView tvTicketNum = helper.itemView.findViewById(R.id.tvTicketNum);

			tvTicketDate.setText(item.getExtField2());
			if (item.getSoItemList() != null && item.getSoItemList().size() > 0) {
				// Source 18 labels the first item's count with the ticket unit 张. Every other
				// source that reaches this branch uses 份.
				if (item.getOrderSource() == 18) {
					//车票设置
					tvTicketNum.setText(item.getSoItemList().get(0).getProductCname() + "\t\t" + item
							.getSoItemList().get(0).getProductItemNum() + "张");
				} else {
					tvTicketNum.setText(item.getSoItemList().get(0).getProductCname() + "\t\t" + item
							.getSoItemList().get(0).getProductItemNum() + "份");
				}

			}
		}
		//判断是否走商家自己的逻辑
		if (TextUtils.isEmpty(item.getDockingChannel()) || "1".equals(item.getDockingChannel())) {
			//是否是待接收,已接收
			if (isWaitConfirmedState(item.getOrderStatus()) || isConfirmedState(item.getOrderStatus())
					) {
				// The bar shows only when the docking channel is empty or "1" and the status is
				// waiting (1020 to 1040) or confirmed (1050, 1060, 1070). Waiting orders get
				// refuse and accept, or a single confirm-refuel button for source 21. Confirmed
				// hotel orders get a single confirm-check-in button. Confirmed orders of any other
				// source hide the bar again.
				llBottomBtn.setVisibility(View.VISIBLE);
				if (isWaitConfirmedState(item.getOrderStatus())) {
					if (item.getOrderSource()==21){
						tvLeftBtn.setVisibility(View.GONE);
						tvRightBtn.setText("确认加油");
					}else {
						// The left button's visibility is set in every branch that shows the bar,
						// because a recycled row may still have it hidden.
						tvLeftBtn.setVisibility(View.VISIBLE);
						tvLeftBtn.setText("拒绝");
						tvRightBtn.setText("接受");
					}
				} else if (item.getOrderSource() == 17) {
					//酒店设置
					tvLeftBtn.setVisibility(View.GONE);
					tvRightBtn.setText("确认入住");
				} else {
					llBottomBtn.setVisibility(View.GONE);
				}
			} else {
				llBottomBtn.setVisibility(View.GONE);
			}
		} else {
			llBottomBtn.setVisibility(View.GONE);
		}
		// Listeners are reattached on each bind and read the layout position when tapped, so a tap
		// reports the row's current position. The host tells the two buttons apart by the view
		// passed in.
		tvLeftBtn.setOnClickListener(new View.OnClickListener() {
			@SingleClick
			@Override
			public void onClick(View v) {
				getOnItemChildClickListener().onItemChildClick(MerchantOrderAdapter.this, tvLeftBtn, helper
						.getLayoutPosition());
			}
		});
		tvRightBtn.setOnClickListener(new View.OnClickListener() {
			@SingleClick
			@Override
			public void onClick(View v) {
				getOnItemChildClickListener().onItemChildClick(MerchantOrderAdapter.this, tvRightBtn, helper
						.getLayoutPosition());
			}
		});
	}

	/**
	 * Returns 含早 when the first item's extField1 is non-empty and not "0", and 不含早 otherwise.
	 * Callers must make sure the item list is non-empty, because get(0) is read directly.
	 */
	private String isHaveBreakfast(MerchantOrderListResult item) {
		String breakfast = item.getSoItemList().get(0).getExtField1();
		if (!TextUtils.isEmpty(breakfast) && !"0".equals(breakfast)) {
			return "含早";
		} else {
			return "不含早";
		}
	}

	/**
	 * Masks only 11-character numbers, keeping the first three and last four: "12345678901"
	 * becomes "123****8901". Null, empty or any other length gives an empty string.
	 */
	private String phoneFormat(String phone) {
		return !TextUtils.isEmpty(phone) && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone
				.substring(7, 11) : "";
	}


	/**
	 * Checks run in this order. Codes outside the waiting range, other than the three confirmed
	 * codes and other than 1999 and 9000, give an empty label.
	 */
	private String getOrderStateStr(int orderStatus) {
		if (isWaitConfirmedState(orderStatus)) {
			return "待确认";
		} else if (isConfirmedState(orderStatus)) {
			return "已确认";
		} else if (orderStatus == 1999) {
			return "已完成";
		} else if (orderStatus == 9000) {
			return "已取消";
		} else {
			return "";
		}
	}

	private boolean isConfirmedState(int orderState) {
		return orderState == 1050 || orderState == 1060 || orderState == 1070;
	}

	private boolean isWaitConfirmedState(int orderState) {
		return orderState >= 1020 && orderState <= 1040;
	}
}
