/*
 * Order record read from a JSON object or JSON text: the notify URL, the platform and game order
 * ids, the product fields, the pay code, and the text of the parsed JSON. It can turn itself into
 * a PaymentResultInfo in two ways: by copying three fields, or by parsing the stored JSON again.
 */
package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import org.json.JSONObject;

public class DetailedPayInfo {
    private String payResultNotifyUrl;
    private String platOrderId;
    private String cpOrderId;
    private String productName;
    private String productId;
    private String productPrice;
    private String productDesc;
    private String payCode;
    private int productType;

    /**
     * Filled in setupData from JSONObject.toString, so key order and spacing may differ from the
     * caller's text; it stays null after the no-argument constructor.
     */
    private String jsonString;

    static {
        SdkGuard.init(94);
    }

    public DetailedPayInfo() {
    }

    /**
     * Malformed text is printed and swallowed. Every field is then left at its Java default, null
     * strings and type 0, instead of the empty strings setupData would give.
     */
    public DetailedPayInfo(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            setupData(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument must not be null, because setupData reads from it without a check.
     */
    public DetailedPayInfo(JSONObject json) {
        setupData(json);
    }

    /**
     * Missing string keys become empty strings, and a missing or non-numeric productType becomes
     * 0, so a successful parse leaves no null strings.
     */
    private void setupData(JSONObject json) {
        this.payResultNotifyUrl = json.optString("payResultNotifyUrl", "");
        this.platOrderId = json.optString("platOrderId", "");
        this.cpOrderId = json.optString("cpOrderId", "");
        this.productName = json.optString("productName", "");
        this.productId = json.optString("productId", "");
        this.productPrice = json.optString("productPrice", "");
        this.productDesc = json.optString("productDesc", "");
        this.payCode = json.optString("payCode", "");
        this.productType = json.optInt("productType");
        this.jsonString = json.toString();
    }

    /**
     * 支付结果通知的cp的URL
     */
    public String getPayResultNotifyUrl() {
        return payResultNotifyUrl;
    }

    public void setPayResultNotifyUrl(String payResultNotifyUrl) {
        this.payResultNotifyUrl = payResultNotifyUrl;
    }

    /**
     * 平台订单号
     */
    public String getPlatOrderId() {
        return platOrderId;
    }

    public void setPlatOrderId(String platOrderId) {
        this.platOrderId = platOrderId;
    }

    /**
     * cp订单号
     */
    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    /**
     * 商品名称
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * cp方商品id
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 商品价格
     */
    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * 商品描述
     */
    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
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
     * 商品类型
     */
    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * 产品数据的原始的JSON字符串
     */
    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * Copies only payCode, cpOrderId and productName; the time fields stay 0 and subsIsValid stays
     * false.
     */
    public PaymentResultInfo getPaymentResultInfo() {
        PaymentResultInfo info = new PaymentResultInfo();
        info.setPayCode(payCode);
        info.setCpOrderId(cpOrderId);
        info.setProductName(productName);
        return info;
    }

    /**
     * Parses jsonString again, so purchaseTime, expirationDate and subsIsValid are filled as well
     * when the source JSON had them. A null or malformed jsonString is caught inside that
     * constructor, which leaves its defaults.
     */
    public PaymentResultInfo getPaymentResultInfoFormJsonObj() {
        return new PaymentResultInfo(jsonString);
    }

    @Override
    public String toString() {
        // Leaves out jsonString.
        return "DetailedPayInfo{" +
                "payResultNotifyUrl='" + payResultNotifyUrl + "'" +
                ", platOrderId='" + platOrderId + "'" +
                ", cpOrderId='" + cpOrderId + "'" +
                ", productName='" + productName + "'" +
                ", productId='" + productId + "'" +
                ", productPrice='" + productPrice + "'" +
                ", productDesc='" + productDesc + "'" +
                ", payCode='" + payCode + "'" +
                ", productType=" + productType +
                "}";
    }
}
