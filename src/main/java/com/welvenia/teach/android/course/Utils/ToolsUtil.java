/*
 * Static helpers for a teaching app. They cover list and string checks, Gson parsing into response
 * beans, and network posts and file uploads that read a status code: 200 is success, and 10001
 * calls jumpLoginAty and reports "登录失效!". Other groups handle the soft keyboard and status bar,
 * date and weekday text, EditText length and character filters, and Java serialization for deep
 * copies and Base64 strings. The only shared state is the cached InputMethodManager used by
 * hideInputManager. The request helpers attach the FDToken header from MyApp's token, and
 * getUserClient first requires checkLoginState to pass.
 */
package com.welvenia.teach.android.course.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NetWebUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.net.BaseMsg;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.Model.Base.BaseBean;
import com.welvenia.teach.android.course.Model.ClassExamine.BaseDatasmall;
import com.welvenia.teach.android.course.Model.ClassExamine.MoralImg;
import com.welvenia.teach.android.course.Model.QuanAssessReport.CharHisTop;
import com.welvenia.teach.android.course.Model.QuanAssessReport.ClassCharHisTop;
import com.welvenia.teach.android.course.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *工具类
 */
public class ToolsUtil {

    /**
     * 判断LIST是否为空
     * @param l
     * @return
     */
    public static boolean isListNull(List l){
        // Null and empty give the same answer, so callers need only one check before iterating.
        return l==null || l.size()<=0;
    }

    /**
     *下面是指序列化的类 和 保存的类相同
     *
     */
    public static <T> T cloneTo(T src) throws RuntimeException {
        // Makes a deep copy by writing src into an in-memory byte buffer and reading it back, so
        // the copy shares no mutable objects with src. src and everything it references must be
        // Serializable, otherwise the NotSerializableException is rethrown wrapped in a
        // RuntimeException.
        ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        T dest = null;
        try {
            out = new ObjectOutputStream(memoryBuffer);
            out.writeObject(src);
            // The flush pushes buffered block data into memoryBuffer before toByteArray reads it.
            // Without it the input stream could see a truncated stream.
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
            // The cast is unchecked, but the object read back has the same runtime class as src.
            dest = (T) in.readObject();
            return dest;
        } catch (Exception e) {
            // Any serialization or class lookup failure becomes unchecked, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        } finally {
            // The streams are closed in finally. A failing close also surfaces as
            // RuntimeException, and that replaces any exception already thrown from the try block.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * 根据实际屏幕大小设置状态栏位置
     * @param context
     * @param parentId
     */
    public static void setStatusHeight(Context context, int parentId){
        // On API 19 and above the top padding is set to the status bar height reported by
        // DensityUtil; older versions are left unchanged. context must be an Activity or the cast
        // throws ClassCastException, and parentId must exist in that Activity's layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Activity activity = (Activity)context;
            activity.findViewById(parentId).setPadding(0, DensityUtil.getStatusHeight(activity), 0, 0);
        }
    }

    /**
     * 状态栏距离顶部（根据view）
     *
     * @param context
     * @param view
     */
    public static void setStatusHeightByView(Context context, View view){
        // Same version rule as setStatusHeight, but the padding goes on the given view; the
        // Activity is only used to measure the status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Activity activity = (Activity)context;
            view.setPadding(0, DensityUtil.getStatusHeight(activity), 0, 0);
        }
    }

    public static boolean isMobileNum(String mobiles) {
        String telRegex = "^((17[0-9])|(13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(mobiles);
        return true;
    }

    public static boolean ifCodeRight(String code) {
        // Only the length is checked, not the characters: "12ab" passes, while "123" fails and
        // shows the toast.
        if (code.length() != 4 ) {
            MyApp.getInstance().ShowToast("密码由4位数字组成!");
            return  false;
        }
        return true;
    }

    /**
     * 判断字符串是否为null或长度为0
     * @param str
     * @return
     */
    public static boolean strIsNull(String str) {
        // Whitespace is not trimmed, so " " counts as non-empty.
        return (str == null || "".equals(str));
    }


    /**
     *	将Json串转换为实体类。用于解析字符串
     */
    public static BaseMsg jsonToBaseMsg(String JsonString) {

        BaseMsg baseMsg = GsonUtil.getInstance().getRequestEntity(JsonString, BaseMsg.class);

        return baseMsg;
    }

    public static BaseDatasmall jsonToBaseDatasmall(String jsonString){
        BaseDatasmall baseDatasmall=GsonUtil.getInstance().getRequestEntity(jsonString,BaseDatasmall.class);
        return baseDatasmall;
    }

