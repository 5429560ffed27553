package com.elvefen.merchant.data.updata.result;

/**
 * 版本更新检测结果
 */
public class UpgradeResponse {
}
