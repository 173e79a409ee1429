/*
 * Submits a family sketch write form, uploading the selected images first when there are any.
 * submitPic turns each usable image into a FileBean and hands the batch to
 * WelveniaUploadFileManager. It collects the successfully uploaded files in the callback and, once
 * the manager reports completion, calls submitFamilySketchWrite with them; with no selection it
 * submits straight away with null. submitFamilySketchWrite attaches the uploaded files to the bean
 * as ranked image entries and posts the bean. The view is told about upload progress, upload
 * errors and a successful submission.
 */
package com.welvenia.homeschool.mvp.family_sketch.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_sketch.FamilySketcyWriteContract;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FamilySketcyWritePresenter extends BasePresenter<FamilySketcyWriteContract.View> implements FamilySketcyWriteContract.Presenter {

    @Override
    public void submitPic(List<LocalMedia> selectList, FamilySketchWriteBean familySketchWriteBean) {

        if (!ToolsUtil.isListNull(selectList)) {
            List<FileBean> fileBeans = new ArrayList<>();

            for (LocalMedia media : selectList) {
                if (media == null) {
                    continue;
                }
                // Only image entries are collected, and other media types in the selection are
                // skipped without notice.
                if (media.getMimeType() == PictureMimeType.ofImage()) {
                    // Path choice works like this: an image that was cut but not compressed uses
                    // the cut path, any compressed image uses the compress path, and anything else
                    // uses the original path. For example, cut=true with compressed=true fails the
                    // first test and takes the compress path.
                    String uploadPath;
                    //是否裁剪
                    if (media.isCut() && !media.isCompressed()) {
                        //裁剪过
                        uploadPath = media.getCutPath();

                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        //压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                        uploadPath = media.getCompressPath();
                    } else {
                        //原图
                        uploadPath = media.getPath();

                    }
                    // An empty chosen path drops the item instead of uploading it.
                    if (TextUtils.isEmpty(uploadPath)) {
                        continue;
                    }

                    FileBean fileBean = new FileBean();
                    fileBean.type = PictureMimeType.ofImage();
                    fileBean.filePath = uploadPath;
                    fileBean.vidlen = 0L;
                    // A path containing "http" is treated as already remote, so no local name or
                    // size is read. Local files get their name and byte length from File, and
                    // File.length() gives 0 for a missing file.
                    if (uploadPath.contains("http")) {
                        fileBeans.add(fileBean);
                    } else {
                        File file = new File(uploadPath);
                        fileBean.oriname = file.getName();
                        fileBean.fz = file.length();
                        fileBeans.add(fileBean);
                    }
                }
            }
            // fileBeans may be empty here if every item was filtered out, and the manager is
            // started anyway.
            new WelveniaUploadFileManager.Builder().setMaxUploadSize(20).setUploadFiles(fileBeans).setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {
                        // Successful uploads collect in this list in the order the manager reports
                        // them, and they become the image set submitted on completion.
                        List<FileBean> uploadFiles = new ArrayList<>();

                        @Override
                        public void onUploadSucc(int index, int total, boolean isSingle, FileBean fileBean) {
                            uploadFiles.add(fileBean);
                            mView.onUploadSuccFile(index, total);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            // An upload error only notifies the view; this callback does not
                            // submit the form itself.
                            mView.setUploadError();
                        }

                        @Override
                        public void onGetPnByServer(BaseResponse baseResponse) {
                        }

                        @Override
                        public void onUploadComplete() {
                            //全部上传完毕
                            submitFamilySketchWrite(uploadFiles, familySketchWriteBean);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).start();
        } else {
            // With no selection the upload is skipped, and because the list is null
            // submitFamilySketchWrite leaves the bean's images untouched.
            submitFamilySketchWrite(null, familySketchWriteBean);
        }


    }

    @Override
    public void submitFamilySketchWrite(List<FileBean> uploadFiles, FamilySketchWriteBean familySketchWriteBean) {
        // A null bean ends the call silently, with no request and no view callback.
        if (familySketchWriteBean == null) {
            return;
        }
        if (!ToolsUtil.isListNull(uploadFiles)) {
            List<FamilySketchWriteBean.Imgs> imgsList = new ArrayList<>();
            // Ranks are 1-based strings in upload order, so three files get "1", "2" and "3".
            int rank = 0;
            for (FileBean file : uploadFiles) {
                FamilySketchWriteBean.Imgs imgs = new FamilySketchWriteBean.Imgs();
                imgs.setFn(file.shortfn);
                imgs.setSource(file.oriname);
                imgs.setUrl(file.url);
                imgs.setRank((rank + 1) + "");
                imgsList.add(imgs);
                rank++;
            }
            familySketchWriteBean.setImgs(imgsList);
        }
        XRetrofit.create(MyApiService.class)
                .submitFamilySketchWrite(familySketchWriteBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The server message is toasted for every response reaching onResult, but
                        // only status 200 counts as success and triggers
                        // submitFamilySketchWriteSuccess.
                        ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        if (baseResponse.status == 200) {
                            mView.submitFamilySketchWriteSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
