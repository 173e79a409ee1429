package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentRandContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.LevelOneDataBean;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

/**
 * Loads level-one data, subjects, grades, majors and the classes of one major from the network,
 * and hands each result to the bound view. Each method builds a service with XRetrofit.create,
 * applies RxSchedulers.observable and the view's bindToLife, and subscribes a ResultObserver whose
 * onResult tests for status 200: success goes to a view callback, anything else shows result.msg
 * as a toast. The methods share no state besides mView. Four of them bracket the request with
 * showLoading and hideLoading, while requestChooseParentLevelOne shows no loading at all.
 */
public class ChooseParentPresenter extends BasePresenter<ISelectorParentRandContract.View>
        implements ISelectorParentRandContract.Presenter {
    @Override
    public void requestChooseParentLevelOne(int state) {
        // Level-one data and class lists come from CourseApiService, while subjects, grades and
        // majors use the shared ApiService.
        XRetrofit.create(CourseApiService.class)
                .requestLevelOne(state)
                .compose(RxSchedulers.<BaseResponse<LevelOneDataBean>>observable())
                .compose(mView.<BaseResponse<LevelOneDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<LevelOneDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<LevelOneDataBean> result) {
                        // Only status 200 counts as success; any other code, even another 2xx
                        // value, falls through to the toast branch.
                        if (result.status == 200) {
                            // The response wraps a LevelOneDataBean, and the view receives its
                            // inner getData() value rather than the wrapper, so result.data must
                            // be non-null whenever the status is 200.
                            mView.requestCallback(result.data.getData());
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void requestSub() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestSub()
                .compose(RxSchedulers.<BaseResponse<List<SubBean>>>observable())
                .compose(mView.<BaseResponse<List<SubBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SubBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SubBean>> result) {
                        if (result.status == 200) {
                            // This presenter always passes 0 as the second argument.
                            mView.requestSubCallback(result.data, 0);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // hideLoading runs after either branch, so the indicator clears whether
                        // the subjects arrived or a toast was shown.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryGradeData() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .queryGradeData()
                .compose(RxSchedulers.<BaseResponse<List<GradeBean>>>observable())
                .compose(mView.<BaseResponse<List<GradeBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> result) {
                        // Unlike the other loaders, grades hide the indicator before the callback,
                        // so gradeCallback runs with loading already dismissed.
                        mView.hideLoading();
                        if (result.status == 200) {
                            mView.gradeCallback(result.data);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }
                });
    }

    @Override
    public void queryMajorData() {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .queryMajorData()
                .compose(RxSchedulers.<BaseResponse<List<MajorBean>>>observable())
                .compose(mView.<BaseResponse<List<MajorBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> result) {
                        if (result.status == 200) {
                            // The list is passed on as received, null or empty included, with no
                            // filtering.
                            List<MajorBean> list = result.data;
                            mView.majorCallBack(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same pattern as queryMajorData but calls CourseApiService with majorId as the
     * request parameter, and majorId is forwarded without a null or empty check.
     */
    @Override
    public void requestClassList(String majorId) {
        mView.showLoading("");
        XRetrofit.create(CourseApiService.class)
                .requestClassList(majorId)
                .compose(RxSchedulers.<BaseResponse<List<ClassListBean>>>observable())
                .compose(mView.<BaseResponse<List<ClassListBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassListBean>> result) {
                        if (result.status == 200) {
                            List<ClassListBean> list = result.data;
                            mView.classCallBack(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
