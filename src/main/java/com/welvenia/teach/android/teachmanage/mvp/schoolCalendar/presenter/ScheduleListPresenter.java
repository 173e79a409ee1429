/*
 * Backs the schedule list screen. It loads the calendar labels, a filtered page of schedules and
 * the user's schedule permissions. getScheduleList unpacks its request bean into seven positional
 * arguments. getSchoolCalendarLabels and getScheduleList show a loading indicator and hide it on
 * result or error, and they call the view only on status 200. schoolPower shows no indicator. It
 * hands the view a SchedulePermissionsBean on non-success and on error as well, using a fresh bean
 * with state "0" in both cases.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.IScheduleListContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListRequestParamBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarLabelsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ScheduleListPresenter extends BasePresenter<IScheduleListContract.View> implements IScheduleListContract.Presenter {



    @Override
    public void getSchoolCalendarLabels() {

        // Hidden again in both onResult and onError, so a failed request does not leave the
        // indicator showing.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSchoolCalendarLabels()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolCalendarLabelsBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolCalendarLabelsBean>> result) {
                        mView.hideLoading();
                        // A non-200 status hides the indicator but skips getSchoolCalendarLabels,
                        // and no message is shown.
                        if (result.status == 200) {
                             mView.getSchoolCalendarLabels(result.data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getScheduleList(ScheduleListRequestParamBean bean) {

        mView.showLoading(null);
        // The arguments are positional: begin, end, title, categoryid, importance, page, size.
        // Their order must match TeachApiService.getScheduleList, and each getter's value is
        // forwarded unchanged.
        XRetrofit.create(TeachApiService.class).getScheduleList(bean.getBegin(),bean.getEnd(),bean.getTitle(),bean.getCategoryid(),bean.getImportance(),bean.getPage(),bean.getSize())
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ScheduleListBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<ScheduleListBean>> result) {
                        mView.hideLoading();
                        // A non-200 status skips the view call. The list on screen stays as it
                        // was, with no error shown.
                        if(result.status == 200){
                            mView.getScheduleList(result.data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void schoolPower() {
        // No loading indicator is shown for the permission check.
        XRetrofit.create(TeachApiService.class).schoolPower()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchedulePermissionsBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SchedulePermissionsBean> result) {
                        // Success is decided by result.success() here, not by the status == 200
                        // comparison used by the other methods in this class.
                        if (result.success()){
                            mView.setSchoolPower(result.data);
                        }else{
                            // fall back to state "0" when the request is not successful
                            SchedulePermissionsBean bean = new SchedulePermissionsBean();
                            bean.state = "0";
                            mView.setSchoolPower(bean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Mirrors the non-success branch. A transport failure therefore also gives
                        // the view a bean whose state is "0", and no other field is set.
                        SchedulePermissionsBean bean = new SchedulePermissionsBean();
                        bean.state = "0";
                        mView.setSchoolPower(bean);
                    }
                });
    }
}
