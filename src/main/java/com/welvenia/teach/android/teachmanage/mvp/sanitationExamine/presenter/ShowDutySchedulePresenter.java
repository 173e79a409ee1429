/*
 * Fetches detail data for the duty-schedule screen and pushes it to the view through groupdetails,
 * persondetails or setCheckTarget. queryDutyDetail reads a numeric type and dispatches to one of
 * four private requests, each with its own endpoint and response type, while queryDutySetting is a
 * separate public entry that loads the check targets from the arrangement settings. Every request
 * shows the loading indicator first and hides it in both onResult and onError, so the indicator
 * does not stay on screen after a failure. Results are delivered only for status 200, and most
 * paths also require non-null data.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IShowDutyScheduleContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangementSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ShowDutySchedulePresenter extends BasePresenter<IShowDutyScheduleContract.View> implements IShowDutyScheduleContract.Presenter{
    /**
     * Any type outside 1 to 4 issues no request and leaves the view unchanged; for example type 3
     * runs queryInitiateList(id, 3), which later calls groupdetails(data, 3).
     */
    @Override
    public void queryDutyDetail(String id, int type) {
        //小组（被动）  (1)
        //个人（被动）  (2)
        //点发起  （主动） (3)
        //点检查下属 (4)
        if (type==1){
            queryPassivityGroup(id);
        }else if (type==2){
            queryPassivityPersonal(id);
        }else if (type==3){
            // The type is passed on so the view receives 3 through the same groupdetails callback
            // that type 1 uses, and it can tell the two cases apart.
            queryInitiateList(id,type);
        }else if (type==4){
            queryCheckTargetList(id);
        }

    }



    //查询详情
    private void queryInitiateList(String id, int type) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getInitiatedetailData(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> passDetailsBeanBaseResponse) {
                        mView.hideLoading();
                        // The view is told nothing when the status is not 200 or when data is
                        // null; only the indicator is removed.
                        if (passDetailsBeanBaseResponse!=null&&passDetailsBeanBaseResponse.status==200){
                            PassDetailsMainBean data = passDetailsBeanBaseResponse.data;
                            if (data!=null){
                                mView.groupdetails(data,type);
                            }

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
    public void queryDutySetting(String id) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .getDutyArrangementSetting(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DutyArrangementSettingBean>>() {
                    @Override
                    protected void onResult(BaseResponse<DutyArrangementSettingBean> dutyArrangementSettingBeanBaseResponse) {
                        mView.hideLoading();
                        // The response and its data are both null-checked before the settings bean
                        // is read.
                        if (dutyArrangementSettingBeanBaseResponse!=null &&dutyArrangementSettingBeanBaseResponse.status==200){
                            DutyArrangementSettingBean data = dutyArrangementSettingBeanBaseResponse.data;
                            if (data!=null){
                                // Only the hygienic list is taken from the settings bean, and it
                                // goes through the same setCheckTarget callback as type 4, so both
                                // paths fill the same check-target display.
                                List<HygienicBean> hygienic = data.getHygienic();
                                mView.setCheckTarget(hygienic);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    private void queryCheckTargetList(String id) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getStaffTargetList(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HygienicBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HygienicBean>> listBaseResponse) {
                        mView.hideLoading();
                        if (listBaseResponse!=null && listBaseResponse.status==200){
                            List<HygienicBean> data = listBaseResponse.data;
                            // Unlike the detail paths, data is passed to the view without a null
                            // check, so setCheckTarget can receive null.
                            mView.setCheckTarget(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    private void queryPassivityGroup(String id) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .grouppassiivtydetails(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> passDetailsBeanBaseResponse) {
                        mView.hideLoading();
                        if (passDetailsBeanBaseResponse!=null && passDetailsBeanBaseResponse.status==200){
                            PassDetailsMainBean data = passDetailsBeanBaseResponse.data;
                            if (data!=null){
                                // The hard-coded 1 matches the type that queryDutyDetail
                                // dispatched here, keeping the view's group-detail handling
                                // consistent with type 3.
                                mView.groupdetails(data,1);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    private void queryPassivityPersonal(String id) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .personalassiivtydetails(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassDetailsMainBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassDetailsMainBean> passDetailsBeanBaseResponse) {
                        mView.hideLoading();
                        if (passDetailsBeanBaseResponse!=null && passDetailsBeanBaseResponse.status==200){
                            PassDetailsMainBean data = passDetailsBeanBaseResponse.data;
                            if (data!=null){
                                // The personal path calls persondetails, which takes no type
                                // argument, instead of groupdetails.
                                mView.persondetails(data);
                            }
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
