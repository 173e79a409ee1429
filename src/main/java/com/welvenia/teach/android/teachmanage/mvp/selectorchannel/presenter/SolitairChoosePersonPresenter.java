/*
 * Sends theme, isSextant and flag to the teaching API's requestSolitair call and passes the reply,
 * a list of SequenceUser entries, to the view. Loading is shown before the request, and the
 * observer is bound to the view's lifecycle.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorSolitairPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

import io.reactivex.Observable;

public class SolitairChoosePersonPresenter extends BasePresenter<ISelectorSolitairPersonContract.View> implements ISelectorSolitairPersonContract.Presenter {

    @Override
    public void requestSolitair(String theme, int isSextant, String flag) {
        mView.showLoading("");
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        // The three arguments go to the request unchanged, and no value is checked here.
        Observable<BaseResponse<List<SequenceUser>>> observable = service.requestSolitair(theme, isSextant, flag);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SequenceUser>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SequenceUser>> result) {
                        // The whole response is forwarded without a status check, so dataCallback
                        // must handle failed replies and a missing data list itself.
                        mView.dataCallback(result);
                    }
                });

    }

}
