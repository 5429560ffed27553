/*
 * Base fragment that ties injection, view binding, the event bus and a presenter to the fragment's
 * view, so the presenter and bus registration last only as long as the inflated view. It keeps its
 * context and host activity from onAttach. When no suitable host is attached, page actions fall
 * back to a toast or do nothing.
 */
package com.base.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.library.util.rxbus.RxBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * onCreateView: inject, inflate the layout, bind the views, register on the bus, attach the presenter,
 * initEvent, then the presenter's onStart. onDestroyView undoes it after the subclass's own code. Loading
 * and messages go to the host page.
 */
public abstract class LibraryBaseFragment<P extends LibraryBasePresenter> extends Fragment implements LibraryBaseView {

    protected Context mContext;

    protected FragmentActivity mActivity;

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    protected abstract int getLayoutResId();

    protected abstract void initInjector();

    protected abstract void initEvent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Read once at attach time; the field keeps this value even when getActivity() later
        // returns null after detaching.
        mActivity = getActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initInjector();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The two-argument bind searches the inflated view, because getView() is still null at
        // this point.
        mUnbinder = ButterKnife.bind(this, view);
        RxBusUtil.register(this);
        mPresenter.attachView(this);
        initEvent();
        mPresenter.onStart();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        RxBusUtil.unRegister(this);
        mUnbinder.unbind();
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() instanceof LibraryBaseView) ((LibraryBaseView) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        if (getActivity() instanceof LibraryBaseView) ((LibraryBaseView) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof LibraryBaseView) ((LibraryBaseView) getActivity()).showMessage(message);
        else if (mContext != null) Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeCurrentPage() {
        if (getActivity() != null) getActivity().finish();
    }
}
