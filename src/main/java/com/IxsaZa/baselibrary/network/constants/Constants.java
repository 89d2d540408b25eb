/*
 * Holds preference keys, header values, network timeouts, cache paths and a placeholder MD5 key.
 * It also has helpers that read the saved token through SPUtil and wrap it in a one-entry header
 * map.
 */
package com.IxsaZa.baselibrary.network.constants;

import android.os.Environment;

import com.IxsaZa.baselibrary.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    public static final String CHAT_INFO = "chatInfo";
    /**
     * Mutable static with no initializer, so it reads 0 until some code assigns it.
     */
    public static int GetyhqappDiscountId;
    public static final String RecommendName = "RecommendName";
    public static final String ParentName = "ParentName";
    public static final String appName = "recruit";
    //sp
    public static String TokenKey = "TOKEN";
    public static String AccountId = "ACOUNTID";
    public static String AppRqKey = "AppRQ";
    public static String AppRqValue = "Android";
    public static String COOKIE = "COOKIE";
    public static String SelfLanguageKey = "Language";
    public static String SelfLanguageValue = "en";

    //请求超时时间(缓冲超时时间)
    public static int connectTimeout = 20;
    //读取超时时间
    public static int readTimeout = 20;
    //写入超时时间
    public static int writeTimeout = 20;
    //LOG类的显示
    public static boolean isDebug = true;
    //文件缓存地址
    public static String filesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName + "/cache/files/";
    //图片缓存地址
    public static String imagesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appName + "/cache/images/";
    /**
     * md5 key
     */
    public static final String MD5_KEY = "YOUR_MD5_KEY";

    /**
     * Passes an empty string as the default to SPUtil.get; the cast assumes the stored value is a
     * String.
     */
    public static String getToken() {
        return (String) SPUtil.get(Constants.TokenKey, "");
    }

    /**
     * Builds a new map on each call with the single key Token, so it always carries the value
     * saved at that moment; its shape matches what InterceptorUtil.HeaderInterceptor accepts.
     */
    public static Map<String, String> getTokenMap() {
        Map<String, String> map = new HashMap<>();
        map.put("Token", getToken());
        return map;
    }

}
