/*
 * Fills one adapter_history row per DateModel with the user's name, phone, description, time and
 * assist check number. Taps on the row's phone icon are reported to a ClickListener along with
 * that row's phone number.
 */
package com.elvefen.merchant.page.scan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.ScanHistoryModel;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<ScanHistoryModel.DateModel, BaseViewHolder> {

  private ClickListener mClickListener;


  public HistoryAdapter(List<ScanHistoryModel.DateModel> data, ClickListener click) {
    super(R.layout.adapter_history, data);
    this.mClickListener = click;
  }




  @Override
  protected void convert(BaseViewHolder holder, ScanHistoryModel.DateModel item) {
    TextView tv_user_name = holder.getView(R.id.tv_user_name);
    TextView tv_phone = holder.getView(R.id.tv_phone);
    ImageView iv_phone = holder.getView(R.id.iv_phone);
    TextView tv_des = holder.getView(R.id.tv_des);
    TextView tv_time = holder.getView(R.id.tv_time);
    TextView tv_ticket_code = holder.getView(R.id.tv_ticket_code);
    tv_user_name.setText(item.getUserName());
    tv_phone.setText(item.getPhone());
    tv_des.setText(item.getDescription());
    tv_time.setText(item.getTime());
    tv_ticket_code.setText(item.getAssistCheckNo());

    // The listener is set again on every bind, so after a row is recycled the captured item
    // matches its current data. A null ClickListener makes taps do nothing.
    iv_phone.setOnClickListener(v -> {
      if (mClickListener != null) {
        mClickListener.phoneClick(item.getPhone());
      }
    });

  }



  /**
   * Receives the same phone string that the row displays. It is called only from the phone icon.
   */
  public interface ClickListener {
    void phoneClick(String phone);
  }
}
