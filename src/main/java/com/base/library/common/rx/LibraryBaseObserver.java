/*
 * Common Observer root that OnceLoadingObserver extends; it adds no behaviour itself.
 */
package com.base.library.common.rx;

import io.reactivex.Observer;

public abstract class LibraryBaseObserver<T> implements Observer<T> {
}
