/*
 * Robolectric tests of the static HNCUnionSDK entry points: login, payment and missing orders,
 * products and subscriptions, quit, store comment, event reporting, exchange codes and custom
 * data. Each result listener appends what it received to answers in arrival order, and the tests
 * read fixed positions in that list. Login, pay, product and subscription calls answer within the
 * call. Calls that go to the server answer later and are awaited with Game.idleUntil.
 * ChannelAgent.setPaid marks a pay code as taken by the channel, which the next pay or
 * missing-order check picks up. server seeds exchange codes and custom data and records the bodies
 * posted to it.
 */
package com.hn.union.hnu.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ellefen.zsd.xcoi.sdg.Game;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ChannelAgent;
import standin.PublisherServer;

@RunWith(RobolectricTestRunner.class)
public class HNCUnionSDKTest {
    private Activity activity;
    /**
     * Taken from Game.server() in setUp; the tests seed it with data and read back what was posted
     * to it.
     */
    private PublisherServer server;
    /** what a listener answered: its method and value */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Game.start().get();
        server = Game.server();
    }

    @Test
    public void loginAnswersTheSameUserEachTime() {
        IHNELoginResultListener listener = new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                answers.add(userInfo.getUserId());
            }

            @Override
            public void onFailed(String msg) {
                answers.add("failed " + msg);
            }
        };
        HNCUnionSDK.login(activity, listener);
        HNCUnionSDK.login(activity, listener);
        // The user id is 36 characters long, and a second login gives the same id rather than a
        // new one.
        assertEquals(36, answers.get(0).toString().length());
        assertEquals(answers.get(0), answers.get(1));
    }

    private IHNEPayResultListener payListener() {
        return new IHNEPayResultListener() {
            @Override
            public void onSuccess(PaymentResultInfo info) {
                answers.add(info);
            }

            @Override
            public void onFailed(String msg) {
                answers.add("failed " + msg);
            }
        };
    }

    @Test
    public void payIsUnpaidUnlessTheChannelTookThePayment() {
        HNCUnionSDK.pay(activity, new PayInfo("gold_100", "order-1"), payListener());
        // Two cases give the same failure, "failed empty pay code": an empty pay code and a null
        // PayInfo. A valid code that the channel has not taken gives "failed unpaid" instead.
        HNCUnionSDK.pay(activity, new PayInfo("", "order-2"), payListener());
        HNCUnionSDK.pay(activity, null, payListener());
        assertEquals(List.of("failed unpaid", "failed empty pay code", "failed empty pay code"), answers);
        // checkMissingOrders answers with a list, which lands at answers[3]. Failed payments leave
        // nothing missing, so that list is empty.
        HNCUnionSDK.checkMissingOrders(activity, answers::add);
        assertEquals(Collections.emptyList(), answers.get(3));

        // Once the channel has taken the payment, pay succeeds. The result carries the caller's
        // order id, order-3, and the product's name, "100 Gold".
        ChannelAgent.setPaid("gold_100");
        HNCUnionSDK.pay(activity, new PayInfo("gold_100", "order-3"), payListener());
        PaymentResultInfo paid = (PaymentResultInfo) answers.get(4);
        assertEquals("order-3", paid.getCpOrderId());
        assertEquals("100 Gold", paid.getProductName());

        // Marking the code paid without calling pay leaves the payment unclaimed, so the next
        // missing-order check reports it under its pay code.
        ChannelAgent.setPaid("gold_100");
        answers.clear();
        HNCUnionSDK.checkMissingOrders(activity, answers::add);
        assertEquals("gold_100", ((List<PaymentResultInfo>) answers.get(0)).get(0).getPayCode());
    }

    private IHNQuerySubsResultListener subsListener() {
        return new IHNQuerySubsResultListener() {
            @Override
            public void onSuccess(List<EPSubscriptionInfo> subscriptions) {
                answers.add(subscriptions);
            }

            @Override
            public void onFailed(String msg) {
                answers.add("failed " + msg);
            }
        };
    }

    @Test
    public void productsAndSubscriptionsComeBackAsModels() {
        HNCUnionSDK.obtainProductInfoList(activity, new IHNProductListResultListener() {
            @Override
            public void onSuccess(List<EPProductInfo> products) {
                answers.add(products);
            }

            @Override
            public void onFailed(String msg) {
                answers.add("failed " + msg);
            }
        });
        // The second product in the list is the subscription vip_month, typed as
        // ChannelAgent.SUBSCRIPTION.
        EPProductInfo vip = ((List<EPProductInfo>) answers.get(0)).get(1);
        assertEquals("vip_month", vip.getPayCode());
        assertEquals(ChannelAgent.SUBSCRIPTION, vip.getProductType());

        HNCUnionSDK.querySubscriptionStatus(activity, subsListener());
        // Before any payment, the subscription status comes back as not valid.
        assertFalse(((List<EPSubscriptionInfo>) answers.get(1)).get(0).isSubsValid());
        ChannelAgent.setPaid("vip_month");
        HNCUnionSDK.pay(activity, new PayInfo("vip_month", "order-4"), payListener());
        assertTrue(((PaymentResultInfo) answers.get(2)).isSubsIsValid());
        // After the paid subscription, the status query reports it valid. The records query must
        // then give the same expiration date as the status query.
        HNCUnionSDK.querySubscriptionStatus(activity, subsListener());
        EPSubscriptionInfo status = ((List<EPSubscriptionInfo>) answers.get(3)).get(0);
        assertTrue(status.isSubsValid());
        HNCUnionSDK.querySubscriptionRecords(activity, subsListener());
        assertEquals(status.getExpirationDate(), ((List<EPSubscriptionInfo>) answers.get(4)).get(0).getExpirationDate());
    }

    /**
     * Opens the quit dialog and closes it. A button of 0 cancels the dialog as back or an outside
     * touch would; any other value clicks the dialog button of that id. Idling afterwards lets the
     * listener answer before the caller reads answers.
     */
    private void quit(int button) {
        HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
            @Override
            public void onQuit() {
                answers.add("quit");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (button == 0) {
            dialog.cancel();
        } else {
            dialog.getButton(button).performClick();
        }
        Game.idle();
    }

    @Test
    public void quitReachesItsListener() {
        quit(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the dialog also counts as cancel, and neither cancel finishes the activity.
        quit(0);
        assertFalse(activity.isFinishing());
        // Only the positive button reports "quit" and finishes the activity.
        quit(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("cancel", "cancel", "quit"), answers);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commentWithoutAnAppStoreOpensNothing() {
        // With checkActivities(true), Robolectric throws when an activity nothing can resolve is
        // started. The test therefore passes only if jumpToComment starts nothing and does not
        // throw when no store is installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        HNCUnionSDK.jumpToComment(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eventsAndLevelsArriveAtTheServerWithTheirValues() throws Exception {
        // Turned off before the reports and back on after the wait, so the posted bodies carry
        // personalRecommend false and the setting does not carry into other tests.
        HNCUnionSDK.setPersonalRecommend(false);
        HNCUnionSDK.finishLevel("level-7");
        HNCUnionSDK.onEventValue(activity, "spend", Collections.singletonMap("item", "sword"), 42);
        // An event with an empty name is expected to post nothing; the last assertion checks that
        // no event body has an empty event field.
        HNCUnionSDK.onEvent(activity, "");
        HNCUnionSDK.onEventPurchase(activity, "shop", "gold", "t-1", "o-1", 6, "CNY", "6.00", true, 100);
        HNCUnionSDK.reportUserGameInfoData(activity, Collections.singletonMap("roleName", "hero-7"));
        // Waits until all four reports have reached the server, each found by a value that only
        // its body holds, since the posts may arrive in any order.
        Game.idleUntil(() -> posted("event", "o-1") != null && posted("userdata", "hero-7") != null
                && posted("event", "level-7") != null && posted("event", "sword") != null);
        HNCUnionSDK.setPersonalRecommend(true);

        JSONObject finish = posted("event", "level-7");
        assertEquals("finishLevel", finish.getString("event"));
        assertEquals("level-7", finish.getJSONObject("params").getString("level"));
        // Each event body carries the channel id, the same value that getChannelId returns.
        assertEquals("standin", finish.getString("channel"));
        assertFalse(finish.getBoolean("personalRecommend"));
        JSONObject spend = posted("event", "sword");
        assertEquals(42, spend.getInt("value"));
        assertEquals("sword", spend.getJSONObject("params").getString("item"));
        assertEquals("purchase", posted("event", "o-1").getString("event"));
        assertEquals("hero-7", posted("userdata", "hero-7").getString("roleName"));
        assertFalse(server.posted("event").stream().anyMatch(body -> body.optString("event").isEmpty()));
    }

    /** The body posted to path that holds text, or null. */
    private JSONObject posted(String path, String text) {
        // Matches on the whole JSON text of each body, so text may be a key or a value, and the
        // first match wins. Any exception is rethrown as AssertionError, so callers, including the
        // idleUntil lambda, need no throws clause.
        try {
            return server.posted(path).stream().filter(body -> body.toString().contains(text)).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void exchangeCodesAreRedeemedOnce() throws Exception {
        // Seeds one code worth 50 gold.
        server.addExchangeCode("CODE-1", new JSONObject().put("gold", 50));
        IHNExchangeResultListener listener = new IHNExchangeResultListener() {
            @Override
            public void onSuccess(JSONObject reward) {
                answers.add(reward.optInt("gold"));
            }

            @Override
            public void onFailed(String msg) {
                answers.add(msg);
            }
        };
        // An empty code fails at once with "empty exchange code". The first use of CODE-1 gives
        // its 50 gold, and a second use of the same code is refused as invalid.
        HNCUnionSDK.exchangeReward(activity, "", listener);
        HNCUnionSDK.exchangeReward(activity, "CODE-1", listener);
        // Both answers must arrive before the second redemption starts, so the reuse is seen only
        // after the first use has completed.
        Game.idleUntil(() -> answers.size() == 2);
        HNCUnionSDK.exchangeReward(activity, "CODE-1", listener);
        Game.idleUntil(() -> answers.size() == 3);
        assertEquals(List.of("empty exchange code", 50, "invalid exchange code"), answers);
    }

    @Test
    public void customDataAndSettingsComeFromTheServerAndTheManifest() throws Exception {
        // The server's custom data reaches the listener as the JSON object set here, so dailyBonus
        // reads 3.
        server.setCustomData(new JSONObject().put("dailyBonus", 3));
        HNCUnionSDK.requestCustomData(activity, new IHNCustomListener() {
            @Override
            public void onSuccess(JSONObject data) {
                answers.add(data.optInt("dailyBonus"));
            }

            @Override
            public void onFailure(String msg) {
                answers.add(msg);
            }
        });
        Game.idleUntil(() -> answers.size() == 1);
        assertEquals(3, answers.get(0));
        // getChannelId and getCustomParams answer straight away, with no server request awaited.
        assertEquals("standin", HNCUnionSDK.getChannelId());
        assertNotNull(HNCUnionSDK.getCustomParams());
    }
}
