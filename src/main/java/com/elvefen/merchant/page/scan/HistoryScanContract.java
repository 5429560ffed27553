/*
 * Pairs the history page's view and presenter types; neither adds anything to its base interface.
 */
package com.elvefen.merchant.page.scan;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface HistoryScanContract {

  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
