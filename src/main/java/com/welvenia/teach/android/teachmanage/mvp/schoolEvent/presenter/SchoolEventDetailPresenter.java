/*
 * Serves the school event detail screen with two independent requests: one for the event's detail
 * and one for a page of its read records. Each request shows the loading indicator, hides it on
 * result or error, and reports to its own view method only when the status is 200. The presenter
 * keeps no fields, so the requests can be made in any order.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISchoolEventDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SchoolEventDetailPresenter extends BasePresenter<ISchoolEventDetailContract.View>
        implements ISchoolEventDetailContract.Presenter {

    @Override
    public void getSchoolEventDeatil(String eventId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchooleventDetail(eventId)
                .compose(RxSchedulers.<BaseResponse<SchooleventDetailBean>>observable())
                .compose(mView.<BaseResponse<SchooleventDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchooleventDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchooleventDetailBean> info) {
                        mView.hideLoading();
                        if (info == null || info.status != 200) {
                            return;
                        }
                        SchooleventDetailBean data = info.data;
                        mView.updateView(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                })
        ;
    }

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
                        mView.updateReadView(data, flag);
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
