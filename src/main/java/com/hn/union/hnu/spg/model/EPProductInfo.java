/*
 * Product entry read from JSON: name, id, price, description, pay code and a numeric type,
 * together with the text of the JSON it was parsed from. Missing string keys become empty strings
 * and a missing productType becomes 0. The setters overwrite fields one by one and do not update
 * jsonString.
 */
package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import org.json.JSONObject;

/**
 * 商品信息
 */
public class EPProductInfo {
    /**
     * 商品名称
     */
    private String productName;
    /**
     * cp方商品id
     */
    private String productId;
    /**
     * 商品价格
     */
    private String productPrice;
    /**
     * 商品描述
     */
    private String productDesc;
    /**
     * 商品计费点code
     */
    private String payCode;
    /**
     * 商品类型
     */
    private int productType;

    /**
     * Taken from JSONObject.toString in setupData, not from the caller's original text; null after
     * the no-argument constructor.
     */
    private String jsonString;

    static {
        SdkGuard.init(21);
    }

    public EPProductInfo() {

    }

    /**
     * A parse error is printed and swallowed, leaving all strings null and the type 0.
     */
    public EPProductInfo(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setupData(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument must not be null, because setupData reads from it directly.
     */
    public EPProductInfo(JSONObject jsonObj) {
        setupData(jsonObj);
    }

    private void setupData(JSONObject jsonObj) {
        this.productName = jsonObj.optString("productName", "");
        this.productId = jsonObj.optString("productId", "");
        // The price is read as a string, so a JSON number such as 6.99 is stored as the text
        // "6.99".
        this.productPrice = jsonObj.optString("productPrice", "");
        this.productDesc = jsonObj.optString("productDesc", "");
        this.payCode = jsonObj.optString("payCode", "");
        // optInt also accepts numeric strings, so "2" gives 2; anything it cannot read gives 0.
        this.productType = jsonObj.optInt("productType");
        this.jsonString = jsonObj.toString();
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

    @Override
    public String toString() {
        // Leaves out jsonString.
        return "EPProductInfo{" +
                "productName='" + productName + "'" +
                ", productId='" + productId + "'" +
                ", productPrice='" + productPrice + "'" +
                ", productDesc='" + productDesc + "'" +
                ", payCode='" + payCode + "'" +
                ", productType=" + productType +
                "}";
    }
}
