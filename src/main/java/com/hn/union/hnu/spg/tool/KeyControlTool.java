package com.hn.union.hnu.spg.tool;

import android.content.Context;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.util.ArrayList;
import java.util.Map;

public class KeyControlTool {
    static {
        NativeRegistry.register(190);
    }

    public static native void keyControl(final Context ctx, final ArrayList<String> list, final IHNKeyControlResultListener listener);

    public static native void keyControl(final Context ctx, final ArrayList<String> list, Map<String, Object> paramMap, final IHNKeyControlResultListener listener);
}
