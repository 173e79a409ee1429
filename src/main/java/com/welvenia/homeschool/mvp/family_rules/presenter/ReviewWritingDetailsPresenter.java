/*
 * Presenter for the review-writing details screen that sends five rule requests through
 * XRetrofit's MyApiService and reports each outcome to the bound view. Every method follows the
 * same shape: optionally show loading, build the request, pass it through the RxSchedulers
 * transformer and then the view's bindToLife transformer, and subscribe a ResultObserver. Both
 * observer paths hide loading before calling back. A failed request reaches the view as a null
 * argument, so each view callback has to accept null.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IReviewWritingDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestWriteulesBean;

import java.util.List;

/**
 * Holds no fields of its own; each call reads mView from BasePresenter, so the view must be
 * attached before any request method runs.
 */
public class ReviewWritingDetailsPresenter extends BasePresenter<IReviewWritingDetailsContract.View> implements IReviewWritingDetailsContract.Presenter {

    @Override
    public void getFrRulesList(boolean isshow, int page, int rows) {
        // With isshow false no indicator is shown, but hideLoading still runs on both result
        // paths, so the view must tolerate a hide without a matching show.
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
                        // A null result produces no rules callback here, only hideLoading, whereas
                        // onError does call back, with null.
                        if (result != null) {
                            mView.getFrRulesListCallBack(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base observer's own error handling
                        // happens before the view is updated.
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
                        // The whole response, not its data, goes to the view, which judges success
                        // from it; on error the view gets null instead.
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
        // getRequestBody turns the entire list into one request body, so all entries are sent in a
        // single call rather than one call per item.
        XRetrofit.create(MyApiService.class).saveFrWrite(XRetrofit.getRequestBody(list))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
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
        // The three ids and the page and rows values are passed to the service unchanged, and no
        // check is made on them here.
        XRetrofit.create(MyApiService.class).getFrWriteDetails(ruleId, superviseChId, createId, page, rows)
                .compose(RxSchedulers.<BaseResponse<FrRuleListBean>>observable())
                .compose(mView.<BaseResponse<FrRuleListBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrRuleListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrRuleListBean> result) {
                        mView.hideLoading();
                        // Unlike getFrRulesList, this path sends result.data on with no null check
                        // on result.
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
        mView.showLoading(null);
        // Takes no parameters and always shows loading; on success the list in result.data is
        // handed to the view as it is.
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
