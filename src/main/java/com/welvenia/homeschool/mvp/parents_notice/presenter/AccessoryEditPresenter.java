/*
 * Uploads the pictures attached to a text-content entry, then hands the content bean back to the
 * view with the uploaded short names and URLs filled in. submitPic starts an upload through
 * WelveniaUploadFileManager, or calls setContentShareReturn directly when the list is absent. The
 * upload callback collects each finished FileBean and calls setContentShareReturn once the manager
 * reports completion. Progress and failures go to the view through mView.
 */
package com.welvenia.homeschool.mvp.parents_notice.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.parents_notice.AccessoryEditContract;

import java.util.ArrayList;
import java.util.List;

public class AccessoryEditPresenter extends BasePresenter<AccessoryEditContract.View> implements AccessoryEditContract.Presenter {

    @Override
    public void submitPic(List<FileBean> list, CtypeContentBean ctypeContentBean) {
        // When isListNull reports the list as absent, no upload starts, and the bean goes back
        // with its picture lists untouched.
        if (!ToolsUtil.isListNull(list)) {
            new WelveniaUploadFileManager
                    .Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(list)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {
                        // Holds the beans from each successful single-file callback, in callback
                        // order, so onUploadComplete can pass them on together; each submitPic
                        // call gets its own list because the list lives in the new callback
                        // object.
                        List<FileBean> uploadFiles = new ArrayList<>();
                        @Override
                        public void onUploadSucc(int uploadIndex, int pnTotal, boolean uploadResult, FileBean fileBean) {
                            //上传单个文件回调
                            YLWLog.d(AccessoryEditPresenter.class.getSimpleName(), " >>> submitPic >>> onUploadSucc >>>  uploadIndex = " + uploadIndex + " >>> bean.type = " + fileBean.type + " >>> bean.fname = " + fileBean.fname + " >>> bean.oriname = " + fileBean.oriname + " >>> url = " + fileBean.url + " >>> filepath = " + fileBean.filePath);
                            uploadFiles.add(fileBean);
                            mView.onUploadSuccFile(uploadIndex, pnTotal);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException exception) {
                            // Only closes the view's progress dialog; this path returns nothing to
                            // the caller.
                            mView.setUploadError();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onGetPnByServer(BaseResponse response) {

                        }

                        @Override
                        public void onUploadComplete() {
                            setContentShareReturn(uploadFiles, ctypeContentBean);
                        }
                    }).start();
        } else {
            setContentShareReturn(null, ctypeContentBean);
        }
    }

    @Override
    public void setContentShareReturn(List<FileBean> beans, CtypeContentBean ctypeContentBean) {
        // A null bean ends the call with no view callback, so the activity gets no result and
        // stays open.
        if (ctypeContentBean == null)
            return;
        // With files, imgList gets each file's shortfn and urlList gets each file's url, index for
        // index; for example, two uploads give two-entry lists where entry 1 of each describes the
        // same picture. Without files, the bean's lists stay as they were.
        if (!ToolsUtil.isListNull(beans)) {
            List<String> imgFilepaths = new ArrayList<>();
            List<String> urlList = new ArrayList<>();
            for (FileBean bean : beans) {
                imgFilepaths.add(bean.shortfn);
                urlList.add(bean.url);
            }
            if (!ToolsUtil.isListNull(imgFilepaths)) {
                ctypeContentBean.setImgList(imgFilepaths);
                ctypeContentBean.setUrlList(urlList);
            }
        }
        mView.setContentShareReturnSuccess(ctypeContentBean);
    }
}
