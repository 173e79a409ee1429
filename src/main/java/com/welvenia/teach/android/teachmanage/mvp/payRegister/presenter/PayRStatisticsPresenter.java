/*
 * Feeds the payment statistics screen from three queries: the school-year and term list, a top
 * summary for a term and start time, and a bottom list built from a PayRequestBottomBean. Each
 * result goes to its own view method. The top and bottom queries give the view null when a
 * response fails or is missing. The term query instead shows the server message as a toast on a
 * non-200 status.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRequestBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatisticsTopData;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaySematueBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class PayRStatisticsPresenter extends BasePresenter<IPayRStatisticsContract.View> implements IPayRStatisticsContract.Presenter {
    /**
     * 学年学期查询
     */
    @Override
    public void querySemesterdata() {
        // Takes no parameters; the whole term list is fetched in one call.
        XRetrofit.create(TeachApiService.class)
                .getSemesterdata()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PaySematueBean>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<PaySematueBean>> t) {
                        if (t != null && t.status == 200) {
                            List<PaySematueBean> mSematueBean = t.data;
                            mView.getSemesterdata(mSematueBean);
                        }else if (t != null) {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });
    }

    /**
     * 顶部条件查询
     * @param termId    学期ID
     */
    @Override
    public void querytopconditions(String termId, String startTime) {

        // termId and startTime go to getRstatisticsTopData as separate arguments, not as a request
        // body.
        XRetrofit.create(TeachApiService.class)
                .getRstatisticsTopData(termId, startTime)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PayRstatisticsTopData>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<PayRstatisticsTopData> t) {
                        if (t != null && t.status == 200) {
                            PayRstatisticsTopData mPayRstatisticsTopData = t.data;
                            mView.querytopconditions(mPayRstatisticsTopData);
                        }else{
                            // The view gets null both here and when a 200 response carries null
                            // data, so it cannot tell the two cases apart.
                            mView.querytopconditions(null);
                        }
                    }
                });
    }
    /**
     * 底部条件查询
     */
    @Override
    public void querybottomconditions(PayRequestBottomBean mPayRequestBottomBean) {
        // Of the three queries, only this one shows loading, and its ResultObserver gets true as
        // the second flag where the other two pass false.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getRstatisticsBottomData(XRetrofit.getRequestBody(mPayRequestBottomBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PayRstauebottombean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<PayRstauebottombean>> t) {
                        if (t != null && t.status == 200) {
                            List<PayRstauebottombean> mPayRstauebottombean = t.data;
                            // The view method is querybottomconditionsxx, not
                            // querybottomconditions; success and failure both go through it.
                            mView.querybottomconditionsxx(mPayRstauebottombean);
                        }else{
                            mView.querybottomconditionsxx(null);
                        }
                    }
                });
    }

}
