/*
 * Drives the network calls of the test-taking screen: fetching a paper preview, creating a user
 * paper, loading its topics, loading an ongoing exam, and submitting single answers or the whole
 * exam. Each public method builds a parameter map and calls one TeachApiService endpoint through
 * XRetrofit. It composes the call with RxSchedulers.observable() and the view's bindToLife
 * transformer, then reports back through a view callback. getUserpaper chains creation and fetch
 * in one stream, while papersCreate only creates. The only state these methods use is the mView
 * reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTestContract;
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

/**
 * Presenter for taking a test, covering preview, paper creation, the running exam and single or
 * full submission. Each request that shows a loading indicator hides it on both the result and the
 * error path.
 */
public class RegulationTestPresenter extends BasePresenter<IRegulationTestContract.View> implements IRegulationTestContract.Presenter {
    /**
     * Builds the preview query for the paper identified by rid and delivers the result through
     * previewDataCallback.
     */
    @Override
    public void getPreviewData(int type, int etype, String rid) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("type", type);
        // etype is sent only when type is 1. For type 2, for example, the map holds just type and
        // rid, and the etype argument is ignored.
        if(type == 1){
            publicParam.put("etype", etype);
        }
        publicParam.put("rid", rid);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getExampaperDetail(publicParam)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamPreviewBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExamPreviewBean> baseResponse) {
                        ExamPreviewBean data = baseResponse.data;
                        // A null data field is replaced by an empty ExamPreviewBean, so
                        // previewDataCallback never receives null.
                        if(data == null){
                            data = new ExamPreviewBean();
                        }
                        mView.previewDataCallback(data);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserpaper(int type, String rid) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("type", type);
        publicParam.put("rid", rid);
        mView.showLoading(null);
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        // papersCreate runs first, and the flatMap discards its response. Only after it emits does
        // getUserpaper run, using the same service instance and the same map. A papersCreate error
        // therefore skips the fetch and goes straight to onError.
        service.papersCreate(publicParam)
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse<List<TopicOngoingBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<TopicOngoingBean>>> apply(BaseResponse baseResponse) throws Exception {
                        return service.getUserpaper(publicParam);
                    }
                })
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TopicOngoingBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TopicOngoingBean>> baseResponse) {
                        // Only status 200 delivers the topics. Any other status shows the server
                        // msg as a toast and sends the view no data.
                        if(baseResponse.status == 200){
                            List<TopicOngoingBean> data = baseResponse.data;
                            mView.setTopicPageData(data);
                        }else{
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
     * Creates the user paper only, without fetching topics; getUserpaper chains the fetch after
     * creation instead.
     */
    @Override
    public void papersCreate(int type, String rid) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("type", type);
        publicParam.put("rid", rid);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).papersCreate(publicParam)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // papersCreateCallback fires on both success and error, and the response
                        // body is never inspected, so the view is notified the same way whether
                        // creation worked or failed.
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

    @Override
    public void getExamOngoingData(String examid, int type) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("examid", examid);
        publicParam.put("type", type);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getExamOngoingData(publicParam)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExamOngoingBean>>() {
                    // The loading indicator is hidden by both onResult and onError.
                    @Override
                    protected void onResult(BaseResponse<ExamOngoingBean> baseResponse) {
                        // Status 200 passes data to dataCallback without a null check, so the view
                        // can receive null. Other statuses show msg as a toast.
                        if(baseResponse.status == 200){
                            ExamOngoingBean data = baseResponse.data;
                            mView.dataCallback(data);
                        }else{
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

    @Override
    public void examSubmit(int type, String examid, int submit) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("examid", examid);
        publicParam.put("submit", submit);
        publicParam.put("type", type);
        // No loading indicator is shown for this request. submit is passed through as given.
        // examSubmitCallack fires only for status 200, and otherwise msg is toasted. Errors are
        // handled by ResultObserver alone, because onError is not overridden.
        XRetrofit.create(TeachApiService.class).examSubmit(publicParam)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if(baseResponse.status == 200){
                            mView.examSubmitCallack();
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Saves the answer to one question within examid, with no loading indicator.
     */
    @Override
    public void examSingleSubmit(String examid, String questionid, List<AnswerOptionBean> answer, String subjectid, boolean isLast) {
        Map<String, Object> publicParam = new HashMap<>();
        publicParam.put("examid", examid);
        publicParam.put("questionid", questionid);
        // answer is stored in the map as the List itself, not spread into separate keys.
        publicParam.put("answer", answer);
        publicParam.put("subjectid", subjectid);
        XRetrofit.create(TeachApiService.class).examSingleSubmit(publicParam)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // singleSubmitCallback fires on both result and error without checking the
                        // response. The view is therefore told the same thing whether or not the
                        // answer was saved. isLast is only captured from the call and echoed back.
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
