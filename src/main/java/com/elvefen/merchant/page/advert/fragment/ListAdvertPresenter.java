/*
 * Loads adverts page by page from the advert repository and tells the view what to show. One list
 * is handed to the view in onStart and afterwards only cleared or extended. refresh restarts at
 * page 1 and loadMore requests the next page. Every finished request, successful or failed, ends
 * in setListAdvertData. onStart must run first, since it sets the filters in param that every
 * request uses.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.advert.request.AdvertListRequestParam;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.model.AdvertListModel;
import com.elvefen.merchant.model.AdvertModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListAdvertPresenter extends BaseRxJavaPresenter<ListAdvertContract.View> implements ListAdvertContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private AdvertRepository mAdvertRepository;
    /**
     * Request state shared by every load; refresh, loadMore and failed requests all change its
     * page number.
     */
    AdvertListRequestParam param = new AdvertListRequestParam();
    List<AdvertModel> advertModels = new ArrayList<>();

    /**
     * Total count from the last successful response, compared with the list size to decide whether
     * more pages exist.
     */
    private int maxNum = 0;

    @Inject
    public ListAdvertPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, AdvertRepository advertRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mAdvertRepository = Preconditions.checkNotNull(advertRepository, "advertRepository cannot be null");
    }

    @Override
    public void onStart() {
        initParam();
        mView.initAdvertView(advertModels);
        refresh();
    }

    private void initParam(){
        Long categoryId = mView.getCategoryId();
        // A fresh filter object each time; without a category it stays empty.
        param.setFilters(new AdvertListRequestParam.FiltersDTO());
        if(categoryId != null){
            List<Long> categoryIds = new ArrayList<>();
            categoryIds.add(categoryId);
            param.getFilters().setCategoryIds(categoryIds);
        }
    }

    @Override
    public void refresh() {
        param.setPage(1);
        getData();
    }

    @Override
    public void loadMore() {
        param.setPage(param.getPage()+1);
        getData();
    }

    @Override
    public void advertItemClick(AdvertModel advertModel) {
        mView.openAdvertDetailPage(advertModel);
    }

    @Override
    public void noDataClick() {
        refresh();
    }

    private void getData(){
        // A first-page load empties the list and redraws before the request, so old adverts never
        // mix with the new ones.
        if(param.getPage() == 1){
            advertModels.clear();
            mView.refreshAdvertView();
        }
        mAdvertRepository.getAdvertList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AdvertListModel>(mView) {
                    @Override
                    protected void onResponse(AdvertListModel data) {
                        advertModels.addAll(data.getList());
                        LogUtil.d("OkHttpFactory","advertModels ==============>"+new Gson().toJson(advertModels));
                        maxNum = data.getTolNum();
                        setListAdvertData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back a failed later page so the next loadMore asks for it again: a
                        // failure on page 3 leaves page 2, and the retry requests 3. Page 1 is
                        // left as it is.
                        if(param.getPage() > 1){
                            param.setPage(param.getPage()-1);
                        }
                        setListAdvertData();
                    }
                });
    }

    private void setListAdvertData(){
        // An empty list shows the no-data view and ends the refresh with nothing more to load.
        if(advertModels.size() == 0){
            mView.showNoDataView();
            mView.setRefreshLayoutState(true, true);
        }else {
            mView.showDataView();
            // Example: with a total of 25, 20 loaded items give (false, true) and more can be
            // loaded, while 25 give (true, true).
            if(maxNum <= advertModels.size()){
                mView.setRefreshLayoutState(true, true);
            }else {
                mView.setRefreshLayoutState(false, true);
            }
            mView.refreshAdvertView();
        }
    }
}
