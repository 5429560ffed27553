/*
 * Sets the presenter field of a LibraryBaseFragment, asking its provider once per injectMembers
 * call. The static injectMPresenter lets injectors of subclasses set the same field. No
 * CommonViewRepository is injected here, matching the fragment's fields.
 */
package com.base.library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryBaseFragment_MembersInjector<P extends LibraryBasePresenter> implements MembersInjector<LibraryBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public LibraryBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends LibraryBasePresenter> MembersInjector<LibraryBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new LibraryBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryBaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends LibraryBasePresenter> void injectMPresenter(LibraryBaseFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
