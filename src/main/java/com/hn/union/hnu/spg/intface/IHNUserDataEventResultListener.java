/*
 * Report outcome with no payload on success and a message on failure.
 */
package com.hn.union.hnu.spg.intface;

/**
 * 用户数据上报回调
 */
public interface IHNUserDataEventResultListener {
    void onSuccess();

    void onFailure(String msg);
}
