/*
 * Loads the advert categories when started and hands them to the view, which builds its pager from
 * them. The phone-call click is passed straight back to the view. The request runs on the io
 * scheduler, and the result is delivered on the ui scheduler through a loading observer.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.advert.request.AdvertCategoryRequestParam;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.model.AdvertCategoryModel;

import java.util.List;

import javax.inject.Inject;

public class AdvertPresenter extends BaseRxJavaPresenter<AdvertContract.View> implements AdvertContract.Presenter{

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private AdvertRepository mAdvertRepository;

    @Inject
    public AdvertPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, AdvertRepository advertRepository){
        // A null dependency fails construction with the named message.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mAdvertRepository = Preconditions.checkNotNull(advertRepository, "advertRepository cannot be null");
    }

    @Override
    public void onStart() {
        getAdvertCategory();
    }


    private void getAdvertCategory(){
        // The category request is sent with a newly built parameter object, and no fields are set
        // on it here.
        AdvertCategoryRequestParam param = new AdvertCategoryRequestParam();
        mAdvertRepository.getAdvertCategory(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<AdvertCategoryModel>>(mView) {
                    @Override
                    protected void onResponse(List<AdvertCategoryModel> categoryModelList) {
                        // onError is not overridden, so failures are handled only by
                        // OnceLoadingObserver and the pager is not built.
                        mView.initViewPager(categoryModelList);
                    }
                });
    }

    @Override
    public void phoneCallClick() {
        // No request or state is involved; the view reads its own displayed number for the dialog.
        mView.openPhoneCallDialog();
    }
}
