/*
 * App-level base fragment that builds a FragmentComponent from the application's component and a
 * FragmentModule on the host activity.
 */
package com.elvefen.merchant.base;

import android.content.Context;

import com.base.library.base.LibraryBaseFragment;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.di.components.DaggerFragmentComponent;
import com.elvefen.merchant.di.components.FragmentComponent;
import com.elvefen.merchant.di.modules.FragmentModule;
import com.elvefen.merchant.util.action.MessageDialogAction;

public abstract class BaseFragment<P extends BasePresenter> extends LibraryBaseFragment<P>
        implements BaseView, MessageDialogAction {

    protected FragmentComponent getFragmentComponent() {
        // requireActivity throws unless the fragment is attached, so call this from hooks such as
        // initInjector; each call builds a new component.
        return DaggerFragmentComponent.builder()
                .applicationComponent(((AndroidApplication) requireActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(requireActivity()))
                .build();
    }

    @Override
    public Context _getContext() {
        return mContext;
    }
}
