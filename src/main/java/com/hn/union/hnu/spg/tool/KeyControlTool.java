/*
 * Sends a list of keys to the server's "keycontrol" endpoint and reports the outcome through an
 * IHNKeyControlResultListener. The request body is a JSON object built from the optional paramMap
 * plus a "keys" array. It is posted asynchronously through NetTool.postCommon, and the reply is
 * unwrapped by NetTool.parseData before the listener hears of it.
 */
package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.cc.api.ListCallback;
import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyControlTool {
    static {
        NativeRegistry.register(190);
    }

    public static void keyControl(final Context ctx, final ArrayList<String> list, final IHNKeyControlResultListener listener) {
        // Same request with no extra body fields.
        keyControl(ctx, list, null, listener);
    }

    public static void keyControl(final Context ctx, final ArrayList<String> list, Map<String, Object> paramMap, final IHNKeyControlResultListener listener) {
        ListCallback callback = new KeyControlTool$1(listener);
        // paramMap entries become top-level fields. Any "keys" entry in paramMap is overwritten by
        // the put below.
        JSONObject body = paramMap != null ? new JSONObject(paramMap) : new JSONObject();
        try {
            body.put("keys", new JSONArray(list));
        } catch (JSONException e) {
            // A body-building error is reported at once and no request is sent.
            callback.onFailure(e.getMessage());
            return;
        }
        // The lambda runs on the main thread, because the POST worker posts its result there. A
        // null reply or a nonzero server code reaches onFailure through the JSONException from
        // parseData.
        NetTool.postCommon(NetTool.serverUrl(ctx, "keycontrol"), body.toString(), content -> {
            try {
                callback.onSuccess(NetTool.parseData(content));
            } catch (JSONException e) {
                callback.onFailure(e.getMessage());
            }
        });
    }
}
