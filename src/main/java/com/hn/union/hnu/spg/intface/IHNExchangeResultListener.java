/*
 * Exchange outcome: the reward as a JSONObject, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

/**
 * 礼品卷兑换结果回调
 */
public interface IHNExchangeResultListener {
    void onSuccess(JSONObject reward);

    void onFailed(String msg);
}
