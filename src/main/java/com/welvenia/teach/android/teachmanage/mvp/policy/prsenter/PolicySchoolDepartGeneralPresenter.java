/*
 * Requests school policy statistics narrowed by department, level, post, model, push type and
 * teacher. Two views of the same filter are supported: a general summary object and a per-teacher
 * list. Both methods use the period rules keyed by type. They add each optional filter only when
 * it is supplied, so an absent filter is left out of the map rather than sent empty. Results reach
 * the view only on status 200, with null data replaced by an empty object or list; other statuses
 * toast the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolDepartGeneralContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicySchoolDepartGeneralPresenter extends BasePresenter<IPolicySchoolDepartGeneralContract.View> implements IPolicySchoolDepartGeneralContract.Presenter
{

    /**
     * Builds the filtered query for getPolicySchoolGeneralStatisticsData, the endpoint
     * PolicySchoolPresenter also calls, and passes a RegPersonAndTeamBean to analysisDataCallback.
     */
    @Override
    public void getSchoolDepartGeneralStatisticsData(int type, int etype,
                                                     String start, String end,
                                                     String year, String termId,
                                                     String month, String week,
                                                     String departId, String levelId,
                                                     String postId, String modelId, int pushType, String tuserId){
        Map<String, Object> map = new HashMap<>();
        // role is fixed at 1 for this request only; the teachers query below does not send a role
        // key.
        map.put("role", 1);
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);   // 开始时间
        map.put("end", end);     //结束时间

        // Period keys follow type: 1 sends year, 2 termid, 3 year and month, 4 year and week;
        // other values add none.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termId);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        }else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }

        // -1 means "no push type filter" and leaves the key out; any other value, including 0, is
        // sent as pushtype.
        if (pushType != -1){
            map.put("pushtype", pushType);  //-1不处理
        }

        // Each string filter is added only when non-empty; for example departId "" with levelId
        // "5" yields levelid=5 and no departid key.
        if (!TextUtils.isEmpty(departId)){
            map.put("departid", departId);
        }

        if (!TextUtils.isEmpty(levelId)){
            map.put("levelid", levelId);
        }

        if (!TextUtils.isEmpty(postId)){
            map.put("postid", postId);
        }

        if (!TextUtils.isEmpty(modelId)){
            map.put("modelid", modelId);
        }

        if (!TextUtils.isEmpty(tuserId)){
            map.put("tuserid", tuserId);
        }

        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegPersonAndTeamBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RegPersonAndTeamBean> result) {
                        if (result.status == 200) {
                            RegPersonAndTeamBean finish = result.data;
                            // A null payload becomes a new RegPersonAndTeamBean so
                            // analysisDataCallback always receives an object.
                            if (finish == null){
                                finish = new RegPersonAndTeamBean();
                            }
                            mView.analysisDataCallback(finish);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // Placed after the if/else so loading is cleared for both success and
                        // non-200 statuses.
                        mView.hideLoading();
                    }
                });
    }



    /**
     * Sends the same filters as the general query to the teachers endpoint, without role, and
     * returns a DepartLevelBean list to teachersDataCallback.
     */
    @Override
    public void getSchoolDepartTeachersStatisticsData(int type, int etype,
                                                      String start, String end,
                                                      String year, String termId,
                                                      String month, String week,
                                                      String departId, String levelId,
                                                      String postId, String modelId, int pushType, String tuserId){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("type", type);
        map.put("start", start);   // 开始时间
        map.put("end", end);     //结束时间

        // Same period rule as the general query: the keys depend on type 1 to 4, and other values
        // send none.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termId);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        }else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }


        // Same -1 sentinel as the general query: -1 omits pushtype, and other values are sent.
        if (pushType != -1){
            map.put("pushtype", pushType);  //-1不处理
        }

        // The optional string filters below are sent only when non-empty, matching the general
        // query key for key.
        if (!TextUtils.isEmpty(departId)){
            map.put("departid", departId);
        }

        if (!TextUtils.isEmpty(levelId)){
            map.put("levelid", levelId);
        }

        if (!TextUtils.isEmpty(postId)){
            map.put("postid", postId);
        }

        if (!TextUtils.isEmpty(modelId)){
            map.put("modelid", modelId);
        }

        if (!TextUtils.isEmpty(tuserId)){
            map.put("tuserid", tuserId);
        }

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolTeachersStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        if (result.status == 200) {
                            List<DepartLevelBean> finish = result.data;
                            // A null list becomes empty so teachersDataCallback never receives
                            // null.
                            if (finish == null){
                                finish = new ArrayList<>();
                            }
                            mView.teachersDataCallback(finish);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }


}
