/*
 * Declares the SDK's shared static toolkit. Apart from the decoded string constants, every member
 * is a native method whose body lies outside Java. By signature the methods fall into groups:
 * resource-id lookups, device and app queries, reflection helpers driven by a ClassLoader and
 * class name, key-value parameters scoped by a data-space name, SQLite record access through
 * RowMapper, HTTP calls returning NetworkResult, logging, message publishing, and two families of
 * ad calls and callbacks. Any first use of the class, whether a method call or a read of a
 * constant, runs class initialization before that member, so callers need no setup call before the
 * natives can be used.
 */
package com.hn.union.ad.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.util.SparseArray;

import com.hn.cc.api.DatabaseCallback;
import com.hn.cc.api.DatabaseRecord;
import com.hn.cc.api.NetworkResult;
import com.hn.cc.api.QueryOrder;
import com.hn.cc.api.RowMapper;
import com.hn.cc.api.StringDecoder2;
import com.hn.union.ad.sdk.platform.IHNSub;
import com.yyt.shell.runtime.natives.loader.core.NativeRegistrar;

import org.json.JSONObject;

/**
 * Comm Ut
 */
public class Ut {

    // 绑定本类的native实现,须在常量解码之前执行
    static {
        // Java runs static initializers in textual order, so this block must stay above the
        // decoded fields; moving any decoded field above it would make that field decode before
        // registration.
        NativeRegistrar.register(188);
    }

    /**
     * These keys are static final but not compile-time constants, so callers can't inline them.
     * Every read goes through Ut and, on first use, triggers the class initialization that
     * registers the natives.
     */
    public final static String ENTRY_CLS_NAME_KEY = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    //区分场景参数
    public final static String SCENE_ID_KEY = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    //误点开关
    public final static String MISTOUCH_SWITCH = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    public final static String UNKNOWN = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    /**
     * Static, so one value is shared by every caller in the process rather than held per instance.
     */
    private static Context mApplication;

    /**
     * Decoded the same way as the public keys, but private and not final, so only Ut itself can
     * see or reassign it.
     */
    private static String STR_TRUE = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    private static String STR_FALSE = StringDecoder2
            .decode(new byte[]{}, new byte[]{});

    /**
     * 是否是合法
     */
    public static native boolean isValidate(String id);

    public static native String getWifiPhIp(Context context);

    /**
     * 获取设备mac的接口
     */
    public static native String getWifiPhMac(Context context);

    public static native String getWifiMac(Context context);

    public static native String getWifiName(Context context);

    /**
     * This is one of three publishMsg overloads, which differ only in whether a what code, a stage
     * code or both accompany the JSONObject. Overloads are resolved by argument count and types,
     * so adding or dropping an int argument silently selects a different overload.
     */
    public static native void publishMsg(int what, int stage, JSONObject msg);

    /**
     * Publish message
     */
    public static native void publishMsg(JSONObject msg);

    public static native boolean isStringEmpty(String obj);

    public static native boolean isJsonFm(String json);

    /**
     * In the reflection helpers the target class is named by a string and paired with a
     * ClassLoader. A wrong loader or name only shows up at run time, never at compile time.
     */
    public static native Object getFieldValue(ClassLoader loader, Object obj,
            String clsName, String fieldName);

    public static native void setFieldValue(ClassLoader loader, Object target,
            String field, String fieldName, Object value);

    /**
     * The trailing varargs arrive as an Object array. By Java's varargs rule, passing a single
     * Object[] or a lone null here is taken as the whole argument array, not as one argument.
     */
    public static native Object invokeMethod(ClassLoader loader, Object obj,
            String clsName, String fieldName, Class<?>[] parameterTypes,
            Object... args);

    public static native Object invokeStaticMethod(Class<?> cls, String fieldName,
            Class<?>[] parameterTypes, Object... args);

    /**
     * Unlike the overload above, which takes an already resolved Class, this one takes a loader
     * and a class name.
     */
    public static native Object invokeStaticMethod(ClassLoader loader, String clsName,
            String fieldName, Class<?>[] parameterTypes, Object... args);

    public static native Class<?> getCls(ClassLoader loader, String entryClassName);

    public static native void setContext(Context context);

    public static native int getId(Context context, String name);

    public static native int getStringId(Context context, String name);

    public static native void cpAsst(Context context, String key, String defValue);

    /**
     * Get resource id by resource type and resource name.
     */
    public static native int getResourceId(Context context, String typeName,
            String name);

