package com.elvefen.merchant.data.base;

import com.base.library.data.LibraryBaseRemoteApi;

/**
 * @Description: Remote api
 */

public class BaseRemoteApi extends LibraryBaseRemoteApi {
}
