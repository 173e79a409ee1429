/*
 * Publishes a check-in record in two stages: first it uploads the chosen media files, then it
 * posts the record with a list of those files. sumitUploadPhoto gives the files to
 * WelveniaUploadFileManager with a 20 size limit and no thumbnails. The manager's callback
 * collects each FileBean it reports and calls clockinPublish when the manager signals completion.
 * With no files, sumitUploadPhoto skips the upload and calls clockinPublish at once.
 * clockinPublish turns the uploaded FileBeans into ClockFileBeans, appends the link entries,
 * attaches the list to the ClockPublishBean and posts it. On status 200 the view gets
 * publishSuccess; otherwise the server message is shown as a toast.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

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
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IClockInSettingsContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockPublishBean;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class ClockInSettingsPresenter extends BasePresenter<IClockInSettingsContract.View> implements IClockInSettingsContract.Presenter {


    /**
     * 上傳接口
     * @param allFiles
     * @param clockPublishBean
     * @param linkContentList
     */
    @Override
    public void sumitUploadPhoto(List<FileBean> allFiles, ClockPublishBean clockPublishBean, List<ClockFileBean> linkContentList) {
        // A null or empty file list takes the else branch and publishes straight away.
        if (!ToolsUtil.isListNull(allFiles)) {
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)//設置文件大小上限
                    .setUploadFiles(allFiles)//所要上傳的所有文件(包含圖片、視頻、音頻文件)
                    .setNeedUploadThumbnail(false)//是否需要生成封面圖
                    .setCallBack(new WelveniaUploadFileCallBack() {
                        // The list lives inside this anonymous callback, so each upload run starts
                        // with a fresh list, filled in the order the manager reports files.
                        List<FileBean> uploadFiles = new ArrayList<>();

                        // Every reported file is appended. The view receives the current index and
                        // the total so it can show progress.
                        @Override
                        public void onUploadSucc(int mIndex, int mTotal, boolean isSucc, FileBean fileBean) {
                            //mIndex：當前下標
                            //mTotal：上傳文件總數量
                            //isSucc：當前文件是否上傳成功
                            //fileBean：當前文件上傳後的返回數據
                            uploadFiles.add(fileBean);
                            mView.onUploadSuccFile(mIndex,mTotal);
                        }

                        @Override
                        public void onGetPnByServer(BaseResponse fileStatusBean) {
                        }
                        // The record is published only after the manager finishes, using every
                        // FileBean collected by then.
                        @Override
                        public void onUploadComplete() {
                            //當統一上傳流程走完後，提交打卡詳情
                            clockinPublish(uploadFiles,clockPublishBean,linkContentList);
                        }

                        // On an upload error the view is told and nothing is published, so the
                        // record is not sent.
                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            //當該次上傳任務出現異常時的回調
                            mView.setUploadError();
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .start();
        } else {
            // Passing null tells clockinPublish that there are no uploaded files; links in
            // linkContentList are still sent.
            clockinPublish(null, clockPublishBean,linkContentList);
        }

    }

    /**
     * 上傳文件後上傳詳情
     * @param uploadFiles
     * @param clockPublishBean
     * @param linkContentList
     */
    @Override
    public void clockinPublish(List<FileBean> uploadFiles, ClockPublishBean clockPublishBean, List<ClockFileBean> linkContentList) {

        // With no record to publish, the method returns quietly: no request is sent and the view
        // gets no callback.
        if(clockPublishBean == null) return;

        // Holds the combined attachment list: uploaded files first, then links.
        List<ClockFileBean> clockFileBeans = new ArrayList<>();

        if(!ToolsUtil.isListNull(uploadFiles)){
            for (FileBean file:uploadFiles){
                // Null entries from the collected uploads are skipped, not turned into empty
                // attachments.
                if(file==null){
                    continue;
                }
                // Only image, video and audio types from PictureMimeType are mapped here. The
                // short server name becomes the url and the original file name becomes sname.
                if( file.type==PictureMimeType.ofImage() || file.type==PictureMimeType.ofVideo()||file.type==PictureMimeType.ofAudio()){
                    ClockFileBean clockFileBean = new ClockFileBean();
                    clockFileBean.setUrl(file.shortfn);
                    clockFileBean.setType(file.type);
                    clockFileBean.setSname(file.oriname);
                    // Duration (vidlen) and size (fz) are recorded only for video and audio. Any
                    // exception while setting them leaves them unset, and the bean is still added.
                    if(file.type==PictureMimeType.ofVideo() || file.type==PictureMimeType.ofAudio()) {
                        try{
                            clockFileBean.setFt(String.valueOf(file.vidlen));
                            clockFileBean.setFz(String.valueOf(file.fz));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    clockFileBeans.add(clockFileBean);
                }
                // Type 4 entries get a bean of type 4 holding only url and name, with no duration
                // or size.
                if(file.type==4){
                    ClockFileBean clockFileBean=new ClockFileBean();
                    clockFileBean.setUrl(file.shortfn);
                    clockFileBean.setType(4);
                    clockFileBean.setSname(file.oriname);
                    clockFileBeans.add(clockFileBean);
                }
            }
        }

        // Links go after the uploaded files, so the server sees uploads in upload order, then the
        // links.
        if(!ToolsUtil.isListNull(linkContentList)){
            clockFileBeans.addAll(linkContentList);
        }

        // setFiles is skipped when nothing was collected, which leaves any files value already on
        // the bean untouched.
        if(!ToolsUtil.isListNull(clockFileBeans)){
            clockPublishBean.setFiles(clockFileBeans);
        }
        // The whole ClockPublishBean, with its files list set, becomes the JSON request body.
        XRetrofit.create(MyApiService.class)
                .clockinPublish(XRetrofit.getRequestBody(clockPublishBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true){
                    @Override
                    protected void onResult(BaseResponse data) {
                        // Only 200 triggers publishSuccess; any other status shows a toast and the
                        // view gets no callback.
                        if(data.status == 200){
                            mView.publishSuccess();
                        }else {
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }
}
