package com.elvefen.merchant.data.updata.result;

/**
 * 上传视频结果
 */
public class FileUploadMediaResult {
}
