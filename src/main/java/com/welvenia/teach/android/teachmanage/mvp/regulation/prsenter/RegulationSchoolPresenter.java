/*
 * Fetches school-wide statistics for a period: one RegPersonAndTeamBean for the analysis view and
 * a DepartLevelBean list for the teachers view. Both methods build a map from type, etype, start,
 * end and type-dependent period keys, and call showLoading before subscribing. On status 200 they
 * pass the data to the view, using an empty bean or list when data is null; on any other status
 * they toast response.msg. Both call hideLoading after a result and after an error.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationSchoolContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegulationSchoolPresenter extends BasePresenter<IRegulationSchoolContract.View>
        implements IRegulationSchoolContract.Presenter
{
    /**
     * Requests the general analysis object. type and etype go in as Integer values, and start and
     * end are put even when null.
     */
    @Override
    public void getSchoolGeneralStatisticsData(int type, int etype, String start, String end,
        String year, String termid, String month, String week)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);
        // type 1 adds year, 2 adds termid, 3 adds year and month, and 4 adds year and week; other
        // values add no period key.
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
        // Loading is hidden in onResult, for both the 200 and the non-200 paths, and in onError.
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegPersonAndTeamBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<RegPersonAndTeamBean> response)
                    {
                        // A 200 with null data passes a new RegPersonAndTeamBean to
                        // analysisDataCallback, so the view never receives null here.
                        if (response.status == 200)
                        {
                            RegPersonAndTeamBean data = response.data;
                            if (data == null) {
                                data = new RegPersonAndTeamBean();
                            }
                            mView.analysisDataCallback(data);
                        }else
                            MyApp.getInstance().ShowToast(response.msg);

                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // super.onError runs first, and hideLoading afterwards clears the
                        // indicator when no result arrives.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
    /**
     * Requests the teachers list with the same map and loading flow as
     * getSchoolGeneralStatisticsData.
     */
    @Override
    public void getSchoolTeachersStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);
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
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolTeachersStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response)
                    {
                        // status 200 delivers the list, or an empty list for null data, to
                        // teachersDataCallback; other statuses toast response.msg.
                        if (response.status == 200)
                        {
                            List<DepartLevelBean> data = response.data;
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.teachersDataCallback(data);
                        }else
                            MyApp.getInstance().ShowToast(response.msg);

                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // Hides loading after an error, matching the result path, so both outcomes
                        // remove the indicator.
                        mView.hideLoading();
                    }
                });
    }
}
