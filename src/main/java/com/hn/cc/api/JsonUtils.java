package com.hn.cc.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

import java.util.List;

/**
 * JSON工具类
 */
public class JsonUtils {
    private static Gson gson;

    static {
        NativeBridge.registerNatives(173);
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();

            gson = builder.create();
        }
    }

    /**
     * 将JSON字符串转换为对象
     * @param json JSON字符串
     * @param type 对象类型
     * @param <T> 泛型类型
     * @return 转换后的对象
     */
    public static native <T> T O000O0O00OO0O0OOO0O(String json, Class<T> type);

    /**
     * 将对象转换为JSON字符串
     * @param object 对象
     * @return JSON字符串
     */
    public static native String O000O0O00OO0O0OOO0O(Object object);

    /**
     * 将JSON字符串转换为对象列表
     * @param gsonStr JSON字符串
     * @param t 参考对象
     * @param <T> 泛型类型
     * @return 转换后的对象列表
     */
    public static native <T> List<T> O000O0O00OO0O0OOO0O(String gsonStr, T t);

    /**
     * 将JSON字符串转换为指定类型的列表
     * @param gsonStr JSON字符串
     * @param cls 元素类型
     * @param <T> 泛型类型
     * @return 转换后的列表
     */
    public static native <T> List<T> O000O0O00OO0O0OOOO0(String gsonStr, Class<T> cls);

}
