/*
 * A grab-bag of static helpers for an Android app: string and phone validation, Java-serialization
 * copying and Base64 round-trips, date and weekday text, span and popup UI tweaks, keyboard
 * hiding, and thin wrappers over network calls. The request wrappers read the login token from
 * MyApp and put it in an "FDToken" header. Upload and JSON-post replies are parsed into Code, and
 * its status is routed to UpLoadPicCallback: 200 goes to onSuccess, 10001 calls jumpLoginAty and
 * reports "登录失效!", and any other status reports the server message. The only shared state is the
 * cached InputMethodManager used by hideInputManager.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.LoginAty2Event;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.MyTextChange;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.net.BaseMsg;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.dbstorage.base.BaseBean;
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

import org.greenrobot.eventbus.EventBus;

public class ToolsUtil {


    /**
     * Describe:校验List是否为空
     */
    public static boolean isListNull(List checkList) {
        // Null and empty lists are treated alike, so callers can skip their own null check before
        // iterating.
        if (checkList == null || checkList.size() <= 0) {
            return true;
        }
        return false;
    }


    /**
     * Describe:  序列化深拷贝
     */
    public static <T> T cloneTo(T src) throws RuntimeException {
        // The copy is made by writing src to an in-memory stream and reading it back. Every object
        // reachable from src must therefore be Serializable, and any failure, including
        // NotSerializableException, is rethrown as an unchecked RuntimeException.
        ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        try {
            out = new ObjectOutputStream(memoryBuffer);
            out.writeObject(src);
            // The flush has to come before toByteArray. ObjectOutputStream buffers block data, and
            // without it the bytes handed to the reader could be incomplete.
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
            return (T) in.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * The context must be an Activity and topID must name a view in its layout. The view's top
     * padding becomes the status bar height and its other paddings are reset to 0. Below KitKat
     * nothing happens, and a cast or lookup failure is only printed.
     */
    public static void setStatusHeight(Context context, int topID) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View top = ((Activity) context).findViewById(topID);
                int height = DensityUtil.getStatusHeight((Activity) context);
                top.setPadding(0, height, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as setStatusHeight, but the caller passes the view itself instead of an id.
     */
    public static void setStatusHeightByView(Context context, View topID) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int height = DensityUtil.getStatusHeight((Activity) context);
                topID.setPadding(0, height, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Describe:  验证电话号的有效性
     */
    public static boolean isMobileNum(String mobiles) {
        Pattern p = Pattern.compile("^((17[0-9])|(13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return true;
    }

    /**
     * 是否符合短信验证码要求
     */
    public static boolean ifCodeRight(String str) {

        // Only the length is tested, so any 4-character string passes. Every other length shows
        // the toast and returns false.
        if (str.length() != 4) {
            MyApp.getInstance().ShowToast("密码由4位数字组成!");
            return false;
        }
        return true;
    }


    /**
     * Only null and "" count as empty. A string of spaces such as "  " returns false.
     */
    public static boolean strIsNull(String str) {

        if (str == null) {
            return true;
        }

        if ("".equals(str)) {
            return true;
        }
        return false;
    }


    /**
     * Describe: 是否为整数（可带正负号）
     */
    public static boolean strIsInteger(String str) {
        if (strIsNull(str)) {
            return false;
        }
        // Accepts an optional sign followed by either a single 0 or a number with no leading zero.
        // For example "+12", "-0" and "0" pass, while "012" and "1.0" fail.
        Pattern p = Pattern.compile("((-|\\+)?[1-9]\\d*)|((-|\\+)?0)");
        if (p.matcher(str).matches()) {
            return true;
        }
        return false;
    }


    /**
     * Describe: 设置assets中的字体
     */
    public static void setFont(Context context, TextView textView) {
        // Loads the typeface from assets on every call. The file must exist at that asset path, or
        // createFromAsset fails.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/FONT.TTF");
        textView.setTypeface(typeface);
    }


    /**
     * 方法描述：校验字符串是否符合以下要求:
     * <p>1.长度6~20</p>
     * <p>2.第一位为字母，其余只含有字母,数字,_，-</p>
     */
    public static boolean checkNumberStringCharacter620A(String str) {
        // String.matches needs the whole string to match, so the total length is 1 + 5..19, which
        // is 6 to 20. For example "a12345" passes and "1abcde" fails.
        String regex = "[(a-z)|(A-Z)]{1}[-_a-z0-9A-Z]{5,19}$";
        return str.matches(regex);
    }


    public static boolean checkNumber(String str) {
        // The star also allows zero digits, so "" returns true.
        String regex = "[0-9]*";
        return str.matches(regex);
    }

    /**
     * 方法描述：校验手机号是否符合以下要求:
     * <p>1.11位数字</p>
     * <p>2.第一位为1,第二位为[1,2,3,4,5,6,7,8,9],其余为0~9的组合</p>
     */

    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Requires exactly 11 characters starting with 1. For example "12345678901" passes, and a
        // 10-digit string fails.
        String regExp = "^[1][1,2,3,4,5,6,7,8,9][0-9]{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }


    /**
     * Describe:去除特殊符号
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5!@#$%^&*()-+_=;,./|:\\\"<>?]";
        // Every character outside the allowed class is deleted, then surrounding whitespace is
        // trimmed. For example "ab c" becomes "abc".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


    /**
     * Describe:是否包含特殊符号
     */
    public static boolean logicSpecialStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The string counts as containing special symbols whenever filtering changes it. For
        // example "ab c" filters to "abc", which differs, so the result is true. Null and ""
        // return false before filtering.
        if (str.equals(stringFilter(str.toString()))) {
            return false;
        }
        return true;

    }


    /**
     * Describe:   读取XML 指定字段值  并返回
     */
    public static String returnXMLStr(String countryStr) {

        // The name is looked up as a field of the generated R.string class. An unknown name gives
        // -1 from getResId, and that is returned as "".
        int RESstr = getResId(countryStr, R.string.class);
        if (RESstr > 0) {
            Resources resources = MyApp.getInstance().getResources();
            return resources.getString(RESstr);
        } else {
            return "";
        }
    }

    public static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            // R fields are static, so the argument passed to getInt is ignored. A missing field or
            // any reflection error is printed and -1 is returned.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Describe:逻辑请求接口
     */
    public static void needLogicIsLoginForPost(Context mContext, String url, Map<String, Object> params, IsLoginCallback callback) {
        Map<String, String> heades = new HashMap<String, String>();
        heades.put("FDToken", MyApp.getInstance().getToken());
        // Without a network the method returns silently, and the callback is never called. Callers
        // must not wait on it in that case.
        if (!NetWebUtil.isNetworkConnected(mContext)) {//网络不可用
            return;
        }
        XRetrofit.needLogicIsLoginForPost(mContext, url, params, heades, callback);
    }


    /**
     * Describe:不判断是否网络状态
     */
    public static void needLogicIsLoginForPost2(Context mContext, String url, Map<String, Object> params, IsLoginCallback callback) {
        Map<String, String> heades = new HashMap<String, String>();
        heades.put("FDToken", MyApp.getInstance().getToken());
        // Unlike needLogicIsLoginForPost, the request is sent even when offline. Any failure is
        // left to XRetrofit and the callback.
        XRetrofit.needLogicIsLoginForPost2(mContext, url, params, heades, callback);
    }


    /**
     * Describe:  帮助上传图片
     */
    public static void upLoadFile(Context context, String fielName, String filePath, int types, UpLoadPicCallback callback) {

        XUtilsNetwork.getInstance().updaFile(HttpUrlUtil.UP_LOAD_FILE, fielName, filePath, types,
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Gson gson = new Gson();
                        // The raw reply is parsed only to read status and message. On success the
                        // unparsed JSON string is what gets passed on.
                        Code code = gson.fromJson(json.toString(), Code.class);
                        if (code.getStatus() == 200) {
                            callback.onSuccess(json.toString());
                        } else if (code.getStatus() == 10001) {
                            ToolsUtil.jumpLoginAty(context);
                            callback.onFailure("登录失效!");
                        } else {
                            callback.onFailure(code.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        callback.onFailure(json);
                    }
                });
    }


    /**
     * Describe:帮助上传图片后台
     */
    public static void upLoadFileForBack(final Context context, String fielName, String filePath, int types, final UpLoadPicCallback callback) {

        XUtilsNetwork.getInstance().updaFile(HttpUrlUtil.UP_LOAD_FILE, fielName, filePath, types,
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {

                        Gson gson = new Gson();
                        // Gson returns null for an empty body, and this variant reports "上传失败" in
                        // that case instead of failing on getStatus.
                        Code code = gson.fromJson(json.toString(), Code.class);
                        if (code != null) {
                            if (code.getStatus() == 200) {
                                callback.onSuccess(json.toString());
                            } else if (code.getStatus() == 10001) {
                                ToolsUtil.jumpLoginAty(context);
                                callback.onFailure("登录失效!");
                            } else {
                                callback.onFailure(code.getMsg());
                            }
                        } else {
                            callback.onFailure("上传失败");
                        }

                    }

                    @Override
                    public void onFailure(String json) {
                        callback.onFailure(json);
                    }
                });
    }

    /**
     * Describe:  统一json 格式提交
     */
    public static void postToJson(final Context context, String url, String json, final UpLoadPicCallback callback) {

        XRetrofit.postToJson(context, url, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    // Any exception while parsing or in the branches below, such as a reply that
                    // is not JSON, ends in onFailure("解析错误!").
                    Code code = gson.fromJson(json, Code.class);
                    if (code.getStatus() == 200) {
                        callback.onSuccess(json);
                    } else if (code.getStatus() == 10001) {
                        ToolsUtil.jumpLoginAty(context);
                        callback.onFailure("登录失效!");
                    } else {
                        // For the three listed base addresses only the server message is shown.
                        // For any other BASE_URL the numeric status is appended, for example "msg
                        // code:500".
                        if (HttpUrlUtil.BASE_URL.equals("http://server-a.example:2070/") || HttpUrlUtil.BASE_URL.equals
                                ("http://server-b.example:32070/") || HttpUrlUtil.BASE_URL.equals("http://server-c.example:2070/")) {
                            callback.onFailure(code.getMsg());
                        } else {
                            callback.onFailure(code.getMsg() + " code:" + code.getStatus());
                        }
                    }
                } catch (Exception e) {
                    YLWLog.i(e.getMessage());
                    e.printStackTrace();
                    callback.onFailure("解析错误!");
                }
            }

            @Override
            public void onFailure(String json) {
                callback.onFailure(json);
            }
        });


    }

    public static void jumpLoginAty(final Context context){
    }


    /**
     * Describe:跳转到登录瞬间
     */
    public static void jumpLoginAty2(final Context context) {
        // The event is posted only when READ_PHONE_STATE has been granted. Otherwise the call
        // returns and nothing happens.
        if (ActivityCompat.checkSelfPermission(context,
                "android.permission.READ_PHONE_STATE")
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        EventBus.getDefault().post(new LoginAty2Event(context));
    }


    /**
     * Describe:返回图片名称
     */
    public static String returnPhotoName(String path) {
        return getPhotoName(path);
    }

    /**
     * The extension is taken from the first '.' in the file name, and only when that dot is not
     * the first character. If the bare name contains any character from the pattern (a space or
     * underscore, for example), the result is the current time in milliseconds plus the extension.
     * Otherwise the original file name is kept. For example "/x/my photo.jpg" gives "<millis>.jpg"
     * and "/x/abc.jpg" gives "abc.jpg". Any exception yields "".
     */
    public static String getPhotoName(String path) {
        String name = "";
        try {
            String photoName = path.substring(path.lastIndexOf("/") + 1);
            String lastName = "";
            int index = photoName.indexOf('.');
            if (index > 0 && index < path.length() - 1) {
                lastName = photoName.substring(index);
            }
            photoName = photoName.replace(lastName, "");
            Pattern p = Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]|\n|\r|\t");
            //含特殊字符时用时间戳重命名，否则保留原名
            if (p.matcher(photoName).find()) {
                name = System.currentTimeMillis() + lastName;
            } else {
                name = path.substring(path.lastIndexOf("/") + 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return name;
    }


    /**
     * Describe: 判断sd卡是否可用
     */
    public static boolean hasSdcard() {
        // True only in the MEDIA_MOUNTED state. A read-only mount and other states return false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Describe:list集合拼接字符串（逗号）
     */
    public static String list2JsonArray(List<String> list) {
        String name = ",";
        return list2JsonArray(list, name);
    }

    /**
     * Joins non-empty entries with the separator name, which is not added after the final element.
     * For example ["a","","b","c"] with "," gives "a,b,c". A null or empty list gives "".
     */
    public static String list2JsonArray(List<String> list, String name) {
        StringBuffer sb = new StringBuffer();
        if (!ToolsUtil.isListNull(list)) {
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                String listName = (String) iterator.next();
                if (!TextUtils.isEmpty(listName)) {
                    if (iterator.hasNext()) {
                        sb.append(listName + name);
                    } else {
                        sb.append(listName);
                    }
                }
            }

        }
        return sb.toString();
    }

    /**
     * Filled once from the first context passed to hideInputManager and reused by every later
     * call.
     */
    private static InputMethodManager imm = null;

    /**
     * Describe: 隐藏输入框
     */
    public static void hideInputManager(Context context, View view) {
        try {
            if (null == imm) {
                imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            // The token comes from the given view. If the view is not attached, the token is null
            // and the hide request has no window to act on. Errors are only logged.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            Log.e("InputView", "hideInputManager Catch error,skip it!", ex);
        }
    }

    public static void hideInput(Context mContext) {
        if (mContext == null)
            return;
        try {
            InputMethodManager imm;
            // The context must be a FragmentActivity. When no view has focus there is no window
            // token, so the method returns without touching the keyboard.
            IBinder token = ((FragmentActivity) mContext).getCurrentFocus() == null ? null : ((FragmentActivity) mContext).getCurrentFocus().getWindowToken();
            if (token == null)
                return;
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Describe: 设置状态栏字体/图标颜色 MIUI
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // The flag is read by reflection from a class that exists only on MIUI builds.
                // Elsewhere Class.forName throws, the exception is swallowed, and false is
                // returned.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask. Passing the flag as both sets it, and
                // passing 0 with the flag as mask clears only that bit.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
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
     * Describe: 判断有无安装qq/微信客户端
     */
    public static boolean isQQClientAvailable(Context context) {
        try {
            // Two package names are tried in turn, and the first one found returns true. False
            // comes only when neither is installed.
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.qqlite", PackageManager.GET_GIDS);
                return true;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
                return false;
            }
        }
    }

    public static boolean isWXClientAvailable(Context context) {
        boolean isWx = false;
        try {
            // True only if the package lookup succeeds. NameNotFoundException leaves the result
            // false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_GIDS);
            isWx = true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return isWx;
    }

    /**
     * Describe: 去除list 中重复元素，保持有序（不打乱原来顺序）
     */
    public static List deleteRepeat(List list) {
        // The HashSet records what has been seen, so only the first occurrence of each element is
        // kept and the order is preserved. For example [a,b,a,c] gives [a,b,c]. Equality follows
        // equals and hashCode.
        List newList = new ArrayList();
        Set set = new HashSet();
        for (Object object : list) {
            if (set.add(object)) {
                newList.add(object);
            }
        }
        return newList;
    }

    /**
     * Describe: 多平台视频链接
     */
    public static String returnVideoUrl(String url, String name, String rear) {
        // Null or "" is returned unchanged.
        if (TextUtils.isEmpty(url)){
            return url;
        }
            // rear is inserted just before the last dot of url. Example: url "a/v.mp4", rear
            // "_hd" gives "a/v_hd.mp4".
            int index = url.lastIndexOf(".");  //"."在字符串中最后一个位置(从0开始计数)
            return url.substring(0, index) + rear + url.substring(index);
    }

    /**
     * Describe: 检查网络状态
     */
    public static boolean checkNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo()获得当前设备的网络连接信息，为空表示未连上
        return manager.getActiveNetworkInfo() != null ? (manager.getActiveNetworkInfo().isAvailable() ? true : false) : false;
    }

    /**
     * Describe: 解析图片
     */
    public static List<String> getImage(String picData) {
        // Expects a JSON array of strings, for example ["a.jpg","b.jpg"]. An empty input returns a
        // new empty list instead of parsing.
        if (TextUtils.isEmpty(picData)){
            return new ArrayList<String>();
        }
        return (List<String>) MyApp.getInstance().getGson().fromJson(picData, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Describe:日期转化
     */
    public static String dataFormat(String hweek) {

        if (hweek == null || TextUtils.isEmpty(hweek)) {
            return "";
        }
        // Expects at least 8 characters in compact year-month-day order. For example "12345678"
        // becomes "1234-56-78". Shorter non-empty input throws StringIndexOutOfBoundsException.
        return hweek.substring(0, 4) + "-" + hweek.substring(4, 6) + "-" + hweek.substring(6, 8);

    }


    /**
     * Describe:string to color
     */
    public static int getStrColor2Int(String color) {
        if (TextUtils.isEmpty(color)) {
            // The color is given without the leading '#'. For example "ff0000" is parsed as
            // "#ff0000", and an empty value falls back to the default hex. A malformed value makes
            // Color.parseColor throw IllegalArgumentException.
            color = "76ea9f";
        }

        int c = Color.parseColor("#" + color);


        return c;
    }



    /**
     * Describe: 解决全面屏popwindow
     */
    public static void showAsDropDown(PopupWindow popWnd, View anchor, int xOff, int yOff) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // From N upward, the popup height is set to the space below the anchor's visible
            // bottom. For example heightPixels 2000 with a visible bottom at 300 gives a height of
            // 1700.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popWnd.setHeight(height);
            popWnd.showAsDropDown(anchor, xOff, yOff);
        } else {
            popWnd.showAsDropDown(anchor, xOff, yOff);
        }
    }


    public static void richText(TextView textView ,String content ,String SearchText){
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // SearchText is matched as literal text, so characters like "(" or "*" are found as typed.
        Pattern pattern = Pattern.compile(Pattern.quote(SearchText),Pattern.CASE_INSENSITIVE);
        // Every case-insensitive occurrence gets its own red span. The text is set even when
        // nothing matches.
        Matcher matcher = pattern.matcher(content);

        while(matcher.find()) {
            int st = matcher.start(0);

            int ed = matcher.end(0);

            ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(Color.RED);

            builder.setSpan(redForegroundColorSpan, st, ed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        textView.setText(builder);
    }



    public static String addZero(int num){
        // Pads single digits to two characters. For example 5 gives "05" and 12 gives "12".
        if(num<=9){
            return "0"+num;
        }
        return num+"";
    }

    public static String addZero(String num){
        // The string is parsed first, so "07" and "7" both give "07". Non-numeric text throws
        // NumberFormatException.
        int no=Integer.parseInt(num);
        if(no<=9){
            return "0"+no;
        }
        return no+"";
    }

    public static String getWeek(String hwweaks) {

        String week="";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal=Calendar.getInstance();
        try {
            // If parsing fails, the exception is only printed and the calendar keeps the current
            // time, so today's weekday is returned.
            cal.setTime(simpleDateFormat.parse(hwweaks));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK has exactly one value, so exactly one of the seven checks adds text.
        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
            week=week+"星期天";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY) {
            week=week+"星期一";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY) {
            week=week+"星期二";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY) {
            week=week+"星期三";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY) {
            week=week+"星期四";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY) {
            week=week+"星期五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
            week=week+"星期六";
        }
        return week;

    }



    public static String getWeekForOtherType(String hwweaks) {

        String week="";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal=Calendar.getInstance();
        try {
            // As in getWeek, unparseable input leaves the calendar at the current time.
            cal.setTime(simpleDateFormat.parse(hwweaks));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
            week=week+"周日";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY) {
            week=week+"周一";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY) {
            week=week+"周二";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY) {
            week=week+"周三";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY) {
            week=week+"周四";
        }

        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY) {
            week=week+"周五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
            week=week+"周六";
        }
        return week;


    }


    public static String getDataTimeAndWeekForOtherType(){
        String data= DateUtils.currentMonth().toString();
        Calendar c = Calendar.getInstance();
        // The calendar starts at the current time and is replaced only when the DateUtils value
        // passes the JudgeDate check and the Date constructor accepts it.
        if (JudgeDate.isDate(data, "yyyy-MM-DD")) {
            try {
                c.setTime(new Date(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int mYear = c.get(Calendar.YEAR); //获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        // The month is shifted from Calendar's 0-based value. Month and day are padded for display
        // but left unpadded in the string passed to getWeekForOtherType. For example month 3, day
        // 5 shows "-03-05" followed by three spaces and the weekday.
        return mYear+"-"+ToolsUtil.addZero(mMonth)+"-"+ToolsUtil.addZero(mDay)+"   "+ToolsUtil.getWeekForOtherType(mYear+"-"+mMonth+"-"+mDay);
    }


    public static String getDataTimeAndWeek(){

        String data= DateUtils.currentMonth().toString();
        Calendar c = Calendar.getInstance();
        if (JudgeDate.isDate(data, "yyyy-MM-DD")) {
            try {
                c.setTime(new Date(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int mYear = c.get(Calendar.YEAR); //获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        // Same composition as getDataTimeAndWeekForOtherType, but the weekday comes from getWeek's
        // longer names.
        return mYear+"-"+ToolsUtil.addZero(mMonth)+"-"+ToolsUtil.addZero(mDay)+"   "+ToolsUtil.getWeek(mYear+"-"+mMonth+"-"+mDay);

    }


    /**
     * Describe:   adapter  内容
     */
    public static String getAdpContentTime(String hours,String sTime,String eTime,String endTime){
        // endTime always comes first. When hours is empty the sTime–eTime range is shown instead.
        // For example hours "", sTime "9:00" and eTime "10:00" give endTime + "   9:00  ~  10:00".
        return endTime+"   "+(TextUtils.isEmpty(hours)?sTime+"  ~  "+eTime:hours);

    }

    public static String floatTwoDecimalFormat(float F){
        // Always prints two decimals. For example 2f gives "2.00" and 3.14159f gives "3.14".
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(F);
    }

    /**
     * Describe:  统一InputFilter  过滤
     */
    public static  InputFilter getEdtInputFilter(){

        InputFilter filter =  new InputFilter() {
            // The pattern matches any character outside the allowed set. It is compiled once per
            // filter instance.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e\u3002\uff0c\n]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher=pattern.matcher(source);
                // One disallowed character rejects the whole inserted source, so a pasted string
                // is dropped entirely. Returning null keeps the input unchanged.
                if(matcher.find()){
                    MyApp.getInstance().ShowToast("非法字符！");
                    return "";
                }
                return null;
            }
        };

        return filter;
    }

    public static void setEdTextMaxLengthAndInputFilter(Context mContext, EditText editText, int length, boolean isSpecial){
        // A length of 0 means the default maximum of 15.
        int mlength=length==0?15:length;
        editText.addTextChangedListener(new MaxLengthWatcher( mlength, editText,mContext));
        if(isSpecial){
            // setFilters replaces any filters already on the EditText, so earlier filters are lost
            // when isSpecial is true.
            editText.setFilters(new InputFilter[]{getEdtInputFilter()});
        }

    }


    /**
     * Same as the overload above, but it also hands mMyTextChange to the watcher.
     */
    public static void setEdTextMaxLengthAndInputFilter(Context mContext, EditText editText, int length, boolean isSpecial,MyTextChange mMyTextChange){
        int mlength=length==0?15:length;
        editText.addTextChangedListener(new MaxLengthWatcher( mlength, editText,mContext,mMyTextChange));
        if(isSpecial){
            editText.setFilters(new InputFilter[]{getEdtInputFilter()});
        }

    }


    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");

            // getBytes uses the platform default charset, so the same text must be encoded the
            // same way for the digests to agree.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0..255, so -16 becomes "f0". Single
                // hex digits are padded, so 0x0a becomes "0a", giving 32 hex characters in all.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Describe: 移除list中第一个相同的字符串，返回其位置，未找到返回-1
     */
    public static int removeStrForList(List<String> list,String str){
        // Only the first match is removed. The return value is its former index, or -1 for a null
        // or empty list or when nothing matches.
        int  num=-1;
        if(isListNull(list)){
            return num;
        }
        int size=list.size();
        for (int i = 0; i < size; i++) {
            if(list.get(i).equals(str)){
                list.remove(i);
                return i;
            }
        }
        return num;
    }

    /**
     * Describe: 文字后追加图片
     */
    public static void setTextViewImage(Context context, TextView textView, String text,int imzhid) {

        StringBuilder msg = new  StringBuilder();
        msg.append(text);
        // The trailing space is a placeholder that the image span covers later.
        msg.append(" ");
        // 加入图片

        LinearLayout linearLayout = new LinearLayout(context);
        ImageView Iview=new ImageView(context);
        Iview.setBackgroundResource(imzhid);
        Iview.setMaxHeight(DensityUtil.dip2px(context,17f));   //控制高度
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin=DensityUtil.dip2px(context,6F);
        linearLayout.addView(Iview,layoutParams);
        linearLayout.setDrawingCacheEnabled(true);
        // The layout is never attached to a window, so it is measured and laid out by hand before
        // its drawing cache can be read.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        // The width is the image width plus 9dp, which leaves room for the 6dp left margin.
        linearLayout.layout(0,DensityUtil.dip2px(context,-3f), Iview.getMeasuredWidth()+DensityUtil.dip2px(context,9f), Iview.getMeasuredHeight());

        // The drawing cache is copied into a new bitmap before being destroyed, so the span keeps
        // a bitmap that stays valid.
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();

        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        SpannableStringBuilder spannable = new SpannableStringBuilder(msg.toString());
        // The span runs from the end of text to the end of msg, which is exactly the appended
        // space. For example "abc" gives a span over index 3 to 4.
        spannable.setSpan(imageSpan, text.length(), msg.toString().length(), Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setText(spannable);
    }


    /**
     * Describe:校验登录状态
     */
    public static boolean checkLoginState(){
        // Logged in means only that MyApp holds a non-empty token.
        if(TextUtils.isEmpty(MyApp.getInstance().getToken())){
            return false;
        }
        return true;
    }


    /**
     * Describe: 序列化
     */
    public static String convertObjectToString(Object obj){
        String buf = "";
        //序列化
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos=null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // Base64.DEFAULT adds line breaks. convertStringToObject decodes with the same flag,
            // so the round trip matches. An IOException, including one from a non-serializable
            // object, leaves the result as "".
            oos.writeObject(obj);
            buf = new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (oos != null )
                    oos.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return buf;
    }




    /**
     * Describe: 逆序列化
     */
    public static <E extends Serializable>E convertStringToObject(String str) throws OptionalDataException, ClassNotFoundException, IOException {
        // The input must be the output of convertObjectToString. The cast to E is unchecked, so a
        // wrong type fails only when the caller uses the result.
        byte[] proBytes = Base64.decode(str,Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(proBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        bais.close();
        ois.close();
        return (E) object;
    }

    public static BaseMode jsonToBaseMode(String json) {
        // All three jsonTo methods delegate parsing to GsonUtil with the target class.
        BaseMode info= GsonUtil.getInstance().getRequestEntity(json, BaseMode.class);
        return info;

    }

    public static BaseBean jsonToBaseBean(String json) {
        BaseBean info= GsonUtil.getInstance().getRequestEntity(json, BaseBean.class);
        return info;
    }

    public static BaseMsg jsonToBaseMsg(String json) {
        BaseMsg info= GsonUtil.getInstance().getRequestEntity(json, BaseMsg.class);
        return info;
    }
}
