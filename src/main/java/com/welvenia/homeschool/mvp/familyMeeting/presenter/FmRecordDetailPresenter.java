/*
 * Loads one record's detail and submits a record, uploading its attached files first when there
 * are any. sumitUploadPhoto sends a non-empty file list through the upload manager, collects each
 * uploaded FileBean in order, and passes that list to recorderSubmit once uploading completes;
 * with no files it calls recorderSubmit with null. recorderSubmit sorts the files into video/image
 * and audio lists, can take the last file as the background image, fills the submit bean and posts
 * it. Upload progress, errors and results are reported through the view's callbacks.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import android.text.TextUtils;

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
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFmRecordDetailContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRecordBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RecorderSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class FmRecordDetailPresenter extends BasePresenter<IFmRecordDetailContract.View> implements IFmRecordDetailContract.Presenter {
    @Override
    public void queryRecorderDetail(String id) {
        // A status of 200 hands data.data to the view; any other status hands the response's msg
        // to the error callback.
        XRetrofit.create(MyApiService.class)
                .queryRecorderDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FmRecordBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FmRecordBean> data) {
                        if (data != null && (data.status == 200)) {
                            mView.detailCallbackSuccess(data.data);
                        } else {
                            mView.detailCallbackError(data.msg);
                        }
                    }
                });
    }

    @Override
    public void sumitUploadPhoto(List<FileBean> list, RecorderSubmitBean recorderSubmitBean, boolean isSaveBg) {
        if(!ToolsUtil.isListNull(list)){
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(list)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {
                        // One list per call of sumitUploadPhoto, filled in the order uploads
                        // succeed; that order decides which file is last and so becomes the
                        // background in recorderSubmit.
                        List<FileBean> uploadFiles = new ArrayList<>();
                        @Override
                        public void onCancel() { }
                        @Override
                        public void onGetPnByServer(com.welvenia.basic.net.BaseResponse baseBean) { }
                        @Override
                        public void onUploadSucc(int curIndex, int total, boolean isImage, FileBean bean) {
                            uploadFiles.add(bean);
                            mView.onUploadSuccFile(curIndex, total);
                        }
                        @Override
                        public void onUploadComplete() {
                            // Submits the beans collected so far together with the original submit
                            // bean and flag.
                            recorderSubmit(uploadFiles, recorderSubmitBean, isSaveBg);
                        }
                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            // Only the view is told; this path never calls recorderSubmit.
                            mView.setUploadError();
                        }
                    }).start();
        }else{
            // With a null or empty list no video, audio or background is set, so the bean is
            // posted with the media fields it already has.
            recorderSubmit(null, recorderSubmitBean, isSaveBg);
        }
    }

    @Override
    public void recorderSubmit(List<FileBean> list, RecorderSubmitBean submitBean, boolean isSaveBg) {
        // Returns before showing loading, so the view gets no callback at all for a null bean.
        if (submitBean == null)
            return;
        List<FmAudioVideoBean> videoList = new ArrayList<>();
        List<FmAudioVideoBean> audioList = new ArrayList<>();
        FmAudioVideoBean bg = null;
        if (!ToolsUtil.isListNull(list)) {
            // j counts every entry, nulls included, so j == list.size() marks the final list
            // position; if that final entry is null, no background is chosen.
            int j = 0;
            for(FileBean bean: list) {
                j++;
                if (bean == null) {
                    continue;
                }
                YLWLog.d(FmRecordDetailPresenter.class.getSimpleName(), " >>>> recorderSubmit >>> type = " + bean.type + " >>> filePath = " + bean.filePath);
                // 0 = video, 1 = audio, 2 = image
                if (bean.type == 0 || bean.type == 2 || bean.type == 1) {
                    FmAudioVideoBean audioVideoBean = new FmAudioVideoBean();
                    // A filePath containing "http" anywhere takes the url from filePath, otherwise
                    // from bean.url; furl, type and name are filled the same way in both branches.
                    if (!TextUtils.isEmpty(bean.filePath) && bean.filePath.indexOf("http") != -1) {
                        // 服务器返回地址
                        audioVideoBean.setFurl(bean.shortfn);
                        audioVideoBean.setType(bean.type);
                        audioVideoBean.setName(bean.oriname);
                        audioVideoBean.setUrl(bean.filePath);
                    } else {
                        // 零时添加的文件地址
                        audioVideoBean.setFurl(bean.shortfn);
                        audioVideoBean.setType(bean.type);
                        audioVideoBean.setName(bean.oriname);
                        audioVideoBean.setUrl(bean.url);
                    }
                    // Length and size are set only for video and audio; images leave them unset.
                    if (bean.type == 0 || bean.type == 1) {
                        try {
                            audioVideoBean.setLength(String.valueOf(bean.vidlen));
                            audioVideoBean.setSize(String.valueOf(bean.fz));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // With isSaveBg, the last file becomes the background whatever its type: its
                    // type is forced to 2 and it is kept out of both lists. For example, three
                    // files with isSaveBg true put files one and two into the lists and file three
                    // into bg.
                    if(isSaveBg && j == list.size()){
                        // the last file is used as the background image
                        audioVideoBean.setType(2);
                        bg = audioVideoBean;
                    }else {
                        // Types 0 and 2 go to the video list, type 1 to the audio list.
                        if (bean.type == 0 || bean.type == 2)
                            videoList.add(audioVideoBean);
                        else
                            audioList.add(audioVideoBean);
                    }

                }
            }
        }

        // Empty lists are not set, so values already on the bean stay as they were.
        if (!ToolsUtil.isListNull(videoList))
            submitBean.setVideo(videoList);
        if (!ToolsUtil.isListNull(audioList))
            submitBean.setAudio(audioList);

        if(bg != null){
            // Only the background's furl is sent, through setFimg.
            submitBean.setFimg(bg.getFurl());
        }

        // Loading is hidden on both the result path and the error path.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .recorderSubmit(submitBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        if (data != null && data.status == 200) {
                            mView.submitRecordCallbackSuccess();
                        } else {
                            // A non-200 status and a thrown error both end in
                            // submitRecordCallbackError, the first with msg and the second with
                            // the exception's message.
                            mView.submitRecordCallbackError(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.submitRecordCallbackError(e.getMessage());
                    }
                });
    }
}
