/*
 * Purchase result handed back to the game: pay code, order id, product name, purchase and
 * expiration times, and a subscription-valid flag. It can be built from three strings, from JSON
 * text or a JSONObject, or by DetailedPayInfo. Unreadable JSON text leaves the defaults.
 */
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

    /**
     * Fills only the three strings; the times stay 0 and subsIsValid stays false.
     */
    @Deprecated
    public PaymentResultInfo(String payCode, String cpOrderId, String productName) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
        this.productName = productName;
    }

    /**
     * A parse error is printed and swallowed, leaving null strings, zero times and false.
     */
    public PaymentResultInfo(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setupData(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument must not be null, because setupData reads from it without a check.
     */
    public PaymentResultInfo(JSONObject jsonObj) {
        setupData(jsonObj);
    }

    /**
     * Reads the key subsIsValid, not subsValid as EPSubscriptionInfo does, so the same JSON fills
     * the flag in only one of the two types.
     */
    private void setupData(JSONObject jsonObj) {
        this.payCode = jsonObj.optString("payCode", "");
        this.cpOrderId = jsonObj.optString("cpOrderId", "");
        this.productName = jsonObj.optString("productName", "");
        // Missing time keys give 0, and numeric strings are turned into longs.
        this.purchaseTime = jsonObj.optLong("purchaseTime");
        this.expirationDate = jsonObj.optLong("expirationDate");
        this.subsIsValid = jsonObj.optBoolean("subsIsValid");
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public boolean isSubsIsValid() {
        return subsIsValid;
    }

    public void setSubsIsValid(boolean subsIsValid) {
        this.subsIsValid = subsIsValid;
    }

    @Override
    public String toString() {
        return "PaymentResultInfo{" +
                "payCode='" + payCode + "'" +
                ", cpOrderId='" + cpOrderId + "'" +
                ", productName='" + productName + "'" +
                ", purchaseTime=" + purchaseTime +
                ", expirationDate=" + expirationDate +
                ", subsIsValid=" + subsIsValid +
                "}";
    }
}
