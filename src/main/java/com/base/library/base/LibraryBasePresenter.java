package com.base.library.base;

/**
 * The page attaches itself, then calls onStart once per creation, and detaches when it is destroyed.
 */
public interface LibraryBasePresenter<V> {

    void attachView(V view);

    void onStart();

    void detachView();
}
