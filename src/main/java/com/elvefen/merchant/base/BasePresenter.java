/*
 * Presenter contract for this app that adds nothing to the library presenter.
 */
package com.elvefen.merchant.base;

import com.base.library.base.LibraryBasePresenter;

public interface BasePresenter<V> extends LibraryBasePresenter<V> {
}
