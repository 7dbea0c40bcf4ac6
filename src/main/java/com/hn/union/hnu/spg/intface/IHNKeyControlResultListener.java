/*
 * Switch result: the keys arrive as one JSONObject, and failures carry a message.
 */
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

/**
 * 开关控制回调
 */
public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject keys);

    void onFailure(String msg);
}
