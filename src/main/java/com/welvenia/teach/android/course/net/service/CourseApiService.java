/*
 * Declares the Retrofit HTTP endpoints that the teaching app calls for notices, meetings, clock-in
 * posts, attendance, forms, menus, login and file upload. Retrofit generates the implementation,
 * and each method builds one request that is sent only when the returned RxJava Observable is
 * subscribed. Results come in three shapes: a BaseResponse wrapping a typed bean, an untyped
 * BaseResponse, or a raw okhttp ResponseBody that the caller must read and close itself. Relative
 * paths carry no leading slash, so they are appended to the base URL's path. Methods with a bare
 * @POST or @GET take their whole address through @Url, which lets callers reach server-configured
 * links.
 */
package com.welvenia.teach.android.course.net.service;

import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.bean.IdentityBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonListData;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle1;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle2;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.XGPushNotifyBean;
import com.welvenia.teach.android.course.Model.ClassExamine.Audit;
import com.welvenia.teach.android.course.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.course.Model.MainTool.ToolMinorListTotal;
import com.welvenia.teach.android.course.Model.MainUser.AddressBookData;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangeSumitData;
import com.welvenia.teach.android.course.mvp.Main.bean.ParentInfoBean;
import com.welvenia.teach.android.course.mvp.Main.bean.ScannData;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.LevelOneDataBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.PeopleBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.RandTypeBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;
import com.welvenia.teach.android.course.mvp.tool.bean.SaveCommonToolReq;
import com.welvenia.teach.android.course.mvp.tool.bean.TabBean;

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

/**
 * 网络请求Api
 */
public interface CourseApiService {
    // 基地址
    String BASE_URL = HttpUrlUtil.BASE_URL;


    // 计时助手-保存
    @POST("educiotteach/timehelper/save")
    Observable<BaseResponse> getNewPlanResult(@Body okhttp3.RequestBody body);

    /**
     * 工作-通知公告-已读处理
     *
     * @param relationid 数据底层id
     * @param type       类型
     */
    @POST("wxw/task/list/myschoolboardnotifyread")
    Observable<BaseResponse> queryNotifyRead(@Query("relationid") String relationid, @Query("type") int type);

