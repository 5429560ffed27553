/*
 * Single-method callback whose implementers receive a no-argument onPass notification.
 */
package com.elvefen.merchant.util;

public interface CheckCallback {
    void onPass();
}
