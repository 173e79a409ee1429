package com.dalsarex.welvenia_student.mvp.att_report.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.att_report.IAttendForwardContract;
import com.dalsarex.welvenia_student.mvp.att_report.bean.StuForwardList;
import com.dalsarex.welvenia_student.net.service.StuApiService;

/**
 * Loads the people a student's leave report can be forwarded to.
 */
public class StuAttendForwardPresenter extends BasePresenter<IAttendForwardContract.View> implements IAttendForwardContract.Presenter {

    @Override
    public void getForwardList(String logid) {
        XRetrofit.create(StuApiService.class).getForwardList(logid)
                .compose(RxSchedulers.<BaseResponse<StuForwardList>>observable())
                .compose(mView.<BaseResponse<StuForwardList>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StuForwardList>>() {
                    @Override
                    protected void onResult(BaseResponse<StuForwardList> result) {
                        if (null != result && result.status == 200) {
                            mView.getForwardList(result.data);
                        } else if (null != result) {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }
}
