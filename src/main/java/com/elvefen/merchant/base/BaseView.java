/*
 * View contract for this app's screens that adds nothing to the library view.
 */
package com.elvefen.merchant.base;

import com.base.library.base.LibraryBaseView;

public interface BaseView extends LibraryBaseView {
}
