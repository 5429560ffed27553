package com.base.library.base;

import com.base.library.util.schedulers.ISchedulerProvider;

import javax.inject.Inject;

/**
 * A page without a presenter of its own.
 */
public abstract class LibraryEmptyActivity extends LibraryBaseActivity<LibraryEmptyPresenter> {

    @Inject
    protected ISchedulerProvider mSchedulerProvider;
}
