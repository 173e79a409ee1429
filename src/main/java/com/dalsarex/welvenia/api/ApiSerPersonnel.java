/*
 * Retrofit contract for personnel and student lookups: each call is a POST whose path the caller
 * supplies through @Url, whose map entries travel as query-string parameters, and whose RxJava
 * Observable yields a BaseResponse wrapping a list. The String fields hold relative paths kept
 * beside the calls; as interface fields they are implicitly public static final.
 */
package com.dalsarex.welvenia.api;

import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia.mvp.form.common.bean.RegisterGradeData;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelOne;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiSerPersonnel {
    String ALL_CLASS_STUDENT_LIST = "org/query/major/all/class/student/list";//班级列表学生 调动 转班等

    String SEARCH_LIST = "org/dim/search/student/list";

    //出席会议 参会人员 ,组织架构本地解析忽略组织对象

    @POST
    Observable<BaseResponse<List<LevelOneBean>>>getMettingJoinFaculty(@Url String url, @QueryMap Map<String, Object> params);

    String GET_METTING_JOIN_FACULTY = "educiotteach/work/selecttomeetingteacher";


    //档案学生注册模块 年级专业列表

    String REGISTER_MAJOR_LIST = "org/query/all/major/list";

    @POST
    Observable<BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>>> getRegisterMajorList(@Url String url, @QueryMap Map<String, Object> params);

    //档案学生注册模块 年级专业班级下学生

    @POST
    Observable<BaseResponse<List<StuLevelOne>>> getAllClassStuList(@Url String url, @QueryMap Map<String, Object> params);


    //注册模块 学生搜索
    @POST
    Observable<BaseResponse<List<MajorClassData.Childs>>> getSearchStuList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Takes the same url and map as getSearchStuList but decodes the list elements as StuLevelTwo
     * instead of MajorClassData.Childs, so the method chosen must match the payload the url
     * returns.
     */
    @POST
    Observable<BaseResponse<List<StuLevelTwo>>> getSearchStuList2(@Url String url, @QueryMap Map<String, Object> params);

}
