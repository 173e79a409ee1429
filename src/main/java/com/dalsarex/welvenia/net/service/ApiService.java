/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, covering file upload, voting,
 * albums, expense and work records, notices, mailbox, seating, class lists, parent committees and
 * contacts. Each method maps one server path and its query, multipart or JSON body arguments to a
 * request, and returns an RxJava Observable of the parsed reply. Most replies are wrapped in
 * BaseResponse typed with the bean the caller expects, while a few name a bean directly or use
 * BaseResponse with no type argument. Several paths are declared by more than one method with
 * different arguments or result types, so the method a caller picks decides how the same reply is
 * parsed. The interface holds no state and imposes no call order of its own.
 */
package com.dalsarex.welvenia.net.service;

import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ClassBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.GradeBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.MajorBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AccidenetButtonBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.NormalVoteBean;
import com.dalsarex.welvenia.mvp.demo.bean.DemoMvpBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassAlbumSpaceBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassPhotoAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ExchangeContactInfoBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.GetExchangeTipBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentInfoBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.CommitteeLeftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.CommitteeRightBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.ListDataBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.HistoryBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.SelectPeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ClassReadGroupBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.DraftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommentBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeDraftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.CmItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ExpReceiverBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FamilyEduExpDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ParentChargeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedData;
import com.dalsarex.welvenia.mvp.vote.bean.EditTemplateBean;
import com.dalsarex.welvenia.mvp.vote.bean.OnlineVoteDetailsBean;
import com.dalsarex.welvenia.mvp.vote.bean.SettingShowBean;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteCardBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteHistoryBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteIssueBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportInfoBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserMoreBean;
import com.dalsarex.welvenia.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds an implementation of this interface at run time from these annotations, and each
 * method's verb, path and parameter annotations are checked when the method is first used. With
 * the RxJava 2 call adapter, each returned Observable is cold: no request is sent until
 * subscription, and every new subscription sends the request again.
 */
public interface ApiService {

    String BASE_URL = "https://school-api.example:32070/";

    /**
     * Each map entry becomes its own query parameter on the URL, while every element of the part
     * list becomes one section of the multipart body, so identifiers and file content travel
     * separately. Retrofit rejects a null map, or a null key or value in it, when the request is
     * built.
     */
    @POST("xxxx/upload/files")
    @Multipart
    Observable<BaseResponse> testUploadFiles(@QueryMap Map<String, String> uuids, @Part List<MultipartBody.Part> parts);

    /**
     * The leading "/" makes this path absolute on the host, so any path segment in a base URL is
     * dropped and only scheme, host and port are kept; with BASE_URL above, the resulting URL is
     * the same either way.
     */
    @GET("/xxxx/xxx/xxx")
    Observable<BaseResponse<DemoMvpBean>> testDemoMvp(@Field("param1") String param1, @Field("param2") String param2);

