/*
 * Scan data repository that implements the same interface as the remote scan API. Each of its
 * three calls (scan detail, write-off and scan history) forwards its parameter unchanged to the
 * injected remote API and returns that Observable as it is. No caching, mapping or threading is
 * added here, so subscribers see the remote stream directly.
 */
package com.elvefen.merchant.data.scan;

import com.base.library.util.Preconditions;
import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;
import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.scan.request.ScanRequestParam;
import com.elvefen.merchant.data.scan.request.WriteOffRequestParam;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.ScanModel;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked singleton, so a component with the matching scope shares one instance.
 */
@Singleton
public class ScanRepository implements IScanRemoteApi {

    private IScanRemoteApi mRemoteApi;

    @Inject
    public ScanRepository(IScanRemoteApi api) {
        this.mRemoteApi = Preconditions.checkNotNull(api);
    }

    @Override
    public Observable<ScanModel> getScanDetailData(ScanRequestParam param) {
        return mRemoteApi.getScanDetailData(param);
    }

    @Override
    public Observable<Object> writeOffScanCode(WriteOffRequestParam param) {
        return mRemoteApi.writeOffScanCode(param);
    }

    @Override
    public Observable<ScanHistoryModel> getScanHistoryList(ScanHistoryRequestParam param) {
        return mRemoteApi.getScanHistoryList(param);
    }
}
