/*
 * Custom-data result: a JSONObject on success, or a message on failure.
 */
package com.hn.union.ad.sdk.platform;

import org.json.JSONObject;

/**
 * 自定义数据回调
 */
public interface IHNCustomListener {
    void onSuccess(JSONObject data);

    void onFailure(String msg);
}
