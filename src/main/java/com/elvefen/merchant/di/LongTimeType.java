package com.elvefen.merchant.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 *     可以用来标识超时时间
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LongTimeType {
}
