/*
 * Loads scan history page by page for the current user's merchant and store, and collects the rows
 * in one list that onStart hands to the view. onStart must run first: it reads the user, fills the
 * request parameters, gives the view the list and starts the first refresh. refresh resets the
 * request to page 1 and loadMore moves it forward. Each response replaces or extends the list, and
 * a failure undoes the page step. setListHistoryData then chooses the empty or data view and tells
 * the view whether more pages remain by comparing the list size with the server's maxNum.
 */
package com.elvefen.merchant.page.scan.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListHistoryScanPresenter extends BaseRxJavaPresenter<ListHistoryScanContract.View> implements ListHistoryScanContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private ScanRepository mScanRepository;
    private UserRepository mUserRepository;
    private User currentUser;
    /**
     * One request object is reused for every call; after initParam only its page changes.
     */
    ScanHistoryRequestParam param = new ScanHistoryRequestParam();
    List<ScanHistoryModel.DateModel> historyWriteOffModels = new ArrayList<>();
    /**
     * Total row count from the latest successful response, compared with the list size to decide
     * whether more pages exist.
     */
    private int maxNum = 0;

    @Inject
    public ListHistoryScanPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, ScanRepository scanRepository, UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mScanRepository = Preconditions.checkNotNull(scanRepository, "scanRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        currentUser = mUserRepository.getCurrentUser();
        initParam();
        mView.initHistoryListView(historyWriteOffModels);
        refresh();
    }

    private void initParam() {
        // The merchant id is held as a string and parsed to Long. An empty id leaves the merchant
        // id unset, and a non-numeric one throws NumberFormatException.
        if(!TextUtil.isEmpty(currentUser.getMerchantId())){
            param.setMerchantId(Long.valueOf(currentUser.getMerchantId()));
        }
        param.setStoreId(currentUser.getStoreId());
        // If the view reports neither type, the request keeps the type it was created with.
        if(mView.isMyWriteHistoryType()){
            param.setMyType();
        }else if(mView.isAllWriteHistoryType()){
            param.setAllType();
        }
    }

    @Override
    public void refresh() {
        param.setPage(1);
        getData();
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request, so getData always sends the page it is
        // fetching.
        param.setPage(param.getPage() + 1);
        getData();
    }

    @Override
    public void noDataClick() {
        refresh();
    }

    private void getData() {
        mScanRepository.getScanHistoryList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<ScanHistoryModel >(mView) {
                    @Override
                    protected void onResponse(ScanHistoryModel model) {
                        // maxNum is updated even when the page brings no rows.
                        maxNum = model.getMaxNum();
                        // Page 1 replaces the list and later pages append. Clearing here rather
                        // than in refresh keeps the old rows on screen until the new first page
                        // arrives.
                        if(param.getPage() == 1){
                            historyWriteOffModels.clear();
                        }
                        // Null or empty data adds nothing, so an empty first page leaves the list
                        // empty and the no-data view appears.
                        if(model.getDatas() !=null && !model.getDatas().isEmpty()){
                            historyWriteOffModels.addAll(model.getDatas());
                        }
                        setListHistoryData(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the first page fails, the list is emptied so the no-data view
                        // appears. Failures on later pages keep the rows already loaded and step
                        // the page back so the same page is requested again.
                        if(param.getPage() == 1){
                            historyWriteOffModels.clear();
                        } else {
                            param.setPage(param.getPage() - 1);
                        }
                        setListHistoryData(false);
                    }
                });
    }

    private void setListHistoryData(boolean success){
        // An empty list shows the no-data view and ends the refresh with nothing more to load.
        if(historyWriteOffModels.size() == 0){
            mView.showNoDataView();
            mView.setRefreshLayoutState(true, success);
        }else {
            mView.showDataView();
            // Example: with maxNum 25 and 20 rows this passes false, so more pages can load; once
            // the next page brings the count to 25 it passes true and the footer shows the no-more
            // text.
            mView.setRefreshLayoutState(maxNum <= historyWriteOffModels.size(), success);
            // A redraw is requested only on this branch, because the empty branch hides the list.
            mView.refreshHistoryListView();
        }
    }
}
