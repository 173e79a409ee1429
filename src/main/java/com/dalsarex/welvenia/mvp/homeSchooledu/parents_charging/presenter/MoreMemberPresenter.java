/*
 * Requests the ReadExpBean rows for an aid and type and hands them to the attached view, with a
 * loading indicator shown meanwhile. The call goes through the ApiService proxy, then the shared
 * scheduling transformer, then the view's bindToLife transformer, before the ResultObserver
 * callback updates the view.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IMoreMemberContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class MoreMemberPresenter extends BasePresenter<IMoreMemberContract.View> implements IMoreMemberContract.Presenter {

    @Override
    public void getEduExpReadList(String aid, int type) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(ApiService.class)
                .getEduExpReadList(aid,type)
                .compose(RxSchedulers.observable())
                .compose(mView.<BaseResponse<List<ReadExpBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response) {
                        // Loading is hidden before the status check. A reply with any status other
                        // than 200 therefore clears the indicator but leaves the view's list as it
                        // was.
                        mView.hideLoading();
                        int total = response.total;
                        if (response.status == 200) {
                            mView.updateReadView(response.data, total);
                        }
                    }
                });

    }
}
