/*
 * Builds and caches the app's OkHttp clients, creates Retrofit service proxies, and wraps files,
 * JSON and plain strings into OkHttp request bodies and multipart parts, including fixed-size byte
 * ranges for split uploads. The request helpers take an absolute URL, strip HttpUrlUtil.BASE_URL
 * from it, call an ApiService endpoint composed with RxSchedulers, read the raw reply as text,
 * parse it into Code and pick a callback by its status. Both clients are lazy singletons built
 * under a lock on XRetrofit.class, and create builds a new Retrofit each call on top of the shared
 * main client. The login, sign-key and version helpers also write token, sign key and user fields
 * into MyApp before or instead of calling back.
 */
package com.welvenia.basic.net;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkGetCallBack;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.interceptor.HttpComponentHeaderInterceptor;
import com.welvenia.basic.net.interceptor.HttpHeaderInterceptor;
import com.welvenia.basic.net.interceptor.HttpMultiFuncInterceptor;
import com.welvenia.basic.net.interceptor.HttpProxyInterceptor;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.net.service.SignKeyCallBack;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import org.apache.http.conn.ssl.SSLSocketFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XRetrofit {
    /**
     * volatile so that a thread passing the unlocked null check in getOkHttpClient sees a fully
     * built client, not a partly published one.
     */
    private volatile static OkHttpClient mOkHttpClient;
    /**
     * Second cached client with only the header interceptor; it is built lazily by
     * getPureOkHttpClient and is never handed to create.
     */
    private volatile static OkHttpClient mPureOkHttpClient;
    /**
     * Timeouts in seconds, shared by both clients; they are read only when a client is first
     * built, so changing them afterwards does not affect a client that is already cached.
     */
    private static long CONNECT_TIMEOUT = 90;
    private static long READ_TIMEOUT = 60;
    private static long WRITE_TIMEOUT = 60;

    public static OkHttpClient getOkHttpClient() {

        // 通过网络代理访问服务器时提示用户
        if (MyApp.getInstance().getBaseUrl().contains("api.example")) {
            // The proxy check runs on every call, before the cache check, so the warning can
            // appear each time a service is created while a Wi-Fi proxy is active; the toast
            // itself does not stop the client from being returned.
            boolean isWifiProxy = HttpProxyUtil.isWifiProxy(MyApp.getInstance().getApplicationContext());
            if (isWifiProxy) {
                ToastUtils.showToast("您正在使用网络代理访问数据服务器，为了保障数据安全，您将无法访问数据服务。请关闭网络代理模式，正常上网，则可正常获取数据");
            }
        }

        // Double-checked locking: the outer check avoids taking the lock once the client exists,
        // the inner one stops two threads that both saw null from building two clients.
        if (mOkHttpClient == null) {
            synchronized (XRetrofit.class) {
                if (mOkHttpClient == null) {

                    OkHttpClient.Builder mOkHttpClient1 = null;
                    try {
                        // OkHttp runs application interceptors in the order they are added, so the
                        // proxy interceptor sees each request first, then the two header
                        // interceptors, then the multi-function one; reordering these lines
                        // changes what each interceptor sees.
                        mOkHttpClient1 = new OkHttpClient.Builder().
                                connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).//连接超时时间
                                readTimeout(READ_TIMEOUT, TimeUnit.SECONDS).//读取超时时间
                                writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS).//写入超时时间
                                addInterceptor(new HttpProxyInterceptor()). // 开启代理检测拦截器
                                        addInterceptor(new HttpHeaderInterceptor()). // 动态添加头部信息
                                        addInterceptor(new HttpComponentHeaderInterceptor()).// 组件化单独头部信息
                                        addInterceptor(new HttpMultiFuncInterceptor());// 多功能的拦截器
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The client is built inside the lock, so the first caller pays the build cost
                    // and every later caller gets the same instance.
                    mOkHttpClient = mOkHttpClient1.build();
                }
            }
        }
        return mOkHttpClient;

    }


    // 只带头部信息拦截器的客户端
    public static OkHttpClient getPureOkHttpClient() {
        // Uses the same lock object as getOkHttpClient, so the first builds of the two clients
        // wait on each other.
        if (mPureOkHttpClient == null) {
            synchronized (XRetrofit.class) {
                if (mPureOkHttpClient == null) {

                    // Unlike the main client this one has no proxy, component-header or
                    // multi-function interceptor, so requests sent through it carry only what
                    // HttpHeaderInterceptor adds.
                    mPureOkHttpClient = new OkHttpClient.Builder().
                            connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).//连接超时时间
                            readTimeout(READ_TIMEOUT, TimeUnit.SECONDS).//读取超时时间
                            writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS).//写入超时时间
                            addInterceptor(new HttpHeaderInterceptor()). // 动态添加头部信息
                            build();
                }
            }
        }
        return mPureOkHttpClient;

    }


    /**
     * Selectors for the media type in getMultipartBody(String, File, int); any value other than 1
     * or 2 falls through to the form-data case.
     */
    public static final int FORM_DATA = 0;     //发送表单数据
    public static final int OTCET_STREAM = 1;  //发送二进制流文件
    public static final int IMAGE_PNG = 2;     //发送二进制PNG图片

    /**
     * 把文件转换成MultipartBody.Part可用的类型
     *
     * @param file 要转换的文件
     * @return 转换结果
     */
    public static MultipartBody.Part getMultipartBody(File file) {
        // Uses "file" as the form field name and the file's URL-encoded name as the filename.
        return getMultipartBody("file", file);
    }

    /**
     * 把文件转换成MultipartBody.Part可用的类型
     * @param file     要转换的文件
     * @param fileName 表单字段名
     * @return
     */
    public static MultipartBody.Part getMultipartBodyByFileName(File file, String fileName) {
        // The arguments are swapped on the way through: the second parameter becomes the field
        // name in getMultipartBody(String, File).
        return getMultipartBody(fileName, file);
    }

    /**
     * 把参数封装成MultipartBody.Part可用的类型，字段名为file1
     * @param :key   文件名
     * @param :value 内容
     * @return
     */
    public static MultipartBody.Part getMultipartBody(String key, RequestBody value) {
        // The field name is fixed to "file1" and key becomes the filename attribute, so
        // getMultipartBody("a.jpg", body) yields name="file1"; filename="a.jpg".
        MultipartBody.Part BodyPart = MultipartBody.Part.createFormData("file1", key, value);
        return BodyPart;
    }


    public static MultipartBody.Part getMultipartBody(String key, File file) {
        // A null file fails fast here, before RequestBody.create would receive it.
        if (file == null) throw new RuntimeException("file is null");
        RequestBody body = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        try {
            // The filename is URL-encoded as UTF-8, so "my photo.png" is sent as "my+photo.png";
            // UTF-8 is a charset every Java platform must support, so the catch and the null
            // return are not reached in practice.
            return MultipartBody.Part.createFormData(key, URLEncoder.encode(file.getName(), "UTF-8"), body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把文件转化为MultipartBody.Part类型，区别上一个方法主要前面多了个上面的常量用法看上面就是
     * @param :key  key一般是file
     * @param :file 要转换的文件
     * @param :type 表单的类型
     * @return
     */
    public static MultipartBody.Part getMultipartBody(String key, File file, int type) {
        RequestBody body;
        // The type constant only chooses the Content-Type of the part; the bytes sent are the same
        // file in every case.
        switch (type) {
            case IMAGE_PNG:
                body = RequestBody.create(MediaType.parse("image/png"), file);
                break;

            case OTCET_STREAM:
                body = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                break;

            case FORM_DATA:
            default:
                body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                break;
        }

        if (file == null) throw new RuntimeException("file is null");
        // Here the raw file name is used as the filename, without the URL encoding the
        // two-argument overload applies.
        return MultipartBody.Part.createFormData(key, file.getName(), body);
    }

    /**
     * 把文件转换成MultipartBody类型，文件上传或图片上传用它😄
     * @param file  要上传的文件
     * @param key   一般是file
     * @return
     */
    public static MultipartBody getMultipartBody(File file, String key) {
        // Returns a whole form-encoded MultipartBody with one part, which can be passed directly
        // as a request body instead of as a @Part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(key, file.getName(), requestBody);
        return builder.build();
    }


    /**
     *
     * 大文件用分块上传
     *
     * @param file       大文件：例如：100MB的
     * @param blockSize  每次上传的文件content大小：例如：每次上传5MB
     * @param totalCount 需要上传的总次数
     * @param current    当前块号
     * @return
     */
    public static MultipartBody.Part getMultipartByStartToEnd(File file, int blockSize, int totalCount, int current, String fromKey) {
        // current is a zero-based chunk index, so valid values run from 0 to totalCount - 1; with
        // totalCount 3 the chunks are 0, 1 and 2, and 3 or more returns null.
        if (current == totalCount || current > totalCount) {
            return null;
        }
        // Sent under the fixed field name "file1", with fromKey as the filename attribute.
        MultipartBody.Part BodyPart = MultipartBody.Part.createFormData("file1", fromKey, getFragmentRequestBody(file, blockSize, totalCount, current));

        return BodyPart;
    }

    /**
     * Reads one chunk of the file into memory when the body is created, not when it is written, so
     * a retried write sends the same bytes. Offsets are computed in int, so they only hold for
     * files shorter than Integer.MAX_VALUE bytes.
     */
    private static RequestBody getFragmentRequestBody(File file, int blockSize, int totalCount, int current) {
        final byte[] contents;
        // Every chunk except the last ends at (current + 1) * blockSize and the last ends at the
        // file length. Example: a 12,582,912-byte file, blockSize 5,242,880 and totalCount 3 gives
        // chunk 0 as bytes 0 to 5,242,880, chunk 1 as 5,242,880 to 10,485,760 and chunk 2 as
        // 10,485,760 to 12,582,912.
        if (current != totalCount - 1) {
            contents = LargeFileUploadUtil.getBlock(current * blockSize, file, (current + 1) * blockSize);
        } else {
            contents = LargeFileUploadUtil.getBlock(current * blockSize, file, (int) file.length());
        }

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("multipart/form-data");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                if (current != totalCount - 1) {
                    if (contents != null) {
                        // A middle chunk writes exactly blockSize bytes from the array read above.
                        sink.buffer().write(contents, 0, blockSize); //中间块上传
                    }
                } else {
                    // Size of the last chunk is what remains after the earlier full blocks; in the
                    // 12,582,912-byte example with current 2 it is 12,582,912 - 10,485,760 =
                    // 2,097,152 bytes.
                    int endSize = (int) (file.length() - current * blockSize);
                    // If getBlock returned null, nothing is written and the part goes out empty.
                    if (contents != null) {
                        sink.buffer().write(contents, 0, endSize); //最后一块上传
                    }
                }
                YLWLog.d("dev", "当前分段：" + current);
                // The bytes go straight into the sink's buffer, so this flush pushes them on to
                // the underlying stream.
                sink.buffer().flush();
            }
        };
    }

    /**
     * Same chunk and same null rule as getMultipartByStartToEnd, but wrapped in a complete
     * MultipartBody.
     */
    public static MultipartBody getMultipartBodyByStartToEnd(File file, int blockSize, int totalCount, int current, String fromKey) {
        if (current == totalCount || current > totalCount) {
            return null;
        }
        RequestBody requestBody = getFragmentRequestBody(file, blockSize, totalCount, current);
        // No setType call here, so OkHttp's builder keeps its default multipart/mixed type, unlike
        // the FORM type set in getMultipartBody(File, String).
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file1", fromKey, requestBody);
        return builder.build();
    }

    public static RequestBody getRequestBody(Object obj) {
        // The object is serialized to JSON by GsonUtil and sent as a UTF-8 JSON body.
        String route = GsonUtil.getInstance().format(obj);
        YLWLog.d("getRequestBody: " + route);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        return body;
    }


    public static RequestBody getRequestBody(String strJson) {
        // The string is sent as it is with a JSON content type; nothing here checks that it is
        // valid JSON.
        YLWLog.d("getRequestBody: " + strJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        return body;
    }

    public static RequestBody convertToRequestBody(String param) {
        // Plain-text body, for sending a simple value as a separate multipart field next to file
        // parts.
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    public static List<MultipartBody.Part> uploadFilesToMultipartBodyParts(List<String> files) {
        // A null list throws at files.size(); an empty list returns an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (String file : files) {
            File file1 = new File(file);
            RequestBody body = RequestBody.create(MediaType.parse("application/otcet-stream"), file1);
            // Each path becomes a part named "file" with its raw file name; the paths are not
            // checked for existence here.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file1.getName(), body);
            parts.add(part);
        }
        return parts;
    }

    public static <T> T create(Class<T> cls) {
        // The base URL is read from MyApp at each call, so a changed base URL applies to services
        // created afterwards.
        return create(cls, MyApp.getInstance().getBaseUrl());
    }

    //暴露自定义baseUrl方法
    public static <T> T createBaseUrl(Class<T> cls, String baseUrl) {
        return create(cls, baseUrl);
    }

    /**
     * A new Retrofit is built on every call, but all of them share the single client from
     * getOkHttpClient. Retrofit's builder rejects a base URL whose path does not end in "/" by
     * throwing IllegalArgumentException.
     */
    public static <T> T create(Class<T> cls, String baseUrl) {
        // 设置网的地址
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())// 该方法指的就是Retrofit2在获取数据的时候，会把收到的数据交由GSON转换成实体类，返回给我们，前提是实体类符合Json规定的文法格式
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 创建风格式
                .build();  // 创建Retrofit实例，他会根据网络请求的接口和参数来产生一个call对象

        return retrofit.create(cls);
    }


    /**
     * 新接口 直接传递UR 获取
     * 是否登录判断
     *
     * @param context                          上下文
     * @param url                              绝对路径
     * @param strjsonMap                       HashMap<String, Object>集合
     * @param isLoginCallback                  是否登录接口返回
     * @param headersMap
     */


    public static void needLogicIsLoginForPost(final Context context, String url, Map<String, Object> strjsonMap, Map<String, String> headersMap, IsLoginCallback isLoginCallback) {
        // An empty URL returns silently; the callback is never called in that case.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = null;
        // A null parameter map is replaced by an empty one so the endpoint always receives a map.
        if (null == strjsonMap) {
            params = new HashMap<String, Object>();
        } else {
            params = strjsonMap;
        }

        String[] str = url.split(HttpUrlUtil.BASE_URL);
        String relativeUrl = str[1];
        ApiService apiService = create(ApiService.class);
        apiService.oldUrlRequestCompatibility(relativeUrl, params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        // The whole body is read as text before parsing, so the raw string can be
                        // handed to login unchanged.
                        String strFeedback = getResponseBodyString(responseBody); //网络请求反馈结果
                        // An empty reply goes to onFailure with an empty message rather than being
                        // parsed.
                        if (TextUtils.isEmpty(strFeedback)) {
                            isLoginCallback.onFailure("");
                            return;
                        }
                        Code codes = GsonUtil.getInstance().fromJson(strFeedback, Code.class);
                        // Status 200 hands the raw reply to login(); 10001 calls noLogin() and
                        // then opens the login screen; any other status passes the server's
                        // message to onFailure.
                        if (codes.getStatus() == 200) {

                            isLoginCallback.login(strFeedback);

                        } else if (codes.getStatus() == 10001) { //未登录
                            isLoginCallback.noLogin();
                            ToolsUtil.jumpLoginAty(context);
                        } else {
                            isLoginCallback.onFailure(codes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first in every error path, before any callback.
                        super.onError(e);
                        // IllegalArgumentException ends the handling here, so the caller gets no
                        // callback for it.
                        if (e instanceof IllegalArgumentException) {
                            return;
                        }

                        // The caller receives a fixed network-error string from resources, not the
                        // exception message; it is empty only when the exception has no message.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            isLoginCallback.onFailure(context.getString(R.string.str_net_error));
                        } else {
                            isLoginCallback.onFailure("");
                        }
                    }
                });
    }

    /**
     * 新接口 直接传递UR 获取
     *
     * @param url                             绝对路径
     * @param strjsonMap                      HashMap<String, Object>集合
     * @param networkPostCallBack             网络请求反馈结果
     */
    public static void doPostNotHeadRequest(String url, Map<String, Object> strjsonMap, NetworkPostCallBack networkPostCallBack) {
        // Same URL, map and parsing rules as needLogicIsLoginForPost, without the not-logged-in
        // branch.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = null;
        if (null == strjsonMap) {
            params = new HashMap<String, Object>();
        } else {
            params = strjsonMap;
        }

        String[] str = url.split(HttpUrlUtil.BASE_URL);
        String relativeUrl = str[1];
        ApiService service = create(ApiService.class);
        service.oldUrlRequestCompatibility(relativeUrl, params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String response = getResponseBodyString(responseBody); //网络请求反馈结果
                        if (TextUtils.isEmpty(response)) {
                            networkPostCallBack.onFailure("");
                            return;
                        }
                        Code code = GsonUtil.getInstance().fromJson(response, Code.class);
                        // Only status 200 counts as success; every other status, including 10001,
                        // goes to onFailure with the server's message.
                        if (code.getStatus() == 200) {
                            networkPostCallBack.onSuccess(response);
                        } else  {
                            networkPostCallBack.onFailure(code.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof IllegalArgumentException) {
                            return;
                        }

                        if (!TextUtils.isEmpty(e.getMessage())) {
                            // Unlike the login variant, the raw exception message is passed on to
                            // the caller here.
                            networkPostCallBack.onFailure(e.getMessage());
                        } else {
                            networkPostCallBack.onFailure("");
                        }
                    }
                });
    }


    /**
     * 新接口 直接传递UR 获取
     *
     * @param url                             绝对路径
     * @param strjsonMap                      HashMap<String, Object>集合
     * @param networkPostCallBack              网络请求反馈结果
     */
    public static void doGetRequest(String url, Map<String, Object> strjsonMap, NetworkGetCallBack networkPostCallBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = null;
        if (null == strjsonMap) {
            params = new HashMap<String, Object>();
        } else {
            params = strjsonMap;
        }

        String[] str = url.split(HttpUrlUtil.BASE_URL);
        String relativeUrl = str[1];
        ApiService service = create(ApiService.class);
        // GET variant: the same relative path and map go to oldUrlRequestCompatibilityGet.
        service.oldUrlRequestCompatibilityGet(relativeUrl, params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String response = getResponseBodyString(responseBody); //网络请求反馈结果
                        if (TextUtils.isEmpty(response)) {
                            networkPostCallBack.onFailure("");
                            return;
                        }
                        Code code = GsonUtil.getInstance().fromJson(response, Code.class);
                        if (code.getStatus() == 200) {
                            // Status 200 hands the raw reply text to onSuccess.
                            networkPostCallBack.onSuccess(response);
                        } else {
                            code.getStatus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof IllegalArgumentException) {
                            return;
                        }

                        if (!TextUtils.isEmpty(e.getMessage())) {
                            networkPostCallBack.onFailure(e.getMessage());
                        } else {
                            networkPostCallBack.onFailure("");
                        }
                    }
                });
    }

    /**
     * 新接口 直接传递UR 获取
     * 是否登录判断
     *
     * @param context
     * @param url                             绝对路径
     * @param strjsonMap                      HashMap<String, Object>集合
     * @param headersMap
     * @param isLoginCallback                 是否登录接口返回
     */
    public static void needLogicIsLoginForPost2(Context context, String url, Map<String, Object> strjsonMap, Map<String, String> headersMap, IsLoginCallback isLoginCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = null;
        if (null == strjsonMap) {
            params = new HashMap<String, Object>();
        } else {
            params = strjsonMap;
        }

        String[] str = url.split(HttpUrlUtil.BASE_URL);
        String relativeUrl = str[1];
        ApiService apiService = create(ApiService.class);
        apiService.oldUrlRequestCompatibility(relativeUrl, params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String strFeedback = getResponseBodyString(responseBody); //网络请求反馈结果
                        // getRequestEntity is used instead of fromJson, and the null check below
                        // relies on it returning null for replies it cannot turn into a Code.
                        Code codes = GsonUtil.getInstance().getRequestEntity(strFeedback, Code.class);
                        // An empty or non-JSON reply goes to onFailure, as in needLogicIsLoginForPost.
                        if (codes == null) {
                            isLoginCallback.onFailure("");
                            return;
                        }
                        // Here status 10005 is treated the same as 200 and goes to login().
                        if (codes.getStatus() == 200 || codes.getStatus() == 10005) {
                            isLoginCallback.login(strFeedback);
                        } else if (codes.getStatus() == 10001) { //未登录
                            isLoginCallback.noLogin();
                            ToolsUtil.jumpLoginAty(context);
                        } else {
                            isLoginCallback.onFailure(codes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (e instanceof IllegalArgumentException) {
                            return;
                        }

                        // Every error other than IllegalArgumentException forwards the raw
                        // exception message, which may be null, and then logs the URL that failed.
                        isLoginCallback.onFailure(e.getMessage());
                        YLWLog.d("获取操作信息失败URL:", url);
                    }
                });
    }


    public static void postToJson(final Context activity, String url, String params, UpLoadPicCallback upLoadPicCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The same split on BASE_URL as the other helpers, with the same failure when the URL does
        // not contain it.
        String[] str = url.split(HttpUrlUtil.BASE_URL);
        String notUrlDomain = str[1];
        ApiService apiService = create(ApiService.class);
        // params must already be a JSON string; it is sent as the request body rather than as form
        // fields.
        Observable<ResponseBody> observable = apiService.oldUrlRequestBodyCompatibility(notUrlDomain, getRequestBody(params));
        observable.compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>(true, true) {
            @Override
            protected void onResult(ResponseBody responseBody) {
                String strFeedback = getResponseBodyString(responseBody); //网络请求反馈结果
                // The reply text goes to onSuccess without any status check, so a server-side
                // error reply also arrives here.
                upLoadPicCallback.onSuccess(strFeedback);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof IllegalArgumentException) {
                    return;
                }

                // The caller always gets the same fixed failure text, never the exception message.
                upLoadPicCallback.onFailure("检测失败!");
            }
        });
    }

    /**
     * 获取SSLSocketFactory对象
     */
    public static javax.net.ssl.SSLSocketFactory getSSLSocketFactory() throws Exception {
        // Passing null key managers and null trust managers makes the TLS context use the platform
        // defaults for both.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        javax.net.ssl.SSLSocketFactory ssfFactory = sslContext.getSocketFactory();
        return ssfFactory;
    }

    public static String getResponseBodyString(ResponseBody responseBody) {

        // Asking the source for Long.MAX_VALUE bytes makes it buffer the whole body; if reading
        // fails the exception is printed and whatever was already buffered is decoded.
        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();
        // UTF-8 is the default; a charset named in Content-Type replaces it, and if that charset
        // cannot be resolved UTF-8 stays.
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reading from a clone leaves the source's buffer intact, so the same body can still be
        // read again after this call.
        String string = buffer.clone().readString(charset);

        return string;
    }


    /**
     * 用户登录
     *
     * @param params
     * @param callBack
     */
    public static void userToLogin(HashMap<String, Object> params, DownLoadCallBack callBack) {
        ApiService apiService = XRetrofit.create(ApiService.class);
        // The login call goes through the main client, so the interceptors added in
        // getOkHttpClient apply to it.
        Observable<ResponseBody> ob = apiService.userLogin(params);
        ob.compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody responseBody) {
                String response = getResponseBodyString(responseBody); //网络请求反馈结果
                Code code = GsonUtil.getInstance().fromJson(response, Code.class);
                // A reply that cannot be parsed into a Code ends with onError("").
                if (code == null) {
                    callBack.onError("");
                    return;
                }
                // 登录有效刷新token
                if (code.status == 200) {
                    // The new token is stored before downLoad runs, so the callback and any
                    // request it makes already use it.
                    MyApp.getInstance().setToken(code.token);
                    YLWLog.d("HTTP", "刷新Token成功");
                    callBack.downLoad(code);

                } else { //失败 走fail
                    YLWLog.d("HTTP", "刷新Token失败");
                    callBack.onError(code.getMsg());
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors forward the raw exception message.
                callBack.onError(e.getMessage());
            }
        });

    }

        /**
         * Opens the login screen from the current activity only when the flag is true; false does
         * nothing.
         */
        public static void toLogin(boolean isToLogin){
        if (isToLogin){
            ToolsUtil.jumpLoginAty2(MyApp.getInstance().getCurrrentActivity());
        }
    }

    public static void saveUserInfo(Code code){
        // Copies the token and user fields from the Code into MyApp; both account and user id are
        // set from getAccount().
        MyApp.getInstance().setToken(code.getToken());
        //        其它用的保存
        MyApp.getInstance().setSchoolId(code.getSchoolid());
        MyApp.getInstance().setUserType(code.getUsertype());
        YLWLog.e("返回userType:"+code.getUsertype()+"token:"+code.getToken());
        MyApp.getInstance().setAccount(code.getAccount());
        MyApp.getInstance().setUserId(code.getAccount());
        MyApp.getInstance().setSmajor(code.getSmajor());
    }
    /**
     * 校验MD5密码
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void checkLoginIv(Context context, Map<String, Object> params, SignKeyCallBack callBack) {
        ApiService apiService = create(ApiService.class);
        // Uses the observable() transformer with a typed BaseResponse rather than raw
        // ResponseBody, so there is no text parsing step here.
        apiService.LoginIv(params)
                .compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> response) {
                        // On success the sign key is stored in MyApp before the callback, so it is
                        // set even when callBack is null.
                        if (response != null && response.success()) {
                            final Code data = response.data;
                            MyApp.getInstance().setSignKey(data.signKey);
                            YLWLog.d("HTTP", "获取IV-signkey成功==" + data.signKey);
                            if (callBack != null) {
                                callBack.getSignKey(data.signKey);
                            }
                        } else {
                            YLWLog.d("HTTP", "获取IV-signkey失败");
                            if (callBack != null) {
                                callBack.onError("获取MD5签名失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callBack != null) {
                            callBack.onError(e.getMessage());
                        }
                    }
                });
    }

    public static void checkVersion(final Context context, Map<String, Object> params, final boolean isToLogin, final DownLoadCallBack callBack) {

        ApiService apiService = create(ApiService.class);
        Observable<ResponseBody> observable = apiService.findNewVersion(params);
        observable.compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody responseBody) {
                String response = getResponseBodyString(responseBody); //网络请求反馈结果
                Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                YLWLog.e(code + "===");
                if (code != null) {
                    // type 1 shows the update notice and exits the app after 6000 ms; any other
                    // type stores the guest token and sign key, then type 3 calls downLoad and
                    // type 2 calls getSignKey, while other types only store them.
                    int type = code.getType();
                    if (type == 1) {
                        MyApp.getInstance().ShowToast(StringUtils.xmlToStr(context, R.string.user_app_modify_tips));
                        // new Handler() binds to the current thread's Looper, so this line needs
                        // onResult to run on a thread that has one, or it throws.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyApp.getInstance().exit();
                            }
                        }, 6000);

                    } else {
                        MyApp.getInstance().setGuestToken(code.token);
                        MyApp.getInstance().setSignKey(code.signKey);
                        if (type == 3) {
                            if (callBack != null) {
                                callBack.downLoad(code);
                            }
                        } else  if (type == 2){
                            if (callBack != null) {
                                callBack.getSignKey(code.signKey);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in onResult, a null callBack is allowed here.
                if (callBack != null) {
                    callBack.onError(e.getMessage());
                }
                YLWLog.e("=======checkVersion=========");
                // After an error the login screen opens only when isToLogin was passed as true.
                XRetrofit.toLogin(isToLogin);
            }
        });
    }

}
