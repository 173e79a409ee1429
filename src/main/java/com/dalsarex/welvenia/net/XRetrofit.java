/*
 * Central networking helper built on OkHttp and Retrofit. Two lazily created, process-wide
 * OkHttpClient instances share timeouts, the header interceptor and a cookie jar type; the second
 * omits the multi-function interceptor. The remaining static methods turn objects, strings and
 * files into request bodies or multipart parts, including byte-range slices for chunked uploads.
 * They also create Retrofit services on the shared client and send direct POSTs whose JSON reply
 * is read as Code, so a status value can route to login, not-logged-in or failure callbacks.
 */
package com.dalsarex.welvenia.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.LargeFileUploadUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.net.cookie.CookiesManager;
import com.dalsarex.welvenia.net.interceptor.HttpHeaderInterceptor;
import com.dalsarex.welvenia.net.interceptor.HttpMultiFuncInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XRetrofit {

    /**
     * Created once under double-checked locking; volatile makes the fully built client visible to
     * threads that skip the lock.
     */
    private static volatile OkHttpClient mOkHttpClient;
    private static volatile OkHttpClient mPureOkHttpClient;

    /**
     * Timeouts in seconds, used by both clients: 90 to connect, 60 each for reads and writes.
     */
    private static long CONNECT_TIMEOUT = 90;
    private static long READ_TIMEOUT = 60;
    private static long WRITE_TIMEOUT = 60;
    /**
     * Selector values for getMultipartBody(name, file, type): IMAGE_PNG picks image/png,
     * OTCET_STREAM picks the stream type, and FORM_DATA or any other number falls to
     * multipart/form-data.
     */
    public static final int FORM_DATA = 0;
    public static final int OTCET_STREAM = 1;
    public static final int IMAGE_PNG = 2;


    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (XRetrofit.class) {
                if (mOkHttpClient == null) {
                    // HttpHeaderInterceptor is added first, so OkHttp calls it before
                    // HttpMultiFuncInterceptor on each request.
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(new HttpHeaderInterceptor())
                            .addInterceptor(new HttpMultiFuncInterceptor())
                            .cookieJar(new CookiesManager());

                    mOkHttpClient = httpClientBuilder.build();
                }
            }
        }

        return mOkHttpClient;
    }
    /**
     * 只带请求头拦截器的 okhttp，不经过 HttpMultiFuncInterceptor
     */
    public static OkHttpClient getPureOkHttpClient() {
        if (mPureOkHttpClient == null) {
            synchronized (XRetrofit.class) {
                if (mPureOkHttpClient == null) {

                    // Same timeouts and header interceptor as getOkHttpClient, but with its own
                    // CookiesManager instance.
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(new HttpHeaderInterceptor())
                            .cookieJar(new CookiesManager());

                    mPureOkHttpClient = httpClientBuilder.build();
                }
            }
        }

        return mPureOkHttpClient;
    }
    public static MultipartBody.Part getMultipartBody(File fileList) {
        // Shortcut with form field "file"; the overload it calls URL-encodes the file name.
        return getMultipartBody("file", fileList);
    }

    public static MultipartBody.Part getMultipartBodyByFileName(File fileList, String fileName) {
        // fileName is passed as the form field name; the uploaded file name still comes from the
        // file itself.
        return getMultipartBody(fileName, fileList);
    }

    public static MultipartBody.Part getMultipartBody(String fileName, RequestBody requestBody) {
        RequestBody requestFile = requestBody;
        // The form field is always "file1"; the argument named fileName is sent as the part's file
        // name.
        return MultipartBody.Part.createFormData("file1", fileName, requestFile);

    }

    public static MultipartBody.Part getMultipartBody(String name, File file) {
        if (file == null) {
            throw new RuntimeException("file is null");
        }
        // Throws at once for a null file; the part's file name is the file name URL-encoded as
        // UTF-8, e.g. "a b.jpg" becomes "a+b.jpg", and part stays null only if that encoding
        // throws.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = null;
        try {
            part = MultipartBody.Part.createFormData(name, URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return part;
    }

    public static MultipartBody.Part getMultipartBody(String name, File fileList, int sumitType) {
        RequestBody requestFile;
        switch (sumitType) {
            case OTCET_STREAM:
                requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), fileList);
                break;
            case IMAGE_PNG:
                requestFile = RequestBody.create(MediaType.parse("image/png"), fileList);
                break;
            default:
                requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), fileList);
                break;
        }
        if (fileList == null) {
            throw new RuntimeException("file is null");
        }
        // The file name is sent as is, unlike the encoded one in getMultipartBody(name, file).
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData(name, fileList.getName(), requestFile);
        return fileBody;
    }

    /**
     * Builds a complete single-part form body rather than a Part, with flag as the field name.
     */
    public static MultipartBody getMultipartBody(File fileList, String flag) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), fileList);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(flag, fileList.getName(), body);
        return builder.build();
    }

    /**
     * 分段上传
     *
     * @param file
     * @param blockSize 分段大小
     * @param chunks    分段总数
     * @param chunk     ：代表这个分段的编号。上传分段的顺序编号（0 , 1 ,2 ...）。
     */
    public static MultipartBody.Part getMultipartByStartToEnd(File file, int blockSize, int chunks, int chunk, String fileName) {
        // Returns null when chunk equals or exceeds chunks; only lower indices produce a part,
        // under field "file1".
        MultipartBody.Part part = null;
        if (chunk != chunks) {
            if (chunk <= chunks) {
                final RequestBody body = getFragmentRequestBody(file, chunk, chunks, blockSize);
                part = MultipartBody.Part.createFormData("file1", fileName, body);
            }
        }
        return part;
    }

    // 用RequestBody 来请求，作为http请求的参数。
    private static RequestBody getFragmentRequestBody(File file, int chunk, int chunks, final int blockSize) {
        final byte[] block;
        // Every slice but the last asks for offsets chunk*blockSize to (chunk+1)*blockSize, and
        // the last runs to the file end, e.g. a 2500-byte file with blockSize 1000 and chunks 3
        // gives chunk 0 as 0..1000 and chunk 2 as 2000..2500.
        if (chunk != chunks - 1) {
            block = LargeFileUploadUtil.getBlock((int) (chunk * blockSize), file, (int) ((chunk + 1) * blockSize));
        } else {
            block = LargeFileUploadUtil.getBlock((int) (chunk * blockSize), file, (int) file.length());
        }
        // The slice is read once, here; writeTo only copies the captured array into the sink, so
        // each write of this body sends the same bytes.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("multipart/form-data");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                if (chunk != chunks - 1) {
                    // A null block writes nothing, giving an empty part body.
                    if (block != null) {
                        sink.buffer().write(block, 0, blockSize);
                    }
                } else {
                    // Last-slice length is the file length minus the bytes before it, e.g. 2500 -
                    // 2*1000 = 500.
                    int size = (int) (file.length() - (chunk * blockSize));
                    if (block != null) {
                        sink.buffer().write(block, 0, size);
                    }
                }
                YLWLog.d("chunk", "当前分段：" + chunk);
                sink.buffer().flush();
            }
        };
    }

    /**
     * Same slicing and range rules as getMultipartByStartToEnd, but wraps the part in a full
     * MultipartBody; setType is not called, so OkHttp's default multipart/mixed type applies.
     */
    public static MultipartBody getMultipartBodyByStartToEnd(File file, int blockSize, int chunks, int chunk, String fileName) {
        MultipartBody body = null;
        if (chunk != chunks) {
            if (chunk <= chunks) {
                final RequestBody fileBody = getFragmentRequestBody(file, chunk, chunks, blockSize);


                MultipartBody.Builder builder = new MultipartBody.Builder();

                builder.addFormDataPart("file1", fileName, fileBody);

                body = builder.build();
            }
        }
        return body;
    }


    public static RequestBody getRequestBody(Object object) {
        // Serializes the object to JSON through GsonUtil and logs it before wrapping it as a UTF-8
        // JSON body.
        String method = GsonUtil.getInstance().format(object);
        YLWLog.d("getRequestBody: "+method);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), method);
    }

    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    public static List<MultipartBody.Part> uploadFilesToMultipartBodyParts(List<String> fileNames) {
        // Each path becomes a part under field "file" with the file's own name; an empty list
        // yields an empty list and a null one throws.
        List<MultipartBody.Part> parts = new ArrayList<>(fileNames.size());
        for (String fileName: fileNames) {
            File file = new File(fileName);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(filePart);
        }
        return parts;
    }

    /**
     * 根据传入的接口类生成对应Retrofit接口实例
     */
    public static <T> T create(Class<T> service) {
        // Uses a fixed default base URL.
        return create(service, "https://server.example:32070/");
    }

    public static <T> T createBaseUrl(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static <T> T create(Class<T> service, String baseUrl) {
        // A new Retrofit is built on every call, but all share the one cached client, Gson
        // conversion and RxJava2 call adapters.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
    public static void needLogicIsLoginForPost(final Context context, final String URL, Map<String, Object> params, Map<String, String> tokenMap, final IsLoginCallback callback) {
        // The response runs through ResponeCallback<Code>, so the IsLoginCallback methods and the
        // login-screen jump happen on the main thread. Status 200 calls login with the raw JSON,
        // 10001 calls noLogin and then opens the login screen, and any other status passes the
        // message on.
        Call call = getCall(URL,params,tokenMap);
        call.enqueue(new ResponeCallback<Code>() {
            @Override
            public void onSuccess(String sourseData, Code data) {
                if (data.getStatus() == 200) {// 已经登录
                    Log.i("needLogicIsLoginForPost", "===>>:" + sourseData);
                    callback.login(sourseData);
                } else if (data.getStatus() == 10001) {
                    callback.noLogin();
                    ToolsUtil.jumpLoginAty(context);
                } else {
                    callback.onFailure(data.getMsg());
                }
            }

            @Override
            public void onFailure(String data) {
                callback.onFailure(data);
                Log.e("获取操作信息失败URL:", URL);
                Log.e("获取操作信息失败,原因:", data);
            }
        });
    }
    private static Call getCall(String URL, Map<String, Object> params, Map<String, String> tokenMap){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null && params.isEmpty() == false) {
            for (String key : params.keySet()) {
                // Entries with null values are skipped.
                if (params.get(key) != null) {
                    builder.addFormDataPart(key, params.get(key).toString());
                }
            }
        } else {
            // OkHttp refuses to build a multipart body with no parts, so null or empty params get
            // one empty field.
            builder.addFormDataPart("", "");
        }

        RequestBody body = builder.build();

        Request request = new Request.Builder()
                .headers(tokenMap == null ? new Headers.Builder().build() : Headers.of(tokenMap))
                .url(URL)
                .post(body)
                .build();
        Call call = XRetrofit.getOkHttpClient().newCall(request);
        return call;
    }


    public static void needLogicIsLoginForPost2(final Context context, final String URL, Map<String, Object> params, Map<String, String> tokenMap, final IsLoginCallback callback) {
        Call call = getCall(URL,params,tokenMap);
        // Unlike needLogicIsLoginForPost, this raw Callback runs every IsLoginCallback method on
        // OkHttp's callback thread, not the main thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                String  data = e.getMessage();
                callback.onFailure(data);

                Log.e("获取操作信息失败URL:", URL);
                Log.e("获取操作信息失败,原因:", data);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                if (!response.isSuccessful()) {
                    callback.onFailure(resultStr);
                    return;
                }
                Gson gson = new Gson();
                Code data = null;
                try {
                    // Malformed JSON is caught and leaves data null, which is then reported with
                    // the raw body as a failure.
                    data = gson.fromJson(resultStr, Code.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (data == null) {
                    callback.onFailure(resultStr);
                    return;
                }
                // Here status 10005 is handled the same as 200.
                if (data.getStatus() == 200||data.getStatus() == 10005) {// 已经登录
                    Log.i("needLogicIsLoginForPost", "===>>:" + resultStr);
                    callback.login(resultStr);
                } else if (data.getStatus() == 10001) {
                    callback.noLogin();
                    ToolsUtil.jumpLoginAty(context);
                } else {
                    callback.onFailure(data.getMsg());
                }
            }
        });
    }

    public static void postToJson(final Context context, final String URL, String JsonStr, final UpLoadPicCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonStr);
        // Adds the app token as the FDToken header on top of the shared client's interceptors.
        Request request = new Request.Builder().url(URL).addHeader("FDToken", MyApp.getInstance().getToken()).post(body).build();
        Call call = XRetrofit.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Failures report a fixed message, not the exception text.
                callback.onFailure("检测失败!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is decoded as UTF-8 and passed to onSuccess whatever the HTTP status,
                // on OkHttp's callback thread.
                String str = new String(response.body().bytes(), Charset.forName("utf-8"));
                callback.onSuccess(str);
            }
        });
    }

}
