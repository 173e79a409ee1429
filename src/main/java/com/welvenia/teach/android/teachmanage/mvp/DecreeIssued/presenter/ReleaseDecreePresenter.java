/*
 * Drives the decree release screen: it fetches the people a decree can be sent to, uploads chosen
 * images, and posts the finished SubmitDecree, reporting every outcome back to the inherited view
 * mView. Each network call builds a TeachApiService from XRetrofit, applies the shared scheduler
 * transformer and the view's bindToLife transformer, and reduces the response to a success flag, a
 * message and optional data. The presenter keeps no state between calls, and upload results reach
 * the view only through setUploadSuccess.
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
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.ReleaseDecreeContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitDecree;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseDecreePresenter extends BasePresenter<ReleaseDecreeContract.View> implements ReleaseDecreeContract.Presenter {

    /**
     * Loads the selectable recipients as Person entries. Only status 200 passes the data on; any
     * other status, or a thrown error, passes null together with the message.
     */
    @Override
    public void decressUserIdentity() {
        XRetrofit.create(TeachApiService.class).decressUserIdentity()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Person>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<Person>> baseResponse) {
                        if (baseResponse.status == 200) {
                            mView.decressUserIdentitySuccess(true, baseResponse.msg,baseResponse.data);
                        } else {
                            mView.decressUserIdentitySuccess(false, baseResponse.msg,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first so the base observer's own handling still
                        // happens, and only then is the view told; e.getMessage() may be null.
                        mView.decressUserIdentitySuccess(false, e.getMessage(),null);
                    }
                });
    }

    /**
     * Turns each path into a FileBean and uploads the list. A null or empty list skips the manager
     * and calls setUploadSuccess(null) at once, so the view must accept null.
     */
    @Override
    public void submitPic(List<String> ppicList) {
        if (!ToolsUtil.isListNull(ppicList)) {
            List<FileBean> list = new ArrayList<>();
            for (String filePath : ppicList) {
                // Blank entries are dropped, so a list holding only empty strings still starts the
                // manager, but with an empty file list.
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                FileBean fileBean = new FileBean();
                fileBean.type = PictureMimeType.ofImage();
                fileBean.filePath = filePath;
                // Every entry is marked as an image with zero video length, whatever the file
                // actually is.
                fileBean.vidlen = 0L;
                // remote files are already uploaded, no local size/name needed
                if (filePath.contains("http")) {
                    list.add(fileBean);
                    continue;
                }
                // Local paths take their name and size from the file system; File.length() yields
                // 0 for a missing file rather than throwing.
                File vidFile = new File(filePath);
                fileBean.oriname = vidFile.getName();
                fileBean.fz = vidFile.length();
                list.add(fileBean);
            }
            WelveniaUploadFileManager.Builder euf = new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(list)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {

                        // Collects the beans that the manager reports as uploaded, in the order
                        // they are reported. It lives in this callback instance, so each submitPic
                        // call starts from an empty list.
                        List<FileBean> uploadFiles = new ArrayList<>();

                        @Override
                        public void onUploadSucc(int successCount, int totalChooseCount, boolean isAddMoreFile, FileBean newFileBean) {
                            uploadFiles.add(newFileBean);
                            mView.onUploadSuccFile(successCount, totalChooseCount);
                        }

                        @Override
                        public void onUploadError(WelveniaUploadException e) {
                            // A failure only signals the view; beans already collected stay in
                            // uploadFiles.
                            mView.setUploadError();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onGetPnByServer(BaseResponse baseResponse) {

                        }

                        @Override
                        public void onUploadComplete() {
                            // Passes on only the beans seen in onUploadSucc, so a file that failed
                            // does not appear in the list.
                            mView.setUploadSuccess(uploadFiles);
                        }

                    });
            euf.start();
        } else {
            mView.setUploadSuccess(null);
        }
    }

    /**
     * Posts the assembled decree behind a loading indicator. The indicator is hidden on both the
     * result path and the error path before the view is told, so it cannot stay on screen after
     * either.
     */
    @Override
    public void decressReleaseSubmit(SubmitDecree body) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).decressReleaseSubmit(body)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.decressReleaseSubmitSuccess(true, baseResponse.msg);
                        } else {
                            mView.decressReleaseSubmitSuccess(false, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.decressReleaseSubmitSuccess(false, e.getMessage());
                    }
                });
    }
}
