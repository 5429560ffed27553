/*
 * Declares the one context accessor that the dialog helper interfaces build on.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;

public interface BaseAction {

    Context _getContext();
}
