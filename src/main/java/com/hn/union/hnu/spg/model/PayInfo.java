/*
 * Request object the game passes to HNCUnionSDK.pay; it holds the pay code and the game's own
 * order id, with no checks of its own.
 */
package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

/**
 * 该类用于封装支付信息
 */
public class PayInfo {
    /**
     * 商品计费点code
     */
    private String payCode;
    /**
     * cp方订单号
     */
    private String cpOrderId;

    static {
        SdkGuard.init(228);
    }

    public PayInfo() {

    }

    /**
     * HNCUnionSDK.pay rejects a null or empty payCode before forwarding; cpOrderId is forwarded
     * unchecked.
     */
    public PayInfo(String payCode, String cpOrderId) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
    }


    /**
     * 商品计费点code
     */
    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * cp方订单号
     */
    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    @Override
    public String toString() {
        return "PayInfo{" +
                "payCode='" + payCode + "'" +
                ", cpOrderId='" + cpOrderId + "'" +
                "}";
    }
}
