/*
 * Maps a scan detail response to the display model: the order fields and product text, plus a
 * voucher list. The scanned order always comes first in that list, followed by one entry for each
 * other order in the response. Phone is copied only to the top-level model, not to the voucher
 * entries.
 */
package com.elvefen.merchant.data.scan.function;

import com.elvefen.merchant.data.scan.response.ScanResult;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.model.VoucherModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现数据转换 响应数据--》展示数据
 */
public class ScanDetailFunction implements Function<ScanResult, ScanModel> {

    @Override
    public ScanModel apply(ScanResult response) throws Exception {
        ScanModel scanModel = new ScanModel();
        scanModel.setOrderCode(response.getOrderCode());
        scanModel.setPhone(response.getReservePhone());
        scanModel.setUserName(response.getReserveName());
        scanModel.setProductName(response.getProductName());
        // String concatenation turns both numbers into text. The amount also gets a yuan sign, so
        // an amount whose text is 12.5 is shown as ¥12.5.
        scanModel.setProductItemNum("" + response.getProductItemNum());
        scanModel.setProductItemAmount("¥" + response.getProductItemAmount());
        List<VoucherModel> voucherModelList = new ArrayList<>();

        VoucherModel voucherModel = new VoucherModel();
        voucherModel.setTitle("券码订单信息");
        voucherModel.setUserName(response.getReserveName());
        voucherModel.setOrderCode(response.getOrderCode());
        voucherModel.setReserveIdentityNo(response.getReserveIdentityNo());
        voucherModel.setAssistCheckNo(response.getAssistCheckNo());
        voucherModelList.add(voucherModel);

        // When the other-order list is null or empty, the voucher list holds just the scanned
        // order.
        if (null != response.getOtherSoList() && !response.getOtherSoList().isEmpty()) {
            for (int i = 0; i < response.getOtherSoList().size(); i++) {
                VoucherModel other = new VoucherModel();
                // Only the first other order gets a title, so the list reads as two titled
                // sections. For example, 3 other orders give 4 entries, with titles on entries 0
                // and 1.
                if (i == 0) {
                    other.setTitle("其他订单信息");
                }
                other.setUserName(response.getOtherSoList().get(i).getReserveName());
                other.setOrderCode(response.getOtherSoList().get(i).getOrderCode());
                other.setReserveIdentityNo(response.getOtherSoList().get(i).getReserveIdentityNo());
                other.setAssistCheckNo(response.getOtherSoList().get(i).getAssistCheckNo());
                voucherModelList.add(other);
            }

        }
        scanModel.setList(voucherModelList);
        return scanModel;
    }
}
