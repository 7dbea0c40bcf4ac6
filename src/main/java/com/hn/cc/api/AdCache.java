package com.hn.cc.api;

import android.content.Context;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdCache {
    private static final String CACHE_NAME;
    private static String cacheDir;
    private static String cacheTag;
    private static String cacheVersion;
    private static String cacheKeyPrefix;
    private static int cacheLimit;
    private static String cacheOwner;
    public static Set<String> loadedKeys;
    private static boolean cacheReady;

    public static Map<String, Integer> intCounts;
    public static Map<String, Long> longValues;
    static Map<String, Integer> intCache;
    private static Map<String, Long> longCache;

    static {
        NativeBridge.registerNatives(32);
        CACHE_NAME = StringCrypto.decode(new byte[]{},
                new byte[]{});
        cacheDir = StringCrypto.decode(new byte[]{},
                new byte[]{});
        cacheTag = StringCrypto.decode(new byte[]{},
                new byte[]{});
        cacheVersion = StringCrypto.decode(new byte[]{},
                new byte[]{});
        cacheKeyPrefix = "";
        cacheLimit = 1;
        cacheOwner = StringCrypto.decode(new byte[]{},
                new byte[]{});
        loadedKeys = new HashSet<>();
        cacheReady = false;
        intCounts = new HashMap<>();
        longValues = new HashMap<>();
        intCache = new HashMap<>();
        longCache = new HashMap<>();
    }

    public static native void O000O0O00OO0O0OOO0O(Context context);

    public static native void O000O0O00OO0O0OOO0O(Context context, String ownerId);

    public static native void O000O0O00OO0O0OOO0O(String key);

    public static native void O000O0O00OO0O0OOOO0(String key);

    public static native boolean O000O0O00OO0OO0O0OO(String key);

}
