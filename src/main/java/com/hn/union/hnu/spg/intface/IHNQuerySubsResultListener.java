/*
 * Subscription query result, shared by ITargetDelegate's status query and its records query.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPSubscriptionInfo;

import java.util.List;

/**
 * 订阅查询回调
 */
public interface IHNQuerySubsResultListener {
    void onSuccess(List<EPSubscriptionInfo> subscriptions);

    void onFailed(String msg);
}
