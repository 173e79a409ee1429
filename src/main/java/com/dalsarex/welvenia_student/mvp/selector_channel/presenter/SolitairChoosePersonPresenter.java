/*
 * Loads a list of SequenceUser for a chooser. requestSolitair shows the view's loading state and
 * sends solitairId, cmd and keyword to StuApiService through RxSchedulers and the view's
 * bindToLife. The whole response, successful or not, then goes to the view's dataCallback.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorSolitairPersonContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

/*
 * 接龙选人
 */
public class SolitairChoosePersonPresenter
        extends BasePresenter<ISelectorSolitairPersonContract.View>
        implements ISelectorSolitairPersonContract.Presenter
{

    /**
     * solitairId, cmd and keyword are passed through to the API without any check here.
     */
    @Override
    public void requestSolitair( String solitairId,int cmd, String keyword) {
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .requestSolitair(solitairId,cmd,keyword)
                .compose(RxSchedulers.<BaseResponse<List<SequenceUser>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<SequenceUser>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<SequenceUser>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SequenceUser>> response) {
                        mView.dataCallback(response);
                    }
                });
    }
}
