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

    private String jsonString;

    static {
        SdkGuard.init(94);
    }

    public DetailedPayInfo() {
    }

    public DetailedPayInfo(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            setupData(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailedPayInfo(JSONObject json) {
        setupData(json);
    }

    private native void setupData(JSONObject json);

    /**
     * 支付结果通知的cp的URL
     */
    public native String getPayResultNotifyUrl();

    public native void setPayResultNotifyUrl(String payResultNotifyUrl);

    /**
     * 平台订单号
     */
    public native String getPlatOrderId();

    public native void setPlatOrderId(String platOrderId);

    /**
     * cp订单号
     */
    public native String getCpOrderId();

    public native void setCpOrderId(String cpOrderId);

    /**
     * 商品名称
     */
    public native String getProductName();

    public native void setProductName(String productName);

    /**
     * cp方商品id
     */
    public native String getProductId();

    public native void setProductId(String productId);

    /**
     * 商品价格
     */
    public native String getProductPrice();

    public native void setProductPrice(String productPrice);

    /**
     * 商品描述
     */
    public native String getProductDesc();

    public native void setProductDesc(String productDesc);

    /**
     * 商品计费点code
     */
    public native String getPayCode();

    public native void setPayCode(String payCode);

    /**
     * 商品类型
     */
    public native int getProductType();

    public native void setProductType(int productType);

    /**
     * 产品数据的原始的JSON字符串
     */
    public native String getJsonString();

    public native void setJsonString(String jsonString);

    public native PaymentResultInfo getPaymentResultInfo();

    public native PaymentResultInfo getPaymentResultInfoFormJsonObj();

    @Override
    public native String toString();
}
