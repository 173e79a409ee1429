/*
 * Requests school or department statistics for a period, either as a general person-and-team
 * analysis or as a per-teacher breakdown. Both methods build a parameter map with the same period
 * rules and the same optional filters, then show the loading indicator. On status 200 the general
 * request passes a non-null RegPersonAndTeamBean to analysisDataCallback, and the teachers request
 * passes a non-null DepartLevelBean list to teachersDataCallback. Any other status toasts the
 * server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISchoolDepartGeneralContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolDepartGeneralPresenter extends BasePresenter<ISchoolDepartGeneralContract.View> implements ISchoolDepartGeneralContract.Presenter {
    @Override
    public void getSchoolDepartGeneralStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelid, String postId, String rid, int pushType, String tuserId) {
        Map<String, Object> params = new HashMap<>();
        // role is fixed at 1 for the general request only; the teachers request sends no role key.
        params.put("role", 1);
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        // type values 1 to 4 choose which period keys follow, and any other value adds none beyond
        // type, etype, start and end.
        if(type == 1){//年
            params.put("year", year);
        }else if(type == 2){//学期
            params.put("termid", termId);
        }else if(type == 3){//月
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){//周
            params.put("year", year);
            params.put("week", week);
        }
        // A pushType of -1 leaves the pushtype key out. Any other value, including 0, is sent.
        if(pushType != -1){
            params.put("pushtype", pushType);
        }
        // Each string filter is added only when non-empty, so null and empty both leave the key
        // out. The rid argument is sent as modelid. For example, type 2 with only departId set
        // gives role, type, etype, start, end, termid and departid.
        if(!TextUtils.isEmpty(departId)){
            params.put("departid", departId);
        }
        if(!TextUtils.isEmpty(levelid)){
            params.put("levelid", levelid);
        }
        if(!TextUtils.isEmpty(postId)){
            params.put("postid", postId);
        }
        if(!TextUtils.isEmpty(rid)){
            params.put("modelid", rid);
        }
        if(!TextUtils.isEmpty(tuserId)){
            params.put("tuserid", tuserId);
        }
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolGeneralStatisticsData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegPersonAndTeamBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RegPersonAndTeamBean> baseResponse) {
                        if(baseResponse.status == 200){
                            RegPersonAndTeamBean data = baseResponse.data;
                            // A null bean is replaced by a new empty RegPersonAndTeamBean, so
                            // analysisDataCallback always gets an object.
                            if(data == null){
                                data = new RegPersonAndTeamBean();
                            }
                            mView.analysisDataCallback(data);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        // hideLoading runs after either status branch. Errors are handled by
                        // ResultObserver alone, because onError is not overridden.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Builds the same filters as the general request except role, and calls the teachers endpoint
     * instead.
     */
    @Override
    public void getSchoolDepartTeachersStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelid, String postId, String rid, int pushType, String tuserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        if(type == 1){//年
            params.put("year", year);
        }else if(type == 2){//学期
            params.put("termid", termId);
        }else if(type == 3){//月
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){//周
            params.put("year", year);
            params.put("week", week);
        }
        if(pushType != -1){
            params.put("pushtype", pushType);
        }
        if(!TextUtils.isEmpty(departId)){
            params.put("departid", departId);
        }
        if(!TextUtils.isEmpty(levelid)){
            params.put("levelid", levelid);
        }
        if(!TextUtils.isEmpty(postId)){
            params.put("postid", postId);
        }
        if(!TextUtils.isEmpty(rid)){
            params.put("modelid", rid);
        }
        if(!TextUtils.isEmpty(tuserId)){
            params.put("tuserid", tuserId);
        }

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolTeachersStatisticsData(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> baseResponse) {
                        if(baseResponse.status == 200){
                            List<DepartLevelBean> data = baseResponse.data;
                            // A null list becomes an empty ArrayList before it reaches
                            // teachersDataCallback.
                            if(data == null){
                                data = new ArrayList<>();
                            }
                            mView.teachersDataCallback(data);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
