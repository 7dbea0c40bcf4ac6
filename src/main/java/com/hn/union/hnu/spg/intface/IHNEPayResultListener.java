/*
 * Payment outcome carrying a PaymentResultInfo on success, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

/**
 * 支付结果回调
 */
public interface IHNEPayResultListener {
    void onSuccess(PaymentResultInfo info);

    void onFailed(String msg);
}
