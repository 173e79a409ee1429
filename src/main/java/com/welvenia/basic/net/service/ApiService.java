/*
 * Declares the app's HTTP endpoints as a Retrofit interface in which each method returns an RxJava
 * Observable, so a request is built and sent only when a caller subscribes. Most methods expect
 * the server's BaseResponse envelope and let the converter map its payload into the named bean.
 * Those returning ResponseBody hand the raw reply to the caller to parse. @Query and @QueryMap
 * values go into the URL query string even on POST, @Body maps are serialized by the configured
 * converter, and prebuilt RequestBody objects are sent as given. Methods taking @Url receive their
 * endpoint at call time.
 */
package com.welvenia.basic.net.service;

import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle1;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle2;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.HostClassBean;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.bean.SchoolNotify;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.EducationalResearchGroupBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookDataBean;
import com.welvenia.basic.mvp.common.bean.FaultyMembersBean;
import com.welvenia.basic.mvp.common.bean.FunctionalLinesBean;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.mvp.common.bean.PostHierarchyBean;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.XGPushNotifyBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**************************************************** 初始化 ******************************************************/

    /**
     * 判断跳转登录页还是首页
     *
     * @param map 请求参数
     */
    @POST("welvenia/get/login/iv")
    Observable<BaseResponse<Code>> LoginIv(@QueryMap Map<String, Object> map);

    /**************************************************** 登录 ******************************************************/

    /**
     * 登录
     *
     * @return ResponseBody
     */
    @POST("user/login")
    Observable<ResponseBody> userLogin(@QueryMap Map<String, Object> map);

    /**
     * 登出
     *
     * @return BaseResponse
     */
    @POST("welvenia/user/logout")
    Observable<BaseResponse> userLogout();


    /**************************************************** finder ******************************************************/


    /**
     * 自定义方法1，请求参数为form表单
     *
     * @param url       url
     * @param queryMap  请求参数
     * @return Observable<ResponseBody>
     */
    @POST
    Observable<ResponseBody> oldUrlRequestCompatibility(@Url String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 自定义方法2，请求参数为form表单
     *
     * @param url   url
     * @param queryMap  请求参数
     * @return Observable<ResponseBody>
     */
    @GET
    Observable<ResponseBody> oldUrlRequestCompatibilityGet(@Url String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 自定义方法3，请求参数为application/json:RequestBody
     *
     * @param url   url
     * @param body  请求参数
     * @return Observable<ResponseBody>
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBody> oldUrlRequestBodyCompatibility(@Url String url, @Body RequestBody body);

    /**************************************************** 签名 ******************************************************/

    /**
     * 签名认证
     *
     * @param queryMap 请求参数
     * @return Observable<ResponseBody>
     */
    @POST("welvenia/token/renewals")
    Observable<ResponseBody> tokenRenewals(@QueryMap Map<String, Object> queryMap);


    /**************************************************** 部门 ******************************************************/

    /**
     * 行政架构
     *
     * @param type 类型
     * @return BaseResponse<List<AdministrativeFrameworkBean>>
     */
    @POST("welvenia/common/depart/tree")
    Observable<BaseResponse<List<AdministrativeFrameworkBean>>> departTree(@Query("type") int type);

    /**
     * 家长选人
     *
     * @param type       类型
     * @param search     姓名搜索模糊查询
     * @param relationid 班级id
     * @return BaseResponse<List<SchoolDepartmentBean>>
     */
    @POST("educiotfamily/parent/choose")
    Observable<BaseResponse<List<SchoolDepartmentBean>>> getParentChoose(@Query("type") int type,
                                                                         @Query("relationid") String relationid,
                                                                         @Query("search") String search);

    /**************************************************** 教师通讯录 ******************************************************/

    /**
     * 通讯录(教师)
     *
     * @return BaseResponse<FacultyAddressBookDataBean>
     */
    @POST("welvenia/teacher/address/list")
    Observable<BaseResponse<FacultyAddressBookDataBean>> teacherAddressList();

    /**
     * 通讯录(教师)搜索
     *
     * @param srtSearch 姓名搜索字符串
     * @return BaseResponse<FaultyMembersBean>
     */
    @POST("welvenia/teacher/address/search")
    Observable<BaseResponse<FaultyMembersBean>> teacherAddressSearch(@Query("search") String srtSearch);


    /**************************************************** 1v1选择 ****************************************************/
    /**
     * 获取教研组列表
     *
     * @return BaseResponse<List<EducationalResearchGroupBean>>
     */
    @POST("welvenia/nmd/group/list")
    Observable<BaseResponse<List<EducationalResearchGroupBean>>> groupList();

    /**
     * 获取科目
     *
     * @return BaseResponse<List<SubBean>>
     */
    @POST("welvenia/nmd/choose/sub")
    Observable<BaseResponse<List<SubBean>>> requestSub();

    /**
     * 获取课时列表
     *
     * @param map 请求参数
     * @return ResponseBody
     */
    @POST("welvenia/nmd/app/search")
    Observable<ResponseBody> nmdAppSearch(@QueryMap Map<String, Object> map);

    /**
     * 获取选择范围
     *
     * @param type 范围类型
     * @return ResponseBody
     */
    @POST("welvenia/nmd/choose/range")
    Observable<ResponseBody> chooseRange(@Query("type") int type);


    /**
     * 终端获取升级版本信息
     *
     * @return ResponseBody
     */
    @POST("student/findNewVersion")
    Observable<ResponseBody> findNewVersion(@QueryMap Map<String, Object> map);


    /**************************************************** 任务 ******************************************************/

    /**
     * 任务详情点击
     *
     * @param map 参数
     * @return BaseResponse
     */
    @POST("task/list/click")
    Observable<BaseResponse> clickTaskItem(@QueryMap Map<String, Object> map);


    /**************************************************** 流程 ******************************************************/

    /**
     * 请求table子项数据（样式1）
     *
     * @param url 请求接口
     * @return BaseResponse<TableChildStyle1>
     */
    @POST
    Observable<BaseResponse<TableChildStyle1>> getTableChildStyle1(@Url String url, @Body Map<String, Object> map);

    /**
     * 请求table子项数据（样式2）
     *
     * @param url 请求接口
     * @return BaseResponse<TableChildStyle2>
     */
    @POST
    Observable<BaseResponse<TableChildStyle2>> getTableChildStyle2(@Url String url, @Body Map<String, Object> map);

    /**
     * 流程 取消/同意/查看/拒绝/默认接口
     *
     * @param url 请求接口
     * @return BaseResponse
     */
    @POST
    Observable<BaseResponse> getFlowInterface(@Url String url, @Body Map<String, Object> map);

    /**
     * 入职请求引申部门
     *
     * @return BaseResponse<List<SaveField>>
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<BaseResponse<List<SaveField>>> reqProposerDepart(@Url String url, @Body RequestBody requestBody);


    /**************************************************** 表单 ******************************************************/

    /**
     * 获取全球省市区
     *
     * @return BaseResponse<List<ProvinceBean>>
     */
    @POST
    Observable<BaseResponse<List<ProvinceBean>>> getFormProvince(@Url String url);

    /**
     * 下拉数据源
     *
     * @param url 请求接口
     * @return BaseResponse<FormData>
     */
    @POST
    Observable<BaseResponse<FormData>> dropDownSource(@Url String url);


    /**************************************************** 表单历史记录 ******************************************************/

    /**
     * 查询表单历史记录
     *
     * @param form 查询条件
     * @return BaseResponse<FormBuild>
     */
    @POST("educiotplat/history/list")
    Observable<BaseResponse<FormBuild>> getHistoryData(@Body Form form);

    /**
     * 关联记录列表
     *
     * @return BaseResponse<RelRecord>
     */
    @POST("welvenia/perform/relation/list")
    Observable<BaseResponse<RelRecord>> getRelationList(@Query("type") int type, @Query("stype") int stype,
                                                        @Query("start") String start, @Query("end") String end,
                                                        @Query("page") int page, @Query("size") int size);

    /**************************************************** 会议 ******************************************************/

    /**
     * 会议分组列表
     *
     * @return BaseResponse<List<MeetingGroupDataBean>>
     */
    @POST("educiotteach/meeting/group/list")
    Observable<BaseResponse<List<MeetingGroupDataBean>>> meetingGroupList();

    /**
     * 新增或者编辑分组
     *
     * @param requestBody 参数
     * @return BaseResponse
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/operation/group")
    Observable<BaseResponse> meetingOperationGroup(@Body RequestBody requestBody);

    /**
     * 删除选中分组
     *
     * @param did 删除的分组id
     * @return BaseResponse
     */
    @POST("educiotteach/meeting/del/group")
    Observable<BaseResponse> deleteMeetingGroup(@Query("did") String did);


    /**
     * 中层组列表
     *
     * @return BaseResponse<List<FunctionalLinesBean>>
     */
    @POST("welvenia/common/line/list")
    Observable<BaseResponse<List<FunctionalLinesBean>>> lineList(@Query("type") int type);

    /**
     * 获取选择老师列表
     *
     * @param search 搜索
     * @return BaseResponse<List<DepartmentBean>>
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<DepartmentBean>>> requestTeacherData(@Query("search") String search);

    /**
     * 获取选择老师/学生家长列表
     *
     * @param search 搜索
     * @return BaseResponse<List<DepartmentBean>>
     */
    @POST("educiotteach/work/selecttomeetinguserorg")
    Observable<BaseResponse<List<DepartmentBean>>> requestStudentData(@Query("search") String search);

    /**
     * 学生家长（可选老师/家长 ，学生、教辅专用）
     *
     * @return BaseResponse<List<DepartmentBean>>
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<DepartmentBean>>> requestTeacherData(@Query("search") String search, @Query("dids") String dids,
                                                                      @Query("pids") String pids, @Query("uids") String uids);

    /**
     * 获取人员层级列表
     *
     * @return BaseResponse<List<PostHierarchyBean>>
     */
    @POST("welvenia/common/postlevel/list")
    Observable<BaseResponse<List<PostHierarchyBean>>> postlevelList();

    /************************************************** 会议 END ******************************************************/


    /**
     * 获取年级
     *
     * @return BaseResponse<List<GradeBean>>
     */
    @POST("welvenia/common/grade/list")
    Observable<BaseResponse<List<GradeBean>>> queryGradeData();

    /**
     * 获取专业
     *
     * @return BaseResponse<List<MajorBean>>
     */
    @POST("welvenia/common/major/collection")
    Observable<BaseResponse<List<MajorBean>>> queryMajorData();

    /**
     * 获取班级
     *
     * @return BaseResponse<ListDataBean>
     */
    @POST("educiotfamily/my/class/list")
    Observable<BaseResponse<ListDataBean>> queryClassList();

    /**
     * 获取年级班级
     *
     * @return BaseResponse<ListDataBean>
     */
    @POST("educiotfamily/query/grade/class/list")
    Observable<BaseResponse<ListDataBean>> getGradeClassList(@Query("type") int type, @Query("relationid") String relationid);


    /**
     * 获取家长委员会
     *
     * @return BaseResponse<List<CommitteeData>>
     */
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<CommitteeData>>> queryFamilyCommittee(@Query("search") String search);

    /**
     * 获取策委会
     *
     * @return BaseResponse<List<ParentCommitteeLevelOneData>>
     */
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<ParentCommitteeLevelOneData>>> requestParentCommitteeData(@Query("search") String search);

    /**
     * 家长通讯录
     *
     * @return BaseResponse<ParentContactData>
     */
    @POST("educiotfamily/get/family/contact/list")
    Observable<BaseResponse<ParentContactData>> queryParentContact(@Query("classid") String classid, @Query("search") String search);

    /**
     * 班级下拉数据
     *
     * @return BaseResponse<HostClassBean>
     */
    @POST("wxw/my/class/getclass")
    Observable<BaseResponse<HostClassBean>> getClassList();

    /**
     * 获取年级班级下拉数据
     *
     * @return BaseResponse<List<GradeTarget>>
     */
    @POST("wxw/my/class/getclassbyteacher")
    Observable<BaseResponse<List<GradeTarget>>> getClassListByTeacher();

    /**
     * 设置下载用户
     *
     * @return BaseResponse<GradeTarget>
     */
    @POST("welvenia/set/download/user")
    Observable<BaseResponse<GradeTarget>> setDownloadUser();
    /**
     * 根据用户获取配置学校的webUrl
     *
     * @return BaseResponse<List<SchoolNotify>>
     */
    @POST("welvenia/som/student/config/webUrl")
    Observable<BaseResponse<List<SchoolNotify>>> getWebUrls(@Query("client") int client);

    /**
     * 获取用户班级id
     *
     * @return BaseResponse<String>
     */
    @POST("welvenia/user/get/classid")
    Observable<BaseResponse<String>> getUserClassId();
    /**
     * table _ Like
     *
     * @return BaseResponse
     */
    @POST
    Observable<BaseResponse> getLike(@Url String url, @Body Map<String, Object> body);

    /**
     * table _ Like Num
     *
     * @return BaseResponse<LikeNumBean>
     */
    @POST
    Observable<BaseResponse<LikeNumBean>> getLikeNum(@Url String url, @Body Map<String, Object> body);

    /**
     * 上传附件 附件ID获取
     *
     * @param fileName 文件名
     * @param filesize 文件大小
     * @return BaseResponse
     */
    @POST("file/upload/2")
    Observable<BaseResponse> uploadFilePn(@Query("fileName") String fileName,@Query("filesize") String filesize);

    /**
     * 上传附件 上传文件个数=1个
     *
     * @param file 附件文件
     * @param map  请求参数
     * @return BaseResponse
     */
    @Multipart
    @POST("file/upload/1")
    Observable<BaseResponse> uploadFile1(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * 上传附件 上传文件个数>1个
     *
     * @param file  附件文件
     * @param queryMap 请求参数
     * @return BaseResponse
     */
    @Multipart
    @POST("file/upload/3")
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file, @QueryMap Map<String, Object> queryMap);


    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadFile2(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * 上传附件到指定地址
     *
     * @param url   上传接口
     * @param file  附件文件
     * @param map   请求参数
     * @return ResponseBody
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile2(@Url String url, @Part MultipartBody.Part file, @QueryMap Map<String, Object> map);


    /**
     * 交换推送数据
     *
     * @return BaseResponse<XGPushNotifyBean>
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/get/push/transfer/data")
    Observable<BaseResponse<XGPushNotifyBean>> pushTransferData(@Body RequestBody requestBody);

    /**
     * 通用表单
     *
     * @return BaseResponse<GeneralFormBean>
     */
    @POST("educiotplat/common")
    Observable<BaseResponse<GeneralFormBean>> getGeneralForm(@Query("rid") String rid);
    /**
     * Sends exactly the same request as getGeneralForm, with rid as the only query key, and parses
     * the reply into the same GeneralFormBean; the two differ only in name.
     */
    @POST("educiotplat/common")
    Observable<BaseResponse<GeneralFormBean>> getGeneralFormTask(@Query("rid") String rid);
    /**
     * The argument named ridId is sent under the query key mid, and the reply is parsed as a
     * GeneralFormBean, the same type the common form calls return.
     */
    @POST("educiotplat/tools/get/rid")
    Observable<BaseResponse<GeneralFormBean>> requestToolsFormId(@Query("mid") String ridId);

    /**
     * Submits a form whose RequestBody the caller has already built, under the declared JSON
     * Content-Type and Accept headers. The result is a BaseResponse without a type argument, so no
     * payload bean is declared for it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotplat/form/submit")
    Observable<BaseResponse> submitFormData(@Body RequestBody requestBody);

    //form获取
    @POST("educiotplat/form/content")
    Observable<BaseResponse<FormBuild>> getFormContent(@Body Map<String, Object> form);


}
