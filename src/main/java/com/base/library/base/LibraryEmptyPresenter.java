package com.base.library.base;

import javax.inject.Inject;

/**
 * The presenter of a page that has none of its own.
 */
public class LibraryEmptyPresenter implements LibraryBasePresenter<Object> {

    @Inject
    public LibraryEmptyPresenter() {
    }

    @Override
    public void attachView(Object view) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void detachView() {
    }
}
