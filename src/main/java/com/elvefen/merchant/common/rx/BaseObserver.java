package com.elvefen.merchant.common.rx;

import com.base.library.common.rx.LibraryBaseObserver;

/**
 * RxJava Observer Base
 *
 */


public abstract class BaseObserver<T> extends LibraryBaseObserver<T> {}
