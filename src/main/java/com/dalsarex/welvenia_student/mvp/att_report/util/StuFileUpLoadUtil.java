/*
 * Uploads local images or files to an upload endpoint one at a time while a wait dialog is shown,
 * then reports the collected UpLoadFileInfo list through a callback. Each public entry point
 * resets the position counter and both result lists, replaces the dialog, and starts a recursive
 * step: upLoadPic for images, uploadChoose for files. Each step handles one list item, advances
 * the position when the network reply arrives and calls itself again, until the position passes
 * the end and the list is delivered. Items whose path starts with "http" are recorded without
 * uploading. All progress lives in fields, so one instance can run only one upload at a time.
 */
package com.dalsarex.welvenia_student.mvp.att_report.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.UpLoadFileInfo;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class StuFileUpLoadUtil {

    /**
     * Collected results. The callback receives this same list object, so a caller holding it will
     * see it emptied when this instance starts another upload.
     */
    private List<UpLoadFileInfo> allInfoImgs = new ArrayList<>();
    private List<UpLoadFileInfo> allInfoFiles = new ArrayList<>();
    /**
     * Index of the next item in picList. In upLoadPic it advances after every reply, whether the
     * upload succeeded or failed.
     */
    private int upDataImgPosition = 0;
    private int upDataFilePosition = 0;
    private boolean isShowDialog = false;
    public WaitRequestDialog waitRequestDialog;
    /**
     * Used to build the dialog and cast to Activity to post work to the UI thread.
     */
    private Context contents;

    public StuFileUpLoadUtil(Context context) {
        this.contents = context;
    }

    /**
     * If contents is not an Activity, the cast throws and the exception is caught, so the upload
     * continues without a dialog.
     */
    public void showDialog() {

        try {
            if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
                ((Activity) contents).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowDialog = true;
                        waitRequestDialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dissMissDialog() {

        try {
            if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
                ((Activity) contents).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowDialog = false;
                        waitRequestDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes no outPicList, so picList entries starting with "http" are skipped without being
     * recorded.
     */
    public void uploadPicFilesToInfo(Context activity, String url, List<String> picList, UploadImgALLInfoResul callback) {
        uploadPicFilesToInfo(activity, url, picList, null, callback);
    }

    public void uploadPicFilesToInfo(Context activity, String url, List<String> picList, List<LocalMedia> outPicList, UploadImgALLInfoResul callback) {
        // A null or empty list returns at once, with no dialog and no callback.
        if (ToolsUtil.isListNull(picList)) {
            return;
        }
        // The old dialog is dismissed before the field is replaced, otherwise the previous dialog
        // would lose its only reference while still on screen.
        this.contents = activity;
        upDataImgPosition = 0;
        cleanList();
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);
        showDialog();
        upLoadPic(url, picList, outPicList, callback);
    }


    private void upLoadPic(String url, List<String> picList, List<LocalMedia> outPicList, UploadImgALLInfoResul callback) {

        // True while items remain. For example, with size 2, positions 0 and 1 are uploaded and
        // position 2 delivers the result.
        if (upDataImgPosition <= picList.size() - 1) {
            String picPath = picList.get(upDataImgPosition);
            final String photoName = ToolsUtil.returnPhotoName(picPath);
            // The "http" test already covers "https", so this branch handles every local path.
            if (!picPath.startsWith("http") && !picPath.startsWith("https")) {

                String tempPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
                // The compressed copy written to the app's temp directory is uploaded, not the
                // original file.
                File file = new File(PictureUtil.compressImage(picPath, tempPath, 100, 400));

                Map<String, Object> mapParams = new HashMap<String, Object>();
                mapParams.put("type", 2);
                mapParams.put("fn", photoName);

                Observable<ResponseBody> observable = null;
                // An empty url selects the uploadFile2 overload without a url parameter.
                if (TextUtils.isEmpty(url)) {
                    observable = XRetrofit.create(ApiService.class).uploadFile2(XRetrofit.getMultipartBody("file", file), mapParams);
                } else {
                    observable = XRetrofit.create(ApiService.class).uploadFile2(url, XRetrofit.getMultipartBody("file", file), mapParams);
                }
                observable.compose(RxSchedulers.observable2()).subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody result) {

                        String jsonState = XRetrofit.getResponseBodyString(result);
                        // An empty body records nothing, but the loop still moves on to the next
                        // item.
                        if (!TextUtils.isEmpty(jsonState)) {//解析

                            Code code = GsonUtil.getInstance().fromJson(jsonState, Code.class);
                            // An upload counts as successful when isSuccess is true or when the
                            // message contains the word for success.
                            if (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg())
                                    && code.getMsg().contains("成功"))) {

                                UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
                                uploadFileInfo.setUrl(code.url);
                                uploadFileInfo.setFn(code.fn);
                                uploadFileInfo.setSourceName(photoName);
                                allInfoImgs.add(uploadFileInfo);
                            } else {
                                // A rejected item reports an error, yet the loop continues.
                                // onUpLoadResult is still called at the end, so a callback can
                                // receive both an error and a result.
                                dissMissDialog();
                                callback.onUpLoadError(code.msg);
                            }

                        }
                        upDataImgPosition++;
                        upLoadPic(url, picList, outPicList, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        String error = "";
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            error = e.getMessage();
                        }
                        // As with a rejected item, the error is reported and the next item is
                        // still attempted.
                        callback.onUpLoadError(error);
                        upDataImgPosition++;
                        upLoadPic(url, picList, outPicList, callback);
                    }
                });
            } else {
                // The record comes from outPicList at the same index, so outPicList must line up
                // index for index with picList. When outPicList is null or empty, the item is
                // dropped.
                if (!ToolsUtil.isListNull(outPicList)) {
                    LocalMedia localMedia = outPicList.get(upDataImgPosition);
                    UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
                    uploadFileInfo.setUrl(localMedia.getPath());
                    uploadFileInfo.setFn(localMedia.getFn());
                    uploadFileInfo.setSourceName(localMedia.getName());
                    allInfoImgs.add(uploadFileInfo);
                }
                upDataImgPosition++;
                upLoadPic(url, picList, outPicList, callback);
            }
        } else {
            // Reached only after the last item. The dialog is dismissed before the results are
            // handed over.
            dissMissDialog();
            callback.onUpLoadResult(allInfoImgs);
        }
    }


    public void uploadFiles(Context activity, String url, List<CallSelectData> picList, UploadFileAllInfoResul callback) {
        if (ToolsUtil.isListNull(picList)) {
            return;
        }
        this.contents = activity;
        upDataFilePosition = 0;
        cleanList();
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);
        showDialog();
        uploadChoose(url, picList, callback);
    }

    private void uploadChoose(String url, List<CallSelectData> files, UploadFileAllInfoResul callback) {

        // End of the list: the dialog is dismissed and the collected files are delivered.
        if (upDataFilePosition > files.size() - 1) {
            dissMissDialog();
            callback.onUpLoadResult(allInfoFiles);
            return;
        }
        final CallSelectData selectData = files.get(upDataFilePosition);
        final String fileUrl = selectData.getFilepath();
        final File file;
        String photoName;
        // For example, "/sdcard/docs/b.pdf" yields "b.pdf". Paths without a slash go to ToolsUtil.
        int index = fileUrl.indexOf("/");
        if (index != -1) {
            photoName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        } else {
            photoName = ToolsUtil.returnPhotoName(fileUrl);
        }
        // Local files are uploaded as they are, unlike images, which go through compression first.
        if (!fileUrl.startsWith("http") && !fileUrl.startsWith("https")) {
            file = new File(fileUrl);

        } else {

            // A remote file is recorded from its own path, fn and title, with no network call.
            UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
            uploadFileInfo.setUrl(selectData.getFilepath());
            uploadFileInfo.setFn(selectData.getFn());
            uploadFileInfo.setSourceName(selectData.getTitle());
            allInfoFiles.add(uploadFileInfo);

            upDataFilePosition++;
            uploadChoose(url, files, callback);
            return;
        }

        Map<String, Object> mapParams = new HashMap<String, Object>();
        mapParams.put("type", 2);
        mapParams.put("fn", photoName);

        Observable<ResponseBody> observable = null;
        if (TextUtils.isEmpty(url)) {
            observable = XRetrofit.create(ApiService.class).uploadFile2(XRetrofit.getMultipartBody("file", file), mapParams);
        } else {
            observable = XRetrofit.create(ApiService.class).uploadFile2(url, XRetrofit.getMultipartBody("file", file), mapParams);
        }
        final String finalPhotoName = photoName;
        observable.compose(RxSchedulers.observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody result) {

                String jsonState = XRetrofit.getResponseBodyString(result);
                if (!TextUtils.isEmpty(jsonState)) {//解析

                    Code code = GsonUtil.getInstance().fromJson(jsonState, Code.class);
                    // Any status other than 200 ends the whole run. The dialog is dismissed, a
                    // toast is shown and onUpLoadError is called, but no further files are
                    // processed and onUpLoadResult is never called.
                    if (code.status != 200) {
                        dissMissDialog();
                        ToastUtil.showLogToast(contents, code.getMsg());
                        callback.onUpLoadError(code.getMsg());
                        return;
                    }
                    // With status 200 but no success, nothing is recorded and the loop still
                    // continues.
                    if (code != null && (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功")))) {
                        UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
                        uploadFileInfo.setUrl(code.url);
                        uploadFileInfo.setFn(code.fn);
                        uploadFileInfo.setSourceName(finalPhotoName);
                        allInfoFiles.add(uploadFileInfo);
                    }
                }
                upDataFilePosition++;
                uploadChoose(url, files, callback);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissMissDialog();
                String error = "";
                if (!TextUtils.isEmpty(e.getMessage())) {
                    error = e.getMessage();
                }
                // Unlike the image path, the position is not advanced here, so the remaining files
                // are not uploaded and onUpLoadResult is never called.
                callback.onUpLoadError(error);
            }
        });
    }

    /**
     * Callback for image uploads. onUpLoadError can fire more than once per run, and it can fire
     * before onUpLoadResult.
     */
    public interface UploadImgALLInfoResul {
        void onUpLoadResult(List<UpLoadFileInfo> outInfoList);

        void onUpLoadError(String error);
    }

    /**
     * Callback for file uploads. After onUpLoadError the run has ended.
     */
    public interface UploadFileAllInfoResul {
        void onUpLoadResult(List<UpLoadFileInfo> outInfoList);

        void onUpLoadError(String error);
    }

    /**
     * Both lists are cleared whichever upload kind is starting.
     */
    public void cleanList() {
        if (!ToolsUtil.isListNull(allInfoImgs)) {
            allInfoImgs.clear();
        }
        if (!ToolsUtil.isListNull(allInfoFiles)) {
            allInfoFiles.clear();
        }
    }

}
