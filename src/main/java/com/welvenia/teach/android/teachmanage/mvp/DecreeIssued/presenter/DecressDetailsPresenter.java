/*
 * Drives a decree's detail screen: it loads the details, submits an option form, adds or cancels a
 * business report, and uploads reply pictures before a reply is sent. Each network method follows
 * one pattern. It shows loading, calls TeachApiService via XRetrofit, passes through RxSchedulers
 * and the view's bindToLife, then hides loading and reports to the view with a success flag that
 * is true only for status 200. submitPic works differently: it turns picture paths into FileBean
 * entries and hands them to WelveniaUploadFileManager. When the upload finishes, it passes the
 * reply text and the uploaded files to the view through setUploadSuccess.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecressDetailsPresenter extends BasePresenter<DecressDetailsContract.View> implements DecressDetailsContract.Presenter {

    @Override
    public void getDecressDetails(int decreeId, String type) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getDecressDetails(decreeId, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DecressDetailBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<DecressDetailBean> response) {
                        mView.hideLoading();
                        // Any status other than 200 is reported as a failure with null details, so
                        // the view must not expect data when the flag is false.
                        if (response.status == 200) {
                            mView.getDecressDetailsSuccess(true, response.msg, response.data);
                        }else {
                            mView.getDecressDetailsSuccess(false, response.msg, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // The error path mirrors the non-200 path, giving the exception message
                        // and null details.
                        mView.getDecressDetailsSuccess(false, e.getMessage(), null);
                    }
                });
    }

    /**
     * Only the map is sent to the server. The type argument is just echoed back to the view so it
     * can tell which option a result belongs to.
     */
    @Override
    public void decressOptionSubmit(int type, Map<String, Object> map) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .decressOptionSubmit(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.decressOptionSubmit(type, true, response.msg);
                        }else {
                            mView.decressOptionSubmit(type, false, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.decressOptionSubmit(type, false, e.getMessage());
                    }
                });
    }

    @Override
    public void submitPic(String replyContent, List<String> paths) {
        if (!ToolsUtil.isListNull(paths)){
            List<FileBean> uploadImgFiles = new ArrayList<>();
            for (String pic : paths){
                // Empty or null entries are skipped, so ["", "a.jpg"] yields one FileBean.
                if (TextUtils.isEmpty(pic)){
                    continue;
                }

                FileBean uploadImgBean = new FileBean ();
                // Every entry, local or remote, is tagged as an image with a video length of 0.
                uploadImgBean.type = PictureMimeType.ofImage();
                uploadImgBean.filePath = pic;
                uploadImgBean.vidlen = 0;

                // already-remote pictures are passed on without local file info
                if (pic.contains("http")) {
                    uploadImgFiles.add(uploadImgBean);
                    continue;
                }

                // Local paths take the file name and size from disk. File.length returns 0 for a
                // path that does not exist, so such a path still enters the list with size 0.
                File file = new File(pic);
                uploadImgBean.oriname = file.getName();
                uploadImgBean.fz = file.length();
                uploadImgFiles.add(uploadImgBean);
            }

            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(uploadImgFiles)          //需要上传的文件
                    .setNeedUploadThumbnail(false)       //是否需要上传缩略图
                    .setCallBack(new WelveniaUploadFileCallBack() {  //文件上传回调
                        // This list belongs to the callback object, so it holds only the results
                        // of this one upload run, in the order onUploadSucc delivered them.
                        List<FileBean> uploadFiles = new ArrayList<>();
                        @Override
                        public void onGetPnByServer(BaseResponse response) {

                        }

                        @Override
                        public void onUploadSucc(int index, int screenshotNum, boolean isComplete, FileBean filebean) {
                            uploadFiles.add(filebean);
                            // index and screenshotNum are passed on unchanged so the view can show
                            // per-file progress.
                            mView.onUploadSuccFile(index, screenshotNum);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException ex) {
                            // On error the view is only told that the upload failed; the files
                            // collected so far are not handed over.
                            mView.setUploadError();
                        }

                        @Override
                        public void onUploadComplete() {
                            // Fires after the manager finishes and gives the view the accumulated
                            // FileBeans, which are returned by the upload rather than the ones
                            // built above.
                            mView.setUploadSuccess(replyContent, uploadFiles);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).start();
        }else {
            // With no pictures, no upload runs and the view gets the reply text with null files
            // right away, so its next step is the same with or without pictures.
            mView.setUploadSuccess(replyContent, null);
        }
    }

    /**
     * content, bizKey, type and remark all go to the server. type is also echoed to the view so it
     * can tell which of the two actions has finished.
     */
    @Override
    public void decressDetailsAddOrCancelBusinessReport(String content, String bizKey, int type, String remark) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .decressDetailsAddOrCancelBusinessReport(content, bizKey, type, remark)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.decressDetailsAddOrCancelBusinessReportSuccess(type, true, response.msg);
                        }else {
                            mView.decressDetailsAddOrCancelBusinessReportSuccess(type, false, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Errors report failure with the exception message, keeping the same type
                        // so the view can restore the matching control.
                        mView.decressDetailsAddOrCancelBusinessReportSuccess(type, false, e.getMessage());
                    }
                });
    }
}
