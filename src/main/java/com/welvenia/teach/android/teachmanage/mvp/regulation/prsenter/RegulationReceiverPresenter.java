/*
 * Fetches three school-level DepartLevelBean lists for a chosen period. Each method builds the
 * same map: type and etype as Integer values, start and end, and period keys chosen by type. Each
 * then calls showLoading before subscribing, and in onResult either passes the list to its own
 * view callback on status 200 or shows response.msg as a toast, then calls hideLoading. None of
 * these requests keeps a disposable.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationReceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegulationReceiverPresenter extends BasePresenter<IRegulationReceiverContract.View>
        implements IRegulationReceiverContract.Presenter
{
    /**
     * Requests the combined first and later list for firstLatersDataCallback. etype is always put,
     * and start and end are put even when null.
     */
    @Override
    public void getSchoolFirstLaterStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);
        // Period keys follow type: 1 adds year, 2 adds termid, 3 adds year and month, and 4 adds
        // year and week. For example, type 2 sends termid and no year, and any other type sends no
        // period key.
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
        // showLoading comes before subscribing, so the indicator is already shown when the request
        // starts; hideLoading is reached from onResult.
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolFirstLaterStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response)
                    {
                        // A non-200 status toasts response.msg instead of calling
                        // firstLatersDataCallback; both branches then fall through to hideLoading.
                        if (response.status == 200)
                        {
                            List<DepartLevelBean> data = response.data;
                            // A 200 with null data still reaches the view as an empty list, never
                            // null.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.firstLatersDataCallback(data);
                        }else
                            MyApp.getInstance().ShowToast(response.msg);

                        mView.hideLoading();
                    }
                });
    }
    /**
     * Same map and loading flow as getSchoolFirstLaterStatisticsData, but it calls
     * getSchoolFirstStatisticsData and delivers to firstDataCallback.
     */
    @Override
    public void getSchoolFirstStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week)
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
                .getSchoolFirstStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response)
                    {
                        // status 200 sends the list, or an empty list for null data, to
                        // firstDataCallback; otherwise response.msg is toasted. hideLoading
                        // follows either way.
                        if (response.status == 200)
                        {
                            List<DepartLevelBean> data = response.data;
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.firstDataCallback(data);
                        }else
                            MyApp.getInstance().ShowToast(response.msg);

                        mView.hideLoading();
                    }
                });
    }
    /**
     * Same map and loading flow again, calling getSchoolLaterStatisticsData and delivering to
     * laterDataCallback.
     */
    @Override
    public void getSchoolLaterStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week)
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
                .getSchoolLaterStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response)
                    {
                        // status 200 sends the list, or an empty list for null data, to
                        // laterDataCallback; otherwise the message is toasted before hideLoading.
                        if (response.status == 200)
                        {
                            List<DepartLevelBean> data = response.data;
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mView.laterDataCallback(data);
                        }else
                            MyApp.getInstance().ShowToast(response.msg);

                        mView.hideLoading();
                    }
                });
    }
}
