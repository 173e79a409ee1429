/*
 * Fetches one page of read records for a school event and hands them to the view, with the loading
 * indicator shown around the request. The presenter holds no state between calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IMoreReadContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class MoreReadPresenter extends BasePresenter<IMoreReadContract.View>
        implements IMoreReadContract.Presenter {

    @Override
    public void schoolEventRead(String eventid, int flag, int pageNum, int pageSize) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .schoolEventRead(eventid, flag, pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<SchoolEventReadBean>>observable())
                .compose(mView.<BaseResponse<SchoolEventReadBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolEventReadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolEventReadBean> info) {
                        mView.hideLoading();
                        if (info == null || info.status != 200) {
                            return;
                        }
                        SchoolEventReadBean data = info.data;
                        if (data == null) {
                            data = new SchoolEventReadBean();
                        }
                        mView.updateReadView(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                })
        ;
    }

}
