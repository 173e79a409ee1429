/*
 * Loads a page of class sequence templates and deletes a template by id, passing each server reply
 * back to the bound view. Both requests use the shared Retrofit service and pass through the
 * RxSchedulers transformer and then the view's bindToLife transformer. Results arrive in a
 * ResultObserver callback. Both methods use the inherited mView, so a view must be attached before
 * either is called.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.IClassSequenceContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;

import java.util.List;

public class ClassSequencePresenter extends BasePresenter<IClassSequenceContract.View> implements IClassSequenceContract.Presenter {
    @Override
    public void getVoteTemplate(int type, int page, int size) {
        // The loading indicator is hidden inside onResult or onError, so it stays up until the
        // request completes or fails.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getClassSeqTemplate(page, size)
                .compose(RxSchedulers.<BaseResponse<List<NormalVoteBean>>>observable())
                .compose(mView.<BaseResponse<List<NormalVoteBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<NormalVoteBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<NormalVoteBean>> netData) {
                        mView.hideLoading();
                        // A reply counts as successful only when status is exactly 200. For
                        // example, status 500 takes the else branch, and the view receives
                        // netData.msg through loadFail instead of any data.
                        if (netData.status == 200) {
                            mView.getVoteTemplate(netData.data);
                        } else {
                            mView.loadFail(netData.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // The indicator is hidden first, and then the inherited ResultObserver
                        // error handling runs.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void deleTemplate(String id) {
        // Deleting shows no loading indicator and does not check status here. The view gets the
        // whole response and decides from it whether the delete succeeded.
        XRetrofit.create(MyApiService.class)
                .deleTemplate(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse netData) {
                        // deleTemplate on the view is the callback of the same name, not a
                        // recursive call into this presenter.
                        mView.deleTemplate(netData);
                    }
                });
    }
}
