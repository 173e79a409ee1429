/*
 * Drives a policy exam session: previewing a paper, creating a user's paper and loading its
 * questions, loading ongoing exam state, submitting single answers and submitting the whole exam.
 * getUserpaper chains paper creation and question loading in one stream, while papersCreate only
 * creates and then notifies the view. Methods that call showLoading also call hideLoading in both
 * onResult and onError; examSubmit and examSingleSubmit show no loading. Several calls forward
 * results without checking status, so the view gets its callback whatever the server returns.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.AnswerOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyTestPresenter extends BasePresenter<IPolicyTestContract.View> implements IPolicyTestContract.Presenter {
    /**
     * Loads the paper preview for type and rid; the data is forwarded without checking status and
     * can be null.
     */
    @Override
    public void getPreviewData(int type, String rid){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExampaperDetail(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamPreviewBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamPreviewBean> baseResponse) {
                        mView.previewDataCallback(baseResponse.data);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The map is final because the flatMap function reads it again, so the create call and the
     * question call send the same type and rid.
     */
    @Override
    public void getUserpaper(int type, String rid){
        final Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        mView.showLoading(null);
        // service is created once and captured by the flatMap function, which issues the second
        // request through it.
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        // create the paper first, then load its questions
        service.policyPapersCreate(map)
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse<List<TopicOngoingBean>>>>() {
                    // The create response is ignored: the question request runs whatever status
                    // creation returned, and only a thrown error stops the chain and reaches
                    // onError.
                    @Override
                    public ObservableSource<BaseResponse<List<TopicOngoingBean>>> apply(BaseResponse o) throws Exception {
                        return service.getPolicyUserpaper(map);
                    }
                })
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TopicOngoingBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TopicOngoingBean>> response) {
                        // This status check applies only to the question-list response, not to the
                        // earlier create call.
                        if (response.status == 200) {
                            List<TopicOngoingBean> data = response.data;
                            mView.setTopicPageData(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Creates the paper without loading its questions. papersCreateCallback fires on any result
     * and also on error, so the view continues whatever the outcome.
     */
    @Override
    public void papersCreate(int type, String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .policyPapersCreate(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.papersCreateCallback();
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.papersCreateCallback();
                        mView.hideLoading();
                    }
                });
    }


    /**
     * Sends rid under the key examid and passes the ExamOngoingBean to dataCallback on status 200.
     */
    @Override
    public void getExamOngoingData(String rid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("examid", rid);
        map.put("type", type);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExamOngoingData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamOngoingBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamOngoingBean> baseResponse) {
                        if (baseResponse.status == 200){
                            ExamOngoingBean data = baseResponse.data;
                            mView.dataCallback(data);

                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Submits the whole exam with submit passed through as given. Only status 200 triggers
     * examSubmitCallack; errors are left to the base observer.
     */
    @Override
    public void examSubmit(int type, String examId, int submit){
        Map<String, Object> map = new HashMap<>();
        map.put("examid", examId);
        map.put("submit", submit);
        map.put("type", type);
        XRetrofit.create(TeachApiService.class)
                .policyExamSubmit(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if (baseResponse.status == 200){
                            mView.examSubmitCallack();
                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Submits one question's answer options. isLast is not sent to the server; it is captured and
     * handed back unchanged to singleSubmitCallback.
     */
    @Override
    public void examSingleSubmit(String examId, String questionId,List<AnswerOptionBean> answer, String subjectId, boolean isLast){
        Map<String, Object> map = new HashMap<>();
        map.put("examid", examId);
        map.put("questionid", questionId);
        map.put("answer", answer);
        map.put("subjectid", subjectId);
        XRetrofit.create(TeachApiService.class)
                .policyExamSingleSubmit(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Called for any status and again in onError, so the view advances even
                        // when the answer was not accepted.
                        mView.singleSubmitCallback(isLast);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.singleSubmitCallback(isLast);
                    }
                });
    }

}
