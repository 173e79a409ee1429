/*
 * Loads the detail of one face-scan record for the view. It first builds a lead-in observable:
 * depending on the list entry crn, this may report the click, and it always fetches the mask
 * status and keeps its total in the hasFaceMaskStatus field. The detail request is chained after
 * the lead-in. On a status-200 response the stored status is copied into the detail bean before
 * setFacerecTaskListDetail, so the view receives both in one object.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionDetailContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * @des 刷脸记录-详情逻辑实现
 */
public class FaceRecognitionDetailPresenter extends BasePresenter<IFaceRecognitionDetailContract.View> implements IFaceRecognitionDetailContract.Presenter {
    /**
     * Mask status from the latest lead-in request, -1 until one completes. It is written before
     * the detail request starts, so onResult reads the value fetched for the current call.
     */
    int hasFaceMaskStatus = -1;

    @Override
    public void getFacerecTaskListDetail(final String relationid, CheckResultNew crn, final String mStartTime){
        mView.showLoading(null);
        final WelveniaApiService api = WelveniaXRetrofit.create(WelveniaApiService.class);
        // Every branch below assigns this, so the flatMap after the if-else always has a source to
        // chain on.
        Observable<String> itmeObservable= null;
        // A null crn or a read value of -1 takes the plain path, and read 0 adds a click report
        // first. Any other read value goes the same way as the plain path.
        if(crn != null && crn.read != -1){
            if(crn.read == 0){ //从未读列表点击进入，需要先一级UnRead之后在获取详情
                // The click response is discarded; map only turns it into a placeholder so that
                // the mask request runs after it. If the click call fails, the chain ends and no
                // detail is loaded.
                itmeObservable = api.facerecTaskListClick(relationid,crn.classid,crn.type).map(new Function<BaseResponse, String>() {
                    @Override
                    public String apply(BaseResponse baseResponse) throws Exception {
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(String unread) throws Exception {
                        // The mask status is requested with mStartTime as both bounds of the
                        // range.
                        return api.facerecServiceMask(mStartTime,mStartTime);
                    }
                })
                .map(new Function<BaseResponse, String>() {
                    @Override
                    public String apply(BaseResponse baseResponse) throws Exception {
                        hasFaceMaskStatus = baseResponse.total;
                        return "";
                    }
                });
            }else{ //从已读列表点击进入，直接获取详情

                itmeObservable =  api.facerecServiceMask(mStartTime,mStartTime)
                        .map(new Function<BaseResponse, String>() {
                            @Override
                            public String apply(BaseResponse baseResponse) throws Exception {
                                hasFaceMaskStatus = baseResponse.total;
                                return "";
                            }
                        });
            }
        }else {

            itmeObservable =  api.facerecServiceMask(mStartTime,mStartTime)
                    .map(new Function<BaseResponse, String>() {
                        @Override
                        public String apply(BaseResponse baseResponse) throws Exception {
                            hasFaceMaskStatus = baseResponse.total;
                            return "";
                        }
                    });
        }
        // The detail request starts only after the lead-in has emitted, which ensures
        // hasFaceMaskStatus is already set when onResult runs.
        itmeObservable.flatMap(new Function<String, ObservableSource<BaseResponse<FaceRecognitionDetailBean>>>() {
            @Override
            public ObservableSource<BaseResponse<FaceRecognitionDetailBean>> apply(String unread) throws Exception {
                return api.getFacerecTaskListDetail(relationid);
            }
        }).compose(RxSchedulers.<BaseResponse<FaceRecognitionDetailBean>>observable())
        .compose(mView.<BaseResponse<FaceRecognitionDetailBean>>bindToLife())
        .subscribe(new ResultObserver<BaseResponse<FaceRecognitionDetailBean>>(true, true) {
            @Override
            protected void onResult(BaseResponse<FaceRecognitionDetailBean> response) {
                if (response != null && response.status == 200) {
                    // This assignment replaces the bean's default of -1 with the fetched status,
                    // or with -1 if no lead-in value was stored.
                    response.data.hasFaceMaskStatus = hasFaceMaskStatus;
                    mView.setFacerecTaskListDetail(response.data);
                }
            }
        });
    }
}
