/*
 * Encodes bytes as a single Base64 line with no line breaks (NO_WRAP).
 */
package com.elvefen.merchant.util;

import android.util.Base64;

/**
 * Base64 编码
 */
public class Base64Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
