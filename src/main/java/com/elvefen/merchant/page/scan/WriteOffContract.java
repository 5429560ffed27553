/*
 * Pairs the write-off screen's view with its presenter. The presenter reads the scanned record
 * from the view and pushes back the details, the voucher list, the title and the select-all state.
 * The view forwards taps on select-all, on single items, on cancel and on confirm.
 */
package com.elvefen.merchant.page.scan;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.model.VoucherModel;

import java.util.List;

public interface WriteOffContract {
  interface View extends BaseView {

    ScanModel getScanModel();

    void initScanDetailView(ScanModel scanModel);

    void initVoucherListView(List<VoucherModel> voucherModels);

    void setTitleViewData(String title);

    /**
     * Called after the list given to initVoucherListView has been changed in place, so the view
     * must keep that same list instance.
     */
    void refreshVoucherListView();

    void changeAllSelView(boolean isAllSel);
  }

  interface Presenter extends BasePresenter<View> {

    void allSelCLick();

    void itemSelClick(int position);

    void cancelClick();

    void confirmClick();

  }
}
