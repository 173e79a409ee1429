/*
 * Loads the details of one online sequence and submits a participant's answer to it. Both requests
 * use BaseResponse.success() to split success from failure, not a status comparison. On failure
 * they show the server message as a toast using the view's activity as context.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.IOnLineSequenceDetails;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceDetailDataBean;

public class OnLineSequenceDetailsPresenter extends BasePresenter<IOnLineSequenceDetails.View> implements IOnLineSequenceDetails.Presenter{
    @Override
    public void continuousDetail(String solitaireId) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .continuousDetail(solitaireId)
                .compose(RxSchedulers.<BaseResponse<OnLineSequenceDetailDataBean>>observable())
                .compose(mView.<BaseResponse<OnLineSequenceDetailDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<OnLineSequenceDetailDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<OnLineSequenceDetailDataBean> netData) {
                        // Success is decided by BaseResponse.success(). When it holds, the detail
                        // bean goes to setData.
                        if (netData.success()) {
                            mView.setData(netData.data);
                        }else {
                            // The toast needs an Activity, so mView.getActivity() must return a
                            // live one when this callback runs.
                            ToastUtil.showLogToast(mView.getActivity(),netData.msg);
                        }
                    }
                });
    }

    @Override
    public void continuousButtonClick(String solitaireId, int solitaireStudentId, String answer) {
        // solitaireId and answer are strings and solitaireStudentId is an int, and all three go
        // unchanged into the service call.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .continuousButtonClick(solitaireId,solitaireStudentId,answer)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse netData) {
                        // Only a successful reply calls sumitParticipationpSucc. Otherwise the
                        // server message is shown as a toast and the view gets no callback.
                        if (netData.success()) {
                            // 提交参与成功
                            mView.sumitParticipationpSucc();
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(),netData.msg);
                        }
                    }
                });

    }
}
