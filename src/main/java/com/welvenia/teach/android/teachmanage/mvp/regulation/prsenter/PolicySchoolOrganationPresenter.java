/*
 * Requests school statistics grouped by department, level, post or teacher, and hands each result
 * list to the matching view callback. Each method builds the same kind of parameter map. type,
 * etype, start and end are always sent, then the period keys that type selects, then one id
 * filter: departid, levelid or postid falling back to "-1", or a fixed userid of "-1" for
 * teachers. Each call shows loading before the request and hides it in onResult, after either
 * delivering the data or toasting the server message. Status 200 is the only success, and a null
 * list is replaced by an empty one, so the view callbacks never receive null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  政策学校数据统计
 */
public class PolicySchoolOrganationPresenter extends BasePresenter<IPolicySchoolOrganationContract.View>
                                            implements IPolicySchoolOrganationContract.Presenter{


    /**
     * 获取组织统计数据
     * @param type   日期筛选类型   1年度  2学期  3月度  4星期
     * @param etype  上报类型  1业务  2事务  3留痕 4探索性
     * @param start  开始时间
     * @param end    结束时间
     * @param year   类型选择的年份
     * @param termid  如果为学期类型，必须上传学期id
     * @param month   类型选择 月份
     * @param week    类型选择 星期
     * @param departid 部门id
     */
    @Override
    public void getSchoolDepartStatisticsData(int type, int etype, String start, String end, String year,
                                              String termid, String month, String week, String departid) {
        // type and etype go into the map as ints, everything else as strings. start and end are
        // sent whatever period type is chosen.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        // type 1 adds year, 2 adds only termid, 3 adds year and month, and 4 adds year and week.
        // Any other type adds no period key, so start and end are the only time values in the map.
        if(type == 1){
            params.put("year", year);
        }else if(type == 2){
            params.put("termid", termid);
        }else if(type == 3){
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){
            params.put("year", year);
            params.put("week", week);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one sends departid "-1",
        // while "12" is sent unchanged.
        if(TextUtils.isEmpty(departid)){
            params.put("departid", "-1");
        }else{
            params.put("departid", departid);
        }

        // Loading is shown before the request and hidden only inside onResult, after whichever
        // branch runs.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolDepartStatisticsData(params)
                .compose(RxSchedulers.<BaseResponse<List<DepartLevelBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartLevelBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // Any status other than 200 shows result.msg as a toast and skips
                        // departDataCallback.
                        if(result.status == 200){
                            List<DepartLevelBean> data = result.data;
                            // A missing list becomes an empty one, so departDataCallback always
                            // gets a non-null list.
                            if(data == null){
                                data = new ArrayList<>();
                            }

                            mView.departDataCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Runs after both success and failure, so the loading indicator clears
                        // either way once a result arrives.
                        mView.hideLoading();
                    }
                });
    }


    /**
     * 获取等级统计数据
     * @param type   日期筛选类型   1年度  2学期  3月度  4星期
     * @param etype  上报类型  1业务  2事务  3留痕 4探索性
     * @param start  开始时间
     * @param end    结束时间
     * @param year   类型选择的年份
     * @param termid  如果为学期类型，必须上传学期id
     * @param month   类型选择 月份
     * @param week    类型选择 星期
     * @param levelid 等级id
     */
    @Override
    public void getSchoolLevelStatisticsData(int type, int etype, String start, String end, String year,
                                             String termid, String month, String week, String levelid) {
        // Builds the same map as the department query, except that the id filter key is levelid.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        if(type == 1){
            params.put("year", year);
        }else if(type == 2){
            params.put("termid", termid);
        }else if(type == 3){
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){
            params.put("year", year);
            params.put("week", week);
        }
        // An empty or null levelid is sent as "-1", the same fallback departid uses.
        if(TextUtils.isEmpty(levelid)){
            params.put("levelid", "-1");
        }else{
            params.put("levelid", levelid);
        }

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolLevelStatisticsData(params)
                .compose(RxSchedulers.<BaseResponse<List<DepartLevelBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartLevelBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // As in the department query, only status 200 delivers data; anything else
                        // toasts result.msg.
                        if(result.status == 200){
                            List<DepartLevelBean> data = result.data;
                            if(data == null){
                                data = new ArrayList<>();
                            }

                            // The level endpoint returns the same DepartLevelBean list type as the
                            // department endpoint; here the list goes to levelDataCallback.
                            mView.levelDataCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Cleared after either branch, as in the other statistics calls.
                        mView.hideLoading();
                    }
                });
    }



    /**
     * 获取 岗位 统计数据
     * @param type   日期筛选类型   1年度  2学期  3月度  4星期
     * @param etype  上报类型  1业务  2事务  3留痕 4探索性
     * @param start  开始时间
     * @param end    结束时间
     * @param year   类型选择的年份
     * @param termid  如果为学期类型，必须上传学期id
     * @param month   类型选择 月份
     * @param week    类型选择 星期
     * @param postid 岗位id
     */
    @Override
    public void getSchoolPostStatisticsData(int type, int etype, String start, String end, String year,
                                            String termid, String month, String week, String postid) {

        // Builds the same map as the department and level queries, except that the id filter key
        // is postid.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        if(type == 1){
            params.put("year", year);
        }else if(type == 2){
            params.put("termid", termid);
        }else if(type == 3){
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){
            params.put("year", year);
            params.put("week", week);
        }
        // An empty or null postid is sent as "-1".
        if(TextUtils.isEmpty(postid)){
            params.put("postid", "-1");
        }else{
            params.put("postid", postid);
        }

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolPostStatisticsData(params)
                .compose(RxSchedulers.<BaseResponse<List<DepartLevelBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartLevelBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // Non-200 responses toast result.msg instead of calling postDataCallback.
                        if(result.status == 200){
                            List<DepartLevelBean> data = result.data;
                            if(data == null){
                                // A null list is swapped for an empty one before it reaches the
                                // view.
                                data = new ArrayList<>();
                            }

                            mView.postDataCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Hides loading after either the callback or the toast.
                        mView.hideLoading();
                    }
                });
    }



    /**
     * 获取教师不同状态的统计数据
     * @param type   日期筛选类型   1年度  2学期  3月度  4星期
     * @param etype  上报类型  1业务  2事务  3留痕 4探索性
     * @param start  开始时间
     * @param end    结束时间
     * @param year   类型选择的年份
     * @param termid  如果为学期类型，必须上传学期id
     * @param month   类型选择 月份
     * @param week    类型选择 星期
     */
    @Override
    public void getSchoolTeachersStatisticsData(int type, int etype, String start, String end,
                                                String year, String termid, String month, String week) {

        // This is the only query with no id argument from the caller; userid is always put as
        // "-1".
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("etype", etype);
        params.put("start", start);
        params.put("end", end);
        params.put("userid", "-1");
        // The period keys follow the same rules as the other queries. For example, type 4 leaves
        // the map holding type, etype, start, end, userid, year and week.
        if(type == 1){
            params.put("year", year);
        }else if(type == 2){
            params.put("termid", termid);
        }else if(type == 3){
            params.put("year", year);
            params.put("month", month);
        }else if(type == 4){
            params.put("year", year);
            params.put("week", week);
        }

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolTeachersStatisticsData(params)
                .compose(RxSchedulers.<BaseResponse<List<DepartLevelBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartLevelBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartLevelBean>> result) {
                        // Only status 200 reaches teachersDataCallback; other statuses toast
                        // result.msg.
                        if(result.status == 200){
                            List<DepartLevelBean> data = result.data;
                            if(data == null){
                                data = new ArrayList<>();
                            }

                            // The list reaching teachersDataCallback has already had a null
                            // replaced by an empty list.
                            mView.teachersDataCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Runs on both branches of the status check.
                        mView.hideLoading();
                    }
                });
    }




}
