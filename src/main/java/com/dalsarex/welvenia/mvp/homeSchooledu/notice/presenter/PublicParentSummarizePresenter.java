/*
 * Uploads pictures and general files and submits a parent summary, reporting each outcome to the
 * contract view held in mView. Both uploads call the same ApiService.uploadPic endpoint with a
 * multipart part named "file" plus a params map whose "type" tells them apart. Each upload passes
 * the server's Code to onCallbackPic or onCallbackFile only when its status is 200. Server
 * rejections and transport errors both reach onCallbackFail, with -1 as the status for errors that
 * produced no response. commitSummarize posts the bean as a request body and calls commitSucess on
 * status 200.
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
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IParentSummarizeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitSummarizeBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.File;
import java.util.HashMap;

public class PublicParentSummarizePresenter extends BasePresenter<IParentSummarizeContract.View>
        implements IParentSummarizeContract.Presenter{


    @Override
    public void uploadPic(String url) {
        String photoName = ToolsUtil.returnPhotoName(url);
        // The millisecond prefix keeps each compressed copy distinct in the app's temp folder, so
        // a photo named a.jpg compressed at 1234 becomes .../1234_a.jpg and does not overwrite an
        // earlier copy.
        String pathLocal =   MyApp.getApp().getTempFile().getPath()+"/"+System.currentTimeMillis()+"_"+photoName;
        String savePath = PictureUtil.compressImage(url, pathLocal, 100,400);
        // The file uploaded is the compressed copy at savePath, not the picture at url, and its
        // name is what "fn" carries.
        File file = new File(savePath);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Type 2 marks a picture; uploadFile sends 3 for a general file to the same upload
        // endpoint.
        params.put("type", 2);
        params.put("fn", file.getName());

        XRetrofit.create(ApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file ), params)
                .compose(RxSchedulers.<Code>observable())
                .subscribe(new ResultObserver<Code>() {
                    @Override
                    protected void onResult(Code o) {
                        YLWLog.i("上传图片返回："+new Gson().toJson(o));
                        // Only status 200 counts as success; any other server status is passed on
                        // with the server's message so the view can tell rejection reasons apart.
                        if (o.getStatus() == 200) {
                            mView.onCallbackPic( o );
                        } else {
                            mView.onCallbackFail( o.getMsg(),o.getStatus());
                        }
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        // -1 marks a failure with no server response, such as a network error,
                        // keeping it apart from real server status codes.
                        mView.onCallbackFail("上传图片失败",-1);

                    }

                });
    }

    /**
     * Same upload as uploadPic, but without compression and with type 3 for a general file.
     * fileName is not used; the name sent comes from file.
     */
    @Override
    public void uploadFile(String fileName ,File file) {
          //上传文件
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", 3);
        params.put("fn", file.getName());
        XRetrofit.create(ApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file ), params)
                .compose(RxSchedulers.<Code>observable())
                .subscribe(new ResultObserver<Code>() {
                    @Override
                    protected void onResult(Code o) {
                        YLWLog.i("上传文件："+new Gson().toJson(o)) ;
                        if (o.getStatus() == 200) {
                            mView.onCallbackFile( o );
                        } else {
                            mView.onCallbackFail( o.getMsg(),o.getStatus());
                        }
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCallbackFail("上传文件失败",-1);
                    }

                });
    }

    @Override
    public void commitSummarize(CommitSummarizeBean bean) {
        XRetrofit.create(ApiService.class)
                .commitSummarize(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        Log.i("TAG","发布家长心得："+new Gson().toJson(bean) );
                        if(bean.status == 200 ){
                            mView.commitSucess();
                        }else {
                            mView.onCallbackFail( bean.msg,bean.status);
                        }
                    }
                });
    }

    @Override
    public void getSummarize(int summarizeid) {
    }
}
