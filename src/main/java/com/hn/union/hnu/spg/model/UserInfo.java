package com.hn.union.hnu.spg.model;

import com.hn.cc.api.StringDecoder3;
import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import org.json.JSONObject;

/**
 * 用户数据
 */
public class UserInfo {
    private String userId;
    private String userName;
    private String jsonString;

    static {
        SdkGuard.init(22);
    }

    public UserInfo() {

    }

    public UserInfo(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            this.jsonString = jsonStr;
            this.userId = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
            this.userName = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo(JSONObject json) {
        this.jsonString = json.toString();
        this.userId = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
        this.userName = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
    }

    public UserInfo(String uid, String uname) {
        this.userId = uid;
        this.userName = uname;
    }

    /**
     * 用户id
     */
    public native String getUserId();

    public native void setUserId(String userId);

    /**
     * 用户名
     */
    public native String getUserName();

    public native void setUserName(String userName);

    /**
     * 用户数据的原始的JSON字符串
     */
    public native String getJsonString();

    public native void setJsonString(String jsonString);

    @Override
    public native String toString();
}
