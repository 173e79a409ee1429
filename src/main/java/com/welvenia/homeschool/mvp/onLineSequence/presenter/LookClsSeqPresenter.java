/*
 * Requests a page of class sequence cards filtered by an audit status and gives the list to the
 * view. A server-side failure is reported through an application-wide toast rather than through
 * the view.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.ILookClsSeqContract;

import java.util.List;

public class LookClsSeqPresenter extends BasePresenter<ILookClsSeqContract.View> implements ILookClsSeqContract.Presenter {
    @Override
    public void queryVoteCardList(int auditStatus, int page, int size) {
        // The loading message is a fixed literal here, while most other presenters in this package
        // pass null.
        mView.showLoading("正在加载...");
        XRetrofit.create(MyApiService.class).queryClsSeqCardList(auditStatus, page, size)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .compose(mView.<BaseResponse<List<CheckResultNew>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> netData) {
                        // On status 200 the card list goes to updateView. Any other status shows
                        // netData.msg as a toast through the MyApplication singleton.
                        if (netData.status == 200) {
                            List<CheckResultNew> list = netData.data;
                            mView.updateView(list);
                        } else MyApplication.getInstance().ShowToast(netData.msg);
                        // This runs after either branch, so the indicator clears on success and on
                        // a non-200 reply alike.
                        mView.hideLoading();
                    }
                });
    }
}
