/*
 * Prepares the apply screen. getAuthority asks whether card replacement may be requested and
 * passes the bean on status 200. getOverTimeId fetches the overtime form and gives the view only
 * its rid, hiding loading once a response arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

//补卡、加班申请
public class AttendanceApplyPresenter extends BasePresenter<IAttendanceApplyContract.View> implements IAttendanceApplyContract.Presenter {

    @Override
    public void getAuthority() {
        // getAuthority shows no loading and no message, so a non-200 status leaves the view
        // without an authority value.
        XRetrofit.create(TeachApiService.class).getCardReplaceAuthority().compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<AuthorityBean>>() {
            @Override
            protected void onResult(BaseResponse<AuthorityBean> data) {
                if (data!=null&&data.getStatus()==200){
                    mView.setAuthority(data.getData());
                }
            }
        });
    }

    @Override
    public void getOverTimeId() {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getOverTimeFormRid()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GeneralFormBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GeneralFormBean> data) {
                        // Loading is hidden before the check, so it clears for both outcomes; on
                        // failure the server message is toasted.
                        mView.hideLoading();
                        if (data != null && data.getStatus() == 200) {
                            GeneralFormBean bean = data.getData();
                            // Only the rid of the GeneralFormBean is kept; the rest of the form is
                            // not passed to the view.
                            mView.setOverTimeRid(bean.getRid());
                        } else {
                            MyApp.getInstance().ShowToast(data.getMsg());
                        }
                    }
                });
    }
}
