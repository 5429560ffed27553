/*
 * Hashes strings with MD5 into lowercase hex. md5 returns an empty string for null or empty input
 * or when MD5 is missing, while hashKeyForDisk falls back to the decimal hashCode. Both use the
 * platform default charset for getBytes.
 */
package com.elvefen.merchant.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Digest {

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte[] bytes = algorithm.digest(str.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff makes the byte unsigned, so -1 becomes ff rather than
                // ffffffff; single digits are zero-padded, e.g. 10 becomes 0a, giving 32
                // characters in all.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException naex) {
        }
        return "";
    }

    /**
     * 一个将字符串转换成key的实现，这里主要是使用一个MD5加密算法。
     * MD5不可用时使用字符串的hashCode
     *
     * @param key 要进行hash的字符串。
     * @return 返回该字符串对应的MD5十六进制字符串，MD5不可用时返回hashCode值。
     */
    public static String hashKeyForDisk(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // A null key throws NullPointerException here, unlike md5, which returns an empty
            // string.
            mDigest.update(key.getBytes());
            cacheKey = bytesToHexString(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // This fallback can be negative and shorter, so keys from the two branches differ in
            // format.
            cacheKey = String.valueOf(key.hashCode());
        }
        return cacheKey;
    }

    /**
     * 将字节数组转换成十六进制字符串。
     *
     * @param bytes 要转换的字节数组。
     * @return 返回一个字节数组对应的十六进制字符串。
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

}
