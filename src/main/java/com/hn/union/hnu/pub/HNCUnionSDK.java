/*
 * Static entry point a game calls for channel login, payment, quitting, custom parameters and
 * event reporting. attachBaseContext or onApplicationCreate stores the Application in a static
 * field, and getChannelId, the manifest metadata reads and events sent with the application as
 * context all depend on it, so one of those two must run first. Login, pay, quit, order,
 * subscription, dialog and special-area calls go to a delegate whose class name comes from
 * manifest metadata; it is built once by reflection and cached. Event, exchange and custom-data
 * calls build a JSON body that starts with the channel id and post it through NetTool to the path
 * NetTool.serverUrl returns. Most lifecycle hooks only log.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.hn.cc.api.StringDecoder3;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.KeyControlTool;
import com.hn.union.hnu.spg.tool.LogTool;
import com.hn.union.hnu.spg.tool.NetTool;
import com.hn.union.hnu.spg.tool.UserDataEventTool;
import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一接口
 */
public class HNCUnionSDK {
    /**
     * Set once in the static initializer, then used twice: as the only key requested from
     * KeyControlTool in onMainActivityCreate, and as the key read back as a boolean to set
     * sShowBlock.
     */
    public static final String decodedKey;

    /** 渠道登录与支付代理的类名在 AndroidManifest 的 meta-data 中的键 */
    public static final String PAY_AGENT_KEY = "hn_pay_agent";
    /** 自定义参数(JSON)在 AndroidManifest 的 meta-data 中的键 */
    public static final String CUSTOM_PARAMS_KEY = "hn_custom_params";

    /**
     * Null until attachBaseContext or onApplicationCreate runs; getChannelId, getCustomParams, the
     * delegate lookup, setGameInfo and the event shortcuts that take no context all read it.
     */
    private static Application sApplication;
    /**
     * Set in onMainActivityCreate and cleared in onDestroy; showClDialog hands it to the delegate,
     * so it can be null there before the main activity is created or after it is destroyed.
     */
    private static Activity sMainActivity;
    /**
     * Cached delegate; stays null while reflection keeps failing, and getPayAgentTarget then
     * retries the lookup on its next call.
     */
    private static ITargetDelegate sPayAgent;
    /**
     * Stays false until KeyControlTool reports success; onFailure leaves it unchanged.
     */
    private static boolean sShowBlock;
    /**
     * Defaults to true and is copied into every posted event as personalRecommend.
     */
    private static boolean sPersonalRecommend = true;

    static {
        // 先加载本类的原生实现，再解码常量
        SdkGuard.init(252);
        decodedKey = StringDecoder3.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both this and onApplicationCreate store the same reference, so getChannelId already works
     * from this earliest hook.
     */
    public static void attachBaseContext(Application app) {
        sApplication = app;
    }

    public static boolean isShowBlock() {
        return sShowBlock;
    }

    public static void onApplicationCreate(Application app) {
        sApplication = app;
        // Calling getPayAgentTarget here builds the delegate at application start, so a bad class
        // name in the manifest shows up in the log right away.
        LogTool.d("onApplicationCreate, channel " + getChannelId() + ", agent " + getPayAgentTarget());
    }

    public static void onApplicationTerminate(Context applicationContext) {
        LogTool.d("onApplicationTerminate");
    }

    public static void onApplicationConfigurationChanged(Context applicationContext, Configuration newConfig) {
        LogTool.d("onApplicationConfigurationChanged " + newConfig);
    }

    public static void onApplicationLowMemory(Context applicationContext) {
        LogTool.d("onApplicationLowMemory");
    }

    public static void onMainActivityCreate(Activity act) {
        sMainActivity = act;
        // The result comes back through the listener, so sShowBlock may still be false right after
        // this method returns. The single key is wrapped in a mutable ArrayList, not passed as the
        // immutable singleton list.
        KeyControlTool.keyControl(act, new ArrayList<>(Collections.singletonList(decodedKey)), new IHNKeyControlResultListener() {
            @Override
            public void onSuccess(JSONObject keys) {
                // optBoolean gives false when the key is missing or its value is not a boolean.
                sShowBlock = keys.optBoolean(decodedKey);
            }

            @Override
            public void onFailure(String msg) {
                LogTool.e("key control: " + msg);
            }
        });
    }

    public static void onConfigurationChanged(Activity act, Configuration newConfig) {
        LogTool.d("onConfigurationChanged " + act + " " + newConfig);
    }

    public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        LogTool.d("onActivityResult " + act + " " + requestCode + " " + resultCode);
    }

    public static void onDestroy(Activity act) {
        // Compares by identity, so destroying some other activity keeps the main reference.
        if (act == sMainActivity) {
            sMainActivity = null;
        }
    }

    public static void onRestart(Activity act) {
        LogTool.d("onRestart " + act);
    }

    public static void onPause(Activity act) {
        LogTool.d("onPause " + act);
    }

    public static void onResume(Activity act) {
        LogTool.d("onResume " + act);
    }

