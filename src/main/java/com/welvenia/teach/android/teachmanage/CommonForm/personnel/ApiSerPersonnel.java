/*
 * Retrofit service for the personnel pickers. It defines relative endpoint paths as string
 * constants and five POST calls that return RxJava Observables of BaseResponse-wrapped lists. Each
 * call takes its full target through @Url, so the caller decides which path to hit. The parameters
 * go through @QueryMap, which encodes them as query-string pairs rather than a request body.
 * Nothing in the interface ties a method to a particular constant.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel;

import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.RegisterGradeData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 人员选择接口
 */
public interface ApiSerPersonnel {

    /**
     * 行政班选择器
     */
    String ALL_CLASS_STUDENT_LIST = "org/query/major/all/class/student/list";

    /**
     * 参加会议的教师
     */
    String GET_METTING_JOIN_FACULTY = "educiotteach/work/selecttomeetingteacher";

    /**
     * 就读专业-班级-班级下学生
     */
    String SEARCH_LIST = "org/dim/search/student/list";

    /**
     * Path for the major list under an enrollment level, as a relative path like the other
     * constants.
     */
    String REGISTER_MAJOR_LIST = "org/query/all/major/list";//入学级别下专业列表





    /**
     * 获取行政班下所有学生
     */
    @POST
    Observable<BaseResponse<List<StuLevelOne>>> getAllClassStuList(@Url String tn, @QueryMap Map<String, Object> params);

    /**
     * 获取参加会议的教师
     */
    @POST
    Observable<BaseResponse<List<LevelOneBean>>> getMettingJoinFaculty(@Url String tn, @QueryMap Map<String, Object> params);


    /**
     * 获取就读专业下-班级-班级下-学生
     */

    @POST
    Observable<BaseResponse<List<MajorClassData.Childs>>> getSearchStuList(@Url String tn, @QueryMap Map<String, Object> params);

    /**
     * 获取就读专业下-班级-班级下-学生
     */

    @POST
    Observable<BaseResponse<List<StuLevelTwo>>> getSearchStuList2(@Url String tn, @QueryMap Map<String, Object> params);


    /**
     * The request goes to the URL given in tn with params appended as query parameters. The
     * emitted response wraps a list of RegisterGradeData.RegisterGradeDatalist rows.
     */
    @POST
    Observable<BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>>> getRegisterMajorList(@Url String tn, @QueryMap Map<String, Object> params);
}
