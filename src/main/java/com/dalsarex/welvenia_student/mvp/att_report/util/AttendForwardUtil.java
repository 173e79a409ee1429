/*
 * Saves a signature bitmap to a file on external storage, uploads it, and broadcasts the outcome
 * through Notify. savePicInfo prepares the directory and a timestamped file name. save writes the
 * bitmap on an io thread and, back on the main thread, passes the path to uploadePic. uploadePic
 * uploads the file with StuFileUpLoadUtil. On success it notifies event 18 with the result list
 * and the msg passed in unchanged; on failure it notifies event 17.
 */
package com.dalsarex.welvenia_student.mvp.att_report.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.UpLoadFileInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AttendForwardUtil {


    public static void savePicInfo(final Context ctx, final Bitmap resBitmap, final String msg) {
        // An existing directory is emptied first, so only the newest signature file stays in it.
        // The second exists check recreates the directory if the deletion removed it as well.
        String fPath = Environment.getExternalStorageDirectory().getPath() + "/welvenia/sign";
        File file = new File(fPath);//文件目录
        if (!file.exists()) {
            file.mkdirs();
        } else {
            FileUtil.deleteFilesByDirectory(file);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        File image = null;
        try {
            //将图片存储为本地文件
            image = new File(file.getPath() + "/u_sign" + System.currentTimeMillis() + ".jpg");//文件名
            final String path = image.getPath();
            // The catch only serves the IOException that save declares. Errors from the actual
            // write arrive later, in the observer's onError.
            save(ctx, msg, path, resBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save(final Context ctx, final String msg, final String path, final Bitmap resBitmap) throws IOException {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Encodes the bitmap in memory as PNG. For PNG, Android ignores the quality value
                // of 100.
                resBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapBytes = baos.toByteArray();
                if (bitmapBytes != null) {
                    File bitmapFile = new File(path);
                    // Any file already at this path is removed before the bytes are written.
                    if (bitmapFile.exists()) {
                        bitmapFile.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(bitmapFile);
                    fos.write(bitmapBytes);
                    fos.close();
                }
                // The empty string is only a signal. Its delivery to onNext is what starts the
                // upload.
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                //上传图片
                uploadePic(ctx, msg, path);
            }

            @Override
            public void onError(Throwable e) {
                // A failed write is only logged. No upload happens and no Notify event is sent.
                YLWLog.d("savePic_onError");
            }

            @Override
            public void onComplete() {
            }
        });

    }


    //上传图片
    public static void uploadePic(Context context, final String msg, String s) {
        // An empty path returns without uploading or notifying.
        if (TextUtils.isEmpty(s)) return;
        List<String> picList = new ArrayList<>();
        picList.add(s);
        StuFileUpLoadUtil upLoadUtil = new StuFileUpLoadUtil(context);
        // An empty url makes StuFileUpLoadUtil use its uploadFile2 call without an explicit url.
        upLoadUtil.uploadPicFilesToInfo(context, "", picList, new StuFileUpLoadUtil.UploadImgALLInfoResul() {
            @Override
            public void onUpLoadResult(List<UpLoadFileInfo> outInfoList) {
                YLWLog.d( "上传成功");
                // A null or empty result list produces no notification at all, not even the error
                // event.
                if (!ToolsUtil.isListNull(outInfoList)) {
                    Notify.getInstance().notify(18, outInfoList, msg);
                }
            }

            @Override
            public void onUpLoadError(String error) {
                YLWLog.d( "上传失败");
                Notify.getInstance().notify(17);
            }
        });

    }
}
