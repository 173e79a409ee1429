/*
 * Application singleton reached through getInstance or getApp. onCreate stores the instance, opens
 * the preferences, starts tracking activities and then registers ARouter's route tables. Most
 * login, identity and server settings pass through small getStr/putStr, getBool/putBool and
 * getInt/putInt helpers over one shared editor, and each write is applied at once. The activity
 * list and current activity come from lifecycle callbacks that exit and getCurrrentActivity rely
 * on. Other helpers read the host BuildConfig by reflection, make and clear cache folders and show
 * toasts on the main thread.
 */
package com.welvenia.basic.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Interface.IMusicPlay;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.bean.LoginUserBean;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.PushTypeUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The running Application (the host's WelveniaApplication extends it). Login and identity state is
 * kept in the "welvenia_setting" preferences, so it survives a restart; screen size, the current
 * activity and the chosen people are kept in memory only.
 */
public class MyApp extends Application {
    /**
     * Looked up by name at run time, so this class compiles without the host; if the class is
     * missing, every build-setting getter returns the empty string.
     */
    private static final String HOST_BUILD_CONFIG = "com.dalsarex.welvenia.BuildConfig";
    private static final String SP_NAME = "welvenia_setting";
    /**
     * Set in onCreate; getInstance and getApp return null until the Application has been created.
     */
    private static MyApp instance;

    /**
     * Public in-memory flags that are reset at each process start; ifFirstIn is separate from the
     * firstIn preference that isFirstIn reads.
     */
    public boolean ifHomeback = false;
    public boolean ifFirstIn = true;

    private SharedPreferences spSetting;
    private SharedPreferences.Editor editor;
    private final Gson gson = new Gson();
    private OkHttpClient httpClient;
    private Context context;
    private Activity currrentActivity;
    private final List<Activity> activities = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;
    /**
     * Getters hand out these very lists, so a caller's changes are seen by every other caller.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private Person selLeader;
    private LinkedHashMap<String, Object> componentHeadMap = new LinkedHashMap<>();
    private String apkMd5 = "";
    private String userIdTeacher = "";
    private IMusicPlay imusicPlay;

    public static MyApp getInstance() {
        return instance;
    }

    public static MyApp getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // getSpSetting also opens this lazily, so a read that comes before this line still works.
        spSetting = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the list holds the activities
                // not yet destroyed, in creation order.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The current activity is the last one resumed; pausing or stopping leaves it set.
                currrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                // Cleared only when the destroyed activity is still the current one, so a screen
                // resumed later is kept.
                if (currrentActivity == activity) currrentActivity = null;
            }
        });
        // Runs last; if the route tables cannot be registered it throws IllegalStateException,
        // which ends onCreate with that exception.
        ARouterHelper.init(this);
    }

    /** Registers this device's push id again for the logged-in user (after permissions were granted). */
    public static void reInitPush(Context ctx) {
        // Only a user with a non-empty stored token has the push id registered again.
        if (!TextUtils.isEmpty(getInstance().getToken())) {
            PushTypeUtil.getInstance(ctx).userLoginSucc();
        }
    }

    // ---- build settings of the host ----

    /** A static field of the host's BuildConfig by name, as a string; "" when there is none. */
    public String getBuildConfigFieldByKey(String key) {
        try {
            // getField finds only public fields; a missing class or field, or any other exception,
            // gives the empty string.
            Field field = Class.forName(HOST_BUILD_CONFIG).getField(key);
            Object value = field.get(null);
            // A null value and a missing field give the same empty string; numbers and booleans
            // come back as their String.valueOf text.
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public int getBuildConfigFieldByKeyToInt(String key) {
        try {
            // Example: a field holding 42 gives 42; an empty or non-numeric value throws
            // NumberFormatException here and gives 0.
            return Integer.parseInt(getBuildConfigFieldByKey(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getVersioName() {
        return getBuildConfigFieldByKey("VERSION_NAME");
    }

    public boolean isShowBottomBtn() {
        // parseBoolean is true only for the text true, in any case, so a missing field reads as
        // false.
        return Boolean.parseBoolean(getBuildConfigFieldByKey("SHOW_BOTTOM_BTN"));
    }

    public String getSignPw() {
        return getBuildConfigFieldByKey("SIGN_PW");
    }

    // ---- server address ----

    /** The chosen platform's address (SwitchPlatformAty) or else the build's BASE_URL. */
    public String getBaseUrl() {
        String url = getStr("baseUrl");
        // Example: with no stored baseUrl the empty string falls through to BASE_URL; once
        // setBaseUrl stores a value, that value is used until initBaseUrl clears it.
        return TextUtils.isEmpty(url) ? getBuildConfigFieldByKey("BASE_URL") : url;
    }

    public void setBaseUrl(String baseUrl) {
        putStr("baseUrl", baseUrl);
    }

    /** Back to the build's own server. */
    public void initBaseUrl() {
        // Clearing both keys makes getBaseUrl fall back to BASE_URL and getSocketUrl return empty.
        putStr("baseUrl", "");
        putStr("socketUrl", "");
    }

    /** Back to the platform the user came from, i.e. the build's own server. */
    public void setLocalBaseUrl() {
        initBaseUrl();
    }

    public String getSocketUrl() {
        return getStr("socketUrl");
    }

    public void setSocketUrl(String socketUrl) {
        putStr("socketUrl", socketUrl);
    }

    public String getSwitchPlatformData() {
        return getStr("switchPlatformData");
    }

    public void setSwitchPlatformData(String data) {
        putStr("switchPlatformData", data);
    }

    public boolean isSwitchPlatformState() {
        // Any non-empty data counts as switched; storing null or empty through
        // setSwitchPlatformData ends that state.
        return !TextUtils.isEmpty(getSwitchPlatformData());
    }

    public void setDeleteSwitchPlatformTag(boolean tag) {
        getEditor().putBoolean("deleteSwitchPlatformTag", tag).apply();
    }

    // ---- preferences ----

    public SharedPreferences getSpSetting() {
        // Lazy open covers a read that comes before onCreate has set the field.
        if (spSetting == null) spSetting = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return spSetting;
    }

    /** One shared editor: callers put values through it and commit in a later call. */
    public synchronized SharedPreferences.Editor getEditor() {
        // Created once and reused; synchronized so two threads cannot each create an editor. The
        // put helpers below apply through it straight away.
        if (editor == null) editor = getSpSetting().edit();
        return editor;
    }

    private String getStr(String key) {
        return getSpSetting().getString(key, "");
    }

    private void putStr(String key, String value) {
        // null is stored as empty, so getStr returns empty rather than null; apply updates memory
        // at once and writes to disk in the background.
        getEditor().putString(key, value == null ? "" : value).apply();
    }

    private boolean getBool(String key, boolean def) {
        return getSpSetting().getBoolean(key, def);
    }

    private void putBool(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    private int getInt(String key) {
        // A missing int reads as 0, which isSingleMajor and isBindOrg treat as false.
        return getSpSetting().getInt(key, 0);
    }

    private void putInt(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    // ---- login state ----

    public String getToken() { return getStr("token"); }
    public void setToken(String token) { putStr("token", token); }
    public void setPublicToken(String token) { putStr("publicToken", token); }
    public String getGuestToken() { return getStr("guestToken"); }
    public void setGuestToken(String token) { putStr("guestToken", token); }
    public String getSignKey() { return getStr("signKey"); }
    public void setSignKey(String signKey) { putStr("signKey", signKey); }
    public String getAccount() { return getStr("account"); }
    public void setAccount(String account) { putStr("account", account); }
    public void setUserId(String userId) { putStr("userId", userId); }
    /** The key of the current user's cached rows. */
    public String getUserId_2() { return getStr("userId"); }
    public String getUserPw() { return getStr("userPw"); }
    public void setUserPw(String pw) { putStr("userPw", pw); }
    /**
     * Boxed on return but never null, because a missing key reads as 0.
     */
    public Integer getUserType() { return getInt("userType"); }
    public void setUserType(int userType) { putInt("userType", userType); }
    /**
     * Parses the stored JSON twice, once for the null check and once for the name; with nothing
     * stored the result is empty.
     */
    public String getUserName() { return getLoginUserBean() == null ? "" : getLoginUserBean().getName(); }
    public boolean isCodeLogin() { return getBool("codeLogin", false); }
    public void setCodeLogin(boolean codeLogin) { putBool("codeLogin", codeLogin); }
    public boolean isFirstModifyPw() { return getBool("firstModifyPw", false); }
    public void setFirstModifyPw(boolean first) { putBool("firstModifyPw", first); }
    public boolean isFirstIn() { return getBool("firstIn", false); }
    public void setFirstIn(boolean firstIn) { putBool("firstIn", firstIn); }
    public String getMyToolMenu() { return getStr("myToolMenu"); }
    public void setMyToolMenu(String json) { putStr("myToolMenu", json); }

    public LoginUserBean getLoginUserBean() {
        String json = getStr("loginUserBean");
        // Gson parses on every call, so each call returns a new LoginUserBean; malformed JSON
        // makes fromJson throw.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginUserBean.class);
    }

    public void setLoginUserBean(String json) { putStr("loginUserBean", json); }

    // ---- identity and school ----

    public String getSchoolId() { return getStr("schoolId"); }
    public void setSchoolId(String schoolId) { putStr("schoolId", schoolId); }
    public String getIdentityFlag() { return getStr("identityFlag"); }
    public void setIdentityFlag(String flag) { putStr("identityFlag", flag); }
    public String getIdentityDepartId() { return getStr("identityDepartId"); }
    public void setIdentityDepartId(String id) { putStr("identityDepartId", id); }
    public String getIdentityChildsId() { return getStr("identityChildsId"); }
    public void setIdentityChildsId(String id) { putStr("identityChildsId", id); }
    public void setDepartId(String departId) { putStr("departId", departId); }
    public String getOriganizationName() { return getStr("organizationName"); }
    public void setOrganizationName(String name) { putStr("organizationName", name); }
    public void setUserCid(String cid) { putStr("userCid", cid); }
    public String getUserCid() { return getStr("userCid"); }
    public String getSendMeId() { return getStr("sendMeId"); }
    public void setSendMeId(String id) { putStr("sendMeId", id); }
    public void setChildName(String name) { putStr("childName", name); }
    /**
     * Only the value 1 counts: 0, 2 or a missing key all read as false.
     */
    public boolean isSingleMajor() { return getInt("smajor") == 1; }
    public void setSmajor(int smajor) { putInt("smajor", smajor); }
    public int getParentBindType() { return getInt("parentBindType"); }
    public void setParentBindType(int type) { putInt("parentBindType", type); }
    public void setParentBindState(boolean bound) { putBool("parentBindState", bound); }
    public boolean isBindOrg() { return getInt("hasOrg") == 1; }
    public void setHasOrg(int hasOrg) { putInt("hasOrg", hasOrg); }
    public boolean getMySchool() { return getBool("mySchool", false); }
    /**
     * Stores the int as a boolean: 1 becomes true and every other value false, which getMySchool
     * then reads.
     */
    public void boolMyschool(int mySchool) { putBool("mySchool", mySchool == 1); }
    public boolean showReport() { return getBool("showReport", false); }
    /**
     * Writes the flag that showReport reads: 1 becomes true and every other value false.
     */
    public void getshowReport(int showReport) { putBool("showReport", showReport == 1); }
    public int getimgStatus() { return getInt("imgStatus"); }
    public void setimgStatus(int imgStatus) { putInt("imgStatus", imgStatus); }
    public String geteduidea() { return getStr("eduidea"); }
    public void seteduidea(String eduidea) { putStr("eduidea", eduidea); }
    public String getuserts() { return getStr("userts"); }
    public void setuserts(String userts) { putStr("userts", userts); }
    public String getWorkTarget() { return getStr("workTarget"); }
    public void setWorkTarget(String target) { putStr("workTarget", target); }
    public String getHomeTarget() { return getStr("homeTarget"); }
    public void setHomeTarget(String target) { putStr("homeTarget", target); }
    public void setWifiMacAddress(String mac) { putStr("wifiMacAddress", mac); }
    public String getmXiaomimRegId() { return getStr("xiaomiRegId"); }
    public void setXiaomiRegid(String regId) { putStr("xiaomiRegId", regId); }

    // ---- in memory ----

    public String getUserIdTeacher() { return userIdTeacher; }
    public void setUserIdTeacher(String id) { userIdTeacher = id; }
    /**
     * Resets to empty rather than null.
     */
    public void removeuserIdTeacher() { userIdTeacher = ""; }
    public ArrayList<Person> getSelPersons() { return selPersons; }
    /**
     * Replaces the reference, so a null argument makes getSelPersons return null.
     */
    public void setSelPersons(ArrayList<Person> persons) { selPersons = persons; }
    public ArrayList<String> getSelPersonsSid() { return selPersonsSid; }
    public void setSelPersonsSid(ArrayList<String> sids) { selPersonsSid = sids; }
    public Person getSelLeader() { return selLeader; }
    public void setSelLeader(Person leader) { selLeader = leader; }
    public LinkedHashMap<String, Object> getComponentHeadMap() { return componentHeadMap; }
    /**
     * Copies the given map into a new LinkedHashMap that keeps its iteration order, so later
     * changes to the argument are not seen here; a null map throws NullPointerException.
     */
    public void setComponentHeadMap(Map<String, Object> map) { componentHeadMap = new LinkedHashMap<>(map); }
    public String getApkMd5() { return apkMd5; }
    public void setApkMd5(String md5) { apkMd5 = md5; }
    public int getScreenWidth() { return screenWidth; }
    public void setScreenWidth(int width) { screenWidth = width; }
    public int getScreenHeight() { return screenHeight; }
    public void setScreenHeight(int height) { screenHeight = height; }
    public Context getContext() { return context; }
    public void setContext(Context ctx) { context = ctx; }
    public Activity getCurrrentActivity() { return currrentActivity; }
    public void setCurrrentActivity(Activity activity) { currrentActivity = activity; }
    public Gson getGson() { return gson; }
    /** The music player service the student screens share. */
    public IMusicPlay getImusicPlay() { return imusicPlay; }
    public void setImusicPlay(IMusicPlay play) { imusicPlay = play; }

    public synchronized OkHttpClient getHttpClient() {
        // Built on first use, then shared by every caller; synchronized so only one client is
        // created.
        if (httpClient == null) httpClient = new OkHttpClient();
        return httpClient;
    }

    public String getDeviceUUID() {
        return DeviceCodeUtil.getDeviceUUID(this);
    }

    public File getTempFile() {
        return dir("temp");
    }

    public File getTakePictureFile() {
        return dir("takePicture");
    }

    private File dir(String name) {
        // Prefers the external cache and falls back to internal storage when getExternalCacheDir
        // returns null, as it does when external storage is unavailable.
        File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(base, name);
        if (!file.exists()) file.mkdirs();
        return file;
    }

    public void cleanAppCache() {
        // Empties both cache folders but keeps the folders themselves.
        deleteChildren(getCacheDir());
        if (getExternalCacheDir() != null) deleteChildren(getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable folder, so that case is skipped.
        if (files == null) return;
        for (File f : files) {
            // Children go first because File.delete cannot remove a folder that is not empty.
            if (f.isDirectory()) deleteChildren(f);
            f.delete();
        }
    }

    /** Closes every open screen. */
    public void exit() {
        // Iterates over a copy because onActivityDestroyed removes entries from the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void ShowToast(final String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        // Toasts are shown from the main looper; a call from any other thread posts the toast
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
