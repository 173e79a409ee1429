/*
 * Builds request parameter maps for a personal statistics screen, sends them through
 * TeachApiService, and passes each parsed response to its own view callback. The five statistics
 * methods share one pattern. They always put role, type, start and end, add the id keys only when
 * they are non-empty, and pick period keys by type. After subscribing, each adds its observer's
 * disposable to mCompositeDisposable, so one cancelAll call clears them together. Their observers
 * call reqcallback after any result, whatever its status, and after an error. getTeamDepartList is
 * simpler: it is not tracked and never calls reqcallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the personal statistics view; mView is the view inherited from BasePresenter, and
 * mCompositeDisposable is shared by every statistics request below.
 */
public class RegulationPersonalStatisticsPresenter extends BasePresenter<IRegulationPersonalStatisticsContract.View>
        implements IRegulationPersonalStatisticsContract.Presenter {


    //控制网络请求
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Loads the team department list. tuserid is sent only when TextUtils.isEmpty is false, so
     * null or "" produces an empty map. This request is never added to mCompositeDisposable, so
     * cancelAll leaves it running.
     */
    @Override
    public void getTeamDepartList(String tuserid) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        XRetrofit.create(TeachApiService.class)
                .getTeamDepartList(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeamDepartBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeamDepartBean>> response) {
                        // A non-200 status calls no view method here, so the view receives nothing
                        // for that response; only a 200 reaches teamDepartListCallback.
                        if (response.status == 200) {
                            List<TeamDepartBean> data = response.data;
                            // A 200 with null data still reaches the view as an empty list, so
                            // teamDepartListCallback never receives null from this path.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.teamDepartListCallback(data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After super.onError the view gets an empty list, the same value it gets
                        // for a 200 with null data.
                        mView.teamDepartListCallback(new ArrayList<>());
                    }
                });
    }

    /**
     * Requests the general statistics object for one period. role and type go into the map as
     * Integer values, and start and end are put even when null. tuserid, userid, departid and
     * modelid are left out when null or "".
     */
    @Override
    public void getGeneralStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        map.put("start", start);
        map.put("end", end);
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        if (!TextUtils.isEmpty(modelid)) {
            map.put("modelid", modelid);
        }
        // type chooses the period keys: 1 adds year, 2 adds termid, 3 adds year and month, and 4
        // adds year and week. For example, type 3 sends year and month but never termid or week.
        // Any other value, such as 0, adds no period key, so start and end are the only range
        // sent.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        } else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        // The observer is held in a local variable instead of being passed inline, because its
        // disposable is read after subscribe and stored in the composite.
        ResultObserver<BaseResponse<GeneralStBean>> resultObserver = new ResultObserver<BaseResponse<GeneralStBean>>()
        {
            @Override
            protected void onResult(BaseResponse<GeneralStBean> response)
            {
                // generalDataCallback runs only on status 200, and gets a new empty GeneralStBean
                // when data is null; reqcallback below runs for every status.
                if (response.status == 200)
                {
                    GeneralStBean data = response.data;
                    if (data == null) {
                        data = new GeneralStBean();
                    }
                    mView.generalDataCallback(data);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error skips generalDataCallback but still calls reqcallback, so the view gets
                // reqcallback on the result path and on the error path alike.
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class)
                .getGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(resultObserver);

        //保存请求链接
        Disposable disposable = resultObserver.getDisposable();
        // Storing the disposable lets cancelAll dispose this request if it is still running when
        // the view asks to cancel.
        mCompositeDisposable.add(disposable);
    }
    /**
     * Builds the same map as getGeneralStatisticsData plus systemid. Here role and type are put as
     * strings via role + "", so role 2 is sent as "2" rather than the Integer 2 used by the other
     * statistics methods.
     */
    @Override
    public void getReaderStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid, String systemid)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("role", role+"");
        map.put("type", type+"");
        map.put("start", start);
        map.put("end", end);
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        if (!TextUtils.isEmpty(modelid)) {
            map.put("modelid", modelid);
        }
        // systemid is always present. null or "" becomes "-1", so a call with systemid "" sends
        // systemid=-1, while "5" is sent as "5".
        if (!TextUtils.isEmpty(systemid)) {
            map.put("systemid", systemid);
        }else
            map.put("systemid","-1");
        // Uses the same type-to-period-key mapping as getGeneralStatisticsData.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        } else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        ResultObserver<BaseResponse<ReaderStBean>> resultObserver = new ResultObserver<BaseResponse<ReaderStBean>>()
        {
            @Override
            protected void onResult(BaseResponse<ReaderStBean> response)
            {
                // Only status 200 reaches readerDataCallback, with a new ReaderStBean when data is
                // null; reqcallback follows in every case.
                if (response.status == 200)
                {
                    ReaderStBean data = response.data;
                    if (data == null) {
                        data = new ReaderStBean();
                    }
                    mView.readerDataCallback(data);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error only reqcallback is called; readerDataCallback is skipped.
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class)
                .getReaderStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(resultObserver);

        //保存请求链接
        Disposable disposable = resultObserver.getDisposable();
        // Tracked in the composite so cancelAll can stop this reader request as well.
        mCompositeDisposable.add(disposable);
    }
    /**
     * Requests per-module statistics as a list. The map matches getGeneralStatisticsData, with
     * role and type as Integer values, except for how modelid is handled below.
     */
    @Override
    public void getModularStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        map.put("start", start);
        map.put("end", end);
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        // Unlike the general, rank and teachers requests, modelid is always sent here: null or ""
        // becomes "-1", while a value such as "12" is sent unchanged.
        if (!TextUtils.isEmpty(modelid)) {
            map.put("modelid", modelid);
        }else
            map.put("modelid","-1");
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        } else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        ResultObserver<BaseResponse<List<RegStModuleBean>>> resultObserver = new ResultObserver<BaseResponse<List<RegStModuleBean>>>()
        {
            @Override
            protected void onResult(BaseResponse<List<RegStModuleBean>> response)
            {
                // A 200 with null data gives modularDataCallback an empty list, never null; other
                // statuses skip it, and reqcallback runs in every case.
                if (response.status == 200)
                {
                    List<RegStModuleBean> data = response.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mView.modularDataCallback(data);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class)
                .getModularStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(resultObserver);

        //保存请求链接
        Disposable disposable = resultObserver.getDisposable();
        // Added to the shared composite like the other statistics requests, so cancelAll clears it
        // too.
        mCompositeDisposable.add(disposable);
    }
    /**
     * Requests the test ranking list. It uses the same parameters and key rules as
     * getGeneralStatisticsData, and modelid is simply omitted when null or "".
     */
    @Override
    public void getTestRankStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        map.put("start", start);
        map.put("end", end);
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        if (!TextUtils.isEmpty(modelid)) {
            map.put("modelid", modelid);
        }
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        } else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        ResultObserver<BaseResponse<List<TestRankStBean>>> resultObserver = new ResultObserver<BaseResponse<List<TestRankStBean>>>()
        {
            @Override
            protected void onResult(BaseResponse<List<TestRankStBean>> response)
            {
                // Only status 200 calls testRankDataCallback, passing an empty list when data is
                // null; reqcallback runs afterwards regardless.
                if (response.status == 200)
                {
                    List<TestRankStBean> data = response.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mView.testRankDataCallback(data);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class)
                .getTestRankStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(resultObserver);

        //保存请求链接
        Disposable disposable = resultObserver.getDisposable();
        // Tracked so cancelAll can dispose the ranking request.
        mCompositeDisposable.add(disposable);
    }
    /**
     * Requests teacher statistics as a DepartLevelBean list. The map is built exactly as in
     * getGeneralStatisticsData, including the optional modelid.
     */
    @Override
    public void getTeachersStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
        map.put("start", start);
        map.put("end", end);
        if (!TextUtils.isEmpty(tuserid)) {
            map.put("tuserid", tuserid);
        }
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        if (!TextUtils.isEmpty(departid)) {
            map.put("departid", departid);
        }
        if (!TextUtils.isEmpty(modelid)) {
            map.put("modelid", modelid);
        }
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        } else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }
        ResultObserver<BaseResponse<List<DepartLevelBean>>> resultObserver = new ResultObserver<BaseResponse<List<DepartLevelBean>>>()
        {
            @Override
            protected void onResult(BaseResponse<List<DepartLevelBean>> response)
            {
                // status 200 sends the list, or an empty list for null data, to
                // teachersDataCallback; any other status goes straight to reqcallback.
                if (response.status == 200)
                {
                    List<DepartLevelBean> data = response.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mView.teachersDataCallback(data);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class)
                .getTeachersStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(resultObserver);

        //保存请求链接
        Disposable disposable = resultObserver.getDisposable();
        // Tracked so cancelAll can dispose the teacher request.
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every disposable added so far and empties the composite, but leaves it
     * usable, so statistics calls made afterwards can still be added; dispose would make later
     * additions be disposed at once. Only the five statistics requests are in it.
     */
    @Override
    public void cancelAll() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
