/*
 * Empty class with no fields or methods that carries no data.
 */
package com.elvefen.merchant.data.order.response;

public class InitOrderResult {
}
