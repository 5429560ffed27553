/*
 * Collects invoice details for one order and acts as the View of InvoicePresenter. The presenter
 * fills the form through updateUi, setAmount and the two type setters, supplies the option lists
 * for the two type pickers, and on submit reads every field back through the getters. Both type
 * pickers share one bottom dialog. selectType records which row opened it, so
 * onBottomDialogConfirm knows which type to set. Type codes are stored 1-based: the chosen list
 * index plus one, with 0 meaning nothing chosen or set yet.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.order.response.AdInvoiceResult;
import com.elvefen.merchant.page.order.contract.InvoiceContract;
import com.elvefen.merchant.page.order.presenter.InvoicePresenter;

public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvInvoiceTitleType)
    TextView tvInvoiceTitleType;
    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.etInvoiceTitle)
    EditText etInvoiceTitle;
    @BindView(R.id.etTaxNo)
    EditText etTaxNo;
    @BindView(R.id.etBankName)
    EditText etBankName;
    @BindView(R.id.etBankNo)
    EditText etBankNo;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;

    /**
     * Values for selectType that tell which picker the bottom dialog is serving.
     */
    private final int INVOICE_TITLE_TYPE = 0x001;
    private final int INVOICE_TYPE = 0x002;

    /**
     * Type codes read by the presenter; they stay 0 until a pick or a presenter setter assigns
     * them.
     */
    private int invoiceTitleType,invoiceType;
    private String orderCode;
    /**
     * Set just before the dialog opens and read when the choice is confirmed.
     */
    private int selectType;

    public static void startActivity(Context from,String orderCode) {
        Intent intent = new Intent(from, InvoiceActivity.class);
        intent.putExtra("orderCode",orderCode);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public String getOrderCode() {
        // The intent extra is re-read while the cache is empty, so a missing extra returns null
        // each time.
        if (TextUtils.isEmpty(orderCode)){
            orderCode = getIntent().getStringExtra("orderCode");
        }
        return orderCode;
    }

    @Override
    public void initTitle() {
        tv_name.setText(getResources().getString(R.string.invoiceTitle));
    }

    @Override
    public void onBack() {
        finish();
    }

    @OnClick({R.id.rl_big_back,R.id.llInvoiceTitleType,R.id.llInvoiceType,R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.llInvoiceTitleType:
                selectType = INVOICE_TITLE_TYPE;
                // The option list is fetched again on confirm to find the label, so the presenter
                // must return the same order both times.
                showBottomDialog(mPresenter.getInvoiceTitleTypes());
                break;
            case R.id.llInvoiceType:
                selectType = INVOICE_TYPE;
                showBottomDialog(mPresenter.getInvoiceTypes());
                break;
            case R.id.tvSubmit:
                mPresenter.submit();
                break;
        }
    }


    @Override
    public void onBottomDialogConfirm(int position) {
        // Any selectType other than the title marker, including its initial 0, falls to the
        // invoice-type branch. For example, picking position 0 stores code 1 and shows the first
        // label.
        if (selectType == INVOICE_TITLE_TYPE){
            invoiceTitleType = position + 1;
            tvInvoiceTitleType.setText(mPresenter.getInvoiceTitleTypes().get(position));
        } else {
            invoiceType = position + 1;
            tvInvoiceType.setText(mPresenter.getInvoiceTypes().get(position));
        }
    }

    @Override
    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    @Override
    public int getInvoiceType() {
        return invoiceType;
    }

    @Override
    public void setInvoiceTitleType(int type, String content) {
        // Code and label are stored as given, with no list lookup, so the caller must keep them
        // consistent.
        invoiceTitleType = type;
        tvInvoiceTitleType.setText(content);
    }

    @Override
    public void setInvoiceType(int type, String content) {
        invoiceType = type;
        tvInvoiceType.setText(content);
    }

    @Override
    public String getInvoiceTitle() {
        // These getters trim their text, so a blank field returns an empty string.
        return etInvoiceTitle.getText().toString().trim();
    }

    @Override
    public String getTaxNo() {
        return etTaxNo.getText().toString().trim();
    }

    @Override
    public String getBankName() {
        return etBankName.getText().toString().trim();
    }

    @Override
    public String getBankNo() {
        return etBankNo.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void setAmount(String amount) {
        // An empty amount leaves the shown amount unchanged.
        if (!TextUtils.isEmpty(amount)){
            tvAmount.setText(amount);
        }
    }

    @Override
    public void updateUi(AdInvoiceResult result) {
        // Each field is overwritten only by a non-empty value, so text already in a field survives
        // blank values in the result. result must not be null, and the type codes are not touched
        // here.
        if (!TextUtils.isEmpty(result.getInvoiceValue())){
            tvAmount.setText(result.getInvoiceValue());
        }
        if (!TextUtils.isEmpty(result.getUnitName())){
            etInvoiceTitle.setText(result.getUnitName());
        }
        if (!TextUtils.isEmpty(result.getTaxpayerIdentificationCode())){
            etTaxNo.setText(result.getTaxpayerIdentificationCode());
        }
        if (!TextUtils.isEmpty(result.getBankDeposit())){
            etBankName.setText(result.getBankDeposit());
        }
        if (!TextUtils.isEmpty(result.getBankAccount())){
            etBankNo.setText(result.getBankAccount());
        }
        if (!TextUtils.isEmpty(result.getRegisterAddress())){
            etAddress.setText(result.getRegisterAddress());
        }
        if (!TextUtils.isEmpty(result.getRegisterPhone())){
            etPhone.setText(result.getRegisterPhone());
        }
        if (!TextUtils.isEmpty(result.getEmail())){
            etEmail.setText(result.getEmail());
        }
    }

}
