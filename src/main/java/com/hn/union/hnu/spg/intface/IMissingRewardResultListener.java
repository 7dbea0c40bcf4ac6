/*
 * Single callback that delivers missing orders as a list of PaymentResultInfo.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

import java.util.List;

/**
 * 遗漏订单回调
 */
public interface IMissingRewardResultListener {
    void onResult(List<PaymentResultInfo> missingOrders);
}
