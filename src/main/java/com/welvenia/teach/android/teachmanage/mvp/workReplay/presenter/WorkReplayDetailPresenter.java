/*
 * Loads a work review's detail and sends two actions on it, confirming attendance and revoking the
 * review, each as one request to TeachApiService. The three methods share one shape: show loading,
 * call the service bound to the view's lifecycle, then pass the result to a view callback on
 * status 200 or toast the server message otherwise. Loading is hidden once the response has been
 * handled.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IWorkReplayDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RepealBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class WorkReplayDetailPresenter extends BasePresenter<IWorkReplayDetailContract.View>  implements IWorkReplayDetailContract.Presenter{

    @Override
    public void getWorkReplayDetail(String mid,int type) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getReviewDetail(mid, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RecordDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RecordDetailBean> baseResponse) {
                        // A 200 status with null data is treated like a failure and only toasts
                        // the message, so updateView never receives null.
                        if (baseResponse.status == 200) {
                            RecordDetailBean data = baseResponse.data;
                            if (data != null) {
                                mView.updateView(data);
                            } else {
                                MyApp.getInstance().ShowToast(baseResponse.msg);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // Hiding comes after the branch, so it runs for both the success and the
                        // toast paths of a received response.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirmAttendMeeting(String mid, int review_id, int type, String content) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .confirmAttendMeeting(mid, review_id, type,content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.status == 200) {
                            // On success the view gets only the server message rather than the
                            // whole response.
                            mView.confirmAttendCallback(baseResponse.msg);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void repealReplay(RepealBean repealBean) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .repealReplay(repealBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.status == 200) {
                            // As with attendance, success passes only msg to the view; the detail
                            // is not reloaded by this method.
                            mView.repealCallback(baseResponse.msg);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
