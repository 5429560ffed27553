package com.base.library.util;

import java.util.Objects;

/**
 * 参数验证(类似ArgumentAssert)
 */
public final class Preconditions {

    private Preconditions(){}

    /**
     * 参数不允许为null
     * @param value 返回Value
     */
    public static <T> T checkNotNull(T value){
        // Throws NullPointerException on null, otherwise returns the same reference for inline
        // assignment.
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * 参数不允许为null
     * @param value 返回Value
     * @param message 异常提示
     */
    public static <T> T checkNotNull(T value,String message){
        // The message becomes the exception message as is.
        Objects.requireNonNull(value,message);
        return value;
    }
}
