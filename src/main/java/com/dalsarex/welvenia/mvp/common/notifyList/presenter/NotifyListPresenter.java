/*
 * Turns a notice-list type key into one of six paged backend queries and passes each successful
 * page to the view. queryNotifyList is the only public entry. It switches on the key and calls a
 * private method that builds a fresh service from XRetrofit, passes page number, page size and
 * keyword straight through, applies the shared schedulers transformer and the view's bindToLife
 * transformer, then subscribes. Each callback forwards data to setNotifyList only when the
 * response is non-null and has status 200. Three of the methods also show a loading indicator
 * before the request and hide it when a result arrives.
 */
package com.dalsarex.welvenia.mvp.common.notifyList.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.common.notifyList.INotifyListContract;

import java.util.List;

public class NotifyListPresenter extends BasePresenter<INotifyListContract.View>
        implements INotifyListContract.Presenter  {

    @Override
    public void queryNotifyList(String type, int pageNum, int pageSize,String keyWord) {
        // Matching is exact and case-sensitive. A key that fits no case sends no request and never
        // reaches setNotifyList, so the view's list and refresh state stay unchanged. This
        // includes the empty string the view uses when no type was passed.
        switch (type){
            case "publicity_notify_list"://张榜公示
                queryPublicityNotify(pageNum,pageSize,keyWord);
                break;
            case "meeting_notify_list"://会议通知
                queryMeetingNotify(pageNum,pageSize,keyWord);
                break;
            case "parent_meeting_notify_list"://家长会
                queryParentMeetingNotify(pageNum,pageSize,keyWord);
                break;
            case "forced_charging_notify_list"://强制收费
                queryForceChargeNotify(pageNum,pageSize,keyWord);
                break;
            case "work_plan_notify_list"://工作计划
                queryWorkPlanNotify(pageNum,pageSize,keyWord);
                break;
            case "shool_board_notify_list"://校园公告
                querySchoolBoardNotify(pageNum,pageSize,keyWord);
                break;
        }
    }

    /**
     * Unlike the publicity, meeting and parent-meeting queries, this one does not call showLoading
     * or hideLoading, so no loading indicator is tied to it.
     */
    private void queryForceChargeNotify(int pageNum, int pageSize,String keyWord) {
        XRetrofit.create(WelveniaApiService.class)
                .queryChargeNotifyList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        // A null body or any status other than 200 is dropped silently. The view
                        // ends its pull-to-refresh inside setNotifyList, so on these paths that
                        // step is skipped too.
                        if (resultBeans != null && resultBeans.status == 200) {
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });
    }


    /**
     * This uses the same pipeline as the charge query, also without a loading indicator; only the
     * service method differs.
     */
    private void queryWorkPlanNotify(int pageNum, int pageSize,String keyWord) {
        XRetrofit.create(WelveniaApiService.class)
                .queryWeekWorkNotiryList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        if (resultBeans != null && resultBeans.status == 200) {
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });
    }

    /**
     * This uses the same pipeline and the same status-200 filter as the charge and work-plan
     * queries, with no loading indicator.
     */
    private void querySchoolBoardNotify(int pageNum, int pageSize,String keyWord) {
        XRetrofit.create(WelveniaApiService.class)
                .querySchoolBoardNotifyList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        if (resultBeans != null && resultBeans.status == 200) {
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });
    }

    private void queryPublicityNotify(int pageNum, int pageSize,String keyWord) {
        // Loading is shown before the request is built, so it covers the whole round trip; the
        // matching hideLoading call is inside onResult.
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .queryPublicityNotifyList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        // hideLoading runs before the status check, so the indicator is cleared
                        // for a non-200 response as well as for a success.
                        mView.hideLoading();
                        if (resultBeans != null && resultBeans.status == 200) {
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });
    }



    private void queryMeetingNotify(int pageNum, int pageSize,String keyWord) {
        // The loading pairing matches the publicity query: showLoading here, and hideLoading first
        // thing in onResult, whatever the status.
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .queryMeetingNotifyList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        mView.hideLoading();
                        if (resultBeans != null && resultBeans.status == 200) {
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });
    }

    private void queryParentMeetingNotify(int pageNum, int pageSize,String keyWord) {
        // This uses the same loading pairing as the meeting query; only the service method called
        // differs.
        mView.showLoading(null);
        XRetrofit.create(WelveniaApiService.class)
                .getParentMeetingNotifyList(pageNum, pageSize,keyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> resultBeans) {
                        mView.hideLoading();
                        if (resultBeans != null && resultBeans.status == 200) {
                            // data is passed on as is, so the view decides what a missing or empty
                            // list means for the current page.
                            mView.setNotifyList(resultBeans.data);
                        }
                    }
                });

    }

}
