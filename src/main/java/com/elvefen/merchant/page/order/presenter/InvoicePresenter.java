/*
 * Drives the order's invoice form. onStart loads the saved invoice for the order code, shows its
 * amount and details, and selects the saved title type and invoice type. submit checks the view's
 * fields in a fixed order and stops at the first failure with a message; if all pass, it copies
 * the fields into the loaded invoice object, saves it, and closes the screen on success. The
 * loaded object is kept and reused as the save request, so submit does nothing until a load has
 * returned a body with a positive amount.
 */
package com.elvefen.merchant.page.order.presenter;

import android.text.TextUtils;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.response.AdInvoiceResult;
import com.elvefen.merchant.page.order.contract.InvoiceContract;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InvoicePresenter extends BaseRxJavaPresenter<InvoiceContract.View> implements InvoiceContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;

    /**
     * Invoice as last loaded, null until the load replies with a body. _submit writes the form
     * into this object and sends it back, so any field the form does not set keeps its loaded
     * value.
     */
    private AdInvoiceResult adInvoiceResult;

    /**
     * Labels are looked up by code minus one: title type code 1 picks the first label and code 2
     * the second, and invoiceTypes follows the same rule. The two getters expose the labels in
     * this order.
     */
    private final String[] invoiceTitleTypes = { "个人", "公司" };
    private final String[] invoiceTypes = { "普通发票", "增值税发票" };

    @Inject
    public InvoicePresenter(IApplicationRepository applicationRepository,
                            ISchedulerProvider schedulerProvider,
                            OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public List<String> getInvoiceTitleTypes() {
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove labels.
        return Arrays.asList(invoiceTitleTypes);
    }

    @Override
    public List<String> getInvoiceTypes() {
        return Arrays.asList(invoiceTypes);
    }

    @Override
    public void onStart() {
        mView.initTitle();

        getAdInvoiceInfo();
    }

    private void getAdInvoiceInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", mView.getOrderCode());

        mOrderRepository.getAdInvoiceInfo(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AdInvoiceResult>(mView) {
                    @Override
                    protected void onResponse(AdInvoiceResult data) {
                        if (data != null) {
                            adInvoiceResult = data;
                            mView.setAmount(data.getInvoiceValue());
                            // Saved invoice info is shown again, the two types with their labels.
                            mView.updateUi(data);
                            // A code of 0 or less leaves that selection unset. For example, code 2
                            // passes the label at index 1.
                            if (data.getInvoiceTitleType() > 0) {
                                mView.setInvoiceTitleType(data.getInvoiceTitleType(), invoiceTitleTypes[data.getInvoiceTitleType() - 1]);
                            }
                            if (data.getInvoiceType() > 0) {
                                mView.setInvoiceType(data.getInvoiceType(), invoiceTypes[data.getInvoiceType() - 1]);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void submit() {
        // The amount is a decimal string on the loaded invoice. A null result, empty text, or a
        // value such as "0" or "-1" blocks submission, while "0.01" passes; BigDecimal compares
        // the fraction exactly.
        String invoiceValue = adInvoiceResult != null ? adInvoiceResult.getInvoiceValue() : null;
        if (adInvoiceResult == null || TextUtils.isEmpty(invoiceValue)
                || new BigDecimal(invoiceValue).compareTo(new BigDecimal("0")) <= 0) {
            mView.showMessage("可开票金额为0");
            return;
        }

        // A type code of 0 from the view means nothing has been chosen yet.
        if (mView.getInvoiceTitleType() == 0) {
            mView.showMessage("请选择发票种类");
            return;
        }

        if (mView.getInvoiceType() == 0) {
            mView.showMessage("请选择发票类型");
            return;
        }

        if (TextUtils.isEmpty(mView.getInvoiceTitle())) {
            mView.showMessage("请输入发票抬头");
            return;
        }

        if (TextUtils.isEmpty(mView.getTaxNo())) {
            mView.showMessage("请输入税号");
            return;
        }

        if (TextUtils.isEmpty(mView.getBankName())) {
            mView.showMessage("请输入银行名称");
            return;
        }

        if (TextUtils.isEmpty(mView.getBankNo())) {
            mView.showMessage("请输入银行账户");
            return;
        }

        if (TextUtils.isEmpty(mView.getAddress())) {
            mView.showMessage("请输入地址");
            return;
        }

        if (TextUtils.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入电话");
            return;
        }

        if (TextUtils.isEmpty(mView.getEmail())) {
            mView.showMessage("请输入邮箱");
            return;
        }

        // The email check only requires an @ somewhere in the text.
        if (!mView.getEmail().contains("@")) {
            mView.showMessage("邮箱格式不正确");
            return;
        }

        _submit();
    }

    private void _submit() {
        // Every form field, including the order code, is copied into the loaded object just before
        // saving.
        adInvoiceResult.setOrderCode(mView.getOrderCode());
        adInvoiceResult.setInvoiceTitleType(mView.getInvoiceTitleType());
        adInvoiceResult.setInvoiceType(mView.getInvoiceType());
        adInvoiceResult.setUnitName(mView.getInvoiceTitle());
        adInvoiceResult.setTaxpayerIdentificationCode(mView.getTaxNo());
        adInvoiceResult.setBankDeposit(mView.getBankName());
        adInvoiceResult.setBankAccount(mView.getBankNo());
        adInvoiceResult.setRegisterAddress(mView.getAddress());
        adInvoiceResult.setRegisterPhone(mView.getPhone());
        adInvoiceResult.setEmail(mView.getEmail());

        mOrderRepository.saveAdInvoice(adInvoiceResult)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        mView.showMessage("保存成功");
                        // The screen closes only after a successful save; on error the form stays
                        // open with its entries.
                        mView.onBack();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }
}
