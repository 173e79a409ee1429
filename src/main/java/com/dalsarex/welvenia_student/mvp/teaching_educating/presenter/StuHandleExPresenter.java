/*
 * Presenter for a handling form with three independent server calls: loading the handling-way
 * options, uploading a photo, and submitting the filled-in result map. Each call builds a
 * StuApiService proxy through XRetrofit and reports through its own view callback. The upload path
 * compresses the source image into the app's temp directory, posts it as a multipart part named
 * file, and parses the raw body text into a Code status object. Only submitHandleResult shows and
 * hides a loading indicator.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.presenter;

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
import com.dalsarex.welvenia_student.mvp.teaching_educating.IhandleExContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class StuHandleExPresenter extends BasePresenter<IhandleExContract.View> implements IhandleExContract.Presenter {
    @Override
    public void schemeList(Map<String, Object> param) {
        // This chain has no bindToLife step, and the whole BaseResponse reaches schemeListCallback
        // whatever its status.
        XRetrofit.create(StuApiService.class)
                .schemeList(param)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<HandleWayItemBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HandleWayItemBean>> response) {
                        mView.schemeListCallback(response);
                    }
                });
    }

    @Override
    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        //获取照片名
        String photoName = ToolsUtil.returnPhotoName(path);
        //压缩图片
        String sdDir = MyApp.getApp().getTempFile().getPath();
        // The millisecond prefix gives repeated uploads of the same photo distinct temp names,
        // e.g. a.jpg becomes <millis>_a.jpg.
        String filePath = sdDir + "/" + System.currentTimeMillis() + "_" + photoName;
        String realPath = PictureUtil.compressImage(path, filePath, 100, 400);
        //得到图片请求体
        File file = new File(realPath);
        Map<String, Object> param = new HashMap<>();
        param.put("type", 2);
        // fn is taken from the compressed file, so it holds the timestamped name rather than the
        // original photo name.
        param.put("fn", file.getName());
        // observable2 and a raw ResponseBody are used here, so the status is parsed by hand below
        // instead of arriving in a BaseResponse.
        XRetrofit.create(StuApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), param)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody response) {
                        // The body text is read once here, logged and parsed into a status object.
                        String x = XRetrofit.getResponseBodyString(response);
                        YLWLog.i("上传图片返回：" + x);
                        Code code = new Gson().fromJson(x,Code.class);
                        // Only status 200 reaches onCallBackUpload; any other status is logged
                        // above but produces no view call.
                        if (code.getStatus() == 200) {
                            mView.onCallBackUpload(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitHandleResult(Map<String, Object> map) {
        mView.showLoading("");
        RequestBody requestBody = XRetrofit.getRequestBody(map);
        YLWLog.i("请求体：" + requestBody);
        XRetrofit.create(StuApiService.class).checkResultHandle(requestBody)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // submitCallBack gets true only for a non-null response with status 200,
                        // and false with the server message otherwise; hideLoading runs first in
                        // both cases.
                        if (response != null && response.status == 200) {
                            mView.submitCallBack(true, response.msg);
                        } else {
                            mView.submitCallBack(false, response.msg);
                        }
                    }
                });
    }
}
