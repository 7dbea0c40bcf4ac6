package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.api.StringDecoder3;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.PayInfo;
import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import java.util.Map;

import org.json.JSONObject;

/**
 * 统一接口
 */
public class HNCUnionSDK {
    public static final String decodedKey;

    static {
        // 先加载本类的原生实现，再解码常量
        SdkGuard.init(252);
        decodedKey = StringDecoder3.decode(new byte[]{}, new byte[]{});
    }

    public static native void attachBaseContext(Application app);

    public static native boolean isShowBlock();

    public static native void onApplicationCreate(Application app);

    public static native void onApplicationTerminate(Context applicationContext);

    public static native void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig);

    public static native void onApplicationLowMemory(Context applicationContext);

    public static native void onMainActivityCreate(Activity act);

    public static native void onConfigurationChanged(Activity act, Configuration newConfig);

    public static native void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);

    public static native void onDestroy(Activity act);

    public static native void onRestart(Activity act);

    public static native void onPause(Activity act);

    public static native void onResume(Activity act);

    public static native void onStop(Activity act);

    public static native void onStart(Activity act);

    public static native void onNewIntent(Activity act, Intent intent);

    public static native void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    /**
     * 获取渠道id
     */
    public static native String getChannelId();

    public static native ITargetDelegate getPayAgentTarget();

    /**
     * 统一登录接口
     */
    public static native void login(Activity act, IHNELoginResultListener loginListener);

    /**
     * 提交用户游戏数据
     */
    public static native void reportUserGameInfoData(Activity activity, Map gameInfo);

    /**
     * 支付接口
     */
    public static native void pay(final Activity activity, final PayInfo payment, final IHNEPayResultListener payRet);

    /***
     * 退出游戏接口
     */
    public static native void quit(Activity quitActivity, IHNQuitResultListener listener);

    /**
     * 获取自定义参数
     */
    public static native JSONObject getCustomParams();

    /**
     * 请求自定义数据
     */
    public static native void requestCustomData(Activity activity, IHNCustomListener iaListener);

    /**
     * 兑换礼品卷
     * @param exchangeCode 礼品卷id
     * @param iaListener 兑换的回调
     */
    public static native void exchangeReward(Activity act, String exchangeCode, IHNExchangeResultListener iaListener);
    /**
     * 检查遗漏的订单
     */
    public static native void checkMissingOrders(final Activity context, final IMissingRewardResultListener missingRewardResultListener);

    public static native void obtainProductInfoList(final Activity act, final IHNProductListResultListener listener);

    /**
     * 查询订阅状态
     */
    public static native void querySubscriptionStatus(final Activity act, final IHNQuerySubsResultListener ret);
    /**
     * 查询订阅记录
     */
    public static native void querySubscriptionRecords(final Activity act, final IHNQuerySubsResultListener ret);

    public static native void showClDialog();

    /**
     * 设置个性化推荐
     */
    public static native void setPersonalRecommend(boolean isReceive);

    /**
     * 设置游戏信息
     */
    public static native void setGameInfo(JSONObject gameInfo);

    /**
     * 参与评论
     */
    public static native void jumpToComment(final Activity act);

    /**
     * 跳转特殊专区
     */
    public static native void jumpSpecialArea(final Activity act);

    /**
     * 点击游戏自己UI上的View
     */
    public static native void clickGameView(final int type);

    /**
     * 开始关卡
     */
    public static native void startLevel(final String levelNum);

    /**
     * 完成关卡
     */
    public static native void finishLevel(final String levelNum);

    public static native void failLevel(final String levelNum);

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     **/
    public static native void onEvent(Context ctx, String eventName);

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     **/
    public static native void onEventObject(Context ctx, String eventName, Map param);

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     **/
    public static native void onEventPoint(Context ctx, String eventName, JSONObject param);

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     * @param number    变动数值
     **/
    public static native void onEventValue(Context ctx, String eventName, Map param, int number);

    /**
     * 付费事件上报
     *
     * @param ctx          上下文
     * @param page         付费场景(位置)
     * @param item         商品类型
     * @param transid      交易id
     * @param orderId      订单id
     * @param currencyAmt  货币数量
     * @param currencyType 货币类型
     * @param cash         现金
     * @param coin         游戏币数量
     */
    public static native void onEventPurchase(Context ctx, String page, String item, String transid, String orderId, int currencyAmt, String currencyType, String cash, boolean play, int coin);
}
