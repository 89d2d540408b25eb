/*
 * Keeps app settings and login state in SPUtil's key/value store through static getter/setter
 * pairs, one pair per key constant. Each getter supplies the value used when nothing is stored:
 * most boolean flags default to true, login defaults to false, the account strings default to
 * empty, and the locale defaults to the device's own. isNewVersion and updateVersionCode work as a
 * pair. The first compares the installed version code with the stored one, and the second stores
 * the current code so later checks return false until the app's version code rises.
 */
package com.IxsaZa.baselibrary.utils;

import com.IxsaZa.baselibrary.BaseApplication;

import java.util.Locale;

public class BaseSPManager {
    /**
     * The values are the literal storage keys, exactly as written, including any trailing space;
     * changing one leaves data saved under the old key unreachable.
     */
    public static final String LANGUAGE = "language";
    public static final String LANGUAGE_COUNTRY = "language_country";
    public static final String DAY_NIGHT_MODE = "day_night_mode";
    public static final String IS_FIRST_LAUNCH = "is_first_launch";
    public static final String IS_REMEMBER_PW = "is_remember_pw";
    public static final String ROLE = "RoleOID ";
    public static final String ACCOUNT = "ATINFO";
    public static final String IS_LOGIN = "ISLOGIN ";
    public static final String PASSWORD = "PWINFO";
    public static final String VERSION_CODE = "version_code";
    public static final String ONLY_FREEND_OTO_SPEECH = "ONLY_FREEND_OTO_SPEECH ";
    public static final String WIFI_AUTOPLAY = "WIFI_AUTOPLAY ";
    public static final String DYNAMIC_NEW_COMMENT = "DYNAMIC_NEW_COMMENT ";
    public static final String DYNAMIC_NEW_LIKE = "DYNAMIC_NEW_LIKE ";
    public static final String VOICE = "VOICE ";
    public static final String VIBRATION = "VIBRATION ";

    /**
     * Language and country are read separately, and each falls back to the device's current
     * language or country when it has not been stored.
     */
    public static Locale getLanguage() {
        return new Locale((String) SPUtil.get(LANGUAGE, Locale.getDefault().getLanguage()),
                (String) SPUtil.get(LANGUAGE_COUNTRY, Locale.getDefault().getCountry()));
    }

    /**
     * Both parts are always written, so a Locale with no country saves an empty country, and that
     * empty value is read back instead of the device's country.
     */
    public static void setLanguage(Locale language) {
        SPUtil.put(LANGUAGE, language.getLanguage());
        SPUtil.put(LANGUAGE_COUNTRY, language.getCountry());
    }

    public static boolean isNightMode() {
        // Night mode counts as on until setNightMode(false) is stored.
        return (boolean) SPUtil.get(DAY_NIGHT_MODE, true);
    }

    public static void setNightMode(boolean nightMode) {
        SPUtil.put(DAY_NIGHT_MODE, nightMode);
    }

    public static boolean isFirstLaunch() {
        // This stays true until a caller stores false through setIsFirstLaunch; nothing in this
        // class clears it.
        return (boolean) SPUtil.get(IS_FIRST_LAUNCH, true);
    }

    public static void setIsFirstLaunch(boolean mIsFirstLunch) {
        SPUtil.put(IS_FIRST_LAUNCH, mIsFirstLunch);
    }

    public static boolean getIsRememberPw() {
        return (boolean) SPUtil.get(IS_REMEMBER_PW, true);
    }

    public static void setIsRememberPw(boolean isRemember) {
        SPUtil.put(IS_REMEMBER_PW, isRemember);
    }

    public static String getAccountRole() {
        // Returns an empty string when no role has been stored.
        return (String) SPUtil.get(ROLE, "");
    }

    public static void setAccountRole(String role) {
        SPUtil.put(ROLE, role);
    }

    public static String getAccount() {
        return (String) SPUtil.get(ACCOUNT, "");
    }

    public static void setAccount(String account) {
        SPUtil.put(ACCOUNT, account);
    }

    public static boolean getIsLogin() {
        // Unlike most flags here, login defaults to false, so a fresh install starts logged out.
        return (boolean) SPUtil.get(IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        SPUtil.put(IS_LOGIN, isLogin);
    }

    public static String getPassword() {
        return (String) SPUtil.get(PASSWORD, "");
    }

    public static void setPassword(String password) {
        SPUtil.put(PASSWORD, password);
    }

    public static boolean isNewVersion() {
        // The stored code defaults to 0, so on a fresh install any positive installed code counts
        // as new. For example, installed 12 against stored 0 gives true, and after
        // updateVersionCode stores 12 it gives false.
        int versionCode = (int) SPUtil.get(VERSION_CODE, 0);
        return AppUtil.getPackageInfo(BaseApplication.getInstance()).versionCode > versionCode;
    }

    /**
     * Call this once the new version has been handled; until then isNewVersion keeps returning
     * true.
     */
    public static void updateVersionCode() {
        SPUtil.put(VERSION_CODE, AppUtil.getPackageInfo(BaseApplication.getInstance()).versionCode);
    }

    public static boolean isOnlyFriend() {
        // If SPUtil returns an object that is not a Boolean under this key, the cast throws
        // ClassCastException.
        return (boolean) SPUtil.get(ONLY_FREEND_OTO_SPEECH, true);
    }

    public static void setOnlyFriend(boolean only_friend) {
        SPUtil.put(ONLY_FREEND_OTO_SPEECH, only_friend);
    }

    public static boolean isWifiAutoPlay() {
        return (boolean) SPUtil.get(WIFI_AUTOPLAY, true);
    }

    public static void setWifiAutoPlay(boolean isWifiAutoPlay) {
        SPUtil.put(WIFI_AUTOPLAY, isWifiAutoPlay);
    }

    public static boolean isNewComment() {
        return (boolean) SPUtil.get(DYNAMIC_NEW_COMMENT, true);
    }

    public static void setNewComment(boolean isNewComment) {
        SPUtil.put(DYNAMIC_NEW_COMMENT, isNewComment);
    }

    public static boolean isNewLike() {
        return (boolean) SPUtil.get(DYNAMIC_NEW_LIKE, true);
    }

    public static void setNewLike(boolean isNewLike) {
        SPUtil.put(DYNAMIC_NEW_LIKE, isNewLike);
    }

    public static boolean isVoice() {
        return (boolean) SPUtil.get(VOICE, true);
    }

    public static void setVoice(boolean isVoice) {
        SPUtil.put(VOICE, isVoice);
    }

    public static boolean isVibration() {
        return (boolean) SPUtil.get(VIBRATION, true);
    }

    public static void setVibration(boolean isVibration) {
        SPUtil.put(VIBRATION, isVibration);
    }
}