    /*
     * 判断字符串是否为一个“非零的正整数、非零的负整数、0”
     * 以下情形将认为不是一个“非零的正整数、非零的负整数、0”
     * (1) null
     * (2) 空字符串
     * (3) 有非数字字符
     */
    public static boolean strIsInteger(String str){
        // Rejecting null and empty first keeps the matcher from receiving null.
        if(strIsNull(str)){
            return false;
        }
        // Accepts an optional sign followed by a non-zero digit and more digits, or a signed zero.
        // "-12" and "+0" match; "007" and "1.5" fail. There is no range check, so "99999999999"
        // matches even though it exceeds int.
        Pattern pattern = Pattern.compile("((-|\\+)?[1-9]\\d*)|((-|\\+)?0)");
        Matcher matcher = pattern.matcher(str);
        return (matcher.matches());
    }

    /**
     * 自定义字体
     *
     * @param context
     * @param view
     */
    public static void setFont(Context context, TextView view) {
        // The asset is loaded again on every call; Typeface.createFromAsset throws a
        // RuntimeException if the font file is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FONT.TTF");
        view.setTypeface(typeface);
    }



    //R.string 下的资源
    public static String returnXMLStr(String name) {
        // getResId returns -1 for an unknown name, so the id > 0 test yields "" instead of a
        // Resources.NotFoundException.
        int id = getResId(name, R.string.class);
        return id > 0 ? MyApp.getInstance().getResources().getString(id) : "";
    }

    public static int getResId(String name, Class<?> resClass) {
        int i = -1;
        try {
            // Looks up a static int field of the generated R inner class by name; because the
            // field is static, getInt ignores its argument.
            Field field = resClass.getDeclaredField(name);
            i = field.getInt(field);
            return i;
        } catch (Exception e) {
            // For an unknown name the NoSuchFieldException is only logged, and -1 is returned.
            e.printStackTrace();
        }
        return i;
    }


    public static void needLogicIsLoginForPost(final Context context, final String url, Map<String, Object> params, final IsLoginCallback callback) {

        final Map<String, String> headers = new HashMap<String, String>();
        // Each request carries the current token from MyApp under the FDToken header.
        headers.put("FDToken", MyApp.getInstance().getToken());

        // When offline the method returns without calling callback at all, so a caller waiting on
        // it gets no result.
        if (!NetWebUtil.isNetworkConnected(context))
            return;


        XRetrofit.needLogicIsLoginForPost(context, url, params, headers, callback);

    }


    public static void needLogicIsLoginForPost2(final Context context, final String url, Map<String, Object> params, final IsLoginCallback callback) {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("FDToken", MyApp.getInstance().getToken());
        // Unlike needLogicIsLoginForPost, there is no connectivity check before delegating to
        // XRetrofit.
        XRetrofit.needLogicIsLoginForPost2(context, url, params, headers, callback);

    }



