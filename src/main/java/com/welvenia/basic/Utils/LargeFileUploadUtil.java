/*
 * Uploads a file in chunks over OkHttp. uploadFilePn resets the chunk counter and sends the file's
 * name and length, and the JSON reply becomes a FilePnBean whose h, fn, ps and pn values drive
 * updaFilePn. updaFilePn reads chunk pnPosition from disk into contents and posts it as multipart.
 * Each successful reply advances pnPosition and starts the next chunk, so chunks go strictly one
 * after another. Because pnPosition and contents are instance state, one instance runs one upload
 * at a time, and results reach onUploadFinishCallback on OkHttp's callback thread.
 */
package com.welvenia.basic.Utils;

import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.bean.FilePnBean;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class LargeFileUploadUtil {

    /**
     * Index of the next chunk to send; reset by uploadFilePn and advanced only after a chunk's
     * reply is a 2xx.
     */
    private int pnPosition = 0;
    /**
     * Bytes of the current chunk, read later by the request body's writeTo when OkHttp writes the
     * request.
     */
    private byte[] contents = null;

    public void uploadFilePn(String url, final String filePath) {
        pnPosition = 0;
        final File file = new File(filePath);
        String fileName = file.getName();//文件名称
        long filesize = file.length();//文件大小
        url = url + "?fileName=" + fileName + "&filesize=" + filesize;
        LogUtils.d("Lee url=" + url);
        OkHttpClient client = MyApp.getInstance().getHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("FDToken", MyApp.getInstance().getToken())
                .build();
        // newBuilder derives a client from the app-wide one with 90-second timeouts and retry on
        // connection failure, leaving the shared client's settings as they are.
        Call call = client.newBuilder()
                .retryOnConnectionFailure(true)
                .connectTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (onUploadFinishCallback != null) {
                    onUploadFinishCallback.onFail(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status ends the upload with onFail; the unread body is closed here.
                if (!response.isSuccessful()) {
                    response.close();
                    if (onUploadFinishCallback != null) {
                        onUploadFinishCallback.onFail(new IOException("Unexpected response " + response.code()));
                    }
                    return;
                }
                String responseBody = new String(response.body().bytes(), Charset.forName("utf-8"));
                Gson gson = new Gson();
                FilePnBean bean = null;
                // Malformed JSON makes Gson throw a RuntimeException, which is caught here, so
                // both it and an empty body (fromJson returns null) end in onFail below.
                try {
                    bean = gson.fromJson(responseBody, FilePnBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    if (onUploadFinishCallback != null) {
                        onUploadFinishCallback.onFail(new IOException("Invalid response body"));
                    }
                    return;
                }
                Log.e("upload_param 2==", bean.toString());
                // Starts the chunk loop with pnPosition at 0.
                updaFilePn(bean, file);
            }
        });
    }


    public void updaFilePn(final FilePnBean bean, final File file) {
        bean.getFurl();
        final String fn = bean.getFn();
        final int ps = bean.getPs();
        final int pn = bean.getPn();
        // Nothing is sent once pnPosition has reached or passed pn; a pn of 0 sends nothing and
        // fires no callback.
        if (this.pnPosition == pn) {
            return;
        } else if (this.pnPosition > pn) {
            return;
        }
        contents = new byte[ps];
        // Chunk k starts at byte k × ps. Example: a 2500-byte file with ps 1000 and pn 3 reads
        // from offsets 0, 1000 and 2000, and the last read stops at the end of the file with 500
        // bytes.
        if (this.pnPosition != pn - 1) {
            contents = getBlock(pnPosition * ps, file, (pnPosition + 1) * ps);
        } else {
            contents = getBlock(pnPosition * ps, file, (int) file.length());
        }
        try {
            // The chunk goes to the host h from the reply, with fn as file name and ps in the
            // filesize parameter.
            String url = bean.getH() + "/file/upload/3" + "?fileName=" + bean.getFn() + "&filesize=" + bean.getPs();
            LogUtils.d("pn url=" + url);
            // The body writes contents when OkHttp sends the request; returning null for the
            // content type leaves the part without one.
            RequestBody requestBody = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return null;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // A chunk that is not the last sends exactly ps bytes from contents. The last
                    // sends file length minus pnPosition × ps, which is 2500 − 2 × 1000 = 500 in
                    // the example above.
                    if (pnPosition != pn - 1) {
                        if (contents != null) {
                            sink.buffer().write(contents, 0, bean.getPs());
                        }
                    } else {
                        long filesize = file.length() - pnPosition * ps;
                        if (contents != null) {
                            sink.buffer().write(contents, 0, (int) filesize);
                        }
                    }
                    sink.buffer().flush();
                }
            };
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Form field file1 carries the chunk under the file name fn.
            builder.addFormDataPart("file1", bean.getFn(), requestBody);
            OkHttpClient client = MyApp.getInstance().getHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("FDToken", MyApp.getInstance().getToken())
                    .post(builder.build()).build();
            Call call = client.newBuilder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .build().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    if (onUploadFinishCallback != null) {
                        onUploadFinishCallback.onFail(e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        response.close();
                        if (onUploadFinishCallback != null) {
                            onUploadFinishCallback.onFail(new IOException("Unexpected response " + response.code()));
                        }
                        return;
                    }
                    String responseBody = new String(response.body().bytes(), Charset.forName("utf-8"));
                    Gson gson = new Gson();
                    FilePnBean upPnBean = gson.fromJson(responseBody, FilePnBean.class);
                    Log.e("upload_param 3==", upPnBean.toString());
                    // The counter moves only after a 2xx reply. When it reaches pn, onSuccess gets
                    // fn; otherwise the same bean drives the next chunk.
                    pnPosition++;
                    if (pnPosition == pn) {
                        if (onUploadFinishCallback != null) {
                            onUploadFinishCallback.onSuccess(fn);
                        }
                    } else {
                        updaFilePn(bean, file);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the chunk request are only printed, and no callback runs
            // for them.
            e.printStackTrace();
        }
    }

    /**
     * 读取指定文件的指定块(从指定块的位置seek到指定块的大小)
     * seek函数支持long类型的表示 所以可以用于大文件
     */
    public static byte[] getBlock(long seek, File file, int blockSize) {
        byte[] buffer = new byte[blockSize];// 要读取的长度
        int len;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(seek);
            // One read fills at most blockSize bytes, and a shorter read, as at the end of the
            // file, is copied into an array of exactly len bytes. An offset at or past the end
            // (read returns -1) or an IOException gives null.
            if ((len = raf.read(buffer)) != -1) {
                if (len == buffer.length) {
                    return buffer;
                } else {
                    byte[] readBytes = new byte[len];
                    System.arraycopy(buffer, 0, readBytes, 0, len);
                    return readBytes;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return null;
    }


    /**
     * onFail can come from the first request or from any chunk; onSuccess comes once, after the
     * last chunk.
     */
    public interface OnUploadFinishCallback {
        void onFail(Exception e);

        void onSuccess(String fn);
    }

    /**
     * Public and also set through the setter; when it is null, results are dropped.
     */
    public OnUploadFinishCallback onUploadFinishCallback;

    public void setOnUploadFinishCallback(OnUploadFinishCallback onUploadFinishCallback) {
        this.onUploadFinishCallback = onUploadFinishCallback;
    }
}
