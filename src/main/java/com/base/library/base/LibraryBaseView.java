package com.base.library.base;

/**
 * What a presenter may ask of any page.
 */
public interface LibraryBaseView {

    void showLoadingDialog();

    void hideLoadingDialog();

    void showMessage(String message);

    void closeCurrentPage();
}
