package com.base.library.base;

import com.base.library.common.rx.LibraryBaseObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the subscriptions of its OnceLoadingObservers; detachView disposes them.
 */
public abstract class LibraryBaseRxJavaPresenter<V extends LibraryBaseView> implements LibraryBasePresenter<V> {

    protected V mView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void detachView() {
        dispose();
    }

    protected void dispose() {
        mCompositeDisposable.clear();
    }

    /**
     * Shows the loading dialog on subscribe and hides it at the end; the default onError hides it and
     * shows the error's message.
     */
    protected abstract class OnceLoadingObserver<T> extends LibraryBaseObserver<T> {

        private final LibraryBaseView mLoadingView;

        public OnceLoadingObserver(LibraryBaseView view) {
            this.mLoadingView = view;
        }

        protected abstract void onResponse(T response);

        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
            mLoadingView.showLoadingDialog();
        }

        @Override
        public void onNext(T t) {
            onResponse(t);
        }

        @Override
        public void onError(Throwable e) {
            mLoadingView.hideLoadingDialog();
            mLoadingView.showMessage(e.getMessage());
        }

        @Override
        public void onComplete() {
            mLoadingView.hideLoadingDialog();
        }
    }
}
