/*
 * Retrofit contract for the approval and report pickers: each call POSTs to a caller-supplied @Url
 * and returns an RxJava Observable of a BaseResponse holding one level of picker data. Most calls
 * send their map as a request body serialized by the configured converter. The trailing constants
 * name a "from" key and its two defined values.
 */
package com.dalsarex.welvenia.api;

import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia.mvp.form.department.bean.DepartmentBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.ClassedDataBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.GradedDataBean;
import com.dalsarex.welvenia.mvp.form.grade.bean.MajorDataBean;
import com.dalsarex.welvenia.mvp.form.job.bean.DataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApproveApiService {


    /**
     * Holds the same path string as GET_METTING_JOIN_FACULTY in ApiSerPersonnel.
     */
    String chooseReport = "educiotteach/work/selecttomeetingteacher";//返回参会人员数据 未带筛选接口


    @POST
    Observable<BaseResponse<ClassedDataBean>> getClassedOneLevel(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<BaseResponse<GradedDataBean>> getGradedTwoLevel(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<BaseResponse<MajorDataBean>> getMajorTwoLevel(@Url String url, @Body Map<String, Object> params);




    //汇报


    @POST
    Observable<BaseResponse<DepartmentBean>> getDepartments(@Url String url, @Body Map<String, Object> params);

    // Fully qualified: the department rows of the functions picker, not the DepartmentBean above.
    @POST
    Observable<BaseResponse<List<com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean>>> getFunctions(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<BaseResponse<DataBean>> getJobs(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<BaseResponse<ThreeLevelDataBean>> getGradeThreeLevel(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<BaseResponse<List<LocationDataOne>>> getSiteThreeLevel(@Url String url, @Body Map<String, Object> params);

    /**
     * Unlike the other calls here, getReport puts its map into the query string, so the same map
     * passed to getDepartments and to getReport lands in different parts of the request.
     */
    @POST
    Observable<BaseResponse<List<ReportFirstLevelBean>>> getReport(@Url String url, @QueryMap Map<String, Object> params);


    String KEY_FROM = "from";
    int KEY_FROM_APPROVE = 2; //审批
    int KEY_FROM_REPORT = 3; //汇报


}
