/*
 * Presenter for a face-recognition user screen that loads paged records from two endpoints into
 * the same view method. Both methods build a query map and send it through XRetrofit with
 * RxSchedulers.observable() and the view's bindToLife() transformer. Both pass the response data
 * to setFacerecTaskHistory along with isAdd. Neither shows a loading indicator nor checks the
 * response status first.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionUserContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceRecognitionUserPresenter extends BasePresenter<IFaceRecognitionUserContract.View> implements IFaceRecognitionUserContract.Presenter {


    @Override
    public void getFacerecTaskHistory(int pageNum, int size, String start, String end, boolean isAdd, FaceRecognitionDetailBean bean) {

        // bean must be non-null, because its userid is read and sent as "uid". A null bean throws
        // NullPointerException before any request is made.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", size);
        params.put("start", start);
        params.put("end", end);
        params.put("uid", bean.userid);

        XRetrofit
                .create(WelveniaApiService.class)
                .getFacerecTaskHistory(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> baseResponse) {
                        // data is handed over without a success check. On a failed reply the view
                        // receives whatever data the response carries, possibly null.
                        mView.setFacerecTaskHistory(baseResponse.data, isAdd);
                    }
                });

    }

    @Override
    public void facerecTaskRecords(int page, int size, String start, String end, int type, boolean isAdd, int client) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", start);
        params.put("end", end);
        // The type argument is sent under the key "v", while "client" carries the client value.
        params.put("v", type);
        params.put("client", client);

        XRetrofit.create(WelveniaApiService.class)
                .facerecTaskRecords(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> baseResponse) {
                        // This uses the same view callback as getFacerecTaskHistory, so the view
                        // cannot tell which request filled its list.
                        mView.setFacerecTaskHistory(baseResponse.data, isAdd);
                    }
                });
    }

}
