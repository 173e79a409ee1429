/*
 * Uploads the attachments for a parent's charge form and then submits the form to the server.
 * uploadFile hands the files to WelveniaUploadFileManager, and its callback collects each file
 * that uploads successfully. When the manager reports completion, the callback passes those files
 * to commit. With no files, uploadFile calls commit directly with null. commit sorts the uploaded
 * files into the form's image list and a single extra contents entry, posts the form, and reports
 * the outcome through the view's commitSuccess.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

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
import com.welvenia.homeschool.mvp.old.bean.SubAccessory;
import com.welvenia.homeschool.mvp.parents_charging.IParentChargingContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileAndPicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  收费 Presenter
 */
public class ParentChargingPresenter extends BasePresenter<IParentChargingContract.View> implements IParentChargingContract.Presenter {


    @Override
    public void uploadFile(List<FileBean> fileBeans, ChargingBean chargingBean) {

        // When isListNull reports no files, the form is posted without attachments, because commit
        // skips all attachment handling for a null list.
        if (ToolsUtil.isListNull(fileBeans)) {
            commit(null, chargingBean);
            return;
        }

        // Thumbnails are not uploaded, and the upload is limited by setMaxUploadSize(20). The
        // anonymous callback below is the only link back to this presenter while the upload runs.
        new WelveniaUploadFileManager.Builder().setMaxUploadSize(20).setUploadFiles(fileBeans).setNeedUploadThumbnail(false).setCallBack(new WelveniaUploadFileCallBack() {
            // Collects the successful uploads across callback invocations. The list belongs to
            // this callback instance, so each uploadFile call starts with an empty list.
            List<FileBean> uploadFiles = new ArrayList<>();

            @Override
            public void onUploadComplete() {
                // Only files that passed through onUploadSucc are in this list.
                commit(uploadFiles, chargingBean);
            }

            @Override
            public void onUploadSucc(int progressUpladIndex, int totalUpload, boolean isAllUploadSucc, FileBean fileBean) {
                YLWLog.d(ParentChargingPresenter.class.getSimpleName(), " >>> submitPic >>> onUploadSucc >>>  uploadIndex = " + progressUpladIndex + " >>> bean.type = " + fileBean.type + " >>> bean.fname = " + fileBean.fname + " >>> bean.oriname = " + fileBean.oriname + " >>> url = " + fileBean.url + " >>> filepath = " + fileBean.filePath);
                uploadFiles.add(fileBean);
                // Passes the index and total reported by the manager to the view for progress
                // display.
                mView.onUploadSuccFile(progressUpladIndex, totalUpload);
            }

            @Override
            public void onUploadError(WelveniaUploadException error) {
                // On an error only the view is told, and commit is not called from this handler.
                mView.setUploadError();
            }

            @Override
            public void onGetPnByServer(BaseResponse pn) {

            }

            @Override
            public void onCancel() {

            }
        }).start();

    }

    @Override
    public void commit(List<FileBean> uploadFiles, ChargingBean chargingBean) {
        // Attachment handling runs only when there are uploaded files. Otherwise the bean is
        // posted exactly as the caller built it.
        if (!ToolsUtil.isListNull(uploadFiles)) {
            List<FileAndPicBean> picList = new ArrayList<>();
            List<SubAccessory> filelist = new ArrayList<>();
            for (FileBean fileBean : uploadFiles) {
                // Null entries are skipped so a gap in the list cannot abort the loop.
                if (fileBean == null) {
                    continue;
                }
                // Images become FileAndPicBean entries of type 0 that carry the original name and
                // short file name. Items of type 4 become SubAccessory pairs, and every other type
                // is dropped. For example, two images and one type 4 file give a picList of 2 and
                // a filelist of 1.
                if (fileBean.type == FileBean.FILE_IMAGE_TYPE) {//图片
                    FileAndPicBean fileAndPicBean = new FileAndPicBean();
                    fileAndPicBean.setType(0);
                    fileAndPicBean.setSname(fileBean.oriname);
                    fileAndPicBean.setFn(fileBean.shortfn);
                    picList.add(fileAndPicBean);
                } else if (fileBean.type == 4) {//文件
                    filelist.add(new SubAccessory(fileBean.shortfn, fileBean.oriname));
                }
            }
            //设置图片列表
            if (!ToolsUtil.isListNull(picList)) {
                // requirimgs is replaced only when there are images, so an existing list on the
                // bean survives an upload that had none.
                chargingBean.setRequirimgs(picList);
            }
            //判断是否需要将列表加入到项目列表中
            List<ChargingContentsBean> chargelist;
            // The existing contents list is reused so the attachment entry is appended after the
            // items already on the form.
            if (chargingBean.getContents() == null) {
                chargelist = new ArrayList<>();
            } else {
                chargelist = chargingBean.getContents();
            }

            if (!ToolsUtil.isListNull(filelist)) {
                // Every non-image attachment goes into one contents entry of type 3. Each is
                // rebuilt as a FileAndPicBean of type 1 from the SubAccessory fn and source.
                ChargingContentsBean bean = new ChargingContentsBean();
                bean.setType(3);
                List<FileAndPicBean> plist = new ArrayList<>();
                FileAndPicBean item;
                for (SubAccessory subAccessory : filelist) {
                    item = new FileAndPicBean();
                    item.setFn(subAccessory.getFn());
                    item.setSname(subAccessory.getSource());
                    item.setType(1);
                    plist.add(item);
                }
                bean.setList(plist);
                chargelist.add(bean);
            }
            // The list is written back only when it is non-empty. When it came from the bean it is
            // the same list object, so this mainly matters for a newly created list.
            if (!ToolsUtil.isListNull(chargelist)) {
                chargingBean.setContents(chargelist);
            }

        }

        // The whole bean is serialised as the request body. The subscription goes through the
        // view's bindToLife transformer.
        XRetrofit.create(MyApiService.class)
                .submitFamilyCharge(XRetrofit.getRequestBody(chargingBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Only status 200 counts as success, and the server's msg is passed to the
                        // view in both cases.
                        if (baseResponse.status == 200) {
                            mView.commitSuccess(true, baseResponse.msg);
                        } else {
                            mView.commitSuccess(false, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Request errors are reported as a failed commit with the exception
                        // message, after the base observer's own handling.
                        mView.commitSuccess(false, error.getMessage());
                    }
                });
    }

}
