package com.elvefen.merchant.data.base;

import com.base.library.data.LibraryBaseSQLiteData;

/**
 * @Description: BaseSQLiteData
 */

public class BaseSQLiteData extends LibraryBaseSQLiteData {
}
