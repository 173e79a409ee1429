/*
 * Publishes a parent write-up by uploading any selected files first and then submitting a
 * CommitSummarizeBean that lists them. getSummarize separately loads a saved draft.
 * sumitUploadPhoto collects each uploaded FileBean and calls commitSummarize only when the upload
 * manager reports completion; without files it submits directly. commitSummarize splits the files
 * into image and attachment lists of NoticeFilesBean, logs the request and the response as JSON,
 * and reports the result. The caller's type travels unchanged from sumitUploadPhoto to
 * commitSucess.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.notice.IParentSummarizeContract;
import com.welvenia.homeschool.mvp.notice.bean.CommitSummarizeBean;
import com.welvenia.homeschool.mvp.notice.bean.NoticeFilesBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长心得
 */
public class PublicParentSummarizePresenter extends BasePresenter<IParentSummarizeContract.View>
        implements IParentSummarizeContract.Presenter{


    @Override
    public void sumitUploadPhoto(List<FileBean> selectedPhotos, CommitSummarizeBean mCommitSummarizeBean, int type) {
        if(!ToolsUtil.isListNull(selectedPhotos)){
            // type plays no part in the upload; the callback captures it and passes it on to
            // commitSummarize.
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(selectedPhotos)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {

                        // Holds only files reported through onUploadSucc; these are the files
                        // commitSummarize attaches.
                        List<FileBean> uploadFiles = new ArrayList<>();

                        @Override
                        public void onUploadSucc(int uploadIndex, int uploadCount, boolean isMainPublish, FileBean bean) {
                            uploadFiles.add(bean);
                            mView.onUploadSuccFile(uploadIndex, uploadCount);

                        }

                        @Override
                        public void onUploadComplete() {
                            // The write-up is submitted only after the manager reports that
                            // uploading has finished.
                            commitSummarize(uploadFiles, mCommitSummarizeBean, type);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            // The view is told of the upload error, and no submission follows from
                            // this callback.
                            mView.setUploadError();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onGetPnByServer(BaseResponse mResponse) {

                        }
                    }).start();

        } else {
            // Without files the bean is submitted immediately with a null list, leaving its imgs
            // and files as the caller set them.
            commitSummarize(null, mCommitSummarizeBean, type);
        }

    }

    @Override
    public void commitSummarize(List<FileBean> selectedPhotos, CommitSummarizeBean bean, int type) {
        // A null bean returns at once, with no request and no view callback.
        if (bean == null) {
            return;
        }
        //按文件类型区分图片和附件
        if (!ToolsUtil.isListNull(selectedPhotos)) {
            List<NoticeFilesBean> imgsLsit = new ArrayList<>();
            List<NoticeFilesBean> fileList = new ArrayList<>();
            for (FileBean fb : selectedPhotos) {
                YLWLog.e("PublicParentNoticePresenter" , "commitNotice >>> fb.type = " + fb.type + " >>> fb.shortfn = " + fb.shortfn
                        + " >>> fb.oriname = " + fb.oriname + " >>> fb.fname = " + fb.fname + " >>> fb.fz = " + fb.fz + " >>> fb.filePath = " + fb.filePath);
                // A file with an empty fname is skipped, so an entry that produced no uploaded
                // name never reaches the bean.
                if(fb == null || TextUtils.isEmpty(fb.fname)){
                    continue;
                }
                // Every non-image file counts as an attachment here. Both kinds store the original
                // name as sname and shortfn as fn.
                if (fb.type == FileBean.FILE_IMAGE_TYPE) {
                    NoticeFilesBean noticeFilesBean = new NoticeFilesBean();
                    noticeFilesBean.setSname(fb.oriname);
                    noticeFilesBean.setFn(fb.shortfn);
                    imgsLsit.add(noticeFilesBean);
                } else {
                    NoticeFilesBean noticeFilesBean = new NoticeFilesBean();
                    noticeFilesBean.setSname(fb.oriname);
                    noticeFilesBean.setFn(fb.shortfn);
                    fileList.add(noticeFilesBean);
                }
            }
            //图片
            if (!ToolsUtil.isListNull(imgsLsit)) {
                // Each list replaces the bean's field only when non-empty, so imgs or files set
                // earlier survive when no file of that kind was uploaded.
                bean.setImgs(imgsLsit);
            }
            //附件
            if (!ToolsUtil.isListNull(fileList)) {
                bean.setFiles(fileList);
            }
        }
        Log.i("TAG", "发布家长心得参数：" + new Gson().toJson(bean));
        XRetrofit.create(MyApiService.class)
                .commitSummarize(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        Log.i("TAG", "发布家长心得：" + new Gson().toJson(response));
                        if(response.status == 200){
                            // Success passes back the caller's type. Any other status forwards
                            // both the server message and the status code to onCallbackFail.
                            mView.commitSucess( type);
                        } else {
                            mView.onCallbackFail(response.msg, response.status);
                        }
                    }
                });
    }

    @Override
    public void getSummarize(int type) {
        // The draft is requested through getChargeDraft with an empty first argument and the given
        // type. Status 200 hands the ChargeDraftBean to onCallbackSummarize; anything else shows
        // the server message as a toast.
        XRetrofit.create(MyApiService.class)
                .getChargeDraft("", type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChargeDraftBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ChargeDraftBean> response) {
                        if(response.status == 200){
                            mView.onCallbackSummarize(response.data);
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });

    }
}
