/*
 * Turns a list-type key into one of six paged notice requests and hands the returned rows to the
 * view. queryNotifyList is the only entry point. It switches on the key and calls a private method
 * that builds a CourseApiService through XRetrofit, applies the scheduler and view-lifecycle
 * transformers, and subscribes a ResultObserver. A response with status 200 is passed to the
 * view's setNotifyList. The meeting, parent-meeting and publicity requests also show a loading
 * state before the call and hide it when the result arrives.
 */
package com.welvenia.teach.android.course.mvp.notifyList.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.notifyList.INotifyListContract;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class NotifyListPresenter extends BasePresenter<INotifyListContract.View> implements INotifyListContract.Presenter {

    /**
     * The type must be non-null, because a switch on a null String throws NullPointerException. A
     * key that matches no case sends no request and never calls back the view. Paging values and
     * the keyword are passed through unchanged.
     */
    @Override
    public void queryNotifyList(String type, int pageNum, int pageSize, String searchKeyWord) {
        switch (type) {
            case "meeting_notify_list":
                queryMeetingNotify(pageNum, pageSize, searchKeyWord);//查询会议通知

                break;
            case "parent_meeting_notify_list":
                queryParentMeetingNotify(pageNum, pageSize, searchKeyWord);// 查询家长会通知

                break;
            case "publicity_notify_list":
                queryPublicityNotify(pageNum, pageSize, searchKeyWord);// 查询张榜公示

                break;
            // The key must match this exact spelling, "shool_board_notify_list", as passed by the
            // caller.
            case "shool_board_notify_list"://校务公告
                querySchoolBoardNotify(pageNum, pageSize, searchKeyWord);
                break;
            case "work_plan_notify_list":
                queryWorkPlanNotify(pageNum, pageSize, searchKeyWord);
                break;
            case "forced_charging_notify_list":
                queryForceChargeNotify(pageNum, pageSize, searchKeyWord);
                break;
        }
    }

    /**
     * Unlike the meeting, parent-meeting and publicity requests, this one, the work-plan request
     * and the school-board request call no showLoading or hideLoading around the call.
     */
    private void queryForceChargeNotify(int pageNum, int pageSize, String searchKeyWord) {
        // The service is created anew for every call. The view's bindToLife transformer is applied
        // after the scheduler transformer, so the chain depends on mView being attached when this
        // runs.
        XRetrofit.create(CourseApiService.class)
                .queryChargeNotifyList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        // Only a non-null response with status 200 reaches the view. Any other
                        // status leaves the list and its refresh indicator as they were, because
                        // setNotifyList is what ends the refresh.
                        if (res != null && res.status == 200) {
                            // The data may be empty or null. setNotifyList treats that as the
                            // empty state on page 1, or as "no more data" on later pages.
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }

    private void queryWorkPlanNotify(int pageNum, int pageSize, String searchKeyWord) {
        XRetrofit.create(CourseApiService.class)
                .queryWeekWorkNotiryList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        if (res != null && res.status == 200) {
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }

    private void querySchoolBoardNotify(int pageNum, int pageSize, String searchKeyWord) {
        XRetrofit.create(CourseApiService.class)
                .querySchoolBoardNotifyList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        if (res != null && res.status == 200) {
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }

    // 查询张榜公示
    private void queryPublicityNotify(int pageNum, int pageSize, String searchKeyWord) {
        // The loading state is opened here and closed only inside onResult below.
        mView.showLoading(null);
        XRetrofit.create(CourseApiService.class)
                .queryPublicityNotifyList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        // Loading is hidden before the status check, so a non-200 response still
                        // clears it.
                        mView.hideLoading();
                        if (res != null && res.status == 200) {
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }

    private void queryMeetingNotify(int pageNum, int pageSize, String searchKeyWord) {
        // The same show-then-hide loading pattern as the publicity request, against the meeting
        // endpoint.
        mView.showLoading(null);
        XRetrofit.create(CourseApiService.class)
                .queryMeetingNotifyList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        mView.hideLoading();
                        if (res != null && res.status == 200) {
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }

    // 家长会
    private void queryParentMeetingNotify(int pageNum, int pageSize, String searchKeyWord) {
        // The same show-then-hide loading pattern, against the parent-meeting endpoint.
        mView.showLoading(null);
        XRetrofit.create(CourseApiService.class)
                .getParentMeetingNotifyList(pageNum, pageSize, searchKeyWord)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> res) {
                        mView.hideLoading();
                        if (res != null && res.status == 200) {
                            mView.setNotifyList(res.data);
                        }
                    }
                });
    }
}
