/*
 * Backs the screen where the result of handling a check is entered. uploadImage compresses a local
 * photo into the app's temp folder, uploads it as multipart, parses the raw JSON reply into a Code
 * and gives it to the view only on status 200. submitHandleResult posts a parameter map and
 * reports a success flag with the server message. The upload shows no loading indicator and is not
 * bound to the view's lifecycle, while the submit does both.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckHandleResultContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CheckHandleResultPresenter extends BasePresenter<ICheckHandleResultContract.View>
        implements ICheckHandleResultContract.Presenter {

    @Override
    public void uploadImage(String path) {
        String name=ToolsUtil.returnPhotoName(path);
        // The target path is the temp folder, then "/", then the current millisecond time, "_" and
        // the original photo name, for example "<temp>/<millis>_a.jpg". The time prefix keeps
        // repeated uploads of the same photo from reusing one compressed file.
        String newName= MyApp.getApp().getTempFile().getPath()+"/"+System.currentTimeMillis()+"_"+name;
        String FullPathName=PictureUtil.compressImage(path, newName, 100,400);
        // The compressed copy at the path returned by compressImage is what gets uploaded, not the
        // original photo.
        File file = new File(FullPathName);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("fn", file.getName());
        XRetrofit.create(TeachApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody body) {
                        String result= XRetrofit.getResponseBodyString(body);
                        YLWLog.i("上传图片返回："+result);
                        Code  mCode=new Gson().fromJson(result,Code.class);
                        // A status other than 200 produces no callback, so the view gets no notice
                        // that the upload did not succeed.
                        if(mCode.getStatus() == 200) {
                            mView.onCallBackUpload(mCode);
                        }
                    }

                    // Only the base error handling runs, and the view is not told that the upload
                    // failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitHandleResult(Map<String, Object> params) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .submitCheckFeedback(XRetrofit.getRequestBody(params))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The indicator shown before the request is hidden here, and only when a
                        // result arrives.
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.submitCallBack(true,response.msg);
                        }else{
                            mView.submitCallBack(false,response.msg);
                        }
                    }
                });
    }
}
