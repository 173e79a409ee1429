/*
 * Publishes a parent notice in two stages. First, sumitUploadPhoto uploads any selected files,
 * collecting each uploaded FileBean. Only when the upload manager reports completion does it call
 * commitNotice with that list, and with no files the upload stage is skipped. commitNotice sorts
 * the files into image names and attachment entries, merges them into the CommitNoticeBean, sends
 * the bean as the request body and reports the outcome through commitSuccess. getCurrentDepart
 * separately fetches the user's post list for the view.
 */
package com.welvenia.homeschool.mvp.notice.presenter;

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
import com.welvenia.homeschool.mvp.notice.IPubblicParentNoticeContract;
import com.welvenia.homeschool.mvp.notice.bean.CommitNoticeBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.SubAccessory;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileAndPicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长通知
 */
public class PublicParentNoticePresenter extends BasePresenter<IPubblicParentNoticeContract.View>
        implements IPubblicParentNoticeContract.Presenter{


    @Override
    public void sumitUploadPhoto(List<FileBean> selectedPhotos, CommitNoticeBean mCommitNoticeBean) {
        if(!ToolsUtil.isListNull(selectedPhotos)){
            // setMaxUploadSize receives 20 and thumbnails are turned off. The callback object owns
            // its own list, so each call starts collecting from empty.
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(selectedPhotos)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {

                        // Only files reported through onUploadSucc are added, in the order the
                        // manager reports them, and this list is exactly what commitNotice
                        // receives.
                        List<FileBean> uploadFiles = new ArrayList<>();

                        @Override
                        public void onUploadSucc(int uploadIndex, int uploadCount, boolean isMainPublish, FileBean bean) {
                            YLWLog.d(PublicParentNoticePresenter.class.getSimpleName() , " >>> submitPic >>> onUploadSucc >>>  uploadIndex = " + uploadIndex + " >>> bean.type = " + bean.type
                                    + " >>> bean.fname = " + bean.fname + " >>> bean.oriname = " + bean.oriname + " >>> url = " + bean.url + " >>> filepath = " + bean.filePath);
                            uploadFiles.add(bean);
                            mView.onUploadSuccFile(uploadIndex, uploadCount);

                        }

                        @Override
                        public void onUploadComplete() {
                            // Submission starts only here, after the manager signals completion.
                            commitNotice(uploadFiles, mCommitNoticeBean);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            // On an upload error the view is notified, and nothing in this
                            // callback goes on to commitNotice.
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
            // A null or empty selection is submitted at once with a null list, which commitNotice
            // treats as having no files.
            commitNotice(null, mCommitNoticeBean);
        }

    }

    @Override
    public void commitNotice(List<FileBean> selectedPhotos, CommitNoticeBean bean) {
        // A null bean ends the call silently: no request is sent and no view callback fires.
        if (bean == null) {
            return;
        }
        //按文件类型区分图片和附件
        if (!ToolsUtil.isListNull(selectedPhotos)) {
            List<String> imgsLsit = new ArrayList<>();
            List<SubAccessory> fileList = new ArrayList<>();
            for (FileBean fb : selectedPhotos) {
                if (fb == null) {
                    continue;
                }

                // Images contribute only their shortfn. Files of type 4 become SubAccessory pairs
                // of shortfn and original name. Any other type is dropped.
                if (fb.type == FileBean.FILE_IMAGE_TYPE) {
                    imgsLsit.add(fb.shortfn);
                } else if (fb.type == 4){
                    fileList.add(new SubAccessory(fb.shortfn, fb.oriname));
                }
            }
            //图片
            if (!ToolsUtil.isListNull(imgsLsit)) {
                // imgs is replaced only when at least one image was found, so an attachments-only
                // upload keeps the bean's existing imgs.
                bean.setImgs(imgsLsit);
            }
            //附件
            List<ChargingContentsBean> chargingContentsList;
            // Existing contents are reused and appended to, so attachment entries land after
            // whatever contents the caller already set.
            if (bean.getContents() != null) {
                chargingContentsList = bean.getContents();
            } else {
                chargingContentsList = new ArrayList<>();
            }
            if (!ToolsUtil.isListNull(fileList)) {
                // All attachments go into one ChargingContentsBean of type 3, each entry with fn,
                // source name as sname, and type 1. For example, two attachments add one contents
                // entry holding a two-item list.
                ChargingContentsBean chargingContentsBean  = new ChargingContentsBean();
                chargingContentsBean.setType(3);
                List<FileAndPicBean> fileAndPicBeanList = new ArrayList<>();
                for (SubAccessory sub : fileList) {
                    FileAndPicBean fileAndPicBean = new FileAndPicBean();
                    fileAndPicBean.setFn(sub.getFn());
                    fileAndPicBean.setSname(sub.getSource());
                    fileAndPicBean.setType(1);
                    fileAndPicBeanList.add(fileAndPicBean);
                }
                chargingContentsBean.setList(fileAndPicBeanList);
                chargingContentsList.add(chargingContentsBean);
            }
            // With no existing contents and no attachments the list stays empty and setContents is
            // skipped, leaving the field as it was.
            if (!ToolsUtil.isListNull(chargingContentsList)) {
                bean.setContents(chargingContentsList);
            }
        }

        XRetrofit.create(MyApiService.class)
                .commitNotice(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if(response.status == 200){
                            mView.commitSuccess(true , response.msg);
                        } else {
                            mView.commitSuccess(false, response.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors also end in commitSuccess(false, message) after the base
                        // handling, so the view sees every outcome in one method.
                        mView.commitSuccess(false, e.getMessage());
                    }
                });
    }

    @Override
    public void getCurrentDepart() {
        XRetrofit.create(MyApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> response) {
                        // The view is called only for status 200 with a non-empty list. Every
                        // other case reaches the view through no callback.
                        if(response != null && response.status == 200){
                            List<PersonIdentity> data = response.data;
                            if(!ToolsUtil.isListNull(data)){
                                mView.getCurrentDepartSuccess(data);
                            }
                        }
                    }
                });
    }
}
