/*
 * Stand-in for the channel's sign-in and billing agent (the ITargetDelegate that HNCUnionSDK finds
 * by the class name in the manifest's meta-data). The channel's service is not part of this build:
 * login answers this device's user; pay and the missing-order check answer unpaid, unless a test's
 * own call to setPaid marks a purchase paid; the products are the game's catalogue in
 * assets/products.json. Its dialogs and zones are only logged.
 */
package standin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.intface.ITargetDelegate;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.model.EPSubscriptionInfo;
import com.hn.union.hnu.spg.model.PayInfo;
import com.hn.union.hnu.spg.model.PaymentResultInfo;
import com.hn.union.hnu.spg.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

public class ChannelAgent implements ITargetDelegate {
    private static final String TAG = "ChannelAgent";
    /** productType of a subscription in the catalogue */
    public static final int SUBSCRIPTION = 1;
    public static final long SUBSCRIPTION_MILLIS = 30L * 24 * 60 * 60 * 1000;

    /** pay codes that a test marked paid and that were not delivered yet */
    private static final Set<String> paid = new HashSet<>();
    /** the delivered subscriptions */
    private static final List<EPSubscriptionInfo> records = new ArrayList<>();

    /** For a test's own call only: the channel takes the next purchase of payCode as paid. */
    public static void setPaid(String payCode) {
        paid.add(payCode);
    }

    @Override
    public void login(Activity act, IHNELoginResultListener listener) {
        SharedPreferences prefs = act.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        listener.onSuccess(new UserInfo(uid, "Player " + uid.substring(0, 6)));
    }

    @Override
    public void pay(Activity act, PayInfo payInfo, IHNEPayResultListener listener) {
        // No payment is taken here, unlike the channel, which charges the player. The remove call
        // both checks and uses up a test's mark, so one setPaid lets exactly one purchase of that
        // payCode succeed, and every other purchase fails with "unpaid".
        if (!paid.remove(payInfo.getPayCode())) {
            listener.onFailed("unpaid");
            return;
        }
        try {
            listener.onSuccess(deliver(act, payInfo.getPayCode(), payInfo.getCpOrderId()));
        } catch (IOException | JSONException e) {
            listener.onFailed(e.toString());
        }
    }

    @Override
    public void quit(Activity act, IHNExitAdListener listener) {
        new AlertDialog.Builder(act).setMessage("Quit the game?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onSuccess())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onFail())
                .setOnCancelListener(dialog -> listener.onFail())
                .show();
    }

    @Override
    public void checkMissingOrders(Activity act, IMissingRewardResultListener listener) {
        List<PaymentResultInfo> orders = new ArrayList<>();
        try {
            // Missing orders come only from marks that no pay used up. The copy lets each mark be
            // removed after its delivery. A failed delivery stops the loop and leaves that mark
            // and the later ones for the next check.
            for (String payCode : new ArrayList<>(paid)) {
                orders.add(deliver(act, payCode, ""));
                paid.remove(payCode);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "missing orders: " + e);
        }
        listener.onResult(orders);
    }

    @Override
    public void obtainProductInfoList(Activity act, IHNProductListResultListener listener) {
        try {
            JSONArray products = products(act);
            List<EPProductInfo> list = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                list.add(new EPProductInfo(products.getJSONObject(i)));
            }
            listener.onSuccess(list);
        } catch (IOException | JSONException e) {
            listener.onFailed(e.toString());
        }
    }

    @Override
    public void querySubscriptionStatus(Activity act, IHNQuerySubsResultListener listener) {
        try {
            JSONArray products = products(act);
            List<EPSubscriptionInfo> status = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (product.optInt("productType") == SUBSCRIPTION) {
                    status.add(status(product.optString("payCode")));
                }
            }
            listener.onSuccess(status);
        } catch (IOException | JSONException e) {
            listener.onFailed(e.toString());
        }
    }

    @Override
    public void querySubscriptionRecords(Activity act, IHNQuerySubsResultListener listener) {
        listener.onSuccess(new ArrayList<>(records));
    }

    @Override
    public void showClDialog(Activity act) {
        Log.i(TAG, "showClDialog");
    }

    @Override
    public void jumpSpecialArea(Activity act) {
        Log.i(TAG, "jumpSpecialArea");
    }

    private static JSONArray products(Context context) throws IOException, JSONException {
        try (InputStream in = context.getAssets().open("products.json")) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** The latest record of a subscription, valid while it has not expired. */
    private static EPSubscriptionInfo status(String payCode) {
        EPSubscriptionInfo info = new EPSubscriptionInfo();
        info.setPayCode(payCode);
        for (EPSubscriptionInfo record : records) {
            if (record.getPayCode().equals(payCode) && record.getExpirationDate() > info.getExpirationDate()) {
                info.setPurchaseTime(record.getPurchaseTime());
                info.setExpirationDate(record.getExpirationDate());
            }
        }
        info.setSubsValid(info.getExpirationDate() > System.currentTimeMillis());
        return info;
    }

    /** Delivers a paid order of the catalogue's product, keeping a record of a subscription. */
    private static PaymentResultInfo deliver(Context context, String payCode, String cpOrderId) throws IOException, JSONException {
        JSONArray products = products(context);
        JSONObject order = new JSONObject();
        for (int i = 0; i < products.length(); i++) {
            if (products.getJSONObject(i).optString("payCode").equals(payCode)) {
                order = new JSONObject(products.getJSONObject(i).toString());
            }
        }
        long now = System.currentTimeMillis();
        order.put("payCode", payCode);
        order.put("cpOrderId", cpOrderId);
        order.put("platOrderId", UUID.randomUUID().toString());
        order.put("purchaseTime", now);
        if (order.optInt("productType") == SUBSCRIPTION) {
            order.put("expirationDate", now + SUBSCRIPTION_MILLIS);
            order.put("subsIsValid", true);
            records.add(new EPSubscriptionInfo(new JSONObject().put("payCode", payCode).put("purchaseTime", now)
                    .put("expirationDate", now + SUBSCRIPTION_MILLIS).put("subsValid", true)));
        }
        return new DetailedPayInfo(order).getPaymentResultInfoFormJsonObj();
    }
}
