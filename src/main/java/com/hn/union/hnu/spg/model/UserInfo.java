/*
 * User identity: an id, a name, and the JSON text they were read from. Both JSON constructors look
 * up each field under a key returned by StringDecoder3.decode, and use an empty string when that
 * key is absent. The two-string constructor sets only the id and the name.
 */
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
            // Stored only after parsing succeeds, so malformed text leaves jsonString, userId and
            // userName all null.
            this.jsonString = jsonStr;
            this.userId = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
            this.userName = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserInfo(JSONObject json) {
        // Here jsonString is the JSONObject written back out as text, not text from the caller; a
        // null argument throws, as there is no check.
        this.jsonString = json.toString();
        this.userId = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
        this.userName = json.optString(StringDecoder3.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Leaves jsonString null.
     */
    public UserInfo(String uid, String uname) {
        this.userId = uid;
        this.userName = uname;
    }

    /**
     * 用户id
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 用户名
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 用户数据的原始的JSON字符串
     */
    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + "'" +
                ", userName='" + userName + "'" +
                "}";
    }
}
