/*
 * What CommonViewRepository calls to show and hide a page's loading indicator.
 */
package com.base.library.common.loading;

public interface ILoadingView {

    void showLoading();

    void hideLoading();
}
