package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import org.json.JSONObject;

public class EPSubscriptionInfo {
    private long purchaseTime;
    private long expirationDate;
    private boolean subsValid;
    private String payCode;

    static {
        SdkGuard.init(1);
    }

    public EPSubscriptionInfo() {
    }

    public EPSubscriptionInfo(String jsonString) {
        setupData(jsonString);
    }

    public EPSubscriptionInfo(JSONObject jsonObject) {
        setupData(jsonObject);
    }

    private native void setupData(String jsonString);

    private native void setupData(JSONObject jsonObject);

    public native long getPurchaseTime();

    public native void setPurchaseTime(long purchaseTime);

    public native long getExpirationDate();

    public native void setExpirationDate(long expirationDate);

    public native boolean isSubsValid();

    public native void setSubsValid(boolean subsValid);

    public native String getPayCode();

    public native void setPayCode(String payCode);

    @Override
    public native String toString();
}
