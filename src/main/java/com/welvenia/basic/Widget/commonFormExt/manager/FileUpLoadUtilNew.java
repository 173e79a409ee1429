/*
 * Uploads a batch of local images or files to the server one item at a time through
 * ApiService.uploadFile2, with a wait dialog shown for the whole batch. Each public entry point
 * does the same setup: it resets a position counter, clears the shared result lists, replaces the
 * dialog and starts a private uploader. The response handlers of that uploader advance the counter
 * and call it again, so each request starts only after the previous one has answered. Image paths
 * are compressed into the app temp directory before sending, while file paths are sent unchanged.
 * The counters and lists are instance fields, so starting a second batch on the same instance
 * before the first ends resets the state the first one is still using.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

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
import com.welvenia.basic.Widget.commonFormExt.bean.FormFileAv;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.UpLoadFileInfo;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FileUpLoadUtilNew {

    /**
     * Server fn values from an uploadPicFiles batch. This same list object is handed to
     * UploadResul.onUpLoadResult.
     */
    private List<String> fns = new ArrayList<String>();
    /**
     * Url, fn and compressed temp path of each image uploaded by uploadPicFilesToInfo.
     */
    private List<UpLoadFileInfo> allInfoImgs = new ArrayList<UpLoadFileInfo>();
    /**
     * Url, fn and bare file name of each file uploaded through the UploadFileAllInfoResul
     * overload.
     */
    private List<UpLoadFileInfo> allInfoFiles = new ArrayList<UpLoadFileInfo>();
    /**
     * Server fn paired with the local file name for each file uploaded through the UploadFileResul
     * overload.
     */
    private List<FormFileAv> chooses = new ArrayList<FormFileAv>();
    /**
     * Cast to Activity in showDialog and dissMissDialog. If it is not an Activity, the cast
     * throws, the exception is only printed and no dialog is shown or dismissed.
     */
    private Context contents;
    /**
     * Replaced at the start of every batch. Only the newest dialog can be reached through this
     * field.
     */
    public WaitRequestDialog waitRequestDialog;
    /**
     * Index of the next image to send. It is shared by both image chains and reset to 0 by their
     * entry points.
     */
    private int upDataImgPosition = 0;
    /**
     * Index of the next file to send. It is shared by both file chains and reset to 0 by their
     * entry points.
     */
    private int upDataFilePosition = 0;
    private boolean isShowDialog = false;

    public FileUpLoadUtilNew(Context contents) {
        this.contents = contents;
    }

    public void showDialog() {
        // The visibility check runs on the calling thread, and only the show itself is posted to
        // the UI thread.
        try {
            if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
                ((Activity)contents).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowDialog = true;
                        waitRequestDialog.show();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dissMissDialog() {
        try {
            if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
                ((Activity)contents).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowDialog = false;
                        waitRequestDialog.dismiss();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * A null or empty list returns at once without calling either callback method.
     */
    public void uploadPicFiles(Context contents, List<String> list, UploadResul uploadResul) {
        if (ToolsUtil.isListNull(list)) {
            return;
        }
        this.contents = contents;
        upDataImgPosition = 0;
        // This clears all four result lists, not only fns, because they are shared across batch
        // types.
        cleanList();
        // The old dialog is dismissed before the field is overwritten. Otherwise it would stay on
        // screen with nothing left holding it.
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(this.contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);

        showDialog();
        upLoadPic(list, uploadResul);
    }

    /**
     * Uploads the item at upDataImgPosition, then recurses from the observer callback. The list is
     * walked in order with one request in flight at a time.
     */
    private void upLoadPic(final List<String> picList, UploadResul callback) {
        // Same as position < size. For 3 paths, positions 0, 1 and 2 upload, and at 3 the batch
        // finishes.
        if (upDataImgPosition <= picList.size() - 1) {
            String path = picList.get(upDataImgPosition);
            String fileName = ToolsUtil.returnPhotoName(path);

            // The current-millis prefix keeps two images with the same name from overwriting each
            // other in the temp directory, e.g. "<millis>_a.jpg".
            String compressPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + fileName;
            // The compressed copy is what gets sent, not the original path.
            File file = new File(PictureUtil.compressImage(path, compressPath, 100, 400));
            HashMap<String, Object> map = new HashMap<>();
            // Every upload sends the multipart part "file" plus the form fields type and fn, with
            // fn set to the local name.
            map.put("type", 2);
            map.put("fn", fileName);
            XRetrofit.create(ApiService.class)
                    .uploadFile2(XRetrofit.getMultipartBody("file", file), map)
                    .compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>() {
                        @Override
                        protected void onResult(ResponseBody data) {
                            String s = XRetrofit.getResponseBodyString(data);
                            // An empty body is neither recorded nor reported. The chain simply
                            // moves on to the next image.
                            if (!TextUtils.isEmpty(s)) {
                                Code code = GsonUtil.getInstance().fromJson(s, Code.class);
                                // Success is either isSuccess() or a message containing "成功".
                                if (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功"))) {
                                    fns.add(code.fn);
                                } else {
                                    // A failure is reported but does not stop the chain.
                                    // onUpLoadError can fire several times, and onUpLoadResult
                                    // still fires at the end with only the successful names.
                                    callback.onUpLoadError(code.msg);
                                }
                            }
                            upDataImgPosition++;
                            upLoadPic(picList, callback);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A network error is reported with its message, or with "" when the
                            // message is empty. The chain then continues with the next image.
                            callback.onUpLoadError(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "");
                            upDataImgPosition++;
                            upLoadPic(picList, callback);
                        }
                    });
        } else {
            // The end of the list is the only place this chain closes the dialog and delivers
            // results.
            dissMissDialog();
            callback.onUpLoadResult(fns);
        }
    }

    /**
     * Same setup as uploadPicFiles, but each result keeps the server url and fn.
     */
    public void uploadPicFilesToInfo(Context contents, List<String> list, UploadImgALLInfoResul uploadResul) {
        if (ToolsUtil.isListNull(list)) {
            return;
        }
        this.contents = contents;
        upDataImgPosition = 0;
        cleanList();
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(this.contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);
        showDialog();
        upLoadPic(list, uploadResul);
    }

    private void upLoadPic(final List<String> picList, UploadImgALLInfoResul callback) {
        if (upDataImgPosition <= picList.size() - 1) {
            String path = picList.get(upDataImgPosition);
            String fileName = ToolsUtil.returnPhotoName(path);


            String compressPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + fileName;
            File file = new File(PictureUtil.compressImage(path, compressPath, 100, 400));
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 2);
            map.put("fn", fileName);
            XRetrofit.create(ApiService.class)
                    .uploadFile2(XRetrofit.getMultipartBody("file", file), map)
                    .compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>() {
                        @Override
                        protected void onResult(ResponseBody data) {
                            String s = XRetrofit.getResponseBodyString(data);
                            if (!TextUtils.isEmpty(s)) {
                                Code code = GsonUtil.getInstance().fromJson(s, Code.class);
                                if (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功"))) {
                                    UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
                                    uploadFileInfo.setUrl(code.url);
                                    uploadFileInfo.setFn(code.fn);
                                    // The source name stored here is the compressed temp path, not
                                    // the caller's original path.
                                    uploadFileInfo.setSourceName(compressPath);
                                    allInfoImgs.add(uploadFileInfo);
                                } else {
                                    callback.onUpLoadError(code.msg);
                                }
                            }
                            upDataImgPosition++;
                            upLoadPic(picList, callback);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            callback.onUpLoadError(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "");
                            upDataImgPosition++;
                            upLoadPic(picList, callback);
                        }
                    });
        } else {
            dissMissDialog();
            callback.onUpLoadResult(allInfoImgs);
        }
    }


    /**
     * The file overload that reports FormFileAv results. It uses upDataFilePosition rather than
     * the image counter.
     */
    public void uploadFiles(Context contents, List<CallSelectData> files, UploadFileResul uploadResul) {
        if (ToolsUtil.isListNull(files)) {
            return;
        }
        this.contents = contents;
        upDataFilePosition = 0;
        cleanList();
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(this.contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);
        showDialog();
        uploadChoose(files, uploadResul);
    }

    /**
     * Unlike the image chains, this stops at the first server failure or network error.
     * onUpLoadResult then never fires for the batch.
     */
    private void uploadChoose(final List<CallSelectData> files, UploadFileResul callback) {
        if (upDataFilePosition <= files.size() - 1) {
            final String path = files.get(upDataFilePosition).getFilepath();
            final String fileName;
            // Takes the text after the last '/', e.g. "/sdcard/Download/report.pdf" gives
            // "report.pdf". A path without a slash falls back to returnPhotoName.
            if (path.indexOf("/") != -1) {
                fileName = path.substring(path.lastIndexOf("/") + 1);
            } else {
                fileName = ToolsUtil.returnPhotoName(path);
            }
            // Files are sent uncompressed.
            File file = new File(path);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 2);
            map.put("fn", fileName);
            XRetrofit.create(ApiService.class)
                    .uploadFile2(XRetrofit.getMultipartBody("file", file), map)
                    .compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>() {
                        @Override
                        protected void onResult(ResponseBody data) {
                            String s = XRetrofit.getResponseBodyString(data);
                            if (!TextUtils.isEmpty(s)) {
                                Code code = GsonUtil.getInstance().fromJson(s, Code.class);
                                // A status of 200 is required first. With status 200 but neither
                                // isSuccess() nor a "成功" message, nothing is added and the chain
                                // advances without reporting.
                                if (code != null && code.status == 200) {
                                    if (code != null && (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功")))) {
                                        FormFileAv formFileAv = new FormFileAv();
                                        formFileAv.setFname(code.fn);
                                        formFileAv.setSname(fileName);
                                        chooses.add(formFileAv);
                                    }
                                } else {
                                    // On any other status the batch ends here: the dialog closes,
                                    // a toast and onUpLoadError show the message, and the return
                                    // skips the advance.
                                    dissMissDialog();
                                    ToastUtil.showLogToast(contents, code.getMsg());
                                    callback.onUpLoadError(code.getMsg());
                                    return;
                                }
                            }
                            // This is reached for a recorded success, for an empty body, and for
                            // status 200 without a success marker.
                            upDataFilePosition++;
                            uploadChoose(files, callback);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network error reports once and does not advance or recurse. The
                            // batch stops there, and the dialog is closed by this path.
                            super.onError(e);
                            dissMissDialog();
                            callback.onUpLoadError(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "");
                        }
                    });
        } else {
            // Reached only when every file got a response that did not stop the chain.
            dissMissDialog();
            callback.onUpLoadResult(chooses);
        }
    }


    /**
     * The file overload that reports UpLoadFileInfo results. It has the same setup and
     * stop-on-failure rules as the FormFileAv version.
     */
    public void uploadFiles(Context contents, List<CallSelectData> files, UploadFileAllInfoResul uploadResul) {
        if (ToolsUtil.isListNull(files)) {
            return;
        }
        this.contents = contents;
        upDataFilePosition = 0;
        cleanList();
        dissMissDialog();
        waitRequestDialog = new WaitRequestDialog(this.contents, R.style.dialog, "正在上传...", R.layout.dialog_waitrequest);
        showDialog();
        uploadChoose(files, uploadResul);
    }

    private void uploadChoose(final List<CallSelectData> files, UploadFileAllInfoResul callback) {
        if (upDataFilePosition <= files.size() - 1) {
            final String path = files.get(upDataFilePosition).getFilepath();
            String fName;
            if (path.indexOf("/") != -1) {
                fName = path.substring(path.lastIndexOf("/") + 1);
            } else {
                fName = ToolsUtil.returnPhotoName(path);
            }
            File file = new File(path);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 2);
            map.put("fn", fName);
            // A final copy of the name, so the anonymous observer can read it.
            final String fileName = fName;
            XRetrofit.create(ApiService.class)
                    .uploadFile2(XRetrofit.getMultipartBody("file", file), map)
                    .compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>() {
                        @Override
                        protected void onResult(ResponseBody data) {
                            String s = XRetrofit.getResponseBodyString(data);
                            if (!TextUtils.isEmpty(s)) {
                                Code code = GsonUtil.getInstance().fromJson(s, Code.class);
                                if (code != null && code.status == 200) {
                                    if (code != null && (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功")))) {
                                        UpLoadFileInfo uploadFileInfo = new UpLoadFileInfo();
                                        uploadFileInfo.setUrl(code.url);
                                        uploadFileInfo.setFn(code.fn);
                                        // The source name here is the bare file name, whereas the
                                        // image variant stores the compressed temp path.
                                        uploadFileInfo.setSourceName(fileName);
                                        allInfoFiles.add(uploadFileInfo);
                                    }
                                } else {
                                    dissMissDialog();
                                    ToastUtil.showLogToast(contents, code.getMsg());
                                    callback.onUpLoadError(code.getMsg());
                                    return;
                                }
                            }
                            upDataFilePosition++;
                            uploadChoose(files, callback);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dissMissDialog();
                            callback.onUpLoadError(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "");
                        }
                    });
        } else {
            dissMissDialog();
            callback.onUpLoadResult(allInfoFiles);
        }
    }

    /**
     * Every batch start calls this. Callers that kept a result list from an earlier batch see it
     * emptied, because the callbacks receive these same list objects.
     */
    public void cleanList() {
        if (!ToolsUtil.isListNull(fns)) {
            fns.clear();
        }
        if (!ToolsUtil.isListNull(chooses)) {
            chooses.clear();
        }
        if(!ToolsUtil.isListNull(allInfoImgs)){
            allInfoImgs.clear();
        }
        if(!ToolsUtil.isListNull(allInfoFiles)){
            allInfoFiles.clear();
        }
    }

    /**
     * Receives fns: the server fn values of the images that uploaded successfully.
     */
    public interface UploadResul {
        void onUpLoadResult(List<String> names);

        void onUpLoadError(String msg);
    }

    /**
     * Receives chooses: server fn plus local file name for each file up to the end of the batch.
     */
    public interface UploadFileResul {
        void onUpLoadResult(List<FormFileAv> names);

        void onUpLoadError(String msg);
    }

    public interface UploadImgALLInfoResul {
        void onUpLoadResult(List<UpLoadFileInfo> uploadFileInfo);

        void onUpLoadError(String msg);
    }

    public interface UploadFileAllInfoResul {
        void onUpLoadResult(List<UpLoadFileInfo> uploadFileInfo);

        void onUpLoadError(String msg);
    }
}
