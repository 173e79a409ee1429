/*
 * Declares the Retrofit service used by the approval-process pickers. Each method sends a POST to
 * a full URL the caller passes through @Url; PeopleSearchAty, for example, builds it as BASE_URL
 * plus a path suffix. Each method returns an RxJava Observable wrapping a BaseResponse of the
 * matching bean type. All methods except getReport send their parameter map as the request body,
 * while getReport sends it as query parameters. The constants give the role tags and the path
 * suffix for the people search.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess;

import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.teach.android.teachmanage.CommonForm.department.bean.DepartmentBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.bean.ClassedDataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean.GradedDataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorDataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelDataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiSerApprove {
    /**
     * KEY_FROM names the role key. The role values 2 and 3 below are compared with mTagFrom in
     * PeopleSearchAty to choose the search path and the prompt and toast texts.
     */
    String KEY_FROM = "from";
    // 审批人身份
    int KEY_FROM_APPROVE = 2;
    // 报备人身份
    int KEY_FROM_REPORT = 3;


    // 业务 ：  请求搜索关键字数据
    String chooseReport = "educiotteach/work/selecttomeetingteacher";


    @POST
    Observable<BaseResponse<List<LocationDataOne>>> getSiteThreeLevel(@Url String url, @Body Map<String,Object> params);

    @POST
    Observable<BaseResponse<GradedDataBean>> getGradedTwoLevel(@Url String url, @Body Map<String,Object> params);

    @POST
    Observable<BaseResponse<MajorDataBean>> getMajorTwoLevel(@Url String url, @Body Map<String,Object> params);

    @POST
    Observable<BaseResponse<ClassedDataBean>> getClassedOneLevel(@Url String url, @Body Map<String,Object> params);


    @POST
    Observable<BaseResponse<ThreeLevelDataBean>> getGradeThreeLevel(@Url String url, @Body Map<String,Object> params);


    // 获取人员信息
    @POST
    Observable<BaseResponse<List<ReportFirstLevelBean>>> getReport(@Url String url, @QueryMap Map<String,Object> params);

    /**
     * The bean type is fully qualified because the functions DepartmentBean has the same simple
     * name as the imported department DepartmentBean.
     */
    @POST
    Observable<BaseResponse<List<com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean>>> getFunctions(@Url String url, @Body Map<String,Object> params);


    @POST
    Observable<BaseResponse<DataBean>> getJobs(@Url String url, @Body Map<String,Object> params);

    @POST
    Observable<BaseResponse<DepartmentBean>> getDepartments(@Url String url, @Body Map<String,Object> params);




}
