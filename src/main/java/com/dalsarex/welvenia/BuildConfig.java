package com.dalsarex.welvenia;

/**
 * The host's build settings, read by name through MyApp.getBuildConfigFieldByKey. BASE_URL is the
 * server every request starts from; the system property welvenia.baseUrl sets it.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dalsarex.welvenia";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "3.4.8";
    public static final String BASE_URL = System.getProperty("welvenia.baseUrl", "http://localhost:32070/");
    /** Shows the bottom buttons of the list screens. */
    public static final boolean SHOW_BOTTOM_BTN = true;
    /** Key for the AES signing of the login data (local placeholder, 16 bytes). */
    public static final String SIGN_PW = "PLACEHOLDER_KEY!";
    /** Push vendor of this build: PushTypeUtil.MOB .. MEIZU (0..5). */
    public static final int CHANNEL_PUSH_PACK_TYPE = 0;
    // Push keys: local placeholders, nothing is sent anywhere.
    public static final String MOBSDK_APPKEY = "";
    public static final String MOBSDK_APPSECRET = "";
    public static final String XIAOMI_APPID = "";
    public static final String XIAOMI_APPKEY = "";
    public static final String HUAWEI_APPID = "";
    public static final String OPPO_APPKEY = "";
    public static final String OPPO_APPSECRET = "";
}
