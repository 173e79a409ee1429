/*
 * Presenter for the face-recognition search screen, with two paged searches that share the same
 * flow. Each one shows loading and packs its arguments into a map of query parameters. It then
 * sends the request through XRetrofit with RxSchedulers.observable() and the view's bindToLife()
 * transformer. Results go to the view with the isAdd flag, which lets the view decide whether to
 * append a page or replace its list. Student results go to setStudentData and detail results go to
 * setData.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionSearchContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceRecognitionSearchPresenter extends BasePresenter<IFaceRecognitionSearchContract.View> implements IFaceRecognitionSearchContract.Presenter {

    /**
     * @param serach 搜索
     */
    @Override
    public void getDataByStudent(int type, int page, int size, String start, String end, int client, int recognitionUserType, String serach, boolean isAdd) {
        mView.showLoading(null);
        // The map keys differ from the parameter names. client is sent under "type",
        // recognitionUserType under "order", and serach under "search". Anyone changing the
        // request must keep these key pairings.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", start);
        params.put("end", end);
        params.put("type", client);
        params.put("order", recognitionUserType);
        params.put("search", serach);

        XRetrofit.create(WelveniaApiService.class)
                .facerecTaskStatisticsStudent(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionDetailBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FaceRecognitionDetailBean>> baseResponse) {
                        // Results reach the view only when success() is true. On failure the view
                        // is not told and keeps its current list.
                        if (baseResponse.success()) {
                            mView.setStudentData(baseResponse.data, isAdd);
                        }
                    }
                });

    }

    @Override
    public void getData(int page, int size, String start, String end, int type, int client, String serach, boolean isAdd) {
        mView.showLoading(null);
        // Unlike getDataByStudent, this request sends type and client as separate keys, "type" and
        // "client".
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", start);
        params.put("end", end);
        params.put("type", type);
        params.put("client", client);
        params.put("search", serach);
        XRetrofit.create(WelveniaApiService.class)
                .facerecTaskStatisticsDetail(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> baseResponse) {
                        // This path tests a non-null response and status == 200 directly instead
                        // of calling success(). Any other status leaves the view's list unchanged.
                        if (baseResponse != null) {
                            if (baseResponse.status == 200) {
                                mView.setData(baseResponse.data, isAdd);
                            }
                        }
                    }
                });

    }
}
