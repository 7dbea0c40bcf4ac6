package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.union.hnu.spg.intface.IHNUserDataEventResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import org.json.JSONObject;

public class UserDataEventTool {
    static {
        NativeRegistry.register(142);
    }

    public static native void userDataEvent(Context ctx, JSONObject data, IHNUserDataEventResultListener listener);
}
