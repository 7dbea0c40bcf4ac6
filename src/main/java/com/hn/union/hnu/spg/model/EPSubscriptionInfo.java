/*
 * Subscription state read from JSON: purchase and expiration times as longs, a validity flag and a
 * pay code. The string constructor parses the text and hands it to the JSONObject overload. Unlike
 * the other model types, it does not keep the source JSON.
 */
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

    /**
     * A parse error is printed and swallowed, leaving the times 0, the flag false and payCode
     * null.
     */
    private void setupData(String jsonString) {
        try {
            setupData(new JSONObject(jsonString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupData(JSONObject jsonObject) {
        // optLong gives 0 when a key is missing, and accepts numeric strings, so "12345" gives
        // 12345.
        this.purchaseTime = jsonObject.optLong("purchaseTime");
        this.expirationDate = jsonObject.optLong("expirationDate");
        // The key is subsValid; PaymentResultInfo reads subsIsValid instead.
        this.subsValid = jsonObject.optBoolean("subsValid");
        this.payCode = jsonObject.optString("payCode", "");
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public boolean isSubsValid() {
        return subsValid;
    }

    public void setSubsValid(boolean subsValid) {
        this.subsValid = subsValid;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    @Override
    public String toString() {
        return "EPSubscriptionInfo{" +
                "purchaseTime=" + purchaseTime +
                ", expirationDate=" + expirationDate +
                ", subsValid=" + subsValid +
                ", payCode='" + payCode + "'" +
                "}";
    }
}
