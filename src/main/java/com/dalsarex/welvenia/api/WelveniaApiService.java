/*
 * Main Retrofit contract of the app: each method describes one HTTP call, all POST except one GET,
 * and returns an RxJava Observable of the decoded reply, usually a BaseResponse wrapping a typed
 * payload. Most paths are fixed and relative to the client's base URL, while methods with an @Url
 * parameter take their path from the caller at run time. Arguments travel as single @Query values,
 * as @QueryMap maps, or as a @Body: either a bean or map serialized by the configured converter,
 * or a ready okhttp RequestBody sent unchanged. A few calls return raw ResponseBody and leave
 * parsing to the caller. The methods share no state and need no call order.
 */
package com.dalsarex.welvenia.api;

import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.IdentityBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonListData;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.bean.ResultOpts;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.CheckResultBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.mvp.demo.bean.DemoMvpBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.bean.ScannData;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.MainTool;
import com.dalsarex.welvenia.mvp.tool.bean.SaveCommonToolReq;
import com.dalsarex.welvenia.mvp.tool.bean.TabBean;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindApprovalBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindSucessData;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChangeInfo;
import com.dalsarex.welvenia.mvp.userSystem.bean.CheckStateBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.ParentInfoBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.QrcodeBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolAreaBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.ShareLinkBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerCodeDataBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerifyCodeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create turns this interface into a working client; no request leaves until an
 * Observable is subscribed, and each subscription issues its own request. getToolMenus and
 * gettoolmenus share one path but differ in query parameters and decoded type, so the reply must
 * fit whichever one is called. The one GET, testDemoMvp, has a path starting with a slash, which
 * Retrofit resolves from the host root, dropping any path part of the base URL.
 */
public interface WelveniaApiService {

    //通用学校选择接口
    @POST("welvenia/area/school/list")
    Observable<BaseResponse<List<SchoolBean>>> getSchoolList(@Query("aid") String aid
            , @Query("bid") String bid
            , @Query("cid") String cid
            , @Query("search") String search);


    //通用获取省一级
    @POST("base/org/arch/student/province/tree")
    Observable<BaseResponse<List<ProvinceBean>>> getAdress(@Query("type") String type);

    //通用教育功能list接口
    @POST("educiotfunction/task/interface")
    Observable<BaseResponse<ResultOpts>> getCommEduFunPageInfo(@Query("flag") int flag);


    //关系纪录

    @POST("welvenia/perform/relation/tab")
    Observable<BaseResponse<FormBuild>> getRelationTab(@Query("type") int type);

    /**
     * Retrofit leaves a null start or end String out of the query, while the int parameters are
     * always sent. Example: type=1, stype=0, start and end null, page=2, size=10 yields the query
     * type=1&stype=0&page=2&size=10 appended to the path.
     */
    @POST("welvenia/perform/relation/list")
    Observable<BaseResponse<RelRecord>> getRelationList(@Query("type") int type
            , @Query("stype") int stype
            , @Query("start") String start
            , @Query("end") String end
            , @Query("page") int page
            , @Query("size") int size);


    /**
     * requestCode and getVerifyCode take the same flag and phone but call different paths and
     * decode into different beans, VerifyCodeBean here and VerCodeDataBean below. A caller
     * switching between them must also switch the type it reads.
     */
    @POST("welvenia/get/code")
    Observable<BaseResponse<VerifyCodeBean>> requestCode(@Query("flag") int flag, @Query("phone") String phone);

    @POST("welvenia/get/phone/code")
    Observable<BaseResponse<VerCodeDataBean>> getVerifyCode(@Query("flag") int flag, @Query("phone") String phone);

    /**
     * Returns the raw BaseResponse type, so the payload has no declared type to decode into; only
     * what BaseResponse itself declares can be read. The int status is always sent, while a null
     * phone, code or no is dropped from the query.
     */
    @POST("welvenia/binding/phone")
    Observable<BaseResponse> bindingPhone(@Query("phone") String phone, @Query("code") String code, @Query("status") int status, @Query("no") String no);

