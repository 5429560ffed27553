package com.elvefen.merchant.data.base;

import com.base.library.data.LibraryBaseLocalApi;

/**
 * @Description: 基本本地 API
 */

public class BaseLocalApi extends LibraryBaseLocalApi {
}
