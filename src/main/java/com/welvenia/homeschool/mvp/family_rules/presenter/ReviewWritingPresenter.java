/*
 * Presenter for the review-writing screen, bound to IReviewWritingContract.View, that runs the
 * same five rule requests as ReviewWritingDetailsPresenter. Each method builds a MyApiService
 * call, applies the RxSchedulers transformer and the view's bindToLife transformer, and subscribes
 * a ResultObserver whose success and error paths both hide loading first. Errors are reported to
 * the view as a null argument, so the view callbacks must handle null alongside real data.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IReviewWritingContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestWriteulesBean;

import java.util.List;

/**
 * Keeps no state besides the mView inherited from BasePresenter, which every method reads, so
 * calls are only valid while a view is attached.
 */
public class ReviewWritingPresenter extends BasePresenter<IReviewWritingContract.View> implements IReviewWritingContract.Presenter {

    @Override
    public void getFrRulesList(boolean isshow, int page, int rows) {
        // Passing false skips showLoading, yet both observer paths below call hideLoading
        // regardless, so the view must handle a hide that had no show.
        if (isshow) {
            mView.showLoading(null);
        }
        XRetrofit.create(MyApiService.class).getFrRulesList(page, rows)
                .compose(RxSchedulers.<BaseResponse<FrRuleListBean>>observable())
                .compose(mView.<BaseResponse<FrRuleListBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrRuleListBean>>() {

                    @Override
                    protected void onResult(BaseResponse<FrRuleListBean> result) {
                        mView.hideLoading();
                        // When the response is null the view gets no rules callback at all; only
                        // the error path calls back with null.
                        if (result != null) {
                            mView.getFrRulesListCallBack(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base ResultObserver handles the error before this presenter hides
                        // loading and notifies the view.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrRulesListCallBack(null);
                    }
                });
    }

    @Override
    public void getFrReviewDeleteResult(final BaseDialog basedialog, String id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).getFrReviewDeleteResult(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // The raw response is forwarded rather than its data, so the view decides
                        // from it whether the delete succeeded.
                        mView.getFrReviewDeleteResultCallBack(basedialog, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrReviewDeleteResultCallBack(basedialog, null);
                    }
                });
    }

    @Override
    public void saveFrWrite(List<RequestWriteulesBean> list) {
        mView.showLoading(null);
        // The list is serialized by getRequestBody into a single body, so all entries are saved in
        // one request.
        XRetrofit.create(MyApiService.class).saveFrWrite(XRetrofit.getRequestBody(list))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // As with the delete, the full response goes to the view, and a failed
                        // request arrives as null.
                        mView.saveFrWriteCallBack(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.saveFrWriteCallBack(null);
                    }
                });
    }

    @Override
    public void getFrWriteDetails(String ruleId, String superviseChId, String createId, int page, int rows) {
        mView.showLoading(null);
        // All five arguments go to the service as given; paging uses page and rows.
        XRetrofit.create(MyApiService.class).getFrWriteDetails(ruleId, superviseChId, createId, page, rows)
                .compose(RxSchedulers.<BaseResponse<FrRuleListBean>>observable())
                .compose(mView.<BaseResponse<FrRuleListBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrRuleListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrRuleListBean> result) {
                        mView.hideLoading();
                        // result.data is passed on without the null check used in getFrRulesList.
                        mView.getFrWriteDetailsCallBack(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrWriteDetailsCallBack(null);
                    }
                });
    }

    @Override
    public void getFrReadingDetails() {
        // Loading is always shown here, since this call has no flag to skip it.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).getFrReadingDetails()
                .compose(RxSchedulers.<BaseResponse<List<FrReadingDetailsBean>>>observable())
                .compose(mView.<BaseResponse<List<FrReadingDetailsBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FrReadingDetailsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FrReadingDetailsBean>> result) {
                        mView.hideLoading();
                        mView.getFrReadingDetailsCallBack(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrReadingDetailsCallBack(null);
                    }
                });
    }
}
