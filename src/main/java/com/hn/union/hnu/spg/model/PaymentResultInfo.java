package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import org.json.JSONObject;

public class PaymentResultInfo {
    private String payCode;
    private String cpOrderId;
    private String productName;
    private long purchaseTime;
    private long expirationDate;
    private boolean subsIsValid;

    static {
        SdkGuard.init(223);
    }

    public PaymentResultInfo() {
    }

    @Deprecated
    public PaymentResultInfo(String payCode, String cpOrderId, String productName) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
        this.productName = productName;
    }

    public PaymentResultInfo(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setupData(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PaymentResultInfo(JSONObject jsonObj) {
        setupData(jsonObj);
    }

    private native void setupData(JSONObject jsonObj);

    public native String getPayCode();

    public native void setPayCode(String payCode);

    public native String getCpOrderId();

    public native void setCpOrderId(String cpOrderId);

    public native String getProductName();

    public native void setProductName(String productName);

    public native long getPurchaseTime();

    public native void setPurchaseTime(long purchaseTime);

    public native long getExpirationDate();

    public native void setExpirationDate(long expirationDate);

    public native boolean isSubsIsValid();

    public native void setSubsIsValid(boolean subsIsValid);

    @Override
    public native String toString();
}