    /**
     * 工作-我的流程-通知公告列表
     *
     * @param page   第几页
     * @param size   页码
     * @param search 搜索内容
     */
    @POST("wxw/task/list/myschoolboardnotifylist")
    Observable<BaseResponse<List<CheckResultNew>>> querySchoolBoardNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String search);

    /**
     * 校内动态-删除动态
     *
     * @param sid 动态id
     */
    @POST("educiotfamily/clock/content/delete")
    Observable<BaseResponse> clockContentDelete(@Query("sid") String sid);

    /**
     * 校内动态-通知已读处理
     *
     * @param rid  记录id
     * @param type 类型
     */
    @POST("educiotfamily/clock/notify/list/read")
    Observable<BaseResponse> getClockNotifyListRead(@Query("rid") String rid, @Query("type") int type);

    /**
     * 校内动态-关闭打卡
     *
     * @param sid 打卡记录id
     */
    @POST("educiotfamily/clock/history/close")
    Observable<BaseResponse> closePunCard(@Query("cid") String sid);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("educiotfamily/clock/content/submit")
    Observable<BaseResponse> clockContentSubmit(@Body okhttp3.RequestBody body);

    /**
     * 校内动态-提交评论
     *
     * @param sid     动态id
     * @param comment 评论内容
     */
    @POST("educiotfamily/clock/comment/submit")
    Observable<BaseResponse> clockCommentSubmit(@Query("sid") String sid, @Query("comment") String comment);

    /**
     * 校内动态-点赞
     *
     * @param sid 动态id
     */
    @POST("educiotfamily/clock/comment/like/click")
    Observable<BaseResponse> clockCommentLikeClick(@Query("sid") String sid);

    /**
     * 校内动态-删除评论
     *
     * @param id 评论id
     */
    @POST("educiotfamily/clock/comment/delete")
    Observable<BaseResponse> clockCommentDelete(@Query("cmid") String id);

    /**
     * 校内动态-获取成员班级信息
     */
    @POST("welvenia/user/get/classid")
    Observable<BaseResponse<String>> getUserClassId();

    /**
     * 任务处理-搜索APP列表
     *
     * @param search 关键字
     */
    @POST("welvenia/nmd/app/search")
    Observable<okhttp3.ResponseBody> nmdAppSearch(@Query("search") String search);

    /**
     * 任务处理-选择人员
     *
     * @param type 选人类型
     */
    @POST("welvenia/nmd/choose/range")
    Observable<okhttp3.ResponseBody> chooseRange(@Query("type") int type);

    /**
     * 校内动态-点击（浏览）数据单条数据
     *
     * @param params 条件
     */
    @POST("task/list/click")
    Observable<BaseResponse> clickTaskItem(@QueryMap Map<String, Object> params);

    /**
     * 校内动态-获取我的班级列表
     */
    @POST("educiotfamily/my/class/list")
    Observable<okhttp3.ResponseBody> getClassList();

    /**
     * 校内动态-关闭家长发布
     *
     * @param id 发布id
     */
    @POST("educiotfamily/parent/publicity/update")
    Observable<BaseResponse> closeParentPublicity(@Query("id") String id);

    /**
     * 连续打卡-学生列表
     *
     * @param params 班级id
     */
    @POST("educiotfamily/continuous/teacher/student/list")
    Observable<BaseResponse<List<SequenceUser>>> requestSolitair(@Query("classid") String params, @Query("type") int type, @Query("search") String search);

    /**
     * 数据取值-流程-提交问题反馈
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("educiotfamily/f/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmitNew(@Body okhttp3.RequestBody mRequesBody);

    /**
     * 校内动态-适用家校模块查看发布范围
     */
    @POST("educiotfamily/parent/notice/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestRandTypeList();

    /**
     * 校内动态-适用家校模块选发布范围
     *
     * @param type 范围类型
     */
    @POST("educiotfamily/parent/notice/range/choose")
    Observable<BaseResponse<LevelOneDataBean>> requestLevelOne(@Query("type") int type);

    /**
     * 关闭举报
     *
     * @param rid  模块id
     * @param type 类型
     */
    @POST("welvenia/issue/closeReport")
    Observable<BaseResponse> clostReport(@Query("type") int type, @Query("rid") String rid);

    /**
     * 校内动态-关闭家长举报
     *
     * @param rid  模块id
     * @param type 类型
     */
    @POST("educiotfamily/parent/issue/closeReport")
    Observable<BaseResponse> closeParentReport(@Query("type") int type, @Query("rid") String rid);

    /**
     * 校内动态-家长举报设置
     */
    @POST("educiotfamily/parent/issue/reportSetting")
    Observable<BaseResponse> modifyParentVoteSetting(@Body okhttp3.RequestBody body);

    /**
     * 家长会-取消参会
     *
     * @param id 会议id
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleParentMeeting(@Query("meetingid") String id, @Query("canclereason") String canclereason);

    /**
     * 校内动态-举报设置
     */
    @POST("welvenia/issue/reportSetting")
    Observable<BaseResponse> modifyVoteSetting(@Body okhttp3.RequestBody body);

    /**
     * 校内动态-获取可发布范围的单层数据
     *
     * @param type 等级
     */
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestClockRandTypeList(@Query("type") int type);

    /**
     * 校内动态-班级列表
     *
     * @param params 搜索内容
     */
    @POST("educiotfamily/parent/notice/class/list")
    Observable<BaseResponse<List<ClassListBean>>> requestClassList(@Query("search") String params);

    /**
     * 校内动态-获取孩子信息
     */
    @POST("educiotfamily/letter/child/info")
    Observable<BaseResponse<PeopleBean>> letterChildInfo();

    @POST("user/login") //静默登录接口
    Observable<okhttp3.ResponseBody> userLogin(@QueryMap Map<String, Object> params);

    /**
     * No parameters are sent, so the server picks the posts from the session the client already
     * holds.
     */
    @POST("wxw/task/check/getmypostdepart")//获取我的职务列表
    Observable<BaseResponse<List<PersonIdentity>>> getUserPostList();

    @POST("educiotteach/work/selectmyleader")//工作-我的领导接口
    Observable<okhttp3.ResponseBody> selectMyLeader(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * Only query parameters are sent; the JSON headers are attached to an otherwise empty POST
     * body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/getperiod")//获取所在的期段
    Observable<okhttp3.ResponseBody> getPeriod(@Query("type") int type);

    /**
     * Returns the raw body, so the caller parses the renewed token itself.
     */
    @POST("welvenia/token/renewals")//token续期接口
    Observable<okhttp3.ResponseBody> tokenRenewals(@QueryMap Map<String, Object> params);

    /**
     * The map entries become query parameters, one per key, in the map's iteration order.
     */
    @POST("welvenia/reward/usertype")//获取当前用户类型
    Observable<okhttp3.ResponseBody> queryParentusertype(@QueryMap Map<String, Object> params);

    /**
     * The Java name content is sent under the key search. A null search is left out of the URL.
     */
    @POST("welvenia/task/meeting/list")//校内动态-我的会议列表
    Observable<BaseResponse<List<CheckResultNew>>> queryMeetingNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String content);

    /**
     * Paged the same way as the meeting list above: page and size as integers and an optional
     * search term.
     */
    @POST("welvenia/task/publicity/list")//校内动态-公示列表
    Observable<BaseResponse<List<CheckResultNew>>> queryPublicityNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String content);

    /**
     * Takes the same page, size and search triple and returns the same CheckResultNew rows as the
     * two lists above.
     */
    @POST("welvenia/app/charge/task/list")//工作-分管负责人任务列表
    Observable<BaseResponse<List<CheckResultNew>>> queryChargeNotifyList(@Query("page") int page, @Query("size") int size, @Query("search") String content);

    /**
     * Takes no parameters and unwraps the reply into a GradeTarget.
     */
    @POST("welvenia/set/download/user")
    Observable<BaseResponse<GradeTarget>> setDownloadUser();

    /**
     * The type chosen here is passed again as type to getRelationList, which adds stype to select
     * a tab.
     */
    @POST("welvenia/perform/relation/tab")//获取我的工作选项卡
    Observable<BaseResponse<FormBuild>> getRelationTab(@Query("type") int type);

    /**
     * start and end are sent exactly as the caller formats them; no date conversion happens here.
     * page and size page through the RelRecord result.
     */
    @POST("welvenia/perform/relation/list")//获取我的工作数据
    Observable<BaseResponse<RelRecord>> getRelationList(@Query("type") int type, @Query("stype") int stype, @Query("start") String start, @Query("end") String end, @Query("page") int page, @Query("size") int size);

    /**
     * Raw body variant: the caller parses the task list, so any change to the reply format affects
     * the parsing code, not this signature.
     */
    @POST("task/list")//任务列表接口
    Observable<okhttp3.ResponseBody> getTaskList(@QueryMap Map<String, Object> params);

    /**
     * The Java parameter recordid is sent under the key relationid.
     */
    @POST("educiotfamily/f/meeting/read")//工作-处理会议通知状态
    Observable<BaseResponse> queryParentNotifyRead(@Query("relationid") String recordid, @Query("type") int type);

    /**
     * The Code bean carries the open state for the given type.
     */
    @POST("welvenia/parent/app/features/open")//家长端-家长端功能开放状态
    Observable<BaseResponse<Code>> featuresOpenState(@Query("type") int type);

    /**
     * Same path and keys as cancleParentMeeting; only the Java parameter names differ.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")//工作-取消本人参与的会议
    Observable<BaseResponse> cancleMeetingNotice(@Query("meetingid") String recordid, @Query("canclereason") String reason);

    /**
     * audittype is sent under the key state and recordid under meetingid. The same path is also
     * reachable through submitParentAttendMeeting with a free-form map.
     */
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")//工作-确认本人参与的会议
    Observable<BaseResponse> submitIfAttendMeetingNotice(@Query("meetingid") String recordid, @Query("state") int audittype, @Query("reason") String reason);

    /**
     * The roll-call list travels as a caller-built JSON body. The header Content-Type overrides
     * the body's own media type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/meetingRollcall")//工作-我的会议-家长会-点名
    Observable<BaseResponse> submitMeetingRollcall(@Body okhttp3.RequestBody body);

    /**
     * Create and update share this call: all fields, including any id, go as query parameters from
     * the map.
     */
    @POST("educiotteach/atendance/repairrule/save")//考勤管理-新建修改补卡规则
    Observable<BaseResponse> attendanceRepairruleSave(@QueryMap Map<String, Object> params);

    /**
     * aid identifies the make-up rule to remove.
     */
    @POST("educiotteach/atendance/repairrule/delete")//考勤管理-删除补卡规则
    Observable<BaseResponse> deleteAttendanceRepairrule(@Query("aid") String aid);

    /**
     * Uses the same aid key as the rule deletion but on the audit path.
     */
    @POST("educiotteach/audit/revocation")//考勤管理-撤销当前的申请
    Observable<BaseResponse> auditRevocation(@Query("aid") String aid);

    /**
     * Annotation order has no effect; the JSON headers apply to the caller-built body.
     */
    @POST("educiotmanpower/performanceappraisal/interview/rate")//工作-我的面试-评价
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResponse> addEvaluation(@Body okhttp3.RequestBody body);

    /**
     * The Java parameter status is sent under the key type and recordid under cid.
     */
    @POST("educiotfamily/continuous/button/click")//工作-我的进度统计表
    Observable<BaseResponse> continuousButtonClick(@Query("cid") String recordid, @Query("type") int status, @Query("reason") String reason);

    /**
     * Same path and parameter as requestClockRandTypeList; both return the same RandTypeBean list.
     */
    @POST("educiotfamily/parent/issue/range/show")//家长端-发布范围
    Observable<BaseResponse<List<RandTypeBean>>> requestPubRandTypeList(@Query("type") int type);

    /**
     * The user to add is described entirely by the caller-built JSON body.
     */
    @POST("educiotmanpower/interview/add/user")//工作-我的面试-直接增加用户
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResponse> addInterviewUser(@Body okhttp3.RequestBody body);

    /**
     * Returns the GeneralFormBean whose rid can be fed to getGeneralForm to load the overtime
     * form.
     */
    @POST("educiotteach/overtime/apply/formId")//数据取值-加班流程里面的form
    Observable<BaseResponse<GeneralFormBean>> getOverTimeFormRid();

    /**
     * Only the relation id is sent; the server decides the resulting state.
     */
    @POST("educiotteach/car/apply/affirm/button")//数据取值-车辆申请-结束
    Observable<BaseResponse> doAffirm(@Query("relationid") String relationid);

    /**
     * Unlike most paths here, this one has no module prefix; it still resolves against the base
     * URL.
     */
    @POST("issue/deleteTemplate")//数据取值--删除模板
    Observable<BaseResponse> deleTemplate(@Query("tid") String tid);

    /**
     * Same path as saveTemplate; both send a JSON RequestBody, so either can create or update a
     * template.
     */
    @POST("issue/handleTemplate")//数据取值--保存模板
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResponse> handleTemplate(@Body okhttp3.RequestBody body);

    /**
     * 工作-我的会议-（点击取消参与会议请求接口）
     *
     * @param mid          会议id
     * @param canclereason 会议理由
     */
    @POST("educiotteach/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeeting(@Query("meetingid") String mid, @Query("canclereason") String canclereason);

    /**
     * 工作-我的会议-（点击参与会议请求接口）
     *
     * @param params 条件
     */
    @POST("educiotteach/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeeting(@QueryMap Map<String, Object> params);

    /**
     * 工作-我的人员变更
     *
     * @param params 条件
     */
    @POST("welvenia/org/role/change/submit")
    Observable<BaseResponse<ChangeSumitData>> submitRoleCut(@QueryMap Map<String, Object> params);

    /**
     * 工作-我的会议-确认是否参与会议
     *
     * @param rid 会议id
     */
    @POST("educiotteach/review/attend/condition")
    Observable<BaseResponse> confirmAttendMeeting(@Query("rid") String rid, @Query("cf") int cf, @Query("atype") int atype, @Query("reason") String reason);

    /**
     * 工作-我的值班
     *
     * @param page   第几页
     * @param size   页码
     */
    @POST("educiotstaff/duty/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getStaffDutyNotifyList(@Query("page") int page, @Query("size") int size);


    /**
     * 工作-我的值班-关闭值班通知
     *
     * @param rid  数据rid
     */
    @POST("educiotstaff/duty/close")
    Observable<BaseResponse> closeStaffDuty(@Query("rid") String rid);

    /**
     * 绑定手机号
     * @param no 验证码
     */
    @POST("welvenia/binding/phone")
    Observable<BaseResponse> bindingPhone(@Query("phone") String phone, @Query("code") String code, @Query("status") int status, @Query("no") String no);

    /**
     * 验证密码
     *
     * @param code 密码
     */
    @POST("welvenia/verify/password")
    Observable<BaseResponse> verifyPwd(@Query("pwd") String code);

    /**
     * 通用表格-获取历史上报数据
     * @param form 条件
     */
    @POST("educiotplat/history/list")
    Observable<BaseResponse<FormBuild>> getHistoryData(@Body Form form);

    /**
     * 通用表格-获取通用表数据
     * @param rid 记录id
     */
    @POST("educiotplat/common")
    Observable<BaseResponse<GeneralFormBean>> getGeneralFormTask(@Query("rid") String rid);

    /**
     * 通用表格-获取通用表数据
     * @param rid 记录id
     */
    @POST("educiotplat/common")
    Observable<BaseResponse<GeneralFormBean>> getGeneralForm(@Query("rid") String rid);

    /**
     * 校内动态-扫一扫校验
     *
     * @param client   终端类型
     * @param tmptoken 临时token
     * @param type     类型
     */
    @POST("welvenia/scan/check/code")
    Observable<BaseResponse> scanCheckCode(@Query("client") int client,@Query("tmptoken") String tmptoken,@Query("type") int type);

    /**
     * 工作-我的通讯录-老师详情
     *
     * @param teacherid 老师id
     * @param classid   部门id
     */
    @POST("my/getTeacherDetail")
    Observable<BaseResponse<AddressBookData>> getTeacherInfoDetail(@Query("teacherid") String teacherid, @Query("cid") String classid);

    /**
     * 工作-计时助手-删除助手
     *
     * @param tid 助手的nid
     */
    @POST("educiotteach/timehelper/delete")
    Observable<BaseResponse> deleteTimeHelperSchedule(@Query("tid") String tid);

    /**
     * 工作-计时助手-更新助手
     *
     * @param tid 助手的nid
     * @param pro 计划完成度
     * @param op  操作人员id字符串
     */
    @POST("educiotteach/timehelper/detail/setpro")
    Observable<BaseResponse> updateTimeHelperSchedule(@Query("tid") String tid, @Query("op") String op, @Query("pro") String pro, @Query("state") String state);

    /**
     * 工作-计时助手-删除笔记
     *
     * @param tid 助手笔记的nid
     */
    @POST("educiotteach/timehelper/detail/delnote")
    Observable<BaseResponse> deleteTimeHelperRemark(@Query("nid") String tid);

    /**
     * 添加笔记
     *
     * @param timeId        计时助手id
     * @param notes         内容
     */
    @POST("educiotteach/timehelper/detail/addnote")
    Observable<BaseResponse> addTimeHelperRemark(@Query("tid") String timeId, @Query("note") String notes);

    /**
     * 数据取值-获取省市区的数据
     */
    @POST("base/org/arch/student/province/tree")
    Observable<BaseResponse<List<ProvinceBean>>> getAdress(@Query("type") String arch);

    /**
     * 数据取值-链接字段-获取省市区的数据
     */
    @POST
    Observable<BaseResponse<List<ProvinceBean>>> getFormProvince(@Url String url);

    /**
     * 工作-我的面试-提交面试安排
     * @param body 请求体
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("educiotmanpower/interview/arrangement")
    Observable<BaseResponse> commitInterviewArrangement(@Body okhttp3.RequestBody body);

    /**
     * 流程-表单内容
     */
    @POST("educiotplat/form/content")
    Observable<BaseResponse<FormBuild>> getFormContent(@Body Map<String, Object> body);

    /**
     * 流程-表单详情
     */
    @POST("educiotplat/form/detail")
    Observable<BaseResponse<FormBuildDetails>> getFormContentDetails(@Body Map<String, Object> body);

    /**
     * 设置-家长端用户个人信息
     */
    @POST("educiotfamily/myself/info")
    Observable<BaseResponse<ParentInfoBean>> familyInfo(@Query("sid") String sid);

    /**
     * 数据取值-人员身份列表
     */
    @POST
    Observable<BaseResponse<IdentityBuild>> getPersonIdentityList(@Url String url,@Query("uid") String uid);

    /**
     * Takes the same full URL and uid as getPersonIdentityList but expects the data to be a bare
     * list of PersonIdentity rather than an IdentityBuild wrapper. Pick the one that matches the
     * reply shape of the configured link.
     */
    @POST
    Observable<BaseResponse<List<PersonIdentity>>> getPersonIdentityList2(@Url String url,@Query("uid") String uid);

    /**
     * 数据取值-人员列表
     */
    @POST
    Observable<BaseResponse<PersonListData>> getPersonList(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * The map is turned into the request body by the converter the Retrofit instance was built
     * with, and the full address comes from url.
     */
    @POST
    Observable<BaseResponse<TableChildStyle1>> getTableChildStyle1(@Url String url, @Body Map<String, Object> body);

    /**
     * Same request shape as getTableChildStyle1; only the bean the data is parsed into differs.
     */
    @POST
    Observable<BaseResponse<TableChildStyle2>> getTableChildStyle2(@Url String url, @Body Map<String, Object> body);


/**============================================================以下为链接配置调试区域=========================================**/
    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @POST
    Observable<BaseResponse> getFlowInterface(@Url String url,@Body Map<String, Object> params);

    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @POST
    Observable<BaseResponse> getLike(@Url String url,@Body Map<String, Object> params);

    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @POST
    Observable<BaseResponse> getLikeComments(@Url String url,@Body Map<String, Object> params);

    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @POST
    Observable<BaseResponse<LikeNumBean>> getLikeNum(@Url String url,@Body Map<String, Object> params);

    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Observable<BaseResponse> commitVote(@Url String url,@Body okhttp3.RequestBody body);

    /**
     * 链接配置接口
     *
     * @param url 请求地址
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Observable<BaseResponse<List<SaveField>>> reqProposerDepart(@Url String url, @Body okhttp3.RequestBody body);

/**============================================================以上为链接配置调试区域=========================================**/

    /**
     * 账号登录接口
     *
     * @param params 参数
     */
    @POST("welvenia/get/login/iv")
    Observable<BaseResponse<Code>> LoginIv(@QueryMap Map<String, Object> params);

    /**
     * 数据取值-菜单管理-我的工具
     * @param client 终端类型
     */
    @POST("welvenia/menus/mytoolmenus")
    Observable<BaseResponse<List<CommonToolBean>>> queryMyToolList(@Query("client") int client);

    /**
     * 数据取值-菜单管理--最近使用
     * @param client 终端类型
     */
    @POST("welvenia/menus/myrecently")
    Observable<BaseResponse<List<CommonToolBean>>> queryRecentlyToolList(@Query("client") int client);

    /**
     * 数据取值-菜单管理--保存
     * @param body 工具列表
     */
    @POST("welvenia/menus/saveall")
    Observable<BaseResponse<List<CommonToolBean>>> saveMyTools(@Body SaveCommonToolReq body);

    /**
     * 数据取值-菜单管理--搜索
     * @param client 终端类型
     * @param search 搜索内容
     */
    @POST("welvenia/menus/search")
    Observable<BaseResponse<List<CommonToolBean>>> menusSearch(@Query("client") int client,@Query("search") String search);

    /**
     * 数据取值-菜单管理--删除
     * @param client 终端类型
     * @param rid    id
     */
    @POST("welvenia/menus/delete")
    Observable<BaseResponse> deleteMyTool(@Query("client") int client, @Query("rid") String rid);

    /**
     * 数据取值-菜单管理--删除历史记录
     * @param client 终端类型
     * @param rid    id
     */
    @POST("welvenia/menus/deletehis")
    Observable<BaseResponse> deleteRecentlyUsedTool(@Query("client") int client, @Query("rid") String rid);

    /**
     * 扫一扫数据
     * @param client 终端类型
     */
    @POST("welvenia/scanning/rdata")
    Observable<BaseResponse<List<ScannData>>> queryScanningData(@Query("client") int client);

    /**
     * 上传图片接口
     * @param file   文件
     * @param params 参数
     */
    @Multipart
    @POST("file/upload/1")
    Observable<okhttp3.ResponseBody> uploadPic(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * 检查新版本
     */
    @POST("student/findNewVersion")
    Observable<okhttp3.ResponseBody> findNewVersion(@QueryMap Map<String, Object> params);

    /**
     * 兼容旧接口请求
     * @param url    请求地址
     * @param params 请求参数
     */
    @POST
    Observable<okhttp3.ResponseBody> oldUrlRequestCompatibility(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 兼容旧接口请求(GET)
     * @param url    请求地址
     * @param params 请求参数
     */
    @GET
    Observable<okhttp3.ResponseBody> oldUrlRequestCompatibilityGet(@Url String url, @QueryMap Map<String, Object> params);
    /**
     * 兼容旧接口请求(JSON请求体)
     * @param url  请求地址
     * @param body 请求体
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBody> oldUrlRequestBodyCompatibility(@Url String url, @Body okhttp3.RequestBody body);

    /**
     * rid names the survey and type selects how it is closed.
     */
    @POST("educiotteach/abnormal/close/survey")
    Observable<BaseResponse> abnormalCloseSurvey(@Query("rid") String rid, @Query("type") int type);

    /**
     * Add, edit and close of payment records all send JSON bodies, while delete sends only
     * recordid in the query.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/add/student/paymentreg/record")
    Observable<BaseResponse> addPaymentRecord(@Body RequestBody body);

    /**
     * Track records follow the same pattern as payment records: JSON body to add, recordid query
     * to delete.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/add/student/track/record")
    Observable<BaseResponse> addTrackRecord(@Body RequestBody body);

    /**
     * The reissue request is described by the JSON body; approval goes through
     * queryAttendanceApproveReissue.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/attendance/new/reissue")
    Observable<BaseResponse> applyAttendanceNewReissue(@Body RequestBody body);

    /**
     * Parent-side counterpart of submitAttendance; both send caller-built JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/approve/attendance")
    Observable<BaseResponse> approveAttendance(@Body RequestBody body);

    /**
     * Every entry of the map becomes a query parameter, so the caller decides which group and
     * which state are sent.
     */
    @POST("educiotteach/attendance/del/checkgroup")
    Observable<BaseResponse> changeAttendanceGroupState(@QueryMap Map<String, Object> params);

    /**
     * Same path and cid key as closePunCard.
     */
    @POST("educiotfamily/clock/history/close")
    Observable<BaseResponse> closeClockHistory(@Query("cid") String cid);

    /**
     * Unlike deletePaymentRecord, which only needs recordid, closing takes a full JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/close/student/paymentreg/record")
    Observable<BaseResponse> colsePaymentRecord(@Body RequestBody body);

    /**
     * did identifies the meeting group; creating or editing a group goes through
     * meetingOperationGroup instead.
     */
    @POST("educiotteach/meeting/del/group")
    Observable<BaseResponse> deleteMeetingGroup(@Query("did") String did);

    /**
     * Sends only the record id as a query parameter.
     */
    @POST("educiotteach/delete/student/paymentreg/record")
    Observable<BaseResponse> deletePaymentRecord(@Query("recordid") String recordid);

    /**
     * The Java name deleteShift maps to the check-in rule path; sid is the rule id.
     */
    @POST("educiotteach/attendance/checkin/rule/delete")
    Observable<BaseResponse> deleteShift(@Query("sid") String sid);

    /**
     * Mirrors deletePaymentRecord, with recordid for a track record.
     */
    @POST("educiotteach/delete/student/track/record")
    Observable<BaseResponse> deleteTrackRecord(@Query("recordid") String recordid);

    /**
     * The whole address, including any query string, comes from url, because no other parameter is
     * declared.
     */
    @POST
    Observable<BaseResponse<FormData>> dropDownSource(@Url String url);

    /**
     * Edit takes the full record as JSON, like addPaymentRecord.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/update/student/paymentreg/record")
    Observable<BaseResponse> editPaymentRecord(@Body RequestBody body);

    /**
     * Paged by page and size only; there is no search key on this list.
     */
    @POST("educiotteach/audit/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> getAuditNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging and row type as the audit list.
     */
    @POST("educiotteach/car/apply/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getCarApplyNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * No parameters; the area list is unwrapped into a GradeTarget.
     */
    @POST("welvenia/health/check/area/list")
    Observable<BaseResponse<GradeTarget>> getHealthAreaList();

    /**
     * Returns the raw body, so the caller parses the read status itself.
     */
    @POST("educiotteach/work/selectmeetingisread")
    Observable<ResponseBody> getMeetingRead(@Query("mid") String mid);

    /**
     * The Form object is serialized as the body by the configured converter, as in getHistoryData.
     */
    @POST("educiotplat/notify/list")
    Observable<BaseResponse<FormBuild>> getNotifys(@Body Form form);

    /**
     * A null search is dropped from the URL, which leaves only page and size.
     */
    @POST("educiotfamily/f/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> getParentMeetingNotifyList(@Query("page") int page,
            @Query("size") int size, @Query("search") String search);

    /**
     * Sends no parameters and returns an untyped BaseResponse, so the caller reads the detail from
     * its data itself.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse> getParetnMeetingDetail();

    /**
     * Unpaged: the whole notice list comes back in one response.
     */
    @POST("educiotteach/get/paymentreg/notice/list")
    Observable<BaseResponse<List<CheckResultNew>>> getPaymentregNoticeList();

    /**
     * Paged by page and size, returning CheckResultNew rows like the other notify lists.
     */
    @POST("educiotteach/review/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getReviewNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging contract as getReviewNotifyList.
     */
    @POST("educiotteach/school/schedule/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getScheduleNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * tid selects the tool whose child pages are listed.
     */
    @POST("welvenia/getchildmenu")
    Observable<BaseResponse<List<ToolMinorListTotal>>> getToolChildPageInfo(@Query("tid") String tid);

    /**
     * client is passed as a String here while the other menu calls take an int; a numeric value
     * gives the same query text either way.
     */
    @POST("welvenia/gettoolMenus")
    Observable<BaseResponse<List<TabBean>>> getToolMenus(@Query("client") String client, @Query("tid") String tid,
            @Query("showType") int showType);

    /**
     * No parameters; the post list for the current user is returned as TeaSondata items.
     */
    @POST("educiotteach/teacher/highest/post/info")
    Observable<BaseResponse<List<TeaSondata>>> getUserHighest();

    /**
     * type carries the decision on the bind request rid, with an optional reason.
     */
    @POST("welvenia/family/bind/handlebindapply")
    Observable<BaseResponse> handleBindApply(@Query("type") int type, @Query("rid") String rid, @Query("reason") String reason);

    /**
     * The Code bean returned for rid is what the caller acts on.
     */
    @POST("welvenia/login/handle/exception")
    Observable<BaseResponse<Code>> handleException(@Query("rid") String rid);

    /**
     * Same JSON-body contract as issueQuestionSubmitNew but on a different path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmit(@Body RequestBody body);

    /**
     * Group creation and editing both go through this JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/operation/group")
    Observable<BaseResponse> meetingOperationGroup(@Body RequestBody body);

    /**
     * The JSON body identifies the push, and the reply is unwrapped into an XGPushNotifyBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/get/push/transfer/data")
    Observable<BaseResponse<XGPushNotifyBean>> pushTransferData(@Body RequestBody body);

    /**
     * Approval of a reissue request made with applyAttendanceNewReissue.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/attendance/approve/reissue")
    Observable<BaseResponse> queryAttendanceApproveReissue(@Body RequestBody body);

    /**
     * Paged check-in notices in the shared CheckResultNew row type.
     */
    @POST("educiotteach/atendance/checkin/checkin/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> queryCheckInNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * stype is sent ahead of the paging keys; the order of query parameters follows the
     * declaration order.
     */
    @POST("educiotfamily/continuous/summary/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqCardList(@Query("stype") int stype, @Query("page") int page,
            @Query("size") int size);

    /**
     * Paged notices for consecutive clock-in, without a search key.
     */
    @POST("educiotfamily/continuous/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * search is optional; a null value is left out of the URL.
     */
    @POST("educiotteach/work/selectWeekWorkList")
    Observable<BaseResponse<List<CheckResultNew>>> queryWeekWorkNotiryList(@Query("page") int page, @Query("size") int size,
            @Query("search") String search);

    /**
     * The committee list is unwrapped into the shared ParentCommitteeLevelOneData bean.
     */
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<ParentCommitteeLevelOneData>>> requestParentCommitteeData(@Query("search") String search);

    /**
     * Maps a tool mid to the GeneralFormBean whose rid loads the form.
     */
    @POST("educiotplat/tools/get/rid")
    Observable<BaseResponse<GeneralFormBean>> requestToolsFormId(@Query("mid") String mid);

    /**
     * Same path and body type as handleTemplate.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("issue/handleTemplate")
    Observable<BaseResponse> saveTemplate(@Body RequestBody body);

    /**
     * Returns the raw body, like getMeetingRead, for the caller to parse.
     */
    @POST("educiotteach/work/selectmeetingisconfirmpeople")
    Observable<ResponseBody> selectMeetingComfirmPeople(@Query("mid") String mid);

    /**
     * Map entries become query parameters, and the raw body comes back unparsed.
     */
    @POST("welvenia/menus/mark")
    Observable<ResponseBody> signUseFunction(@QueryMap Map<String, Object> params);

    /**
     * Caller-built JSON; the header Content-Type wins over the body's media type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/submit/attendance")
    Observable<BaseResponse> submitAttendance(@Body RequestBody body);

    /**
     * The Audit object is serialized by the configured converter, and the JSON headers label the
     * request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/submitaudit")
    Observable<BaseResponse> submitAudit(@Body Audit audit);

    /**
     * Feedback details travel as caller-built JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/healthcheck/feedback/submit")
    Observable<BaseResponse> submitCheckFeedback(@Body RequestBody body);

    /**
     * Generic form submission: the caller's JSON body must match the form it loaded.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotplat/form/submit")
    Observable<BaseResponse> submitFormData(@Body RequestBody body);

    /**
     * Map-based variant of submitIfAttendMeetingNotice on the same path; the caller must supply
     * meetingid, state and reason keys itself.
     */
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitParentAttendMeeting(@QueryMap Map<String, Object> params);

    /**
     * fn, filename and flag are sent as query parameters.
     */
    @POST("welvenia/student/payment/app/import")
    Observable<BaseResponse> submitpaymentfile(@Query("fn") String fn, @Query("filename") String filename,
            @Query("flag") String flag);

    /**
     * The file travels as a multipart part with its own name and headers, while the map goes into
     * the URL query.
     */
    @Multipart
    @POST("file/upload/3")
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * Same endpoint as uploadPic and uploadFile2; only the way the reply is read differs.
     */
    @Multipart
    @POST("file/upload/1")
    Observable<BaseResponse> uploadFile1(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * Raw-body twin of uploadFile1, for callers that parse the upload reply themselves.
     */
    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadFile2(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    @POST("file/upload/2")
    Observable<BaseResponse> uploadFilePn(@Query("fileName") String fileName, @Query("filesize") String filesize);
}
