/*
 * Requests the list of people who can take part in a solitaire for a class, given a type and a
 * submit time, and returns the whole response to the view. A loading indicator is shown before the
 * request, and the view callback receives every reply, whatever its status.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.ISelectorSolitairPersonContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.List;

public class SolitairChoosePersonPresenter extends BasePresenter<ISelectorSolitairPersonContract.View> implements ISelectorSolitairPersonContract.Presenter {

    @Override
    public void requestSolitair(String classId,int tyoe,String summitTime) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).requestSolitair(classId,tyoe,summitTime)
                .compose(RxSchedulers.<BaseResponse<List<SequenceUser>>>observable())
                .compose(mView.<BaseResponse<List<SequenceUser>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SequenceUser>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SequenceUser>> netData) {
                        // No status check or hideLoading call happens here, so dataCallback must
                        // hide the indicator and handle failed replies.
                        mView.dataCallback(netData);
                    }
                });
    }
}
