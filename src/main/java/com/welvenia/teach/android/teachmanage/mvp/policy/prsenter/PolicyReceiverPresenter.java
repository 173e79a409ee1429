/*
 * School-level receiver statistics for the policy module: each of the three methods builds the
 * same map from type, etype, start, end and the period keys selected by type, then calls its own
 * TeachApiService endpoint. A loading indicator is shown before every request and hidden from
 * onResult after either outcome branch. On status 200 the list, or an empty list for null data,
 * goes to a method-specific view callback; otherwise response.msg is shown as a toast.
 * Subscriptions are tied to the view only through bindToLife, with no shared disposable container.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyReceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//制度 校级统计接收者
public class PolicyReceiverPresenter extends BasePresenter<IPolicyReceiverContract.View>
implements IPolicyReceiverContract.Presenter{
    /**
     * Requests the combined first and later data and delivers it to firstLatersDataCallback. etype
     * is always sent, and no user, department or model ids are involved.
     */
    @Override
    public void getSchoolFirstLaterStatisticsData(int type, int etype, String start, String end, String year,
                                                  String termId, String month, String week) {
        Map<String,Object> map = new HashMap();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        // type 1 adds year, 2 adds termid, 3 adds year and month, 4 adds year and week. Any other
        // value sends only type, etype, start and end.
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        // Passing null means no loading message text is supplied to the view.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getPolicySchoolFirstLaterStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        // Both branches fall through to hideLoading, so a non-200 reply still
                        // hides the indicator after its toast.
                        if(response.status==200){
                            List<DepartLevelBean> list = response.data==null?new ArrayList<>():response.data;
                            mView.firstLatersDataCallback(list);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Identical map and handling to getSchoolFirstLaterStatisticsData; only the endpoint differs,
     * and the list goes to firstDataCallback.
     */
    @Override
    public void getSchoolFirstStatisticsData(int type,int etype, String start, String end, String year,
                                             String termId, String month, String week) {
        Map<String,Object> map = new HashMap();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getPolicySchoolFirstStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        if(response.status==200){
                            List<DepartLevelBean> list = response.data==null?new ArrayList<>():response.data;
                            mView.firstDataCallback(list);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Identical map and handling again, posted to the later-statistics endpoint; the list goes to
     * laterDataCallback.
     */
    @Override
    public void getSchoolLaterStatisticsData(int type, int etype, String start, String end, String year,
                                             String termId, String month, String week) {
        Map<String,Object> map = new HashMap();
        map.put("type",type);
        map.put("etype",etype);
        map.put("start",start);
        map.put("end",end);
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getPolicySchoolLaterStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                        if(response.status==200){
                            List<DepartLevelBean> list = response.data==null?new ArrayList<>():response.data;
                            mView.laterDataCallback(list);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
