/*
 * Backs the schedule create/edit screen. It saves a schedule, loads the tag categories, loads one
 * schedule's detail and deletes a schedule. Each method builds a TeachApiService client through
 * XRetrofit, composes the call with RxSchedulers.observable() and the view's bindToLife(), then
 * passes a status-200 response to a matching view callback. operationSchedule, getScheduleDetail
 * and delSchedule show a loading indicator before the request and hide it in both onResult and
 * onError. Only operationSchedule and getScheduleList toast on failure.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ICreateScheduleContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.OperationScheduleCommitBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

/**
 * Holds no state of its own. Every result goes through the mView reference inherited from
 * BasePresenter, so each call assumes a view is attached.
 */
public class CreateSchedulePresenter extends BasePresenter<ICreateScheduleContract.View> implements ICreateScheduleContract.Presenter {

    @Override
    public void operationSchedule(OperationScheduleCommitBean param) {
        // Shown before the request so that both the result path and the error path below can hide
        // it.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).operationSchedule(param)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Only status 200 reaches operationScheduleCallback. Any other status is a
                        // failure, and the view callback is not invoked.
                        if (result.status == 200) {
                            mView.operationScheduleCallback(result);
                        }else{
                            // TextUtils.isEmpty is true for both null and "". In either case a
                            // generic network-error string, resolved through the current activity,
                            // replaces the empty server message.
                            if(TextUtils.isEmpty(result.msg)){
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            }else{
                                MyApp.getInstance().ShowToast(result.msg);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. The loading indicator is then hidden so it
                        // does not stay on screen after a transport failure, and the same generic
                        // error toast is shown.
                        super.onError(e);
                        mView.hideLoading();
                        MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                    }
                });



    }
    @Override
    public void getSchoolTagList() {

        // No showLoading precedes this request, yet onResult still calls hideLoading. There is no
        // onError override, so a transport failure produces no toast here.
        XRetrofit.create(TeachApiService.class).getSchoolTagList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CategorysBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CategorysBean>> result) {
                        mView.hideLoading();
                        // The list is handed to the view unchanged. A non-200 status takes the
                        // toast branch instead.
                        if (result != null && result.status == 200) {
                            List<CategorysBean> data = result.data;
                            mView.setSchoolTagList(data);

                        }else{
                            if(TextUtils.isEmpty(result.msg)){
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            }else{
                                MyApp.getInstance().ShowToast(result.msg);
                            }

                        }

                    }
                });


    }


    @Override
    public void getScheduleDetail(String id) {
        mView.showLoading(null);
        // The id is forwarded unchanged as the detail lookup key.
        XRetrofit.create(TeachApiService.class).getScheduleDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<OperationScheduleCommitBean>>() {
                    @Override
                    protected void onResult(BaseResponse<OperationScheduleCommitBean> result) {
                        mView.hideLoading();
                        // A non-200 status only hides the loading indicator. setScheduleDetail is
                        // not called and no message is shown, so the view keeps whatever it
                        // already displays.
                        if(result!=null&&result.status == 200){
                            OperationScheduleCommitBean  data = result.data;
                            mView.setScheduleDetail(data);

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
    public void delSchedule(String scid) {

        mView.showLoading(null);
        // The scid is forwarded unchanged to the delete endpoint.
        XRetrofit.create(TeachApiService.class).delSchedule(scid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // The whole response, not just its data, goes to delScheduleSucc. A
                        // non-200 status is silently ignored apart from hiding the loading
                        // indicator.
                        if (result!=null&&result.status == 200) {
                             mView.delScheduleSucc(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
