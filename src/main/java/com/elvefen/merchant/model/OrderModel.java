package com.elvefen.merchant.model;

/**
 * 订单模型
 */
public class OrderModel {
}
