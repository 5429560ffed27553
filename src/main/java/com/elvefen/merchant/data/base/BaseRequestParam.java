/*
 * Empty base type for request parameter classes; adds no fields or methods.
 */
package com.elvefen.merchant.data.base;

public class BaseRequestParam {
}
