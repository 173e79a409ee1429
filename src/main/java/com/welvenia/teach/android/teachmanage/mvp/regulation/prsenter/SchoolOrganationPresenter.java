/*
 * Fetches school-wide statistics split by department, level, post and teacher, and hands each list
 * to its own view callback. Each method builds a flat parameter map from type, etype, start and
 * end, adds the period fields that type calls for and an id filter, then shows loading before the
 * request. The request runs through the shared RxSchedulers transformer and is bound to the view's
 * lifecycle through bindToLife. On status 200 a null list becomes an empty one before the
 * callback; any other status shows the server message as a toast, and loading is hidden in both
 * cases.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISchoolOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; the view it reports to is mView, which comes from BasePresenter.
 */
public class SchoolOrganationPresenter extends BasePresenter<ISchoolOrganationContract.View> implements ISchoolOrganationContract.Presenter{


    /**
     * Department breakdown; the result goes to departDataCallback.
     */
    @Override
    public void getSchoolDepartStatisticsData(int type, int etype, String start, String end, String year,
                                              String termid, String month, String week, String departId) {

        // HashMap with Object values, so the int keys type and etype are stored boxed, beside the
        // string values.
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        // type picks which period fields go out: 1 adds year, 2 termid, 3 year and month, 4 year
        // and week; any other value sends only start and end. For example, type 4 gives the keys
        // type, etype, start, end, year, week and departid, seven in all.
        if(type == 1){
            map.put("year",year);
        }else if(type == 2){
            map.put("termid",termid);
        }else if(type == 3){
            map.put("year",year);
            map.put("month",month);
        }else if(type == 4){
            map.put("year",year);
            map.put("week",week);
        }

        // TextUtils.isEmpty is true for both null and "", so an absent department id is sent as
        // "-1" and the departid key is always present.
        if(TextUtils.isEmpty(departId))
            map.put("departid", "-1");
        else
            map.put("departid", departId);

        // Shown before the request starts; this callback hides it again only inside onResult.
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolDepartStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        // Only status 200 reaches the view callback; every other status is
                        // surfaced through response.msg alone.
                        if (response.status==200){
                            List<DepartLevelBean> data = response.data;
                            // Swapping null for an empty list means departDataCallback never
                            // receives null.
                            if(data == null)
                                data =  new ArrayList<>();
                            mView.departDataCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Runs after either branch, so the indicator clears on success and on a
                        // server-side failure alike.
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Same map and flow as the department query, but filtered by levelid and reported through
     * levelDataCallback.
     */
    @Override
    public void getSchoolLevelStatisticsData(int type, int etype, String start, String end, String year,
                                             String termid, String month, String week, String levelid) {
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        if(type == 1){
            map.put("year",year);
        }else if(type == 2){
            map.put("termid",termid);
        }else if(type == 3){
            map.put("year",year);
            map.put("month",month);
        }else if(type == 4){
            map.put("year",year);
            map.put("week",week);
        }

        // An empty or null level id is sent as "-1", the same default used for the other id
        // filters.
        if(TextUtils.isEmpty(levelid))
            map.put("levelid", "-1");
        else
            map.put("levelid", levelid);

        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolLevelStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        if (response.status==200){
                            List<DepartLevelBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            // data is never null here because of the substitution just above.
                            mView.levelDataCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Post breakdown; the map is keyed by postid and the result goes to postDataCallback.
     */
    @Override
    public void getSchoolPostStatisticsData(int type, int etype, String start, String end,
                                            String year, String termid, String month, String week, String postid) {

        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        if(type == 1){
            map.put("year",year);
        }else if(type == 2){
            map.put("termid",termid);
        }else if(type == 3){
            map.put("year",year);
            map.put("month",month);
        }else if(type == 4){
            map.put("year",year);
            map.put("week",week);
        }

        // Null or empty postid becomes "-1".
        if(TextUtils.isEmpty(postid))
            map.put("postid", "-1");
        else
            map.put("postid", postid);
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolPostStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        if (response.status==200){
                            List<DepartLevelBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            mView.postDataCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Teacher breakdown; unlike the other three methods it takes no id argument.
     */
    @Override
    public void getSchoolTeachersStatisticsData(int type, int etype, String start, String end,
                                                String year, String termid, String month, String week) {

        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        // userid is always "-1" here, whatever the caller passes.
        map.put("userid",  "-1");

        if(type == 1){
            map.put("year",year);
        }else if(type == 2){
            map.put("termid",termid);
        }else if(type == 3){
            map.put("year",year);
            map.put("month",month);
        }else if(type == 4){
            map.put("year",year);
            map.put("week",week);
        }
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSchoolTeachersStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        if (response.status==200){
                            List<DepartLevelBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            // Receives the same DepartLevelBean list type as the other three
                            // breakdowns.
                            mView.teachersDataCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });

    }
}
