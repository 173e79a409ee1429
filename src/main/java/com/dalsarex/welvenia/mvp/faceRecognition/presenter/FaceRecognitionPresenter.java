/*
 * Loads one page of face-scan task entries and passes them to the view. It shows loading first and
 * forwards the list only for a non-null response with status 200. The entries are CheckResultNew
 * objects, the type FaceRecognitionDetailPresenter takes to decide whether to report a click
 * before it loads a detail.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionContract;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

import java.util.List;

/**
 * @des 刷脸记录-逻辑实现
 */
public class FaceRecognitionPresenter extends BasePresenter<IFaceRecognitionContract.View> implements IFaceRecognitionContract.Presenter {
    @Override
    public void getFacerecTaskList(int page, int size) {
        mView.showLoading(null);
        WelveniaXRetrofit.create(WelveniaApiService.class).getFacerecTaskList(page, size)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .compose(mView.<BaseResponse<List<CheckResultNew>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        // A null response or any other status gives no setFacerecTaskList call for
                        // this page.
                        if (response != null && response.status == 200) {
                            mView.setFacerecTaskList(response.data);
                        }
                    }
                });
    }
}
