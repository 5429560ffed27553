/*
 * Drives the write-off screen. onStart sets a title from the current user's type, hands the view a
 * shared voucher list and fills it from the scanned record; if the view has no record, it closes
 * the page. Selection taps flip each voucher's sel flag and keep isAllSel in step. Confirm sends
 * the order codes and assist check numbers of the selected vouchers to the scan repository, and
 * the page closes on success.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.request.WriteOffRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.model.VoucherModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WriteOffPresenter extends BaseRxJavaPresenter<WriteOffContract.View> implements
    WriteOffContract.Presenter {
  private IApplicationRepository mApplicationRepository;
  private ISchedulerProvider mSchedulerProvider;
  private ScanRepository mScanRepository;
  private UserRepository mUserRepository;
  private ScanModel scanModel;
  /**
   * Shared by reference with the view from onStart on. It is only cleared and refilled, never
   * replaced, so each refresh shows the current entries.
   */
  private List<VoucherModel> voucherModels = new ArrayList<>();

  /**
   * True when every voucher is selected. allSelCLick toggles it and itemSelClick recomputes it.
   */
  boolean isAllSel = false;

  @Inject
  public WriteOffPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, ScanRepository scanRepository, UserRepository userRepository) {
    mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    mScanRepository = Preconditions.checkNotNull(scanRepository, "scanRepository cannot be null");
    mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
  }

  @Override
  public void onStart() {
    User user = mUserRepository.getCurrentUser();
    // Only these three user types set a title; any other type leaves the view's title as it was.
    if (user.isTicketType()) {
      mView.setTitleViewData("门票：");
    }else if (user.isHotelType()) {
      mView.setTitleViewData("酒店");
    }else if (user.isFoodType()) {
      mView.setTitleViewData("美食");
    }

    // The list reaches the view before it is filled, so the additions below become visible through
    // refreshVoucherListView.
    mView.initVoucherListView(voucherModels);

    scanModel = mView.getScanModel();
    if (scanModel == null) {
      mView.showMessage("查询核销码信息失败");
      mView.closeCurrentPage();
    }else {
      mView.initScanDetailView(scanModel);
      // If the voucher list is null or empty, the list stays empty and no refresh is made.
      if (scanModel.getList()!=null && !scanModel.getList().isEmpty()) {
        voucherModels.clear();
        voucherModels.addAll(scanModel.getList());
        mView.refreshVoucherListView();
      }
    }
  }

  @Override
  public void allSelCLick() {
    // The new state comes from the flag, not from the items. For example, with two of three
    // vouchers selected the flag is false, so a tap selects all three; a second tap clears all
    // three.
    isAllSel = !isAllSel;
    for(VoucherModel voucherModel : voucherModels) {
      voucherModel.setSel(isAllSel);
    }
    mView.changeAllSelView(isAllSel);
    mView.refreshVoucherListView();
  }

  @Override
  public void itemSelClick(int position) {
    // Positions at or past the end of the list are ignored. Example: with A and B selected and C
    // not, tapping C selects it, the scan finds no unselected voucher, and isAllSel becomes true.
    if (voucherModels.size() > position) {
      voucherModels.get(position).setSel(!voucherModels.get(position).isSel());
      isAllSel = true;
      for(VoucherModel voucherModel: voucherModels) {
        if (!voucherModel.isSel()) {
          isAllSel = false;
          break;
        }
      }
      mView.changeAllSelView(isAllSel);
      mView.refreshVoucherListView();
    }
  }

  @Override
  public void cancelClick() {
    mView.closeCurrentPage();
  }

  @Override
  public void confirmClick() {
    WriteOffRequestParam param = new WriteOffRequestParam();
    List<WriteOffRequestParam.CheckNosDTO> list = new ArrayList<>();
    // Only the selected vouchers go into the request, each as its order code paired with its
    // assist check number.
    for(VoucherModel voucherModel: voucherModels) {
      if (voucherModel.isSel()) {
        WriteOffRequestParam.CheckNosDTO dto = new WriteOffRequestParam.CheckNosDTO();
        dto.setOrderCode(voucherModel.getOrderCode());
        dto.setAssistCheckNo(voucherModel.getAssistCheckNo());
        list.add(dto);
      }
    }
    // With nothing selected, no request is sent and the user is asked to choose a code first.
    if (list.size() <= 0) {
      mView.showMessage("请先选择核销码");
      return;
    }
    param.setCheckNos(list);
    // The request runs on the io scheduler and its result is handled on the ui scheduler, because
    // the callbacks touch the view.
    mScanRepository.writeOffScanCode(param).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui()).subscribe(new OnceLoadingObserver<Object>(mView) {
      @Override
      protected void onResponse(Object response) {
        mView.showMessage("核销码成功");
        mView.closeCurrentPage();
      }

      @Override
      public void onError(Throwable e) {
        // The base observer's error handling runs first, then the failure message is shown. The
        // page stays open.
        super.onError(e);
        mView.showMessage("核销码失败");
      }
    });
  }
}
