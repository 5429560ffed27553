/*
 * Presenter for the history page. It stores an application repository and a scheduler provider,
 * each passed through Preconditions.checkNotNull with a message at construction. Starting it does
 * nothing.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;

import javax.inject.Inject;

public class HistoryScanPresenter extends BaseRxJavaPresenter<HistoryScanContract.View> implements HistoryScanContract.Presenter {

  private IApplicationRepository mApplicationRepository;
  private ISchedulerProvider mSchedulerProvider;

  @Inject
  public HistoryScanPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider) {
    mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
  }

  @Override
  public void onStart() {

  }
}
