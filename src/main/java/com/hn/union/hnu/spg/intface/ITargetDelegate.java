/*
 * Contract for the login and payment delegate. Each method takes the calling Activity and returns
 * void, so methods with a listener deliver their outcome through it. quit reports through
 * IHNExitAdListener, both subscription queries share IHNQuerySubsResultListener, and showClDialog
 * and jumpSpecialArea report nothing.
 */
package com.hn.union.hnu.spg.intface;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.hnu.spg.model.PayInfo;

/**
 * 渠道的登录与支付代理, 其类名配置在 AndroidManifest 的 meta-data 中
 */
public interface ITargetDelegate {
    void login(Activity act, IHNELoginResultListener listener);

    void pay(Activity act, PayInfo payInfo, IHNEPayResultListener listener);

    void quit(Activity act, IHNExitAdListener listener);

    void checkMissingOrders(Activity act, IMissingRewardResultListener listener);

    void obtainProductInfoList(Activity act, IHNProductListResultListener listener);

    void querySubscriptionStatus(Activity act, IHNQuerySubsResultListener listener);

    void querySubscriptionRecords(Activity act, IHNQuerySubsResultListener listener);

    void showClDialog(Activity act);

    void jumpSpecialArea(Activity act);
}
