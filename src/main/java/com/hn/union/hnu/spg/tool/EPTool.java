package com.hn.union.hnu.spg.tool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hn.cc.api.StringDecoder3;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

public class EPTool {

    public static String decodedValue;

    /** 渠道id在 AndroidManifest 的 meta-data 中的键 */
    public static final String CHANNEL_ID_KEY = "hn_channel_id";

    static {
        NativeRegistry.register(123);
        decodedValue = StringDecoder3.decode(new byte[]{},
                new byte[]{});
    }

    public static native Object invokeStaticMethod(Class<?> thisClass, String methodName,
                                                   Class<?>[] paramClss, Object... paramterValues);

    public static native boolean isScreenOriatationLandscape(Context context);

    public static native String getAndroidID(Context context);

    public static native String getCurProcessName(Context ctx);

    public static native boolean isMainProcess(Context ctx);

    public static String getMetaDataFromApplication(final Context context, final String key, String defValue) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.get(key) != null ? String.valueOf(metaData.get(key)) : defValue;
        } catch (PackageManager.NameNotFoundException e) {
            return defValue;
        }
    }

    public static native String getSdkId(final Context context);

    public static String getChannelId(final Context context) {
        return getMetaDataFromApplication(context, CHANNEL_ID_KEY, "");
    }

    public static native String getAppId(final Context context);

    public static native int getVersionCode(final Context context);

    public static native String getVersionName(final Context context);

    public static native String getAppName(final Context context);

    public static native boolean isUseExitBox(final Context context);

    public static synchronized native String getImei(final Context context);

    //检查一个方法是否存在
    public static native boolean isMethodExist(Class<?> clazz, String methodName, Class<?>... parameTypes);

    public static native String getOrderValueForKey(Context context, String key);

    public static native boolean saveOrder(Context context, String key, String value);

    public static native void removeOrder(Context context, String key);

    public static native String getStringByAssets(Context context, String fileName, String code);


}
