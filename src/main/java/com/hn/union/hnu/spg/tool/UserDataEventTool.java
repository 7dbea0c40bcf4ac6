/*
 * Posts a JSON object to the server's "userdata" endpoint and reports success only when the
 * reply's code is 0. The data returned by parseData is discarded, so only the outcome reaches the
 * listener.
 */
package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.cc.api.JsonCallback;
import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataEventTool {
    static {
        NativeRegistry.register(142);
    }

    /**
     * data must be non-null, since its toString becomes the request body. listener may be null.
     */
    public static void userDataEvent(Context ctx, JSONObject data, IHNUserDataEventResultListener listener) {
        JsonCallback callback = new UserDataEventTool$1(listener);
        NetTool.postCommon(NetTool.serverUrl(ctx, "userdata"), data.toString(), content -> {
            try {
                NetTool.parseData(content);
                callback.onSuccess();
            } catch (JSONException e) {
                callback.onFailure(e.getMessage());
            }
        });
    }
}
