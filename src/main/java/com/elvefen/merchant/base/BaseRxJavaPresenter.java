/*
 * Abstract RxJava presenter base that ties the library implementation to this app's presenter and
 * view types.
 */
package com.elvefen.merchant.base;

import com.base.library.base.LibraryBaseRxJavaPresenter;

public abstract class BaseRxJavaPresenter<V extends BaseView> extends LibraryBaseRxJavaPresenter<V> implements BasePresenter<V> {
}
