/*
 * Routes history requests from the view to the matching API call and hands the results back to it.
 * getHistoryData chooses a paged endpoint by a type string, getFilterHistoryData does the same for
 * the filter-driven interview history, and closeClassDuty sends a close request. Every request
 * follows one chain: create the service through XRetrofit, apply RxSchedulers.observable(), bind
 * to the view's lifecycle with bindToLife, then subscribe a ResultObserver whose onResult calls
 * back into mView. mView is dereferenced when the request is built, so the view must be attached
 * before any of these methods is called.
 */
package com.welvenia.homeschool.mvp.mailBox.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.mailBox.IGeneralHistoryContract;
import com.welvenia.homeschool.mvp.mailBox.bean.FilterHistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryFilterBean;

import java.util.List;

public class GeneralHistoryPresenter  extends BasePresenter<IGeneralHistoryContract.View> implements IGeneralHistoryContract.Presenter {

    @Override
    public void getHistoryData(String type, int state, int page, int size) {

        if ("letter_history".equals(type)) {//信件历史记录
            getLetterHistory(state, page, size);

        } else if ("seat_adjust_history".equals(type)) {//座位调整历史记录
            getSeatAdjust(page, size);

        } else if ("parent_bulletin_history".equals(type)) {//家长委员会-家委会公告
            getParentBulletin(page, size);

        } else if ("parent_experience_history".equals(type)) {//家长委员会-家长经验分享
            getParentExperience(page, size);

        } else if ("parent_charge_publish_history".equals(type)) {//家长委员会-老师发起缴费历史
            getParentChargePublish(page, size);

        } else if ("parent_charge_exp_history".equals(type)) {//家长委员会-老师缴费记录
            getParentChargeExp(page, size);

        } else if ("parent_publicity_bulletin_history".equals(type)) {//家长委员会-宣传栏公告历史
            getParentPublicityBulletin(page, size);

        } else if ("duty_history".equals(type)) {//值日值周历史
            getDutyHistory(page, size);

        }

    }

    @Override
    public void getFilterHistoryData(String type, FilterHistoryBean filterHistoryBean) {
        if("interview_history".equals(type)){
            getInterviewHistory(filterHistoryBean);
        }
    }

    @Override
    public void closeClassDuty(String id) {
        XRetrofit.create(MyApiService.class).closeStaffDuty(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // A status of exactly 200 counts as success. Any other status reaches the
                        // view as a failure carrying result.msg.
                        if (result != null && result.status == 200) {
                            mView.closeCallBack(true,result.msg);
                        }else{
                            mView.closeCallBack(false,result.msg);
                        }
                    }
                });
    }

    /**
     * 获取面谈历史
     */
    private void getInterviewHistory(FilterHistoryBean filterHistoryBean) {
        // Passes the filter's search text, status, start and end range, page and size as separate
        // arguments, in that order.
        XRetrofit.create(MyApiService.class).queryInterviewHistory(filterHistoryBean.search, filterHistoryBean.status, filterHistoryBean.start,
                filterHistoryBean.end, filterHistoryBean.page, filterHistoryBean.size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryFilterBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryFilterBean>> result) {
                        // Only a non-null response with status 200 reaches the view. Otherwise
                        // setFilterHistoryData is not called at all.
                        if (result != null && result.status == 200) {
                            // The list is forwarded as received, so it may be empty or null when
                            // the server sends no entries.
                            List<HistoryFilterBean> data = result.data;
                            mView.setFilterHistoryData(data);
                        }
                    }
                });
    }

    /**
     * 宣传通知 - 历史记录
     */
    private void getParentPublicityBulletin(int page, int size) {
        XRetrofit.create(MyApiService.class).getParentPublicityHis(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // Unlike the interview history, no status check is made here. result.data
                        // goes to the view whatever the status, so setHistoryData must cope with a
                        // null list.
                        mView.setHistoryData(result.data);
                    }
                });
    }

    /**
     * 家长委员会 - 历史记录 - 提示缴费
     */
    private void getParentChargeExp(int page, int size) {
        XRetrofit.create(MyApiService.class).familyChargeExpHisList(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // Forwards the payment-reminder records without a status check, the same
                        // way as the other paged loaders.
                        mView.setHistoryData(result.data);
                    }
                });
    }

    /**
     * 家长委员会 - 历史记录 - 发起缴费
     */
    private void getParentChargePublish(int page, int size) {
        XRetrofit.create(MyApiService.class).familyChargeHisList(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // Forwards the payment-publish records without a status check.
                        mView.setHistoryData(result.data);
                    }
                });
    }

    /**
     * 家长委员会 - 历史记录 - 家长经验分享
     */
    private void getParentExperience(int page, int size) {
        XRetrofit.create(MyApiService.class).familyExperienceHistoryList(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // Forwards the experience-sharing records unchecked; every paged history
                        // type lands in the same setHistoryData callback.
                        mView.setHistoryData(result.data);
                    }
                });
    }

    /**
     * 家长委员会 - 历史记录 - 家委会公告
     */
    private void getParentBulletin(int page, int size) {
        XRetrofit.create(MyApiService.class).familyParentHistoryList(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // Forwards the committee bulletin records unchecked into the shared
                        // setHistoryData callback.
                        mView.setHistoryData(result.data);
                    }
                });
    }


    /**
     * 值日值周 历史记录
     */
    private void getDutyHistory(int page, int size) {

    }

    /**
     * 座位调整通知- 历史记录
     */
    private void getSeatAdjust(int page, int size) {

        // The first argument is fixed at 1 for every call. Only page and size come from the
        // caller.
        XRetrofit.create(MyApiService.class).seatAdjustNotifyList(1, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        mView.setHistoryData(result.data);
                    }
                });
    }


    /**
     * 通用 - 信件历史通知
     */
    private void getLetterHistory(int state, int page, int size) {
        // state is the only filter passed through from getHistoryData and is sent before page and
        // size.
        XRetrofit.create(MyApiService.class).getLetterHistoryList(state, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> result) {
                        // The letter list also reaches the view without a status check, so errors
                        // show up as whatever data the response carries.
                        mView.setHistoryData(result.data);
                    }
                });
    }

}
