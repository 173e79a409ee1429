/*
 * Runs the recommended-issues requests: a topic list queried by a parameter map, a reading result
 * by id, adding an issue from an FmIssuesBean, the topic type list, and a query by number and
 * subject type. Every method follows the same order: show the loading indicator, build the call,
 * apply the scheduler and view-lifetime transformers, then on a result or error hide the indicator
 * and call one view method. Only a non-null response with status 200 counts as success; otherwise
 * that view method receives null.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFmRecommendIssuesContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;

import java.util.List;
import java.util.Map;

public class FmRecommendIssuesPresenter extends BasePresenter<IFmRecommendIssuesContract.View> implements IFmRecommendIssuesContract.Presenter {
    /**
     * The map is passed to getFMTopicList as given, so its keys and values must already match what
     * MyApiService expects; nothing here adds or checks entries.
     */
    @Override
    public void getFMTopicList(Map<String, Object> data) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMTopicList(data)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMTopicBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMTopicBean>> response) {
                        mView.hideLoading();
                        // Status 200 with an empty list gives the view an empty list, while status
                        // 404 gives null, so an empty result and a failure stay distinct.
                        if (response != null && response.status == 200) {
                            mView.getFMTopicListCallBack(response.data);
                        } else {
                            mView.getFMTopicListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMTopicListCallBack(null);
                    }
                });
    }

    /**
     * Unlike the list calls, success passes the whole BaseResponse rather than response.data, so
     * the view takes the payload out of it itself.
     */
    @Override
    public void getFMReadingResult(String id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMReadingResult(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getFMReadingResult(response);
                        } else {
                            mView.getFMReadingResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each onError here calls super.onError before hiding the indicator and
                        // reporting null. This keeps ResultObserver's handling and still clears
                        // the indicator.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMReadingResult(null);
                    }
                });
    }

    @Override
    public void getFMAddIssuesResult(FmIssuesBean fmTopicAddCommitBean) {
        // The bean becomes the request body through XRetrofit.getRequestBody. showLoading comes
        // first, so the indicator covers that conversion as well as the request.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMAddIssuesResult(XRetrofit.getRequestBody(fmTopicAddCommitBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // A 200 response reaches the view whole, but any other status is reduced
                        // to null, so the view cannot read status or data from a rejected add.
                        if (response != null && response.status == 200) {
                            mView.getFMAddIssuesResultCallBack(response);
                        } else {
                            mView.getFMAddIssuesResultCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMAddIssuesResultCallBack(null);
                    }
                });
    }

    /**
     * Takes no arguments and delivers response.data on status 200 and null otherwise.
     */
    @Override
    public void getFMTopicTypeList() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMTopicTypeList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMTopicTypeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMTopicTypeBean>> response) {
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getFMTopicTypeListCallBack(response.data);
                        } else {
                            mView.getFMTopicTypeListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMTopicTypeListCallBack(null);
                    }
                });
    }

    /**
     * num and subjectType are passed through unchanged; on status 200 the view gets the whole
     * BaseResponse and reads the value from its data.
     */
    @Override
    public void getFMNumOfTimes(int num, String subjectType) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMNumOfTimes(num, subjectType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // hideLoading comes before the callback in every branch, so the indicator
                        // is already hidden when the view handles the result.
                        mView.hideLoading();
                        if (response != null && response.status == 200) {
                            mView.getFMNumOfTimesCallBack(response);
                        } else {
                            mView.getFMNumOfTimesCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFMNumOfTimesCallBack(null);
                    }
                });
    }
}
