/*
 * Fetches the time-assistant list for a given type from the server and hands it to the view.
 * requestdata shows loading and runs the request through the shared scheduler and lifecycle
 * transformers. On a 200 status it hides the loading indicator and passes the list on. Every other
 * outcome is left to the base ResultObserver.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantListContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ITimeAtantListPresenter extends BasePresenter<ITimeAtantListContract.View>
        implements ITimeAtantListContract.Presenter
{
    @Override
    public void requestdata(int timeTypeEnum) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
            .showTimelist(timeTypeEnum).compose(RxSchedulers.observable())
            .compose(mView.bindToLife())
            .subscribe(new ResultObserver<BaseResponse<List<TimeAanaListBaseBean>>>() {
                @Override
                protected void onResult(BaseResponse<List<TimeAanaListBaseBean>> data) {
                    // Only status 200 reaches the view; any other status skips both hideLoading
                    // and showdata.
                    if(data.status==200){
                        mView.hideLoading();
                        List<TimeAanaListBaseBean> bean = data.data;
                        mView.showdata(bean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

    }
}