    /**
     * Retrofit URL-encodes pwd into the query string, so characters such as &, = or + stay part of
     * the value instead of splitting or ending the parameter.
     */
    @POST("welvenia/verify/password")
    Observable<BaseResponse> verifyPwd(@Query("pwd") String pwd);

    /**
     * Shares the page, size and search shape with queryPublicityNotifyList,
     * queryMeetingNotifyList, querySchoolBoardNotifyList, queryWeekWorkNotiryList and
     * getParentMeetingNotifyList, which all decode a List of CheckResultNew and differ only in
     * path. An empty search is sent as an empty search= entry, whereas null leaves the parameter
     * out entirely.
     */
    @POST("welvenia/app/charge/task/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryChargeNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);


    //返回是否有在线表单 私有
    @POST("educiotplat/form/detail")
    Observable<BaseResponse<FormBuildDetails>> getFormContentDetails(@Body Map<String, Object> params);

    //返回是否有在线表单 公有
    @POST("educiotplat/form/content")
    Observable<BaseResponse<FormBuild>> getFormContent(@Body Map<String, Object> params);

    //查看详情 公共接口
    @POST
    Observable<BaseResponse> getFlowInterface(@Url String url, @Body Map<String, Object> params);


    /**
     * Takes no parameters besides the url, so any query must already be encoded in the string the
     * caller passes. A full URL with scheme and host is used as is, and a relative one is resolved
     * against the base URL.
     */
    @POST
    Observable<BaseResponse<FormData>> dropDownSource(@Url String url);


    //获取省市县列表
    @POST
    Observable<BaseResponse<List<ProvinceBean>>> getFormProvince(@Url String url);


    //提交表单回执返回结果 公有
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotplat/form/submit")
    Observable<BaseResponse> submitFormData(@Body RequestBody params);


    //学校对内表单详情页  返回历史数据
    @POST("educiotplat/history/list")
    Observable<BaseResponse<FormBuild>> getHistoryData(@Body Form form);

    /**
     * Takes the same Form body and decodes the same FormBuild type as getHistoryData, and only the
     * path differs, so the Form passed must carry what this endpoint reads.
     */
    @POST("educiotplat/notify/list")
    Observable<BaseResponse<FormBuild>> getNotifys(@Body Form form);

    //出席会议 返回人员名单

    @POST
    Observable<BaseResponse<PersonListData>> getPersonList(@Url String url, @QueryMap Map<String, Object> params);

    // 赞

    @POST
    Observable<BaseResponse> getLike(@Url String url, @Body Map<String, Object> params);

    //点赞人员列表

    @POST
    Observable<BaseResponse<LikeNumBean>> getLikeNum(@Url String url, @Body Map<String, Object> params);

    /**
     * This method and getPersonIdentityList take the same url and uid and differ only in decoded
     * type, a bare List of PersonIdentity versus an IdentityBuild. The url passed must therefore
     * return the shape the chosen method expects.
     */
    @POST
    Observable<BaseResponse<List<PersonIdentity>>> getPersonIdentityList2(@Url String url, @Query("uid") String uid);  //只需要identitybuild里的分组里的数据

    /**
     * A null uid is omitted from the query, leaving only what the url string itself carries.
     */
    @POST
    Observable<BaseResponse<IdentityBuild>> getPersonIdentityList(@Url String url, @Query("uid") String uid);


    //考勤打卡 提交

    @POST("welvenia/check/record")
    Observable<BaseResponse> submitAttendPunchCardRecord(@Body SuggestBean bean);


    /**
     * Returns the raw OkHttp ResponseBody without decoding it, so the caller parses it itself and
     * must consume or close it to release the connection. Map entries become query parameters, and
     * Retrofit rejects a null key or value with an exception.
     */
    @POST("educiotframework/common/config/getFindMenu")
    Observable<ResponseBody> configGetFindMenu(@QueryMap Map<String, Object> params);

    /**
     * Like configGetFindMenu, this returns a raw ResponseBody built from a query map.
     * roleChangeSubmit, signUseFunction and userRoleList follow the same raw pattern, so each
     * caller does its own parsing.
     */
    @POST("task/list")
    Observable<ResponseBody> getTaskList(@QueryMap Map<String, Object> params);


    /**
     * The caller builds the JSON RequestBody itself; Retrofit sends those bytes unchanged with the
     * fixed JSON Content-Type and Accept headers and decodes the reply into a List of SaveField.
     * submitFormData, queryMyFlowHistory and querySmartApprovalHis use the same headers and body
     * form.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<BaseResponse<List<SaveField>>> reqProposerDepart(@Url String url, @Body RequestBody body);  //请求申请人





    //更多
    @POST
    Observable<BaseResponse<SignCodeResultBean>> getMeetingSignCodeResult(@Url String url, @Query("meetingId") String meetingId);

    //主工具接口
    @POST("educiotframework/common/gettoolmenus")
    Observable<BaseResponse<List<TabBean>>> getToolMenus(@Query("client") String client, @Query("tid") String tid, @Query("showType") int showType);



    //主工具接口
    @POST("educiotframework/common/gettoolmenus")
    Observable<BaseResponse<List<MainTool>>> gettoolmenus(@Query("client") String client);

    //改变使用权限
    @POST("welvenia/org/role/change/submit")
    Observable<ResponseBody> roleChangeSubmit(@QueryMap Map<String, Object> params);

    //换个签签名
    @POST("welvenia/menus/mark")
    Observable<ResponseBody> signUseFunction(@QueryMap Map<String, Object> params);

    //delete最近使用
    @POST("welvenia/menus/deletehis")
    Observable<BaseResponse> deleteRecentlyUsedTool(@Query("client") int client, @Query("rid") String rid);

    //delete我的所有tool
    @POST("welvenia/menus/delete")
    Observable<BaseResponse> deleteMyTool(@Query("client") int client, @Query("rid") String rid);

    //保存 pop up點
    @POST("welvenia/menus/saveall")
    Observable<BaseResponse<List<CommonToolBean>>> saveMyTools(@Body SaveCommonToolReq req);

    //我的角色
    @POST("welvenia/org/user/role/list/new")
    Observable<ResponseBody> userRoleList();

    //我的功能
    @POST("educiotframework/common/gettoolmenus/my")    //我的角色下的tool集合
    Observable<BaseResponse<List<MyToolMenuBean>>> getToolMenusByLoginUser();

    //二级页面数据 教工 dtype
    @POST("educiotframework/common/gettoolmenus/child")
    Observable<BaseResponse<List<ToolMinorListTotal>>> getToolChildPageInfo(@QueryMap Map<String, Object> params);


    /**
     * Pages face-recognition tasks by page and size only. Unlike the notify lists it takes no
     * search text, yet it decodes the same List of CheckResultNew element type.
     */
    @POST("educiotframework/facerec/task/list")
    Observable<BaseResponse<List<CheckResultNew>>> getFacerecTaskList(@Query("page") int page,@Query("size") int size);

    //点击list获取推送消息
    @POST("educiotframework/facerec/task/list/click")
    Observable<BaseResponse>  facerecTaskListClick(@Query("relationid") String relationid,@Query("classid") String classid,@Query("type") int type);

    /**
     * The map's keys are whatever the caller puts in. Retrofit adds each entry as a query
     * parameter in the map's iteration order and rejects null keys or values. The reply decodes to
     * a List of FaceRecognitionUserBean, the same element type as facerecTaskRecords and
     * getFacerecTaskHistory.
     */
    @POST("educiotframework/facerec/task/statistics/student/detail")
    Observable<BaseResponse<List<FaceRecognitionUserBean>>> facerecTaskStatisticsDetail(@QueryMap Map<String, Object> params);

    /**
     * Same parameter and return shape as facerecTaskStatisticsDetail, with only the path telling
     * them apart, so swapping one for the other still compiles even if the keys each needs differ.
     */
    @POST("educiotframework/facerec/task/records")
    Observable<BaseResponse<List<FaceRecognitionUserBean>>> facerecTaskRecords(@QueryMap Map<String, Object> params);

    //统计刷脸的每一科
    @POST("educiotframework/facerec/dynamic/title/list")
    Observable<BaseResponse<List< FaceRecognitionRecordTitleBean>>> facerecDynamicTitleList(@Query("start") String start,@Query("end") String end);

    //刷脸表格头动态
    @POST("educiotframework/facerec/task/records/dynamic/title")
    Observable<BaseResponse<List< FaceRecognitionRecordTitleBean>>> facerecTaskRecordsDynamicTitle(@Query("start") String start, @Query("end") String end, @Query("client") int client);

    //按天获取刷脸列表
    @POST("educiotframework/facerec/task/statistics/student")
    Observable<BaseResponse<List<FaceRecognitionDetailBean>>> facerecTaskStatisticsStudent(@QueryMap Map<String, Object> params);

    @POST("educiotframework/facerec/task/history")
    Observable<BaseResponse<List<FaceRecognitionUserBean>>> getFacerecTaskHistory(@QueryMap Map<String, Object> params);

    //无刷脸的每个指定类别班级的科目
    @POST("educiotframework/facerec/task/list/detail")
    Observable<BaseResponse<FaceRecognitionDetailBean>> getFacerecTaskListDetail(@Query("relationid") String relationid);

    //获取刷脸的所有班级
    @POST("educiotframework/facerec/dynamic/title/summary")
    Observable<BaseResponse<List< FaceRecognitionRecordTitleBean>>> facerecDynamicTitleSummary(@Query("client") int client, @Query("start") String start, @Query("end") String end,@Query("classid") String classid);

    //脱敏设置
    @POST("educiotframework/facerec/service/mask")
    Observable<BaseResponse>  facerecServiceMask(@Query("start") String start, @Query("end") String end);

    //获取家长的值班通知列表
    @POST("educiotfamily/f/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> getParentMeetingNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);

    //家长会议消息已读
    @POST("educiotfamily/f/meeting/read")
    Observable<BaseResponse>  queryParentNotifyRead(@Query("relationid") String relationId, @Query("type") int type);

    //扫码点击确认
    @POST("welvenia/scan/check/code")
    Observable<BaseResponse> scanCheckCode(@Query("client") int client, @Query("tmptoken") String tmptoken, @Query("type") int type);

    //扫码
    @POST("welvenia/scanning/rdata")
    Observable<BaseResponse<List<ScannData>>> queryScanningData(@Query("client") int client);

    //我的调查问卷
    @POST("welvenia/task/publicity/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryPublicityNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);

    //我的会议
    @POST("welvenia/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryMeetingNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);

    //我的值班
    @POST("wxw/task/list/myschoolboardnotifylist")
    Observable<BaseResponse<List<CheckResultNew>>> querySchoolBoardNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);

    //我的周工作
    @POST("educiotteach/work/selectWeekWorkList")
    Observable<BaseResponse<List<CheckResultNew>>> queryWeekWorkNotiryList(@Query("page") int page,@Query("size") int size,@Query("search") String search);

    //值班会议标记已读
    @POST("wxw/task/list/myschoolboardnotifyread")
    Observable<BaseResponse>  queryNotifyRead(@Query("relationid") String relationId, @Query("type") int type);

    //查询常用工具
    @POST("educiotframework/common/menus/myrecently")
    Observable<BaseResponse<List<CommonToolBean>>> queryRecentlyToolList(@Query("client") int client);


    //查询我的工具
    @POST("educiotframework/common/menus/mytoolmenus")
    Observable<BaseResponse<List<CommonToolBean>>> queryMyToolList(@Query("client") int client);

    //应用搜索
    @POST("educiotframework/common/menus/search")
    Observable<BaseResponse<List<CommonToolBean>>> menusSearch(@Query("client") int client, @Query("search") String search);

    //查询健康码结果
    @POST("wxw/task/moral/healthchecknotifydetail")
    Observable<BaseResponse<CheckResultBean>> getHealthCheckNotify(@Query("rid") String relationId);

    //工作流历史数据
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/MyFlow/history")
    Observable<BaseResponse<List<FinalceHistoryBean>>> queryMyFlowHistory(@Body RequestBody fid
    );

    //智能审批列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/wisdomHistory")
    Observable<BaseResponse<List<FinalceHistoryBean>>> querySmartApprovalHis(@Body RequestBody fid
            );

    //创建二维码
    @POST("welvenia/family/invite/user/qr")
    Observable<BaseResponse<QrcodeBean>> queryFamilyInvieteQrcode();

    //查询绑定状态
    @POST("welvenia/family/bind/checkstate")
    Observable<BaseResponse<CheckStateBean>> findBindCheckState(@Query("rid") String rid);

    //通用获取学校，班级，家长信息
    @POST("welvenia/area/school/detail")
    Observable<BaseResponse<SchoolAreaBean>> queryAreaSchoolDetail(@Query("schoolid") String id);

    //邀请信息的分享链接
    @POST("welvenia/invite/users/share/link")
    Observable<BaseResponse<ShareLinkBean>> queryInviteShareLink(@Query("client") int client,@Query("type") int type);

    //获取绑定学生信息
    @POST("welvenia/family/bind/detail")
    Observable<BaseResponse<BindApprovalBean>> queryBindDetail(@Query("rid") String rid);

    //审批绑定
    @POST("welvenia/family/bind/handlebindapply")
    Observable<BaseResponse>  handleBindApply(@Query("type") int type, @Query("rid") String rid, @Query("reason") String reason);

    //建议
    @POST("welvenia/suggest/submit")
    Observable<BaseResponse>  submitSuggest(@Body SuggestBean bean);

    //学生其他身份特权申请基本信息
    @POST("educiotfamily/myself/info")
    Observable<BaseResponse<ParentInfoBean>>  familyInfo(@Query("sid") String sid);


    //绑定孩子
    @POST("welvenia/family/bind/bindChild")//申请
    Observable<BaseResponse<BindSucessData>> bindChild(@Query("type") String type, @Query("step") String step, @Query("areaid") String areaid, @Query("schoolid") String schoolid, @Query("childname") String childName, @Query("cardtype") String cardType, @Query("cardno") String cardNo, @Query("code") String code, @Query("relationtype") int relationType, @Query("pname") String pname, @Query("idcard") String idcard);

    //教师家长身份切换 type（1已认证教师2是已认证家长）
    @POST("welvenia/family/bind/selectIdentify")
    Observable<BaseResponse<ChangeInfo>>  changeInfo(@Query("studentid") String studentId, @Query("schoolid") String schoolid);

    //查询是否开通家长端和教师端 1-教  2-家
    @POST("welvenia/parent/app/features/open")
    Observable<BaseResponse<Code>>  featuresOpenState(@Query("type") int type);

    //查询是否需要处理用户异常状态 1进入APP 2身份切换 3个人主页
    @POST("welvenia/login/handle/exception")
    Observable<BaseResponse<Code>> handleException(@Query("rid") String rid);

    //MVP demo 接口（DemoMVpPresenter）
    @GET("/xxxx/xxx/xxx")
    Observable<BaseResponse<DemoMvpBean>> testDemoMvp(@Query("param1") String param1, @Query("param2") String param2);
}