    /**
     * This overload adds an explicit package name to the type and name used by the overload above.
     * The two-argument form below takes no Context at all.
     */
    public static native int getResourceId(Context context, String packageName,
            String typeName, String name);

    public static native int getResourceId(String typeName, String name);

    public static native int getMipmapId(Context context, String name);

    public static native int getDrawableId(Context context, String name);

    public static native int getIntegerId(Context context, String name);

    public static native int getStyleId(Context context, String name);

    public static native int getLayoutId(Context context, String name);

    public static native int getMenuId(Context context, String name);

    public static native int getPluralsId(Context context, String name);

    public static native int getColorId(Context context, String name);

    public static native int getAnimId(Context context, String name);

    public static native int getBoolId(Context context, String name);

    public static native int getStyleableId(Context context, String name);

    public static native int getXmlId(Context context, String name);

    /**
     * 获取app versionName
     */
    public static native String getAppVersionName(Context context);

    /**
     * 获取app versionCode
     */
    public static native String getAppVersionCode(Context context);

    public static native int getAttrId(Context context, String name);

    /**
     * Get string from assets
     */
    public static native String getStringFromAssets(Context context, String fileName);

    public static native String getRomIdName();

    public static native String getPhRunTime();

    public static native String getSystemVersionId();

    public static native String getUUID();

    public static native int getRawId(Context context, String name);

    public static native String getAppInstallDir(Context context);

    /**
     * Get screen size
     */
    public static native String getScreenSize(Context context);

    public static native String getOrientation(Context context);

    /**
     * 获取可用内存
     */
    public static native String getAvailMemory(Context context);

    public static native String getTotalMemory(Context context);

    /**
     * Get phone density
     */
    public static native String getDeviceDesity(Context context);

    public static native String getLatitude(Context context);

    public static native String getLongitude(Context context);

    public static native String getLanguage();

    public static native String getManufacturer();

    public static native boolean isNetConnectProxyOrVnn(Context context);

    public static native String getHardware();

    public static native String getProduct();

    public static native String getCpuAbi();

    public static native String getModel();

    public static native String getAndroidVersion();

    public static native String getPlatform();

    public static native String getBrand();

    public static native String getCountry();

    public static native String getAndroidLevel();

    public static native String getTimeZone();

    public static native String getCurrentUtcTime();

    /**
     * Both conversions take and return int, so any fractional result has to be rounded or
     * truncated natively before it returns.
     */
    public static native int dip2px(Context context, int dipValue);

    public static native int getRandomInt(int start, int end);

    public static native String getAppName(Context context);

    /**
     * Get app md5.
     */
    public static native String getAppMd5(Context context);

    public static native String getSignatureMd5(Context context);

    public static native boolean isScreenOriatationLandscape(Context context);

    public static native String getCurProcessName(Context context);

    public static native String getSHA(String data);

    public static native String getMD5String(String data);

    public static native String getAndroidID(Context context);

    /**
     * Gets the netstate.
     *
     * @param context
     *            the context
     * @return the netstate
     */
    public static native boolean isNetConnect(Context context);

    public static native String getImei(Context context);

    public static native int px2dip(Context context, int pxValue);

    public static native String isSystemApp(Context context);

    /**
     * The v and w families differ in shape. v calls pass four strings after the Context, and v
     * callbacks take a single data string. w calls and callbacks also carry a JSONObject misc, and
     * w callbacks identify the slot by appId and posId alone.
     */
    public static native void vLoad(Context context, String appId, String posId,
            String type, String extra);

    public static native void vShow(Context context, String appId, String posId,
            String type, String extra);

    public static native void wLoad(Context context, String appId, String posId,
            String type, String extra, JSONObject misc);

    public static native void wShow(Context context, String appId, String posId,
            String type, String extra, JSONObject misc);

    /**
     * These three v controls take boolean flags and no ad identifiers.
     */
    public static native void vSetPState(Context context, boolean pause, boolean mute);

    public static native void vStopT(Context context, boolean mute);

    public static native void vStopG(Context context, boolean show);

    public static native void vOnReady(String data);

    public static native void vOnClick(String data);

    public static native void vOnShow(String data);

    public static native void vOnClose(String data);

    public static native void vOnFail(String data);

    public static native void wOnReady(String appId, String posId, JSONObject misc);

    public static native void wOnFail(String appId, String posId, JSONObject misc);

    public static native void wOnShow(String appId, String posId, JSONObject misc);

