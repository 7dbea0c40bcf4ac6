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

    private String jsonString;

    static {
        SdkGuard.init(21);
    }

    public EPProductInfo() {

    }

    public EPProductInfo(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setupData(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EPProductInfo(JSONObject jsonObj) {
        setupData(jsonObj);
    }

    private native void setupData(JSONObject jsonObj);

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

    @Override
    public native String toString();
}