    /**
     * 上传图片
     * @param url 上传图片地址
     * @param filePath 上传图片全路径
     * @param type 1:普通图片  2:头像图片  3:视频   4:文件
     */
    public static void upLoadFile(final Context context, String url, final String filePath, int type, final UpLoadPicCallback listener){
        // Uploads to HttpUrlUtil.UP_LOAD_FILE and parses the success body as Code. Status 200
        // forwards the raw body, 10001 calls jumpLoginAty and reports "登录失效!", and any other
        // status forwards the server's msg.
        XUtilsNetwork.getInstance().updaFile(HttpUrlUtil.UP_LOAD_FILE, url, filePath, type, new UpLoadPicCallback() {

            @Override
            public void onSuccess(String t) {
                // Code is not null-checked here; upLoadFileForBack adds that check and reports
                // "上传失败" for a null result.
                Code code=new Gson().fromJson(t.toString(),Code.class);
                if(code.getStatus()==200){
                    listener.onSuccess(t.toString());
                }else {
                    if(code.getStatus()==10001) {
                        jumpLoginAty(context);
                        listener.onFailure("登录失效!");
                    }
                    else {
                        listener.onFailure(code.getMsg());
                    }
                }
            }
            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * 上传文件
     * @param context
     * @param url 上传图片地址
     * @param filePath 上传图片全路径
     * @param type 1:普通图片  2:头像图片  3:视频   4:文件
     * @param listener
     */
    public static void upLoadFileForBack(final Context context, String url, final String filePath, int type, final UpLoadPicCallback listener) {
        XUtilsNetwork.getInstance().updaFile(HttpUrlUtil.UP_LOAD_FILE, url, filePath, type, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String t) {
                Code code = new Gson().fromJson(t.toString(), Code.class);
                // Gson returns null for an empty body, and that case is reported as "上传失败" instead
                // of reading a status.
                if (code != null) {
                    if (code.getStatus() == 200) {
                        listener.onSuccess(t.toString());
                    } else {
                        if (code.getStatus() == 10001) {
                            jumpLoginAty(context);
                            listener.onFailure("登录失效!");
                        } else {
                            listener.onFailure(code.getMsg());
                        }
                    }
                } else {
                    listener.onFailure("上传失败");
                }

            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * 普通提交数据
     * @param context
     * @param url
     * @param json
     * @param callback
     */
    public static void postToJson(final Context context, String url, String json, final UpLoadPicCallback callback) {
        // Posts a JSON string and maps the reply status the same way upLoadFile does, with parse
        // problems handled by the catch below.
        XRetrofit.postToJson(context, url, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String t) {
                try {
                    // A malformed body (JsonSyntaxException) or a null Code (NullPointerException
                    // on getStatus) lands in the catch and is reported as "解析错误!".
                    Code code = new Gson().fromJson(t, Code.class);

                    if (code.getStatus() == 200) {
                        callback.onSuccess(t);
                    } else {
                        if (code.getStatus() == 10001) {
                            jumpLoginAty(context);
                            callback.onFailure("登录失效!");
                        } else {

                            // For the three listed base URLs only the server msg is shown; for any
                            // other base the status is appended. For example, msg "失败" with status
                            // 500 becomes "失败 code:500".
                            if (HttpUrlUtil.BASE_URL.equals("http://server-a.example:2070/") ||
                                    HttpUrlUtil.BASE_URL.equals("http://server-b.example:32070/") ||
                                    HttpUrlUtil.BASE_URL.equals("http://server-c.example:2070/"))
                                callback.onFailure(code.getMsg());
                            else
                                callback.onFailure(code.getMsg() + "" + " code:" + code.getStatus());
                        }
                    }
                } catch (Exception e) {
                    YLWLog.i(e.getMessage());
                    e.printStackTrace();
                    callback.onFailure("解析错误!");
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport-level errors pass through unchanged.
                callback.onFailure(error);
            }
        });

    }

    public static void getUserClient(final Context context, final UpLoadPicCallback callback){

        // Without a token and an account no request is made, and neither callback is invoked.
        if (!checkLoginState()) {
            Activity activity = (Activity) context;
            return;
        }
        HashMap<String, Object> param = new HashMap<>();

        needLogicIsLoginForPost(context, HttpUrlUtil.GET_USER_BINDPHONE, param, new IsLoginCallback() {
            @Override
            public void login(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // optInt yields 0 when status is absent; a non-200 status reaches neither
                    // onSuccess nor onFailure.
                    int status = json.optInt("status");
                    if(status==200){
                        callback.onSuccess(data);
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                    // Malformed JSON is reported as an empty error string.
                    callback.onFailure("");
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    public static void jumpLoginAty(Context context) {
    }


    public static void jumpLoginAty2(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }



    public static String returnPhotoName(String urlStr) {

        // Pure delegation; both names return the same result.
        return getPhotoName(urlStr);
    }

    public static String getPhotoName(String urlStr) {

        String firstname = "";
        try {
            // Takes the text after the last '/'. If there is no slash, lastIndexOf gives -1 and
            // the whole string is used.
            String filename = urlStr.substring(urlStr
                    .lastIndexOf("/") + 1);
            String exetr = "";
            // The extension starts at the first dot of the file name, so "a.b.jpg" gives ".b.jpg".
            // index > 0 means a name that starts with a dot keeps an empty extension.
            int index = filename.indexOf('.');
            if (index > 0 && index < urlStr.length() - 1) {
                exetr = filename.substring(index);
            }
            // replace removes every occurrence of the extension text, leaving the stem to test for
            // special characters.
            firstname = filename.replace(exetr, "");
            // The class lists ASCII and full-width punctuation plus space, underscore, newline,
            // carriage return and tab.
            String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(firstname);

            // If the stem contains any listed character, the name becomes the current millisecond
            // time plus the extension, so "my photo.png" turns into "<millis>.png". Otherwise the
            // original file name, extension included, is returned.
            if (m.find()) {

                firstname = System.currentTimeMillis() + exetr;

                return firstname;

            } else {

                firstname = filename;

                return firstname;
            }
        } catch (Exception e) {
            // On an exception such as a null urlStr, the catch falls through and returns
            // firstname, which is still "" in that case.
            e.printStackTrace();
        }

        return firstname;

    }

    /**
     * 检测是否有sd卡
     */
    public static boolean hasSdcard() {
        // True only for MEDIA_MOUNTED; a read-only mount or no storage gives false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Joins the non-empty items with commas, without brackets or quotes; ["a","b"] gives "a,b",
     * and a null or empty list gives "".
     */
    public static String list2JsonArray(List<String> mPotos){

        StringBuffer sb = new StringBuffer();
        if (!ToolsUtil.isListNull(mPotos)) {
            Iterator<String> it = mPotos.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if(!TextUtils.isEmpty(item)) {
                    if (it.hasNext()) {
                        sb.append(item+",");
                    } else {
                        sb.append(item);
                    }
                }
            }
        }

        return sb.toString();

    }

    /**
     * Same as the comma version but with a caller-given separator: ["a","b"] with "|" gives "a|b".
     */
    public static String list2JsonArray(List<String> mPotos, String field){

        StringBuffer sb = new StringBuffer();
        if (!ToolsUtil.isListNull(mPotos)) {
            Iterator<String> it = mPotos.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if(!TextUtils.isEmpty(item)) {
                    if (it.hasNext()) {
                        sb.append(item+field);
                    } else {
                        sb.append(item);
                    }
                }
            }
        }

        return sb.toString();

    }


    /**
     * Cached from whichever context calls hideInputManager first and reused by every later call.
     */
    private static InputMethodManager imm;

    public static void hideInputManager(Context mContext,View view) {

        try{
            if (imm == null){
                // Created lazily on first use, then reused.
                imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            //隐藏输入法
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch(Exception e){
            // Any failure, such as a null view causing a NullPointerException, is logged and
            // skipped.
            Log.e("InputView", "hideInputManager Catch error,skip it!", e);
        }
    }




    public static void hideInput(Context context) {

        // A null context is ignored without touching the keyboard.
        if (context == null) {
            return;
        }

        try {

            IBinder iBinder = null;

            // context must be a FragmentActivity; any other type throws ClassCastException, which
            // the catch below absorbs. When nothing has focus there is no window token, and the
            // method returns early.
            if (((FragmentActivity) context).getCurrentFocus() == null) {
                iBinder = null;
            } else {
                iBinder = ((FragmentActivity) context).getCurrentFocus().getWindowToken();
            }

            if (iBinder == null) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

            // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open explicitly.
            imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        boolean result = false;
        // Uses reflection to read EXTRA_FLAG_STATUS_BAR_DARK_MODE from a vendor LayoutParams class
        // and call the window's setExtraFlags. Where that class or method is absent, the exception
        // is swallowed and false is returned, so true means the invoke succeeded.
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // setExtraFlags takes (value, mask): passing the flag as both sets the bit,
                    // and passing 0 with the flag as mask clears it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 禁止输入框输入表情符
     **/
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Deletes every character outside the allowed set (ASCII letters, digits, the CJK range
        // 4E00–9FA5 and the listed symbols) and then trims. Emoji and spaces disappear, so "a b😀"
        // becomes "ab".
        String regex = "[^a-zA-Z0-9\u4E00-\u9FA5!@#$%^&*()-+_=;,./|:\\\"<>?]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();


    }

    /**
     * 判断字符串是否包含特殊字符
     * @param str
     * @return
     */
    public static boolean logicSpecialStr(String str){
        //过滤主题的特殊字符
        if (!TextUtils.isEmpty(str)) {

            // Reports special characters by checking whether filtering changed the string; "ab c"
            // returns true because the space is removed.
            return !str.equals(ToolsUtil.stringFilter(str.toString()));
        }
        return false;

    }

    /**
     *
     * 判断本机手机是否安装QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        // Presence is decided only by whether getPackageInfo throws NameNotFoundException; the
        // returned info is never used.
        final PackageManager packageManager = context.getPackageManager();
        try{
            // The two package names are checked in
            // order, and either one being installed returns true.
            packageManager.getPackageInfo("com.tencent.mobileqq", PackageManager.GET_GIDS);
        }catch(PackageManager.NameNotFoundException ignored){
           try{
            packageManager.getPackageInfo("com.tencent.qqlite", PackageManager.GET_GIDS);
            }catch(PackageManager.NameNotFoundException e){
               e.printStackTrace();
               return false;
           }
        }
        return true;
    }


    /**
     * 判断 用户是否安装微信客户端
     */
    public static boolean isWXClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        try {
            // Only whether the lookup throws matters; the returned package info is discarded.
            packageManager.getPackageInfo("com.tencent.mm", 256);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }
        return true;
    }

    /**
     * list 元素去重复
     * @param list
     * @return
     */
    public static List deleteRepeat(List list) {

        // Keeps first occurrences in their original order, using the elements' equals and hashCode
        // through the HashSet: [b, a, b] becomes [b, a]. A null list throws NullPointerException.
        List newList = new ArrayList();
        Set set = new HashSet();

        for (Object o : list) {
            if (set.add(o)) {
                newList.add(o);
            }
        }

        return newList;
    }

    /**
     * 获取视频地址，区分videoplay，videofile
     *
     * @param urlStr 视频地址
     * @param localFileUrl 本地存储文件名称
     * @param type
     * @return
     */
    public static String returnVideoUrl(String urlStr, String localFileUrl, String type) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(urlStr)) {
            return urlStr;
        }

        // urlStr must contain a dot; otherwise nIndex is -1 and substring throws
        // StringIndexOutOfBoundsException. For example, "a.mp4" with type "x" becomes "ax.mp4".
        int nIndex = urlStr.lastIndexOf(".");
        // The type marker is inserted just before the last dot of urlStr.
        String result = urlStr.substring(0, nIndex) + type + urlStr.substring(nIndex);
        return result;
    }

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean checkNetworkState(Context context) {
        boolean flag = false;
        // 得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 去进行判断网络是否连接
        if (manager.getActiveNetworkInfo() != null) {
            // With no active network the flag stays false; otherwise the result is whatever
            // isAvailable reports for that network.
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

public static List<String> getImage(String json){
    if (TextUtils.isEmpty(json)) {
        // Empty input returns a new empty list, not null.
        return new ArrayList<>();
    }
    // The TypeToken keeps the List<String> element type for Gson, so '["u1","u2"]' becomes a
    // two-item list. The JSON text "null" yields null.
    List<String> imgage = MyApp.getInstance().getGson().fromJson(json, new TypeToken<List<String>>() {
    }.getType());
    return imgage;
}

    /**
     * 转换为整形颜色
     *
     * @return
     */
    public static int getStrColor2Int(String str) {
        if (TextUtils.isEmpty(str)) {
            // Falls back to a fixed default hex colour when str is empty. str must be 6 or 8 hex
            // digits without '#', because one is prepended; "#ff0000" would become "##ff0000" and
            // parseColor would throw IllegalArgumentException.
            str = "76ea9f";
        }
        StringBuilder builder = new StringBuilder("#");
        builder.append(str);
        return Color.parseColor(builder.toString());
    }


    /**
     * Android 7.0 及以上将弹窗高度限制为锚点视图下方的可见区域后再显示
     */
    public static void showAsDropDown(PopupWindow mPopupWindow,View view, int offsetX, int offsetY) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);

            // Popup height is the screen height minus the anchor's visible bottom edge. For
            // example, a 1920px screen with the anchor bottom at 300 gives a 1620px popup.
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            mPopupWindow.setHeight(height);
            mPopupWindow.showAsDropDown(view, offsetX, offsetY);
        }
        else {
            mPopupWindow.showAsDropDown(view, offsetX, offsetY);
        }
    }


    /**
     * 变色标记（匹配关键字）
     */

    public static void richText(TextView tv_content, String content, String Character){

        // Matching ignores case, so content "Java java" with keyword "JAVA" colours both words
        // red.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        // Character is matched as literal text, so a keyword such as "c++" or "(" is found as typed.
        Pattern tfid = Pattern.compile(Pattern.quote(Character), Pattern.CASE_INSENSITIVE);
        Matcher matcher = tfid.matcher(content);

        while (matcher.find()) {
            int startPos = matcher.start(0);
            int endPos = matcher.end(0);
            //显示红色
            builder.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        tv_content.setText(builder);
    }

    public static BaseMode jsonToBaseMode(String JsonString) {
        // Thin Gson wrapper; the result depends on GsonUtil's handling of bad input.
        BaseMode baseMsg = GsonUtil.getInstance().getRequestEntity(JsonString, BaseMode.class);
        return baseMsg;
    }
    public static BaseBean jsonToBaseBean(String JsonString) {
        BaseBean baseMsg = GsonUtil.getInstance().getRequestEntity(JsonString, BaseBean.class);
        return baseMsg;
    }

    /**
     * 处理小于10的日期
     *
     * @param day
     * @return
     */
    public static String addZero(int day) {
        // Pads to two digits: 7 becomes "07" and 12 stays "12".
        return day <= 9 ? ("0" + day) : (day + "");
    }

    public static String addZero(String day) {
        // Non-numeric text throws NumberFormatException; "05" parses to 5 and is padded back to
        // "05".
        int days=Integer.parseInt(day);
        return days <= 9 ? ("0" + days) : (days + "");
    }

    public static String dataFormat(String time){

        if (time == null || TextUtils.isEmpty(time)) {
            return "";
        }
        // Expects a compact year-month-day string of at least 8 characters. Characters 0–3, 4–5
        // and 6–7 are joined with dashes, anything after is ignored, and shorter input throws
        // StringIndexOutOfBoundsException.
        return time.substring(0,4) + "-" + time.substring(4,6) + "-" + time.substring(6,8);

    }





    /**
     * 获取周几
     *
     * @return
     */
    public static String getWeek(String currentDate) {
        String currentWeek = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // If parsing fails, cal keeps the current time, so today's weekday is returned.
            // Unpadded month and day, like the strings built by getDataTimeAndWeek, still parse.
            cal.setTime(sdf.parse(currentDate));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Exactly one DAY_OF_WEEK value matches, so the result is a single label.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            currentWeek += "星期天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            currentWeek += "星期一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            currentWeek += "星期二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            currentWeek += "星期三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            currentWeek += "星期四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            currentWeek += "星期五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            currentWeek += "星期六";
        }
        return currentWeek;
    }

    /**
     * 获取周几
     *
     * @return
     */
    public static String getWeekForOtherType(String currentDate) {
        String currentWeek = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // Same parsing and fallback as getWeek, but with the short weekday labels.
            cal.setTime(sdf.parse(currentDate));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            currentWeek += "周日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            currentWeek += "周一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            currentWeek += "周二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            currentWeek += "周三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            currentWeek += "周四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            currentWeek += "周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            currentWeek += "周六";
        }
        return currentWeek;
    }


    /**
     * 获取日期 年月日的格式
     */
    public static String getDataTimeAndWeekForOtherType(){

        String aa = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // Only when JudgeDate accepts the DateUtils string is it parsed with the Date(String)
        // constructor. Otherwise, or if that parse throws, calendar keeps the current time.
        if (JudgeDate.isDate(aa, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(aa));

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

        int year = calendar.get(Calendar.YEAR);

        int month = calendar.get(Calendar.MONTH) + 1;

        int date = calendar.get(Calendar.DATE);


        // The displayed date is zero-padded, while getWeekForOtherType gets the unpadded form;
        // three spaces separate the date from the weekday.
        return year + "-" +addZero(month) + "-" +addZero(date)+"   "+ getWeekForOtherType(year + "-" + month + "-" + date);


    }
    /**
     * 获取日期 年月日的格式
     */
    public static String getDataTimeAndWeek(){

        String aa = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(aa, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(aa));

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

        int year = calendar.get(Calendar.YEAR);

        int month = calendar.get(Calendar.MONTH) + 1;

        int date = calendar.get(Calendar.DATE);


        // Same construction as getDataTimeAndWeekForOtherType, but with the longer weekday labels
        // from getWeek.
        return year + "-" +addZero(month) + "-" +addZero(date)+"   "+ getWeek(year + "-" + month + "-" + date);


    }

    /**
     * 校验账号   字母开头的6-20位字符(不能包含中文), 可以包含下划线和减号数字的组合
     *
     * @param phone
     * @return
     */

    public static boolean checkNumberStringCharacter620A(String phone) {

        String regex = "[(a-z)|(A-Z)]{1}[-_a-z0-9A-Z]{5,19}$";
        return phone.matches(regex);
    }

    /*
  * 验证码
  *
  *  */
    public static boolean checkNumber(String phone) {

        String regex = "[0-9]*";

        // String.matches must cover the whole string; "[0-9]*" allows zero digits, so "" also
        // returns true.
        return phone.matches(regex);
    }


    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {

        String regExp = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(147,145))\\d{8}$";

        Pattern p = Pattern.compile(regExp);

        Matcher m = p.matcher(str);

        return m.matches();
    }


    /**
     * 日程 简要内容是否为空
     * @param btsDailyScheduleTitle 简要内容
     * @param ClockStartTime 开始时间
     * @param ClockEndTime  结束时间
     * @return
     */
    public static String getAdpContentTime(String btsDailyScheduleTitle, String ClockStartTime, String ClockEndTime, String weekName) {

        // The result is weekName, three spaces, then the title, or the time range when the title
        // is empty. ("", "08:00", "09:00", "周一") gives "周一   08:00  ~  09:00".
        String content = ClockStartTime + "  ~  " + ClockEndTime;
        StringBuilder builder = new StringBuilder();
        builder.append(weekName + "   ");
        if (TextUtils.isEmpty(btsDailyScheduleTitle)) {
            builder.append(content);
        } else {
            builder.append(btsDailyScheduleTitle);
        }
        return builder.toString();
    }

    public static List<MoralImg> getReviewAssImg(List<String> list) {

        // Each URL becomes a MoralImg with that address; null or empty input returns a new empty
        // list rather than null.
        if (list != null && list.size() > 0) {
            List<MoralImg> assImgs = new ArrayList<>();
            int dataSize = list.size();
            for (int i = 0; i < dataSize; ++i) {
                String url = list.get(i);
                MoralImg moralImg = new MoralImg();
                moralImg.setAddress(url);
                assImgs.add(moralImg);
            }
            return assImgs;
        } else
            return new ArrayList<>();
    }

    public static String floatTwoDecimalFormat(float num) {

        // DecimalFormat rounds HALF_EVEN and uses the default locale's decimal separator: 3f gives
        // "3.00" and 1.234f gives "1.23".
        DecimalFormat format = new DecimalFormat("0.00");

        return format.format(num);

    }

    /**
     * 班级（年级）排行bean转成统一的bean
     *
     * @param beans
     * @return
     */
    public static List<CharHisTop> classBean2CharHisTop(List<ClassCharHisTop> beans) {
        // Class rankings map weighingScore into score, along with name, count and rank; null or
        // empty input gives an empty list.
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int dataSize = beans.size();
            for (int i = 0; i < dataSize; ++i) {
                CharHisTop item = new CharHisTop();
                ClassCharHisTop bean = beans.get(i);
                item.setName(bean.getName());
                item.setScore(bean.getWeighingScore());
                item.setCount(bean.getCount());
                item.setRank(bean.getRank());
                tops.add(item);
            }
        }
        return tops;
    }

    /**
     * 宿舍排行bean转成统一的bean
     * @param beans
     * @return
     */
    public static List<CharHisTop> dormBean2CharHisTop(List<ClassCharHisTop> beans) {
        // Dormitory rankings take the name from fName and copy avgScore, ratio and focus; score
        // and rank stay unset.
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int dataSize = beans.size();
            for (int i = 0; i < dataSize; ++i) {
                CharHisTop item = new CharHisTop();
                ClassCharHisTop bean = beans.get(i);
                item.setName(bean.getfName());
                item.setAvgScore(bean.getAvgScore());
                item.setRatio(bean.getRatio());
                item.setFocus(bean.getFocus());
                tops.add(item);
            }
        }
        return tops;
    }


    /**获取“首页－－－年级 历史排名”数据源 */
    public static List<CharHisTop> classBean2CharHisTopForDataTop(List<ClassCharHisTop> beans) {
        // Unlike classBean2CharHisTop, this copies both score and weighingScore, plus img and
        // className.
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            int dataSize = beans.size();
            for (int i = 0; i < dataSize; ++i) {
                CharHisTop item = new CharHisTop();
                ClassCharHisTop bean = beans.get(i);
                item.setName(bean.getName());
                item.setScore(bean.getScore());
                item.setWeighingScore(bean.getWeighingScore());
                item.setCount(bean.getCount());
                item.setRank(bean.getRank());
                item.setImg(bean.getImg());
                item.setClassName(bean.getClassName());
                tops.add(item);
            }
        }
        return tops;
    }



    public static InputFilter getEdtInputFilter() {
        InputFilter filter = new InputFilter() {
            // Compiled once per filter instance. Any character outside the allowed letters,
            // digits, CJK range and listed half- and full-width symbols counts as illegal.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]"
                    + "=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．。，\n]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                // find scans the whole source, not just start..end. Returning null keeps the input
                // as typed; returning "" drops the entire insertion, so pasting "ok😀" inserts
                // nothing.
                if (!matcher.find()) {
                    return null;
                } else {
                    MyApp.getInstance().ShowToast("非法字符！");
                    return "";
                }
            }
        };
        return filter;
    }

    /**
     * 编辑框最大字数限制
     * @param context
     * @param editText
     * @param length
     * @param isfilter true：过滤非法字符；false：不过滤
     */
    public static void setEdTextMaxLengthAndInputFilter(Context context, EditText editText, int length, boolean isfilter) {
        // A length of 0 means the default limit of 15.
        if(length ==0){
            length = 15;
        }

        // Each call adds another watcher, so calling twice on the same EditText stacks two of
        // them.
        editText.addTextChangedListener(new MaxLengthWatcher(length, editText, context));

        if(isfilter){
            // setFilters replaces any existing filters, including a maxLength set in XML.
            editText.setFilters(new InputFilter[]{getEdtInputFilter()});
        }
    }

    /**
     * 编辑框最大字数限制
     * @param context
     * @param editText
     * @param length
     * @param isfilter
     * @param callback   MyTextChange 回调接口，不用时传null
     */
    public static void setEdTextMaxLengthAndInputFilter(Context context, EditText editText, int length, boolean isfilter, MyTextChange callback) {
        if(length ==0){
            length = 15;
        }

        // Same as the four-argument version, except callback is passed to MaxLengthWatcher.
        editText.addTextChangedListener(new MaxLengthWatcher(length, editText, context, callback));

        if(isfilter){
            editText.setFilters(new InputFilter[]{getEdtInputFilter()});
        }

    }

    /**
     * md5
     */
    public static String md5(String pwd) {

         String result = "";  

        // Empty or null input returns "" without hashing.
        if (TextUtils.isEmpty(pwd)){
        return ""; }

        try { 
        // 进行md5哈希 
        MessageDigest messageDigest = MessageDigest.getInstance("MD5"); 
        // getBytes uses the platform default charset, so non-ASCII input hashes the bytes of that
        // encoding.
        byte[] digest = messageDigest.digest(pwd.getBytes());   
        for (byte b : digest) {         // byte -> 2个16进制的数
            //b & 0xFF  把byte-》int 
            String hexString = Integer.toHexString((b & 0xFF));
            // Each byte is padded to two hex characters, giving a 32-character lowercase result.
            if (hexString.length() == 1) { 
            // "8"; //hexString = "08"; 
            hexString = "0" + hexString; 
            } 

        result += hexString; 
        }
        
        } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
        }


        return result;    
    }


    public static int removeStrForList(List<String> datas, String data) {
        // Removes only the first element equal to data and returns its index, or -1 if none is
        // found or the list is empty. For example, ["a","b","a"] with "a" removes index 0 and
        // returns 0. A null element throws NullPointerException when equals is called on it.
        if(!isListNull(datas)) {
            int allCount = datas.size();
            for (int i = 0; i < allCount; ++i) {
                if (datas.get(i).equals(data)) {
                    datas.remove(i);
                    return i;
                }
            }
        }

        return -1;
    }


    /**
     * 加载图片
     */

    public static void setTextViewImage(Context context, TextView textView, String content, int resId){

        StringBuilder builder = new StringBuilder();
        builder.append(content);
        // The appended space is the placeholder that the ImageSpan later covers, so the icon
        // appears right after content.
        builder.append(" ");

        //init a Linear layout
        LinearLayout linearLayout = new LinearLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(resId);
        // The image is capped at 17dp high and placed 6dp after the text through the left margin.
        imageView.setMaxHeight(DensityUtil.dip2px(context, 17));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.leftMargin = DensityUtil.dip2px(context, 6);
        linearLayout.addView(imageView, params1);
        linearLayout.setDrawingCacheEnabled(true);
        //make the exact size shot
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The layout must be measured and laid out before getDrawingCache can produce a bitmap.
        // The width allows 9dp plus the image width, and the top starts 3dp above zero.
        linearLayout.layout(0, DensityUtil.dip2px(context, -3), DensityUtil.dip2px(context, 9) + imageView.getMeasuredWidth(), imageView.getMeasuredHeight());

        //generate a bitmap from the linear layout
        Bitmap bit = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();
        ImageSpan imgSpan = new ImageSpan(context, bit);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(builder.toString());
        // The span runs from content.length() to length + 1, covering exactly the placeholder
        // space.
        spanBuilder.setSpan(imgSpan, content.length(),  builder.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spanBuilder);
    }

    public static boolean checkLoginState() {

        //是否处于登录状态
        if (TextUtils.isEmpty(MyApp.getInstance().getToken())

                ||

                TextUtils.isEmpty(MyApp.getInstance().getAccount())) {

            return false;

        }

        return true;
    }



    /**
     * 将对象转换成字符串
     *
     * @param t 对象
     * @return 对象字符串
     */
    public static String convertObjectToString(Object t) {
        String obj = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // Serializes t and Base64-encodes the bytes; Base64.DEFAULT inserts line breaks every
            // 76 characters. An IOException, for example from a non-Serializable object, leaves
            // the result as "". Pairs with convertStringToObject.
            oos = new ObjectOutputStream(baos);
            oos.writeObject(t);
            obj = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null)
                    oos.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }


    /**
     * 字符串转对象
     *
     * @param t 对象字符串
     * @param <E> 类型
     * @throws OptionalDataException
     * @throws ClassNotFoundException
     * @throws IOException
     * @return 对象或者null
     */
    public static <E extends Serializable> E convertStringToObject(String t)
            throws OptionalDataException, ClassNotFoundException, IOException {
        // Inverse of convertObjectToString. Invalid Base64 throws IllegalArgumentException, and
        // the cast to E is unchecked, so a mismatched type only fails where the caller uses the
        // result.
        byte[] bas = Base64.decode(t, Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bas);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return (E) obj;
    }
}
