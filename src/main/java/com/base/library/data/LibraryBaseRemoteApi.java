package com.base.library.data;

import com.base.library.common.EventCodeConstant;
import com.base.library.util.exception.RemoteServiceException;
import com.base.library.util.rxbus.RxBusUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LibraryBaseRemoteApi {

    private static final String CODE_SUCCESS = "0";

    /** The code of an answer to a token that is not (or no longer) valid. */
    private static final String CODE_TOKEN_INVALID = "401";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected RequestBody getJsonRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * Emits the envelope's data on code "0"; any other code is an error carrying the server's message,
     * and a token that is not valid also sends CODE_UNAUTHORIZED on the bus. A success without data
     * emits a plain Object.
     */
    @SuppressWarnings("unchecked")
    protected <T> Observable<T> getResult(Observable<LibraryBaseResult<T>> observable) {
        return observable.map(result -> {
            if (!CODE_SUCCESS.equals(result.getCode())) {
                if (CODE_TOKEN_INVALID.equals(result.getCode())) {
                    RxBusUtil.send(EventCodeConstant.CODE_UNAUTHORIZED);
                }
                throw new RemoteServiceException(result.getMessage());
            }
            return result.getData() != null ? result.getData() : (T) new Object();
        });
    }
}
