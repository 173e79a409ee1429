/*
 * Compresses a local photo into the app's temp folder and uploads it as a multipart file, and
 * separately posts a feedback form map as a request body. Both requests build the API service
 * through XRetrofit and report back only through the view: the upload hands the parsed Code to the
 * view, and the submission brackets the call with loading and ends with a success flag and the
 * server message.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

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
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CheckHandleResultPresenter extends BasePresenter<ICheckHandleResultContract.View> implements ICheckHandleResultContract.Presenter{


    @Override
    public void uploadImage(String imagePath) {

        String fName = ToolsUtil.returnPhotoName(imagePath);
        // The timestamp prefix keeps repeated uploads of one photo apart: photo.jpg at time 123
        // becomes <temp dir>/123_photo.jpg.
        String file_path = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + fName;

        // The File wraps the path that compressImage returns, so the name sent below is that of
        // the compressed copy.
        File file = new File(PictureUtil.compressImage(imagePath, file_path, 100, 400));

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 2);
        // fn carries the compressed copy's name, timestamp prefix included.
        hashMap.put("fn", file.getName());
        XRetrofit.create(StuApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), hashMap)
                .compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody bo) {
                // The body is read as raw text and parsed with Gson into Code, not mapped to a
                // typed response by Retrofit.
                String json = XRetrofit.getResponseBodyString(bo);
                YLWLog.i("上传图片返回：" + json);

                Code code = new Gson().fromJson(json, Code.class);

                // Only status 200 reaches the view; any other status returns without calling it.
                if (code.getStatus() == 200 ){
                        mView.onCallBackUpload(code);
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void submitHandleResult(Map<String, Object> para) {
        // Loading is shown before the request; every result hides it again first thing in
        // onResult.
        mView.showLoading("");
        // bindToLife ties the subscription to the view's lifecycle, so a result is not delivered
        // once that binding ends it.
        XRetrofit.create(StuApiService.class).submitCheckFeedback(XRetrofit.getRequestBody(para))
                .compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse bo) {
                        mView.hideLoading();
                        // The flag passed to submitCallBack is true only for status 200; both
                        // branches forward the server's msg.
                        if (null != bo && bo.status == 200) {
                            mView.submitCallBack(true, bo.msg);

                        } else {
                            mView.submitCallBack(false, bo.msg);
                        }
                    }
                });
    }
}
