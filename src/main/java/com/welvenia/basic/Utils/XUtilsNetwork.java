/*
 * Network helper that routes requests and callbacks. GET and POST calls go straight to the static
 * XRetrofit helpers. A file upload first compresses image files into a temporary file and then
 * posts a multipart request through ApiService. checkFile posts a raw JSON string with OkHttp and
 * the app's token header. Every result is reported through the caller's callback rather than
 * returned, and one lazily created instance is shared by all callers.
 */
package com.welvenia.basic.Utils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.NetworkGetCallBack;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class XUtilsNetwork<T> {

    private static XUtilsNetwork xUtilsNetwork;

    /**
     * The instance is created on the first call and then reused, and it uses the raw type, so T is
     * not fixed.
     */
    public static XUtilsNetwork getInstance() {
        if (xUtilsNetwork == null) {
            xUtilsNetwork = new XUtilsNetwork();
        }
        return xUtilsNetwork;
    }

    /**
     * get请求
     *
     * @param url
     * @param params
     * @param callBack
     */
    public void doGetRequest(String url, Map<String, Object> params, NetworkGetCallBack<T> callBack) {
        XRetrofit.doGetRequest(url, params, callBack);
    }

    /**
     * post请求（heads 未使用）
     *
     * @param url
     * @param parms
     * @param callBack
     * @param heads
     */
    public void doPostRequest(String url, Map<String, Object> parms, NetworkPostCallBack<T> callBack, Map<String, Object> heads) {
        XRetrofit.doPostNotHeadRequest(url, parms, callBack);
    }

    public void doPostNotHeadRequest(String url, Map<String, Object> parms, NetworkPostCallBack<T> callBack) {
        XRetrofit.doPostNotHeadRequest(url, parms, callBack);
    }

    /**
     * 上传文件
     *
     * @param url
     * @param fileNamm
     * @param filePath
     * @param callback
     */
    public void updaFile(String url, String fileNamm, String filePath, int Comression, final UpLoadPicCallback callback) {

        // This name is used twice: as the suffix of the temporary file and as the "fn" form field.
        String mFileName = ToolsUtil.returnPhotoName(filePath);

        // The millisecond prefix gives the same file a different temporary name on each upload
        // made at a different time.
        String tempFilePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + mFileName;


        String fnTnpe = "";
        // Uses the first dot, so "a.b.jpg" gives ".b.jpg". The extension is stored with its dot,
        // so it is compared directly with ".png" and the other dotted names.
        int i_fn = fileNamm.indexOf('.');
        // A dot at index 0 or at the very end gives no extension. For example, ".png" gives index
        // 0 and "photo." gives index 5, which is not below 5, so both leave fnTnpe empty.
        if (i_fn > 0 && i_fn < fileNamm.length() - 1) {
            fnTnpe = fileNamm.substring(i_fn);
        }
        File newFile;
        // The comparison is case-sensitive, so "A.JPG" skips compression and is uploaded
        // unchanged.
        if (fnTnpe.equals(".png") || fnTnpe.equals(".jpg") || fnTnpe.equals(".gif") || fnTnpe.equals(".jpeg")) {
            // The file that gets uploaded is the path the compressor returns, not tempFilePath
            // itself.
            String compressImage = PictureUtil.compressImage(filePath, tempFilePath, 100, Comression);
            newFile = new File(compressImage);
        } else {
            newFile = new File(filePath);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("fn", mFileName);

        // The multipart part is named "file", and the map goes along as the other request fields.
        // The RxSchedulers.observable2 transformer is applied before subscribing.
        XRetrofit.create(ApiService.class)
                .uploadFile2(XRetrofit.getMultipartBody("file", newFile), map)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody result) {
                        String responseBodyString = XRetrofit.getResponseBodyString(result);
                        callback.onSuccess(responseBodyString);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling runs, the caller gets only a fixed message, and
                        // the Throwable itself is not passed on.
                        callback.onFailure("上传失败!");
                    }
                });


    }


    /**
     * 文件审核
     *
     * @param url
     * @param namme
     * @param callback
     */
    public void checkFile(String url, String namme, final UpLoadPicCallback callback) {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // The string is sent unchanged as the request body, so the caller must supply valid JSON
        // text.
        RequestBody body = RequestBody.create(
                JSON, namme);


        OkHttpClient client = MyApp.getInstance().getHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("FDToken", MyApp.getInstance().getToken())
                .post(body)
                .build();


        // newBuilder keeps the shared client's settings and changes only the timeouts for this
        // call. The shared client returned by MyApp is left unchanged.
        OkHttpClient httpClient = client.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();


        // The request runs asynchronously, and both callbacks run on an OkHttp worker thread, not
        // the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onFailure("检测失败!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into memory and decoded as UTF-8, whatever charset the
                // response declares.
                String s = new String(response.body().bytes(), Charset.forName("utf-8"));
                callback.onSuccess(s);
            }
        });
    }


    /**
     * Same as doGetRequest, under another name.
     */
    public void ParmGet(String url, Map<String, Object> parms, NetworkGetCallBack<T> callBack) {
        doGetRequest(url, parms, callBack);
    }
}