    /**
     * Shares file/upload/1 with uploadFile1 and sends the same request, but asks the converter to
     * read the reply as Code instead of a BaseResponse. The map values are Objects and become
     * query text through Retrofit's string conversion, by default toString, so an Integer 3 is
     * sent as "3".
     */
    @POST("file/upload/1")
    @Multipart
    Observable<Code> uploadPic(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * Same request as uploadPic, with the reply read as a BaseResponse whose payload type is not
     * bound.
     */
    @POST("file/upload/1")
    @Multipart
    Observable<BaseResponse> uploadFile1(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    /**
     * Sends no multipart body: file name and size go only as query parameters, and a null value
     * for either is left out of the URL rather than sent as text. The size is a String, so the
     * caller formats the number.
     */
    @POST("file/upload/2")
    Observable<BaseResponse> uploadFilePn(@Query("fileName") String fileName, @Query("filesize") String filesize);

    /**
     * A third upload path. Like file/upload/1, it sends one file part plus query parameters, and
     * the same null rules apply to the map.
     */
    @POST("file/upload/3")
    @Multipart
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params);

    //投票-普通
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<VoteIssueBean>> queryIssueQuestion(@Query("rid") String userId, @Query("uid") String id, @Query("type") int type);

    //投票-按日期查询问题
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<OnlineVoteDetailsBean>> getIssueQuestions(@Query("rid") String rid, @Query("uid") String uid, @Query("date") String date, @Query("type") int type);

    //投票-答案提交
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("welvenia/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmit(@Body RequestBody body);

    //投票-模板详情
    @POST("issue/template/detail")
    Observable<BaseResponse<VoteIssueBean>> issueTeemplateDetail(@Query("tid") String tid);

    //投票-编辑用模板详情
    @POST("issue/template/detail")
    Observable<EditTemplateBean> getEditTemplate(@Query("tid") String tid);

    //投票-模板删除
    @POST("issue/deleteTemplate")
    Observable<BaseResponse> deleTemplate(@Query("tid") String tid);

    //投票-模板保存
    @POST("issue/handleTemplate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> saveTemplate(@Body RequestBody body);

    //投票-模板编辑发布
    @POST("issue/handleTemplate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> handleTemplate(@Body RequestBody body);

    @POST("welvenia/issue/reportSetting")
    Observable<BaseResponse> modifyVoteSetting(@Body RequestBody body);


    //投票-获取设置
    @POST("welvenia/issue/showStatus")
    Observable<BaseResponse<SettingShowBean>> getShowStatus(@Body RequestBody body);

    //投票-历史记录
    @POST("welvenia/issue/online/vote/history")
    Observable<BaseResponse<List<VoteHistoryBean>>> getVoteHistory(@Query("page") int page, @Query("size") int size);

    //投票-模板列表
    @POST("issue/template/list")
    Observable<BaseResponse<List<NormalVoteBean>>> getVoteTemplate(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    //投票统计-详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("welvenia/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryGeneralSituation(@Body RequestBody body);

    //投票统计-更多
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("welvenia/issue/online/vote/detail/more")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryStatisticsDetail(@Body RequestBody body);

    //投票人头接口
    @POST("welvenia/issue/online/vote/user")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse<SubmitVoteUserBean>> queryVoteUser(@Query("id") String id, @Query("range") int range, @Query("utype") int utype
            , @Query("ctype") int ctype, @Query("type") int type, @Query("rid") String rid, @Query("search") String search,
                                                               @Query("date") String date, @Query("page") int page, @Query("size") int size);

    //投票人头更多
    @POST("welvenia/issue/online/vote/user/more")
    Observable<BaseResponse<List<VoteUserMoreBean>>> queryVoteUserMore(@Query("oid") String id, @Query("id") String mid, @Query("range") int range, @Query("datestr") String
            datestr, @Query("page") int page, @Query("size") int size);

    //投票卡片
    @POST("issue/summary/cardlist")
    Observable<BaseResponse<List<VoteCardBean>>> queryVoteCardList(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    //投票-举报人数
    @POST("welvenia/get/report/to/user")
    Observable<BaseResponse<List<VoteReportUserBean>>> queryReportUserList(@Query("id") String id, @Query("page") int page, @Query("size") int size);

    //投票-举报说明
    @POST("welvenia/issue/reportInfo")
    Observable<BaseResponse<List<VoteReportInfoBean>>> queryVoteReportInfo(@Query("type") int type, @Query("rid") String rid);
    //投票-学生列表
    @POST("welvenia/issue/student/list")
    Observable<BaseResponse<TeacherHelpVoteHeadBean>> issueStudentList(@Query("rid") String rid, @Query("classid") String classid, @Query("type") int type);
    //投票-学校-健康报告提交
    @POST("welvenia/issue/healthReport")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> commitVote(@Body RequestBody body);
    //投票-安全事故-按钮
    @POST("educiotteach/abnormal/show/button")
    Observable<BaseResponse<AccidenetButtonBean>> abnormalShowButton(@Query("rid") String rid);
    //投票-安全事故-关闭选项
    @POST("educiotteach/abnormal/close/survey")
    Observable<BaseResponse> abnormalCloseSurvey(@Query("rid") String rid,@Query("type") int type);
    //投票-安全事故-关闭
    @POST("welvenia/issue/closeReport")
    Observable<BaseResponse> clostReport(@Query("type") int type,@Query("rid") String rid);





    //相册-创建相册
    @POST("educiotfamily/create/class/albnum")
    Observable<BaseResponse> createClassAlbnum(@Query("title") String title, @Query("classid") String classid, @Query("descrip") String descrip);

    //相册-添加相册文件
    @POST("educiotfamily/add/class/albnum/files")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> saveClassAlbumFiles(@Body RequestBody body);

    //相册-查看空间
    @POST("educiotfamily/get/class/albnum/space")
    Observable<BaseResponse<ClassAlbumSpaceBean>> getClassAlbumSpace(@Query("cid") String cid);

    //教育支出-评论列表
    @POST("educiotfamily/get/charge/comment/list")
    Observable<BaseResponse<List<ChargeCommentBean>>> chargeCommentList(@Query("aid") String accid, @Query("page") int page, @Query("size") int size);

    //教育支出-点赞
    @POST("educiotfamily/charge/like")
    Observable<BaseResponse> chargeLike(@Query("aid") String aid);

    //教育支出-评论
    @POST("educiotfamily/save/charge/comment")
    Observable<BaseResponse> chargeAddComment(@Query("aid") String aid, @Query("content") String constent);

    //教育支出-详情
    @POST("educiotfamily/get/charge/detail")
    Observable<BaseResponse<ParentChargeDetailBean>> familyChargeDetail(@Query("aid") String id);

    //教育支出-历史记录
    @POST("educiotfamily/get/charge/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeHisList(@Query("page") int page, @Query("size") int size);

    //工作纪录-点赞
    @POST("educiotfamily/wkexp/like")
    Observable<BaseResponse> submitLike(@Query("aid") String accountid);

    //工作纪录-评论
    @POST("educiotfamily/save/wkexp/comment")
    Observable<BaseResponse> submitComment(@Query("aid") String accountid, @Query("comment") String content);

    //工作纪录-草稿
    @POST("educiotfamily/get/wkexp/draft")
    Observable<BaseResponse<DraftBean>> getDraft(@Query("type") String type);

    //相册-相册列表
    @POST("educiotfamily/get/class/albnum/list")
    Observable<BaseResponse<ClassPhotoAlbumBean>> getClassAlbnumList(@Query("cid") String cid);

    //工作纪录-内容提交
    @POST("educiotfamily/wkexp/save")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> commitSummarize(@Body RequestBody body);

    //工作纪录-历史记录
    @POST("educiotfamily/get/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyExperienceHistoryList(@Query("page") int page, @Query("size") int size);

    //工作纪录-记录详情
    @POST("educiotfamily/get/wkexp/detail")
    Observable<BaseResponse<FamilyEduExpDetailBean>> familyEduExpDetail(@Query("aid") String aid);

    //工作纪录-评论列表
    @POST("educiotfamily/get/wkepx/comment/list")
    Observable<BaseResponse<List<CmItemBean>>> getExpCommentList(@Query("aid") String aid, @Query("page") int page, @Query("size") int size);

    //教育支出-记录阅读查看组
    @POST("educiotfamily/get/user/read/list")
    Observable<BaseResponse<List<ReadExpBean>>> getEduExpReadList(@Query("aid") String aid, @Query("type") int type);


    //接收人
    @POST("educiotfamily/get/recive/users")
    Observable<BaseResponse<List<ExpReceiverBean>>> getChargeReceiver(@Query("aid") String aid, @Query("page") int page, @Query("size") int size);

    //接收人列表
    @POST("educiotfamily/get/recive/user/list")
    Observable<BaseResponse<List<ExpReceiverBean>>> eduExpReciveList(@Query("aid") String aid, @Query("page") int page, @Query("size") int size);

    //资金支出-草稿
    @POST("educiotfamily/get/wkexp/draft")
    Observable<BaseResponse<ChargeDraftBean>> getChargeDraft(@Query("aid") String aid, @Query("type") int type);

    //资金支出-提交
    @POST("educiotfamily/save/charge/wkexp")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> saveChargeExp(@Body RequestBody body);

    //资金支出-详情
    @POST("educiotfamily/get/charge/wkexp/detail")
    Observable<BaseResponse<ChargeDraftBean>> getChargeCommitDetail(@Query("aid") String aid);

    //资金支出-历史记录
    @POST("educiotfamily/get/charge/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeExpHisList(@Query("page") int page, @Query("size") int size);


    //家长通知-提交发布
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("educiotfamily/parent/notify/publish")
    Observable<BaseResponse> commitNotice(@Body RequestBody body);

    //家长通知-详情
    @POST("educiotfamily/parent/notify/details")
    Observable<BaseResponse<NoticeDetailBean>> parentNoticeDetais(@Query("rid") String rid);

    //家长通知-阅读人列表
    @POST("educiotfamily/parent/notify/choose")
    Observable<BaseResponse<List<ReadUserBean>>> noticeChoose(@Query("rid") String rid, @Query("type") int type, @Query("choose") int choose, @Query("page") int page, @Query("size") int size);

    //家长通知-分班组查看
    @POST("educiotfamily/parent/notify/view/more")
    Observable<BaseResponse<List<ClassReadGroupBean>>> noticeViewMore(@Query("rid") String rid, @Query("type") int type, @Query("choose") int choose);

    //家长通知-阅读处理
    @POST("educiotfamily/parent/notify/update/info")
    Observable<BaseResponse> parentNoticeUpdateInfo(@Query("rid") String rid, @Query("receipt") String receipt, @Query("type") int type);

    //家长通知-历史纪录
    @POST("educiotfamily/parent/notify/history/list")
    Observable<BaseResponse<List<HistoryBean>>> familyParentHistoryList(@Query("page") int page, @Query("size") int size);


    //家长通知-通知列表
    @POST("educiotfamily/parent/notify/list")
    Observable<BaseResponse> familtParentNotifyList(@Query("page") int page, @Query("size") int size);

    //信箱-历史纪录
    @POST("educiotfamily/letter/hository/List")
    Observable<BaseResponse<List<HistoryBean>>> getLetterHistoryList(@Query("type") int type, @Query("page") int page, @Query("size") int size);


    //信箱-回复信件
    @POST("educiotfamily/reply/letter")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> replyLetter(@Body RequestBody body);

    //信箱-改为已读状态
    @POST("educiotfamily/letter/read/state")
    Observable<BaseResponse> letterReadState(@Query("rid") String rid);

    //信箱-选择家长列表
    @POST("educiotfamily/letter/student/choose/patriarch")
    Observable<BaseResponse<List<PeopleBean>>> queryLetterChooseParents();

    //信箱-选择接收老师
    @POST("educiotfamily/letter/choose/teacher")
    Observable<BaseResponse<List<SelectPeopleBean>>> queryLetterChooseTeacher();

    //信箱-家长获取孩子信息
    @POST("educiotfamily/letter/child/info")
    Observable<BaseResponse<PeopleBean>> letterChildInfo();

    //信箱-提交留言
    @POST("educiotfamily/letter/send/message")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> letterSendMessage(@Body RequestBody body);


    /**
     * Sends the query as a JSON body and reads the reply as a list of FinalceHistoryBean. The
     * explicit Content-Type header takes the place of the RequestBody's own media type.
     */
    @POST("welvenia/wisdomHistory")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse<List<FinalceHistoryBean>>> querySmartApprovalHis(@Body RequestBody body);

    /**
     * Sends its id under the key "cid", whereas queryUnassignedList and getStudentSeatPos send
     * theirs under "classid". The key is fixed by the method, not by the caller.
     */
    @POST("welvenia/org/query/class/room/seat/list")
    Observable<BaseResponse<SeatAdjustBean>> getSeatList(@Query("cid") String cid);
    /*
    * 工作充电 教委条线
    * */
    @POST("welvenia/common/depart/line/post/sys/combin")
    Observable<BaseResponse<List<CombinData>>> queryCombinData();

    //公用-班级列表
    @POST("welvenia/common/class/list")
    Observable<BaseResponse<List<ClassBean>>> queryClassData();

    //公用-年级列表
    @POST("welvenia/common/grade/list")
    Observable<BaseResponse<List<GradeBean>>> queryGradeData();

    //公用-专业列表
    @POST("welvenia/common/major/collection")
    Observable<BaseResponse<List<MajorBean>>> queryMajorData();

    //公用
    @POST("wxw/my/class/getclassbyteacher")
    Observable<BaseResponse<List<TeacherClassBean>>> queryTeacherClass();

    /**
     * The reply is read as a single UnassignedData payload rather than a list, and a null classid
     * is left out of the URL.
     */
    @POST("welvenia/org/query/class/room/seat/unassigned/list")
    Observable<BaseResponse<UnassignedData>> queryUnassignedList(@Query("classid") String classid);

    /**
     * Saves a seating layout sent as a JSON body. The reply is read as an untyped BaseResponse.
     */
    @POST("welvenia/org/save/class/room/seat/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<BaseResponse> saveClassSeatList(@Body RequestBody body);

    /**
     * The Java parameter is named pageSize, but the query key is "size", as in the other paged
     * calls, because Retrofit uses only the annotation's key. With type 2, page 1 and pageSize 20,
     * the URL ends in ?type=2&page=1&size=20.
     */
    @POST("welvenia/org/query/class/room/seat/adjust/notify/list")
    Observable<BaseResponse<List<HistoryBean>>> seatAdjustNotifyList(@Query("type") int type,@Query("page")int page,@Query("size")int pageSize);

    /**
     * Takes no arguments, so the POST carries no query and an empty body. ListDataBean is also the
     * result type of queryDepartmentList and queryClassList, so one bean parses all three replies.
     */
    @POST("educiotfamily/query/grade/list")
    Observable<BaseResponse<ListDataBean>> queryGradeList();

    /**
     * Same shape as queryGradeList; only the path differs.
     */
    @POST("educiotfamily/query/department/list")
    Observable<BaseResponse<ListDataBean>> queryDepartmentList();

    /**
     * Requests an export keyed by the query value sid and reads the reply as SeatExportBean.
     */
    @POST("welvenia/seat/export")
    Observable<BaseResponse<SeatExportBean>> seatExport(@Query("sid") String sid);

    //==========================家委会==========================
    @POST("educiotfamily/my/class/list")
    Observable<BaseResponse<ListDataBean>> queryClassList();

    /**
     * The int type is always sent because a primitive cannot be null, so a caller cannot leave it
     * out; 0 goes out as "type=0".
     */
    @POST("educiotfamily/family/post/list/left")
    Observable<BaseResponse<CommitteeLeftBean>> queryCommitteeLeftData(@Query("type") int type);

    /**
     * Three keys go on the URL. did and relationid are Strings and are dropped when null, while
     * type is always present, so did "d1", type 1 and a null relationid give ?did=d1&type=1.
     */
    @POST("educiotfamily/family/post/list/right")
    Observable<BaseResponse<CommitteeRightBean>> queryCommitteeRightData(@Query("did") String did, @Query("type") int type, @Query("relationid") String relationid);

    /**
     * Looks up contact details by the pair sid and fid. getSchoolFamilyInfo and familyInfo return
     * the same ParentInfoBean shape, so one parser covers all three replies.
     */
    @POST("educiotfamily/get/family/contact/info")
    Observable<BaseResponse<ParentInfoBean>> getParentInfo(@Query("sid") String sid, @Query("fid") String fid);

    /**
     * Mixes four String keys, each omitted when null, with the primitive type, which is always
     * sent. The argument order is uid, pid, relationid, type, cuserid, and swapping two String
     * arguments at a call site still compiles but sends the values under the wrong keys.
     */
    @POST("educiotfamily/family/post/submit")
    Observable<BaseResponse> appointCommittee(@Query("uid") String uid, @Query("pid") String pid, @Query("relationid") String relationid, @Query("type") int type, @Query("cuserid") String cuserid);

    /**
     * Takes the ids to cancel as one "gids" query value. Retrofit sends the string URL-encoded as
     * given and does not split or join it, so any list format is up to the caller.
     */
    @POST("educiotfamily/family/post/cancel")
    Observable<BaseResponse> cancelCommittee(@Query("gids") String gids);

    //==========================通讯录==========================
    @POST("educiotfamily/get/family/contact/list")
    Observable<BaseResponse<ParentContactData>> queryParentContact(@Query("classid") String classId, @Query("search") String search);

    /**
     * Searches with a single text filter; a null search is left out of the URL, and the reply is a
     * list of CommitteeData.
     */
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<CommitteeData>>> queryFamilyCommittee(@Query("search") String search);

    /**
     * The Java parameter userid goes out under the key "fid", the same key getParentInfo uses for
     * its second argument.
     */
    @POST("educiotfamily/get/school/family/contact/info")
    Observable<BaseResponse<ParentInfoBean>> getSchoolFamilyInfo(@Query("fid") String userid);

    //本人信息
    @POST("educiotfamily/myself/info")
    Observable<BaseResponse<ParentInfoBean>> familyInfo(@Query("sid") String sid);

    /**
     * Sends ruserid, sid and reason as query values. The reply is read as GetExchangeTipBean,
     * unlike most saving calls here, which return an untyped BaseResponse.
     */
    @POST("educiotfamily/get/exchange/contact/save")
    Observable<BaseResponse<GetExchangeTipBean>> getExchaneContactSave(@Query("ruserid") String ruserid, @Query("sid") String sid, @Query("reason") String reason);

    /**
     * Fetches the detail of one application, keyed by aid, the same key getExchangeState uses.
     */
    @POST("educiotfamily/get/exchange/contact/apply/detail")
    Observable<BaseResponse<ExchangeContactInfoBean>> getContactApplyDetail(@Query("aid") String aid);

    /**
     * Posts a state change with aid, an int state that is always sent, and a reason that is
     * omitted when null. The reply is untyped.
     */
    @POST("educiotfamily/update/exchange/state")
    Observable<BaseResponse> getExchangeState(@Query("aid") String aid, @Query("state") int state, @Query("reason") String reason);

    /**
     * Takes classid and rid, both Strings, so either is omitted when null. The result is one
     * SeatBaseBeanItem rather than a list.
     */
    @POST("welvenia/get/clazz/student/pos")
    Observable<BaseResponse<SeatBaseBeanItem>> getStudentSeatPos(@Query("classid") String classid, @Query("rid") String rid);

}
