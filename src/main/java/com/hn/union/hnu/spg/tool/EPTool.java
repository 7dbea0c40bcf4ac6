/*
 * Static helpers that read facts about the app and the device from the Android framework: manifest
 * meta-data, package version and label, process name, screen orientation, Android ID and IMEI.
 * They also keep order values in a private SharedPreferences file and read asset files into
 * strings. Every meta-data getter goes through getMetaDataFromApplication, so they all share its
 * fallback rules. Nothing is cached, so each call asks the PackageManager, ContentResolver or
 * system service again.
 */
package com.hn.union.hnu.spg.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.hn.cc.api.StringDecoder3;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class EPTool {

    /**
     * Set once by the static initializer from StringDecoder3. It is public and not final, so other
     * code can replace it.
     */
    public static String decodedValue;

    /** 渠道id在 AndroidManifest 的 meta-data 中的键 */
    public static final String CHANNEL_ID_KEY = "hn_channel_id";
    public static final String SDK_ID_KEY = "hn_sdk_id";
    public static final String APP_ID_KEY = "hn_app_id";
    public static final String USE_EXIT_BOX_KEY = "hn_use_exit_box";

    /** 订单在 SharedPreferences 中的文件名 */
    private static final String ORDER_PREFS = "hn_orders";

    static {
        NativeRegistry.register(123);
        decodedValue = StringDecoder3.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * getDeclaredMethod finds only methods declared on thisClass itself, not inherited ones, at
     * any visibility. setAccessible lets private ones run, and the null receiver means the method
     * must be static. Any failure, including an exception thrown inside the target, is logged and
     * turned into null. A caller therefore cannot tell a failure apart from a method that returns
     * null or void.
     */
    public static Object invokeStaticMethod(Class<?> thisClass, String methodName,
                                            Class<?>[] paramClasses, Object... parameterValues) {
        try {
            Method method = thisClass.getDeclaredMethod(methodName, paramClasses);
            method.setAccessible(true);
            return method.invoke(null, parameterValues);
        } catch (Exception e) {
            LogTool.e("invokeStaticMethod " + methodName + ": " + e);
            return null;
        }
    }

    /**
     * Any orientation other than landscape, including undefined, yields false.
     */
    public static boolean isScreenOriatationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scans the running app processes for this process's pid and returns null when no entry
     * matches.
     */
    public static String getCurProcessName(Context ctx) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context ctx) {
        // The main process carries the package name itself, so secondary processes fail this
        // check. A null name from getCurProcessName also yields false, because equals(null) is
        // false.
        return ctx.getPackageName().equals(getCurProcessName(ctx));
    }

    /**
     * Any value type is turned into text with String.valueOf, so an integer meta-data value 100
     * becomes "100" and a boolean true becomes "true". defValue is returned when there is no
     * meta-data bundle, the key is absent or the package lookup fails.
     */
    public static String getMetaDataFromApplication(final Context context, final String key, String defValue) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.get(key) != null ? String.valueOf(metaData.get(key)) : defValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    /**
     * This getter and the two below return "" when their key is missing from the manifest.
     */
    public static String getSdkId(final Context context) {
        return getMetaDataFromApplication(context, SDK_ID_KEY, "");
    }

    public static String getChannelId(final Context context) {
        return getMetaDataFromApplication(context, CHANNEL_ID_KEY, "");
    }

    public static String getAppId(final Context context) {
        return getMetaDataFromApplication(context, APP_ID_KEY, "");
    }

    public static int getVersionCode(final Context context) {
        try {
            // Returns 0 when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(final Context context) {
        try {
            // Returns "" when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(final Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isUseExitBox(final Context context) {
        // parseBoolean accepts "true" in any letter case. A missing key, or any other text, gives
        // false.
        return Boolean.parseBoolean(getMetaDataFromApplication(context, USE_EXIT_BOX_KEY, "false"));
    }

    /**
     * Synchronized on the class. A missing permission (SecurityException) and a null device id
     * both return "", so callers cannot tell the two apart.
     */
    public static synchronized String getImei(final Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei != null ? imei : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    //检查一个方法是否存在
    public static boolean isMethodExist(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            // getMethod sees only public methods, inherited ones included, unlike the
            // getDeclaredMethod lookup in invokeStaticMethod. Every miss is logged at error level.
            clazz.getMethod(methodName, parameterTypes);
            return true;
        } catch (NoSuchMethodException e) {
            LogTool.e("isMethodExist " + methodName + ": " + e);
            return false;
        }
    }

    public static String getOrderValueForKey(Context context, String key) {
        // Returns null when no order is stored under key.
        return orders(context).getString(key, null);
    }

    public static boolean saveOrder(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write reached storage.
        return orders(context).edit().putString(key, value).commit();
    }

    public static void removeOrder(Context context, String key) {
        // apply writes in the background and returns nothing. The in-memory removal is visible to
        // getOrderValueForKey at once.
        orders(context).edit().remove(key).apply();
    }

    /**
     * All three order methods share this one private file named by ORDER_PREFS.
     */
    private static SharedPreferences orders(Context context) {
        return context.getSharedPreferences(ORDER_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * code is the charset name handed to NetTool.read. A missing asset or an unknown charset
     * raises IOException, which is logged and turned into null. The try-with-resources block
     * closes the stream either way.
     */
    public static String getStringByAssets(Context context, String fileName, String code) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return NetTool.read(in, code);
        } catch (IOException e) {
            LogTool.e("getStringByAssets " + fileName + ": " + e);
            return null;
        }
    }


}
