/*
 * Publishes a parent notice in two stages: uploadPic and uploadFile send attachments to the same
 * upload endpoint, told apart by the type field, and hand the returned Code to the View.
 * commitNotice then posts the notice bean. Each request gives the View a success callback on
 * status 200, or onCallbackFail with the server message and status. A failed upload request
 * reports a fixed message with status -1.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Utils.PictureUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IPubblicParentNoticeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitNoticeBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.File;
import java.util.HashMap;

/**
 * Describe:发布家长通知
 */
public class PublicParentNoticePresenter extends BasePresenter<IPubblicParentNoticeContract.View> implements IPubblicParentNoticeContract.Presenter {


    @Override
    public void uploadPic(String mPhotoPath) {
        String name = ToolsUtil.returnPhotoName(mPhotoPath);
        // Builds a unique compressed copy path in the app temp folder, e.g. a photo named a.jpg
        // becomes <temp>/<millis>_a.jpg.
        String outputPicPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis()+"_"+name;
        File file = new File(PictureUtil.compressImage(mPhotoPath, outputPicPath, 100, 400));
        HashMap<String,Object> map = new HashMap<>();
        // Type 2 marks a picture upload; uploadFile sends 3 to the same endpoint.
        map.put("type", 2);
        map.put("fn",file.getName());
        XRetrofit.create(ApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file",file),map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<Code>() {
                    @Override
                    protected void onResult(Code response) {
                        YLWLog.i( "上传图片返回：" + new Gson().toJson(response));
                        if (response.getStatus() == 200) {
                            mView.onCallbackPic(response);
                        } else {
                            mView.onCallbackFail(response.getMsg(), response.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the View gets status -1, which no
                        // server reply uses here, to mark a local failure.
                        super.onError(e);
                        mView.onCallbackFail("上传图片失败", -1);

                    }
                });
    }

    @Override
    public void uploadFile(String fileName, File file) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("type", 3);
        // The stored name comes from the File itself, not the fileName argument.
        map.put("fn",file.getName());

        XRetrofit.create(ApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file ), map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<Code>() {
                    @Override
                    protected void onResult(Code response) {
                        YLWLog.i( "上传文件：" + new Gson().toJson(response));
                        if (response.getStatus() == 200) {
                            mView.onCallbackFile(response);
                        } else {
                            mView.onCallbackFail(response.getMsg(), response.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCallbackFail("上传文件失败", -1);

                    }
                });
    }

    @Override
    public void commitNotice(CommitNoticeBean noticeBean) {

        // The bean becomes the request body; unlike the uploads, this chain is bound to the view's
        // lifecycle.
        XRetrofit.create(ApiService.class).commitNotice(XRetrofit.getRequestBody(noticeBean))
                .compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        Log.i("TAG", "发布家长通知：" + new Gson().toJson(response));

                        if (response.status == 200) {
                            mView.commitSucess();
                        } else {
                            mView.onCallbackFail(response.msg, response.status);
                        }
                    }
                });
    }


}