    public static native void wOnClick(String appId, String posId, JSONObject misc);

    public static native void wOnComplete(String appId, String posId, JSONObject misc);

    public static native void wOnClose(String appId, String posId, JSONObject misc);

    public static native String toJson(Object obj);

    /**
     * The Class token fixes the return type T, so callers receive a typed result without an
     * unchecked cast.
     */
    public static native <T> T toBean(String json, Class<T> cls);

    public static native void publishMsg(int what, JSONObject msg);

    public static native boolean inSameDay(long lastPauseAddrQueryRet, long systemRet);

    public static native void remove(Context activity, String mDataSpace, String string);

    public static native void logD(String string);

    /**
     * Returns the NetworkResult directly instead of through a callback, so the caller receives it
     * only when the call completes.
     */
    public static native NetworkResult httpGet(Context activity, String url,
            boolean b);

    public static native NetworkResult httpPost(Context activity, String url,
            String query, boolean b);

    public static native void logI(String string);

    public static native int getDimenId(Context context, String layout);

    public static native void logE(String msg);

    /**
     * The Param setters and getters come as four typed pairs: long, bool, string and int. Each
     * pair takes a Context, a data-space name, a key and a trailing int mode; the getters also
     * take a default of the same type.
     */
    public static native void setLongParam(Context context, String mDataSpace,
            String key, long value, int mode);

    public static native void setBoolParam(Context context, String mDataSpace,
            String key, boolean value, int mode);

    public static native long getLongParam(Context context, String mDataSpace,
            String key, long defValue, int m);

    public static native boolean getBoolParam(Context context, String mDataSpace,
            String key, boolean defValue, int m);

    public static native String getStringParam(Context context, String mDataSpace,
            String string, String defValue, int mode);

    public static native void setStringParam(Context context, String mDataSpace,
            String key, String value, int mode);

    public static native Context getContext();

    public static native boolean deleteEntries(Context context, String tableName);

    /**
     * Takes both a selection (clause plus args, with a QueryOrder) and the ContentValues to write,
     * together with a RowMapper bound to a DatabaseRecord subtype.
     */
    public static native <T extends DatabaseRecord> long addEntry(Context context, String tableName,
            String clause, String[] selectionArgs, QueryOrder order,
            ContentValues contentValues, RowMapper<T> rowMapper);

    public static native <T extends DatabaseRecord> T getEntry(Context context, String tableName,
            String clause, String[] selectionArgs, RowMapper<T> rowMapper);

    public static native boolean deleteEntry(Context context, String tableName,
            String clause, String[] selectionArgs);

    public static native int updateEntry(Context context, String tableName,
            String clause, String[] selectionArgs, ContentValues contentValues);

    /**
     * The argument order differs from getEntry, deleteEntry and updateEntry: selectArgs comes
     * before the clause and clauseArgs comes after it. Because both are String[], swapping them
     * still compiles.
     */
    public static native <T extends DatabaseRecord> SparseArray<T> getEntries(Context context,
            String tableName, String[] selectArgs, String clause,
            String[] clauseArgs, QueryOrder order, RowMapper<T> rowMapper);

    public static native String encry_RC4_string(String data);

    public static native String decry_RC4_string(String data);

    /**
     * initArgs is a plain array here, not varargs as in invokeMethod, so callers must build the
     * array themselves.
     */
    public static native Object newInstance(ClassLoader loader, String clsName,
            Class<?>[] parameterTypes, Object[] initArgs);

	public static native void setIntParam(Context context, String mDataSpace,
			String key, int value, int mode);

	public static native int getIntParam(Context context, String mDataSpace, String key,
			int defValue, int mode);

	public static native String deCode(String data);

	/**
	 * addSub and removeSub form a register/unregister pair over IHNSub.
	 */
	public static native void addSub(IHNSub iHNSub);

	/**
	 * Takes a database name, an int version and a DatabaseCallback, the usual inputs for opening a
	 * versioned SQLite database.
	 */
	public static native void setSqliteOpenHandle(Context context,
			String oldDbDbName, int version,
			DatabaseCallback databaseCallback);

	public static native String getMetaDataFromApplication(Context context, String string, String def);

	public static native void setDebugMode(boolean b);

	public static native void removeSub(IHNSub iHNSub);

	/**
	 * Ut declares no instance fields, so an instance carries no per-object state for clone to
	 * copy.
	 */
	@Override
	protected native Object clone() throws CloneNotSupportedException;

}
