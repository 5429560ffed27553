/*
 * Defines the view and presenter pair for an order's invoice form. The presenter reads the title,
 * tax number, address, phone, bank, email and the selected type ids from the view, offers the
 * option lists, and submits the form.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.AdInvoiceResult;

import java.util.List;

/**
 * 描述：发票信息
 */
public class InvoiceContract {

    public interface View extends BaseView {
        void initTitle();

        String getOrderCode();

        String getInvoiceTitle();

        String getTaxNo();

        String getAddress();

        String getPhone();

        String getBankName();

        String getBankNo();

        int getInvoiceType();

        int getInvoiceTitleType();

        /**
         * Gets the checked option id together with the text to display for it.
         */
        void setInvoiceType(int checkId, String str);

        void setInvoiceTitleType(int checkId, String str);

        void setAmount(String amount);

        /**
         * Called when the screen should close.
         */
        void onBack();

        void updateUi(AdInvoiceResult result);

        String getEmail();
    }

    public interface Presenter extends BasePresenter<View> {
        List<String> getInvoiceTypes();

        List<String> getInvoiceTitleTypes();

        void submit();
    }
}
