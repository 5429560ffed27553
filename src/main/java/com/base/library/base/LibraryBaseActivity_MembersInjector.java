/*
 * Fills the two @Inject fields of a LibraryBaseActivity from providers. The presenter is taken
 * from its provider at injection time. The CommonViewRepository provider is wrapped in a
 * DoubleCheck lazy, so it is only asked on the first get() and that instance is kept. The static
 * inject methods let the injectors of subclasses set the same fields.
 */
package com.base.library.base;

import com.base.library.common.CommonViewRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LibraryBaseActivity_MembersInjector<P extends LibraryBasePresenter> implements MembersInjector<LibraryBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  public LibraryBaseActivity_MembersInjector(Provider<P> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
  }

  public static <P extends LibraryBasePresenter> MembersInjector<LibraryBaseActivity<P>> create(
      Provider<P> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    return new LibraryBaseActivity_MembersInjector<P>(mPresenterProvider, mCommonViewRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(LibraryBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // Each call wraps the provider in a new Lazy, so the memoized repository belongs to this one
    // page.
    injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
  }

  public static <P extends LibraryBasePresenter> void injectMPresenter(LibraryBaseActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCommonViewRepositoryLazy(LibraryBaseActivity<?> instance,
      Lazy<CommonViewRepository> mCommonViewRepositoryLazy) {
    instance.mCommonViewRepositoryLazy = mCommonViewRepositoryLazy;
  }
}
