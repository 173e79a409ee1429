/*
 * Declares the HTTP endpoints the student app calls, as a Retrofit interface whose methods each
 * turn into one POST request and hand back an RxJava Observable of the reply. Callers pass scalar
 * arguments as query parameters, pass loose maps through @QueryMap, and send structured payloads
 * as a @Body, either a typed bean or a prebuilt RequestBody. Typed replies come wrapped in
 * BaseResponse and are parsed by the converter registered on the Retrofit instance. Methods that
 * return ResponseBody leave parsing to the caller. No state lives here: the proxy Retrofit builds
 * from this interface holds the base URL, client and converters.
 */
package com.dalsarex.welvenia_student.net.service;

import com.welvenia.basic.Base.ToolMinorListTotal;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.Model.ClassExamine.Audit;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.Model.MainUser.AddressBookData;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.InfoNoteBaseBean;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.StuNoteChildBean;
import com.dalsarex.welvenia_student.mvp.att_report.bean.StuForwardList;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingData;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTempLateTab;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ReportEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubmitEvaluation;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.main.Model.ResultListData;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuEvaCommitBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderEvaBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.ClassListBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryFilterBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.LevelOneDataBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PeopleBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PerformanceWeekBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.RandTypeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryOptBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectGradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryTermBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreListBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDayListen;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDaySummary;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterDatas;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsDetailsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiselistResponseBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ExHandleDetailDataBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StatisticsWeekBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuEduIndexEntranceBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuHandleBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuTermDataBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface StuApiService {

    /**
     * 获取学校学期初始日期
     */
    @POST("welvenia/getSchoolInitDate")
    Observable<BaseResponse<TermDataBean>> getTerm();

    /**
     * 获取学期列表
     */
    @POST("welvenia/school/term/list")
    Observable<BaseResponse<StuTermDataBean>> queryTermList(@QueryMap Map<String, Object> params);

    /**
     * 统计权限设置
     */
    @POST("welvenia/diligence/permissions")
    Observable<BaseResponse> getStatisticsPermissions();

    /**
     * 获取我的岗位部门
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<PersonIdentity>>> getUserPostList();

    /**
     * 检查结果处理
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/wxw/task/check/checkresulthandle/body")
    Observable<BaseResponse> checkResultHandle(@Body RequestBody requestBody);

    /**
     * 系统查询
     */
    @POST("welvenia/eva/app/template/list")
    Observable<BaseResponse<List<EvaluationManage>>> getEvaModelList(@Query("type") int type, @Query("subtype") String subtype);

    /**
     * 任务列表
     */
    @POST("task/list")
    Observable<ResponseBody> getTaskList(@QueryMap Map<String, Object> params);

    /**
     * 我的班级
     */
    @POST("educiotfamily/my/class/list")
    Observable<ResponseBody> getClassList();

    /**
     * 获取学期列表
     */
    @POST("base/org/arch/term/list")
    Observable<BaseResponse<List<GradeTarget>>> getEvaluAtionTerm();

    /**
     * 获取健康检查区域列表
     */
    @POST("welvenia/health/check/area/list")
    Observable<BaseResponse<GradeTarget>> getHealthAreaList();

    /**
     * 首页几大功能版块开启状态
     */
    @POST("welvenia/parent/app/features/open")
    Observable<BaseResponse<Code>> featuresOpenState(@Query("type") int type);

    /**
     * The period type goes as a query parameter and no body is attached, so the JSON headers
     * describe no payload. The reply comes back as a raw ResponseBody, and the caller must read
     * and parse it itself.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/getperiod")
    Observable<ResponseBody> getPeriod(@Query("type") int type);

    /**
     * 表单详情
     */
    @POST("educiotplat/form/detail")
    Observable<BaseResponse<FormBuildDetails>> getFormContentDetails(@Body Map<String, Object> maps);
    /**
     * 通知列表
     */
    @POST("educiotplat/notify/list")
    Observable<BaseResponse<FormBuild>> getNotifys(@Body Form form);

    /**
     * 获取工具子菜单
     */
    @POST("welvenia/getchildmenu")
    Observable<BaseResponse<List<ToolMinorListTotal>>> getToolChildPageInfo(@Query("tid") String tid);


    //上传头像
    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadPic(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * 新建任务
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/submitaudit")
    Observable<BaseResponse> submitAudit(@Body Audit audit);

    /**
     * 获取班级教师详细信息
     */
    @POST("my/getTeacherDetail")
    Observable<BaseResponse<AddressBookData>> getTeacherInfoDetail(@Query("teacherid") String teacherid, @Query("cid") String cid);

    /**
     * 通讯录列表查询
     */
    @POST("my/getContactList")
    Observable<BaseResponse<List<AddressDataItem>>> queryClassAddressBook(@QueryMap Map<String, Object> params);

    /**
     * 获取id 最新的一条
     */
    @POST("welvenia/user/get/classid")
    Observable<BaseResponse<String>> getUserClassId();

    /**
     * 我的班级查询
     */
    @POST("wxw/my/class/getclassbyteacher")
    Observable<BaseResponse<List<TeacherClassBean>>> queryTeacherClass();

    /**
     * 获取全校课程接口
     */
    @POST("welvenia/result/analysis/course/list")
    Observable<BaseResponse<List<QuerySubjectBean>>> queryCourse(@Query("termid") String termid,
                                                                 @Query("ot") int ot,
                                                                 @Query("times") String times,
                                                                 @Query("gid") String gid);

    /**
     * 提交组织评价
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/teacher/userorgevaluationsubmit")
    Observable<BaseResponse> commitEva(@Body StuEvaCommitBean body);

    /**
     * 组织评价详情
     */
    @POST("wxw/teacher/userorgevaluationdetails")
    Observable<BaseResponse<List<StuLeaderEvaBean>>> getStuLeaderDetail(@Query("rtype") String rtype,
                                                                        @Query("time") String time);


    //教育

    /**
     * 查询我的异常列表接口
     */
    @POST("welvenia/supervise/check/my/dealwith/list")
    Observable<BaseResponse<List<MyHandleExmineBean>>> dealwithList(@QueryMap Map<String, Object> params);

    /**
     * 查询我的检查记录
     */
    @POST("wxw/check/checkhistory/list")
    Observable<BaseResponse<List<ExRecordBean>>> checkHistory(@QueryMap Map<String, Object> params);

    /**
     * 查询学生巡查得分异常列表
     */
    @POST("welvenia/supervise/check/num")
    Observable<BaseResponse<StuHandleBean>> getCheckNum(@QueryMap Map<String, Object> params);

    /**
     * 查看学生处理方式
     */
    @POST("welvenia/supervise/check/view/handle/details")
    Observable<BaseResponse<ExHandleDetailDataBean>> handleDetails(@Query("cid") String cid, @Query("scoreid") String scoreid);

    /**
     * 处理方案列表
     */
    @POST("welvenia/supervise/scheme/list")
    Observable<BaseResponse<List<HandleWayItemBean>>> schemeList(@QueryMap Map<String, Object> params);

    /**
     * 关闭异常调查
     */
    @POST("educiotteach/abnormal/close/survey")
    Observable<BaseResponse> abnormalCloseSurvey(@Query("rid") String rid, @Query("type") int type);

    /**
     * Takes no arguments, so the server decides which weeks to return, presumably from the session
     * the client sends. The reply is parsed into a list of PerformanceWeekBean.
     */
    @POST("welvenia/performance/get/week")
    Observable<BaseResponse<List<PerformanceWeekBean>>> initNetWeekData();
    /**
     * 我的班级查询
     */
    @POST("welvenia/class/name/search/list")
    Observable<BaseResponse<List<ClassQueryBean>>> requestClass(@Query("search") String search, @Query("ctype") int ctype);

    /**
     * 常用功能
     */
    @POST("welvenia/menus/mark")
    Observable<ResponseBody> signUseFunction(@QueryMap Map<String, Object> params);

    /**
     * Sends no parameters and returns a single StuEduIndexEntranceBean wrapped in BaseResponse.
     * The caller reads the entrance data from that bean.
     */
    @POST("welvenia/check/entrance/security")
    Observable<BaseResponse<StuEduIndexEntranceBean>> security();

    //会议
    /**
     * 获取教师、部门接口
     */
    @POST("businesscom/teaher/level/list")
    Observable<BaseResponse<List<SelectorLevelOneBean>>> queryLevelList(@QueryMap Map<String, Object> params);

    /**
     * 获取教师、部门接口
     */
    @POST("businesscom/teaher/departline/list")
    Observable<BaseResponse<List<SelectorLevelOneBean>>> queryDepartlineList(@QueryMap Map<String, Object> params);

    //参加会议选择是否开会
    @POST("educiotteach/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeeting(@QueryMap Map<String, Object> objectMap);

    /**
     * Both values go into the query string, and Retrofit URL-encodes the free-text reason. If the
     * reason is null, Retrofit leaves that parameter out rather than sending an empty value.
     */
    @POST("educiotteach/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * 获取座位列表
     */
    @POST("welvenia/org/query/class/room/seat/list")
    Observable<BaseResponse<SeatAdjustBean>> getSeatList(@Query("cid") String cid);

    /**
     * 获取学生座位位置
     */
    @POST("welvenia/get/clazz/student/pos")
    Observable<BaseResponse<SeatBaseBeanItem>> getStudentSeatPos(@Query("classid") String classid, @Query("rid") String rid);

    /**
     * Sends pid and cid as query parameters. The reply stays an unparsed ResponseBody, so the
     * caller must read it once and close it.
     */
    @POST("educiotteach/work/selectmyleader")
    Observable<ResponseBody> selectMyLeader(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * The start and end times are passed through as strings without checks, so their format must
     * match what the server expects. Each StatisticsWeekBean in the reply shares its type with the
     * term list below.
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/getweeklist")
    Observable<BaseResponse<List<StatisticsWeekBean>>> getWeekList(@Query("starttime") String starttime, @Query("endtime") String endtime);

    /**
     * 审批考勤
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/approve/attendance")
    Observable<BaseResponse> approveAttendance(@Body RequestBody requestBody);

    /**
     * 获取学期数据列表
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/gettermlist")
    Observable<BaseResponse<List<StatisticsWeekBean>>> getTermDataList();

    /**
     * 提交考勤
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/submit/attendance")
    Observable<BaseResponse> submitAttendance(@Body RequestBody requestBody);

    /**
     * Posts to the same path as stuApproveAttendance. Here, though, the map is the body and is
     * turned into bytes by the Retrofit converter. No JSON header is declared, so the content type
     * comes from that converter's output.
     */
    @POST("wxw/student/attendance/audit")
    Observable<BaseResponse> submitForwardOpinion(@Body Map<String, Object> objectMap);

    /**
     * 转发人员列表
     */
    @POST("welvenia/forward/personnel/list")
    Observable<BaseResponse<StuForwardList>> getForwardList(@Query("stuId") String stuId);

    /**
     * 学生审批考勤
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/student/attendance/audit")
    Observable<BaseResponse> stuApproveAttendance(@Body RequestBody requestBody);

    /**
     * 会议点击后 数据详情 看是否是发起人
     */
    @POST("educiotteach/work/selectmeetingisconfirmpeople")
    Observable<ResponseBody> selectMeetingComfirmPeople(@Query("mid") String mid);

    /**
     * 点击已读
     */
    @POST("educiotteach/work/selectmeetingisread")
    Observable<ResponseBody> getMeetingRead(@Query("mid") String mid);

    /**
     * 通知单列表
     */
    @POST("welvenia/exam/result/notify/list")
    Observable<BaseResponse<List<InfoNoteBaseBean>>> Notificationinfo(@Query("page") int page, @Query("size") int size);

    /**
     * Looks up a notification by nid on the aeis path, while OneResultnotify uses the single path.
     * Both replies parse into the same StuNoteChildBean.
     */
    @POST("welvenia/aeis/exam/result/notify/details")
    Observable<BaseResponse<StuNoteChildBean>> MoreResultnotify(@Query("nid") String nid);

    /**
     * Marks the notification named by nid as read. It expects no data back, only the status
     * carried in the untyped BaseResponse.
     */
    @POST("welvenia/sign/exam/result/notify/read")
    Observable<BaseResponse> ResultRead(@Query("nid") String nid);

    /**
     * Shares its argument and reply type with MoreResultnotify and differs only in path. The
     * caller's choice between the two decides which server view the nid is read from.
     */
    @POST("welvenia/single/exam/result/notify/details")
    Observable<BaseResponse<StuNoteChildBean>> OneResultnotify(@Query("nid") String nid);

    /**
     * 学生查询列表
     */
    @POST("welvenia/class/score/result/search/list")
    Observable<BaseResponse<List<StuScoreBean>>> searchScoreStu(@Query("search") String search, @Query("cid") String cid);

    /**
     * Java overloading allows this second searchScoreStu, and Retrofit treats it as a separate
     * endpoint on the same path. It adds ctype, and because ctype is an int it is sent on every
     * call, even when it is zero.
     */
    @POST("welvenia/class/score/result/search/list")
    Observable<BaseResponse<List<StuScoreBean>>> searchScoreStu(@Query("search") String search, @Query("cid") String cid,
                                                                @Query("ctype") int ctype);

    /**
     * 查询阅卷班级
     */
    @POST("welvenia/class/score/result/grade/class/list")
    Observable<BaseResponse<List<GradeBean>>> requestGradeAndClass(@Query("rid") String rid,
                                                                   @Query("sid") String sid);

    /**
     * 查询专业
     */
    @POST("welvenia/class/score/result/major/list")
    Observable<BaseResponse<List<MajorBean>>> requestMajor(@Query("rid") String rid,
                                                           @Query("sid") String sid);

    /**
     * 查询阅卷学科
     */
    @POST("/welvenia/class/score/result/lesson/list")
    Observable<BaseResponse<List<LessonBean>>> requestLesson();


    /**
     * Asks for the seats of one class that have no student yet, keyed by classid. The reply is an
     * UnassignedData bean.
     */
    @POST("welvenia/org/query/class/room/seat/unassigned/list")
    Observable<BaseResponse<UnassignedData>> queryUnassignedList(@Query("classid")String classid);

    /**
     * The caller builds the RequestBody itself, usually from serialized seat data. The
     * Content-Type declared here replaces whatever media type that body was created with.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/org/save/class/room/seat/list")
    Observable<BaseResponse> saveClassSeatList(@Body RequestBody requestBody);

    /**
     * 查看座位变动，例如：调座、换座、留白、空出座位
     */
    @POST("welvenia/org/query/class/room/seat/adjust/notify/list")
    Observable<BaseResponse<List<HistoryBean>>> seatAdjustNotifyList(@Query("type") int type,@Query("page") int page,@Query("size") int size);

    /**
     * 座位导出
     */
    @POST("welvenia/seat/export")
    Observable<BaseResponse<SeatExportBean>> seatExport(@Query("sid") String sid);




    /**
     * Takes no parameters and returns the list of school sections as PhaseBean items.
     */
    @POST("welvenia/class/score/school/schoolsection/list")
    Observable<BaseResponse<List<PhaseBean>>> requestPhase();

    //部门、专业、年级选项
    @POST("welvenia/department/major/grade/opt/list")
    Observable<BaseResponse<List<Stu_OptSelectListBean>>> getOptSelectList();

    //统计
    @POST("welvenia/class/autonomy/diligence/statistics")
    Observable<BaseResponse<List<Stu_ClassStatisticsBean>>> getClassStatistics(@QueryMap Map<String, Object> stringObjectMap);

    /**
     * All four filters are strings, so a null one is dropped from the query while an empty string
     * is sent as an empty value. Passing sort as a string means its values are not checked on the
     * client.
     */
    @POST("welvenia/class/autonomy/diligence/statistics/type/list")
    Observable<BaseResponse<List<Stu_ClassStatisticsByTypeBean>>> getClassStatisticsByType(@Query("stime") String stime,
                                                                                           @Query("etime") String etime,
                                                                                           @Query("type") String type,
                                                                                           @Query("sort") String sort);

    /**
     * Reads the statistics filters from a map. Retrofit throws an IllegalArgumentException before
     * sending if any key or value in that map is null.
     */
    @POST("welvenia/administrative/performance/inspection/diligence/statistics/list")
    Observable<BaseResponse<List<Stu_FlowparStatisticsBean>>> getFlowPatStatistics(@QueryMap Map<String, Object> stringObjectMap);

    /**
     * Takes the same map-based filters as getFlowPatStatistics and parses into the same bean type.
     * Only the server path differs.
     */
    @POST("welvenia/functional/mobile/inspection/statistics/list")
    Observable<BaseResponse<List<Stu_FlowparStatisticsBean>>> getFunStatistics(@QueryMap Map<String, Object> stringObjectMap);

    /**
     * Narrows the class statistics to one class, cid, within the stime to etime window. The reply
     * is a single details bean rather than a list.
     */
    @POST("welvenia/autonomy/diligence/class/details")
    Observable<BaseResponse<Stu_ClassStatisticsDetailsBean>> getClassStatisticsDetails(@Query("stime") String stime,
                                                                                       @Query("etime") String etime,
                                                                                       @Query("cid") String cid);



    /**
     * 校行政绩查看接口
     */
    @POST("welvenia/school/performance/data/list")
    Observable<BaseResponse<Stu_SchoolPerFormBean>> getPerformance(@QueryMap Map<String, Object> stringObjectMap);




    /*********************查询成绩 开始*******************/
    /**
     * 查询学期
     */
    @POST("base/org/arch/exam/term/list")
    Observable<BaseResponse<List<QueryTermBean>>> queryTerm();

    /**
     * Takes twelve query parameters, which Retrofit adds in the order they are declared. The five
     * int values are always sent, while a null String is left out. For example, flag=1, type=0,
     * schoolsection=2, page=1 and size=20 with every string null gives
     * flag=1&type=0&schoolsection=2&page=1&size=20.
     */
    @POST("base/org/arch/exam/list")
    Observable<BaseResponse<StuScoreListBean>> queryList(@Query("flag") int flag,
                                                         @Query("gid") String gid, @Query("termid") String termid,
                                                         @Query("name") String name, @Query("sn") String sn,
                                                         @Query("cn") String cn, @Query("type") int type,
                                                         @Query("start") String start, @Query("end") String end,
                                                         @Query("schoolsection") int schoolsection,
                                                         @Query("page") int page, @Query("size") int size);

    /**
     * 我的查询
     */
    @POST("welvenia/reward/usertype")
    Observable<ResponseBody> queryParentusertype(@QueryMap Map<String, Object> objectMap);

    /**
     * 我的学科成绩查询
     */
    @POST("welvenia/common/grade/list")
    Observable<BaseResponse<List<QuerySubjectGradeBean>>> queryGrade();

    /**
     * 班级查询历届成绩接口
     */
    @POST("welvenia/class/result/report/exam/type/course/list/opt")
    Observable<BaseResponse<QueryOptBean>> queryExamType(@Query("tid") String tid);
    /*********************查询成绩 结束*******************/

    // 成就

    @POST("welvenia/school/performance/notify/list")
    Observable<BaseResponse<List<Stu_FamilyCommunincationBean>>> getFamilyCommunicationList(@QueryMap Map<String, Object> objectMap);

    /**
     * Marks the school performance notice nid as read. It shares nothing with ResultRead apart
     * from its parameter name.
     */
    @POST("welvenia/school/performance/notify/read")
    Observable<BaseResponse> read(@Query("nid") String nid);

    /**
     * Looks up the check record rid and returns a single Stu_AppraiseDetailBean.
     */
    @POST("welvenia/school/performance/check/details")
    Observable<BaseResponse<Stu_AppraiseDetailBean>> checkDetail(@Query("rid") String rid);

    /**
     * The record id rid and the approval id aid together select the approval entries to return,
     * which come back as a list.
     */
    @POST("welvenia/school/performance/approve/details")
    Observable<BaseResponse<List<Stu_RecordDetailsBean>>> getApproveDetails(@Query("rid") String rid,
                                                                             @Query("aid") String aid);

    /**
     * The apply content, the auditor and atype all go in the query string, so a long content value
     * lengthens the URL.
     */
    @POST("welvenia/school/performance/submit/apply")
    Observable<BaseResponse> submitApply(@Query("rid") String rid, @Query("content") String content,
                                         @Query("auditor") String auditor, @Query("atype") String atype);

    /**
     * Sends an approval decision for aid. state is a string, and this method passes it through
     * without checking its value.
     */
    @POST("welvenia/school/performance/approve/apply")
    Observable<BaseResponse> apply(@Query("aid") String aid, @Query("content") String content,
                                   @Query("state") String state);

    /**
     * The blank line between the annotations and the method has no effect, because the annotations
     * still attach to submitCheckFeedback. The feedback is sent as a caller-built JSON
     * RequestBody.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/healthcheck/feedback/submit")

    Observable<BaseResponse> submitCheckFeedback(@Body RequestBody requestBody);



    /**
     * All filter keys come from the caller's map, so this method imposes no required parameter
     * names itself.
     */
    @POST("moral/target/tools/findappraiselistinfo")
    Observable<BaseResponse<Stu_AppraiselistResponseBean>> findAppraiselistinfo(@QueryMap Map<String, Object> objectMap);




    /*******************************************留言开始************************************/
    @POST("educiotfamily/letter/hository/List")
    Observable<BaseResponse<List<HistoryBean>>> getLetterHistoryList(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<Mp3Data> getSoundDailyMp3Play(@Url String urlEdivan,@Body RequestBody requestBody);

    //上传日志前的3个/8个信息内容保存
    @POST("educiotaction/save/dailySummaryInfo")
    Observable<BaseResponse> saveMeGrowthEveryInfo(@QueryMap Map<String, Object> objectMap);

    //日志前的内容获取
    @POST("educiotaction/get/summary/list/userId")
    Observable<BaseResponse<List<EveryDaySummary>>> getEveryDaySummaryInfos(@QueryMap Map<String, Object> objectMap);

    //根据年份id删除单个的日志内容
    @POST("educiotaction/del/summary/id")
    Observable<BaseResponse> deleteEveryDaySummary(@QueryMap Map<String, Object> objectMap);

    //获取学生的德育分数首页页面数据
    @POST("educiotaction/self/growth/moral/list")
    Observable<BaseResponse<List<ResultListData>>> getSoundDailyMoralList(@QueryMap Map<String, Object> objectMap);

    ///获取成长记录页面的德育分详情数据
    @POST("educiotaction/discover/three/details/good")
    Observable<BaseResponse> getSoundDailyGood(@QueryMap Map<String, Object> objectMap);

    //获取德育分聆听记录页面的详情内容
    @POST("educiotaction/self/growth/listen/details")
    Observable<BaseResponse<LisenterDatas>> getSoundDailyDetails(@QueryMap Map<String, Object> objectMap);

    //获取德育分聆听记录页面
    @POST("educiotaction/self/growth/listen/record")
    Observable<BaseResponse<List<EveryDayListen>>> getGrowthListenRecord(@Query("page") int page, @Query("size") int size);

    //更新德育分音频时长
    @POST("educiotaction/update/audio/length")
    Observable<BaseResponse> getSoundDailyUpdateAudioLength(@Query("len")int len, @Query("type")int type, @Query("id")String id);

    //删除成长记录中聆听记录
    @POST("educiotaction/self/growth/moral/del")
    Observable<BaseResponse> deleteGrowthListenRecord(@Query("id")String id);

    //删除学期班级账本记录
    @POST("educiotfamily/class/account/book/deletion")
    Observable<BaseResponse> deleteSemesterSummarizingRecord(@Query("fid") String fid, @Query("classid") String classid);


    //留言孩子信息
    @POST("educiotfamily/letter/child/info")
    Observable<BaseResponse<PeopleBean>> letterChildInfo();

    // 通知班级筛选 获取一级目录
    @POST("educiotfamily/parent/notice/range/choose")
    Observable<BaseResponse<LevelOneDataBean>> requestLevelOne(@Query("type") int type);

    //留言班级列表
    @POST("educiotfamily/parent/notice/class/list")
    Observable<BaseResponse<List<ClassListBean>>> requestClassList(@Query("search") String search);

    //通知范围显示配置
    @POST("educiotfamily/parent/notice/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestRandTypeList();

    //学校家委会信息
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<ParentCommitteeLevelOneData>>> requestParentCommitteeData(@Query("search") String search);


    //获取通知配置范围
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestPubRandTypeList(@Query("type")int type);

    //获取打卡配置范围
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestClockRandTypeList(@Query("type")int type);

    /**
     * 发起接龙选择发布人员
     */
    @POST("educiotfamily/continuous/teacher/student/list")
    Observable<BaseResponse<List<SequenceUser>>>requestSolitair(@Query("classid") String classid,@Query("type") int type,@Query("search") String search);

    //家长通知
    @POST("educiotfamily/parent/notify/history/list")
    Observable<BaseResponse<List<HistoryBean>>> familyParentHistoryList(@Query("page") int page, @Query("size") int size);

    //家长感悟
    @POST("educiotfamily/get/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyExperienceHistoryList(@Query("page") int page, @Query("size") int size);

    //收费通知
    @POST("educiotfamily/get/charge/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeHisList(@Query("page") int page, @Query("size") int size);

    //我缴费的
    @POST("educiotfamily/get/charge/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeExpHisList(@Query("page") int page, @Query("size") int size);

    //圈子公告查询
    @POST("educiotteach/publicity/history")
    Observable<BaseResponse<List<HistoryBean>>> getParentPublicityHis(@Query("page") int page, @Query("size") int size);

    //值日历史
    @POST("educiotstaff/duty/history")
    Observable<BaseResponse<List<HistoryBean>>> getStaffDutyHistory(@Query("page") int page, @Query("size") int size);

    //关闭值日
    @POST("educiotstaff/duty/close")
    Observable<BaseResponse> closeStaffDuty(@Query("rid") String rid);

    //面试安排历史
    @POST("educiotmanpower/interview/arrangement/history/list")
    Observable<BaseResponse<List<HistoryFilterBean>>> queryInterviewHistory(@Query("search") String search,
                                                                            @Query("status") int status,
                                                                            @Query("start") String start,
                                                                            @Query("end") String end,
                                                                            @Query("page") int page,
                                                                            @Query("size") int size);
    /*******************************************留言结束************************************/




    /*******************************************家长开会通知开始************************************/
    //参加会议选择是否开会
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeetingNotice(@Query("meetingid") String meetingid, @Query("state") int state,@Query("reason") String reason);

    /**
     * Builds the same request as cancleParentMeeting, with the same path and the same two query
     * parameters. The caller may use either.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeetingNotice(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);


    //参加会议选择是否开会
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitParentAttendMeeting(@QueryMap  Map<String, Object> objectMap);

    //提交签到记录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/meetingRollcall")
    Observable<BaseResponse> submitMeetingRollcall(@Body RequestBody requestBody);

    /**
     * Sends the meeting id and the cancel reason to the same path as cancleMeetingNotice. Retrofit
     * URL-encodes the reason, and omits it when it is null.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleParentMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /*******************************************家长开会通知结束************************************/
    /*******************************************评价开始************************************/

    //名师课程排名
    @POST("welvenia/eva/result/query/details")
    Observable<ResponseBody> evaCourseRankDetail(@Query("evaid") String evaid, @Query("relationid") String relationid,
                                                 @Query("type") int type, @Query("order") int order );

    //评价模板类型
    @POST("welvenia/eva/app/template/type/select")
    Observable<BaseResponse<List<EvaTempLateTab>>> getEvaTempLateList(@QueryMap Map<String, Object> objectMap);

    //评价被评历史
    @POST("welvenia/eva/teaching/result")
    Observable<BaseResponse<List<EvaHistoryBean>>> getEvaBeHistory(@QueryMap Map<String, Object> objectMap);

    //评价历史
    @POST("welvenia/eva/teaching/selectTeachingList")
    Observable<BaseResponse<List<EvaHistoryBean>>> getEvaSendHistory(@QueryMap Map<String, Object> objectMap);

    //评价查询
    @POST("welvenia/eva/teaching/query")
    Observable<BaseResponse<List<EvaluationManage>>> getEvaSendSearchHistory(@QueryMap Map<String, Object> objectMap);

    //提交评价
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("teaching/submitTeaching")
    Observable<BaseResponse> submitPolicy(@Body SubmitEvaluation body);

    //预览评价
    @POST("teaching/preViewTeaching")
    Observable<BaseResponse<EvaTeachInfoDataBean>> getEvaPreviewDate(@Query("teachingId") String teachingId);

    //删除,关闭评价
    @POST("teaching/closeOrDelTeaching")
    Observable<BaseResponse> evaDeleteOrClose(@QueryMap Map<String, Object> objectMap);

    //汇报总结报告
    @POST("app/eva/report/eva/result")
    Observable<BaseResponse<ReportEvaResultBean>> reportEvaResult(@QueryMap Map<String, Object> objectMap);

    //汇报排行
    @POST("app/eva/report/result/ranking")
    Observable<BaseResponse<EvaResultRankingData>> getReportResultRanking(@Query("evaid") String evaid,
                                                                          @Query("type") int type,
                                                                          @Query("name") String name,
                                                                          @Query("sort") int sort);


    /**
     * 评价列表（排名）结果
     *
     * @param evaid        id
     * @param order        排名
     * @param type         部门1，级部2，班级3
     * @param tagid        标签id
     * @param name         名称
     */
    @POST("welvenia/eva/result/query")
    Observable<BaseResponse<List<EvaResListDataBean>>> getEvaResultListData(@Query("evaid") String evaid,
                                                                            @Query("order") int order,
                                                                            @Query("type") int type,
                                                                            @Query("tagid") int tagid,
                                                                            @Query("name") String name);


    /**
     * Sends evaid, order and courseName as query parameters. A null courseName is dropped from the
     * query, while order is always sent because it is an int.
     */
    @POST("welvenia/eva/result/all")
    Observable<BaseResponse<List<AllEvaResultBean>>> getAllEvaResultData(@Query("evaid") String evaid, @Query("order") int order, @Query("courseName") String courseName);

    /**
     * Returns the evaluation result for evaid as a raw ResponseBody. Unlike the typed result
     * queries nearby, the caller must parse this reply itself.
     */
    @POST("welvenia/eva/result")
    Observable<ResponseBody> evaluationResultInfo(@Query("evaid") String evaid);


    /**
     * 获取被评主体和评价范围列表
     */
    @POST("businesscom/opt/config/preview")
    Observable<BaseResponse<List<PeopleSelectorSettingBean>>> peopleSelectoSetting();

    /**
     * 获取三级列表
     */
    @POST("businesscom/opt/organ/all")
    Observable<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>> peopleSelectorAll(@Query("type") int type,@Query("state") int state,@Query("name") String name);

    /*******************************************评价结束************************************/

}