    public static void onStop(Activity act) {
        LogTool.d("onStop " + act);
    }

    public static void onStart(Activity act) {
        LogTool.d("onStart " + act);
    }

    public static void onNewIntent(Activity act, Intent intent) {
        LogTool.d("onNewIntent " + act + " " + intent);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogTool.d("onRequestPermissionsResult " + activity + " " + requestCode);
    }

    /**
     * 获取渠道id
     */
    public static String getChannelId() {
        // Reads from sApplication, so it depends on the application hooks having run.
        return EPTool.getChannelId(sApplication);
    }

    /**
     * Builds the delegate from the class named under hn_pay_agent, using that class's no-argument
     * constructor. A reflective failure is logged and null is returned, and the next call tries
     * again.
     */
    public static ITargetDelegate getPayAgentTarget() {
        if (sPayAgent == null) {
            try {
                String agentClass = EPTool.getMetaDataFromApplication(sApplication, PAY_AGENT_KEY, "");
                sPayAgent = (ITargetDelegate) Class.forName(agentClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                LogTool.e("pay agent: " + e);
            }
        }
        return sPayAgent;
    }

    /**
     * 统一登录接口
     */
    public static void login(Activity act, IHNELoginResultListener loginListener) {
        getPayAgentTarget().login(act, loginListener);
    }

    /**
     * 提交用户游戏数据
     */
    public static void reportUserGameInfoData(Activity activity, Map gameInfo) {
        // The raw Map is wrapped in a JSONObject and sent with the calling activity as context and
        // null as the last argument.
        UserDataEventTool.userDataEvent(activity, new JSONObject(gameInfo), null);
    }

    /**
     * 支付接口
     */
    public static void pay(final Activity activity, final PayInfo payment, final IHNEPayResultListener payRet) {
        // A null PayInfo or an empty pay code is rejected here through payRet.onFailed and never
        // reaches the delegate; payRet itself must not be null.
        if (payment == null || TextUtils.isEmpty(payment.getPayCode())) {
            payRet.onFailed("empty pay code");
            return;
        }
        getPayAgentTarget().pay(activity, payment, payRet);
    }

    /***
     * 退出游戏接口
     */
    public static void quit(Activity quitActivity, IHNQuitResultListener listener) {
        // Wrapping the listener means a successful exit both tells the game onQuit and finishes
        // quitActivity, while a failure becomes onCancel.
        getPayAgentTarget().quit(quitActivity, new QuitExitAdListener(quitActivity, listener));
    }

    /**
     * 获取自定义参数
     */
    public static JSONObject getCustomParams() {
        try {
            // When the key is absent the default "{}" gives an empty object. Malformed text is
            // logged and a new empty JSONObject is returned instead of throwing.
            return new JSONObject(EPTool.getMetaDataFromApplication(sApplication, CUSTOM_PARAMS_KEY, "{}"));
        } catch (JSONException e) {
            LogTool.e("custom params: " + e);
            return new JSONObject();
        }
    }

    /**
     * 请求自定义数据
     */
    public static void requestCustomData(Activity activity, IHNCustomListener iaListener) {
        // Posts a body holding only the channel id. The callback parses the reply with
        // NetTool.parseData and sends a JSONException to onFailure instead of throwing.
        NetTool.postCommon(NetTool.serverUrl(activity, "custom"), channelBody().toString(), content -> {
            try {
                iaListener.onSuccess(NetTool.parseData(content));
            } catch (JSONException e) {
                iaListener.onFailure(e.getMessage());
            }
        });
    }

    /**
     * 兑换礼品卷
     * @param exchangeCode 礼品卷id
     * @param iaListener 兑换的回调
     */
    public static void exchangeReward(Activity act, String exchangeCode, IHNExchangeResultListener iaListener) {
        // An empty or null code fails at once through onFailed, with no request sent.
        if (TextUtils.isEmpty(exchangeCode)) {
            iaListener.onFailed("empty exchange code");
            return;
        }
        Map<String, Object> body = channelBody();
        // The body becomes the channel id plus the code, for example {"channel": <id>, "code":
        // "ABC123"}.
        body.put("code", exchangeCode);
        NetTool.postCommon(NetTool.serverUrl(act, "exchange"), new JSONObject(body).toString(), content -> {
            try {
                iaListener.onSuccess(NetTool.parseData(content));
            } catch (JSONException e) {
                iaListener.onFailed(e.getMessage());
            }
        });
    }
    /**
     * 检查遗漏的订单
     */
    public static void checkMissingOrders(final Activity context, final IMissingRewardResultListener missingRewardResultListener) {
        getPayAgentTarget().checkMissingOrders(context, missingRewardResultListener);
    }

    public static void obtainProductInfoList(final Activity act, final IHNProductListResultListener listener) {
        getPayAgentTarget().obtainProductInfoList(act, listener);
    }

    /**
     * 查询订阅状态
     */
    public static void querySubscriptionStatus(final Activity act, final IHNQuerySubsResultListener ret) {
        getPayAgentTarget().querySubscriptionStatus(act, ret);
    }
    /**
     * 查询订阅记录
     */
    public static void querySubscriptionRecords(final Activity act, final IHNQuerySubsResultListener ret) {
        getPayAgentTarget().querySubscriptionRecords(act, ret);
    }

    public static void showClDialog() {
        // Uses the stored main activity rather than one passed in by the caller.
        getPayAgentTarget().showClDialog(sMainActivity);
    }

    /**
     * 设置个性化推荐
     */
    public static void setPersonalRecommend(boolean isReceive) {
        // Only affects events posted after this call, because postEvent reads the field each time.
        sPersonalRecommend = isReceive;
    }

    /**
     * 设置游戏信息
     */
    public static void setGameInfo(JSONObject gameInfo) {
        // Unlike reportUserGameInfoData, this sends the stored Application as context, not an
        // activity.
        UserDataEventTool.userDataEvent(sApplication, gameInfo, null);
    }

    /**
     * 参与评论
     */
    public static void jumpToComment(final Activity act) {
        try {
            // Opens the store page for this app's own package through a market: URI; on a device
            // with no app to handle it, the ActivityNotFoundException is logged and not passed on.
            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + act.getPackageName())));
        } catch (ActivityNotFoundException e) {
            LogTool.e("jumpToComment: no app store: " + e);
        }
    }

    /**
     * 跳转特殊专区
     */
    public static void jumpSpecialArea(final Activity act) {
        getPayAgentTarget().jumpSpecialArea(act);
    }

    /**
     * 点击游戏自己UI上的View
     */
    public static void clickGameView(final int type) {
        // For example, type 3 posts event "clickGameView" with params {"type": 3} and value 0.
        postEvent(sApplication, "clickGameView", Collections.singletonMap("type", type), 0);
    }

    /**
     * 开始关卡
     */
    public static void startLevel(final String levelNum) {
        // The level is sent as given, as a string under "level"; finishLevel and failLevel use the
        // same shape and differ only in the event name.
        postEvent(sApplication, "startLevel", Collections.singletonMap("level", levelNum), 0);
    }

    /**
     * 完成关卡
     */
    public static void finishLevel(final String levelNum) {
        postEvent(sApplication, "finishLevel", Collections.singletonMap("level", levelNum), 0);
    }

    public static void failLevel(final String levelNum) {
        postEvent(sApplication, "failLevel", Collections.singletonMap("level", levelNum), 0);
    }

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     **/
    public static void onEvent(Context ctx, String eventName) {
        postEvent(ctx, eventName, null, 0);
    }

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     **/
    public static void onEventObject(Context ctx, String eventName, Map param) {
        postEvent(ctx, eventName, param, 0);
    }

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     **/
    public static void onEventPoint(Context ctx, String eventName, JSONObject param) {
        postEvent(ctx, eventName, param, 0);
    }

    /**
     * 事件上报
     *
     * @param ctx       上下文
     * @param eventName 事件名
     * @param param     参数
     * @param number    变动数值
     **/
    public static void onEventValue(Context ctx, String eventName, Map param, int number) {
        postEvent(ctx, eventName, param, number);
    }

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
    public static void onEventPurchase(Context ctx, String page, String item, String transid, String orderId, int currencyAmt, String currencyType, String cash, boolean play, int coin) {
        // The keys are fixed strings; play and coin go only into params.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("item", item);
        param.put("transid", transid);
        param.put("orderId", orderId);
        param.put("currencyAmt", currencyAmt);
        param.put("currencyType", currencyType);
        param.put("cash", cash);
        param.put("play", play);
        param.put("coin", coin);
        // currencyAmt goes into params and is also the event value, so currencyAmt 600 posts value
        // 600.
        postEvent(ctx, "purchase", param, currencyAmt);
    }

    /**
     * Returns a new mutable map on each call, so callers can add keys without changing other
     * requests.
     */
    private static Map<String, Object> channelBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("channel", getChannelId());
        return body;
    }

    /**
     * 上报事件到发布方服务器, param 为 Map 或 JSONObject
     */
    private static void postEvent(Context ctx, String eventName, Object param, int number) {
        // A null or empty event name is logged and dropped before any network call.
        if (TextUtils.isEmpty(eventName)) {
            LogTool.e("empty event name");
            return;
        }
        Map<String, Object> body = channelBody();
        body.put("event", eventName);
        // A JSONObject param is used as is, a Map is wrapped and null becomes an empty object;
        // param must be one of these, since any other type fails the cast. For example,
        // onEvent(ctx, "login") posts {"channel": <id>, "event": "login", "params": {}, "value":
        // 0, "personalRecommend": true}.
        body.put("params", param instanceof JSONObject ? param : new JSONObject(param != null ? (Map) param : new HashMap<>()));
        body.put("value", number);
        body.put("personalRecommend", sPersonalRecommend);
        // The reply is only logged, so the public event methods give callers no result.
        NetTool.postCommon(NetTool.serverUrl(ctx, "event"), new JSONObject(body).toString(),
                content -> LogTool.d("event " + eventName + ": " + content));
    }
}
