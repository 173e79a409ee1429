/*
 * Declares the Retrofit endpoint contract: Retrofit turns each abstract method into one HTTP
 * request whose relative path resolves against the base URL the Retrofit instance is built with,
 * and hands the result back as an RxJava Observable of either a BaseResponse wrapper or a raw
 * ResponseBody. Many methods POST with every argument carried as a URL query value and an empty
 * body. Others send a JSON body, which is either a caller-built RequestBody passed through or a
 * bean or Map converted by the configured converter; some send a multipart file part, and some
 * take their endpoint at call time through @Url. The methods share no state. Several reuse one
 * path with different parameters or response types, so picking a method also picks how the reply
 * is parsed.
 */
package com.welvenia.homeschool.mvp;

import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.IdentityBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonListData;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle1;
import com.welvenia.basic.Widget.commonFormExt.bean.TableChildStyle2;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.EducationalResearchGroupBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookDataBean;
import com.welvenia.basic.mvp.common.bean.FaultyMembersBean;
import com.welvenia.basic.mvp.common.bean.FunctionalLinesBean;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.PostHierarchyBean;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.welvenia.mvp.vote.bean.VoteCardBean;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.ParentConfirmMeetingPep;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SignCodeBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.homeschool.mvp.album.bean.ClassAlbumSpaceBean;
import com.welvenia.homeschool.mvp.album.bean.ClassPhotoAlbumBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaInBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaTeacherBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestSubmitInfo;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordAddSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordUpdateSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressBookData;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressDataItem;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.ExchangeContactInfoBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.GetExchangeTipBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ParentInfoBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.CommitteeLeftBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.CommitteeRightBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmNotifyDetailBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRecordBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRuleEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmSubmitEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.PublicFamilyMeetingBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RecorderSubmitBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveRuleCommitBean;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamAmtoPictureList;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAtmoRequest;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAddDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrChangeDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignBean;
import com.welvenia.homeschool.mvp.family_rules.bean.GuideStateBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;
import com.welvenia.homeschool.mvp.family_rules.bean.SettingEchoBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyAtmoResult;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyGuideBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.AddUpdateFootlet;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BankListResponseBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BindingBeseBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Footwishstatus;
import com.welvenia.homeschool.mvp.family_wishlist.bean.HorWishCollectBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Lookthanksletbean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.NewWishRequestBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishListBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishYearListBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsBaseBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishimplementorBasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.DelHabitRoomBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitCommonBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitDeailsBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitGetEggBasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitInfobasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodListBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerConditionIsDeleteBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.Habitalleggs;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HargetBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryFilterBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryObjectBean;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;
import com.welvenia.homeschool.mvp.notice.bean.ClassReadGroupBean;
import com.welvenia.homeschool.mvp.notice.bean.DraftBean;
import com.welvenia.homeschool.mvp.notice.bean.LevelOneDataBean;
import com.welvenia.homeschool.mvp.notice.bean.NoticeDetailBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeClassInfoBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;
import com.welvenia.homeschool.mvp.notice.bean.SubBean;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;
import com.welvenia.homeschool.mvp.old.bean.NotifyBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.old.bean.ScannData;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;
import com.welvenia.homeschool.mvp.old.bean.VerifyCodeBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSeqInfo;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceDetailDataBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SubmitSequence;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeReceiverGroupBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ExpReceiverBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FamilyEduExpDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ParentChargeDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockDetailBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingInfoBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockTemplateBean;
import com.welvenia.homeschool.mvp.punchCard.bean.CreateClockTemplateBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDetailsDynamicBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardDetailsBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RankDataBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ReadAndUnReadDataBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RecordBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardObjDataBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsDetailBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsTimeDataBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetClassBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetDetailsBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetGradeBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeAllBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;
import com.welvenia.homeschool.mvp.vote.bean.EditTemplateBean;
import com.welvenia.homeschool.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.homeschool.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.PunchHistoryBean;
import com.welvenia.homeschool.mvp.vote.bean.SettingShowBean;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteIssueBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportInfoBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserMoreBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.ClassBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.GradeBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.MajorBean;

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

public interface MyApiService {

    /**
     * Interface fields are implicitly public static final, so this is readable as
     * MyApiService.BASE_URL; Retrofit never reads interface fields, so the effective base URL is
     * whatever the Retrofit.Builder receives. The paths below have no leading slash, so they
     * resolve beneath that base URL's path instead of replacing it, which needs the base URL to
     * end in a slash.
     */
    static final String BASE_URL = HttpUrlUtil.BASE_URL;


    /**删除委员**/
    @POST("educiotfamily/family/post/cancel")
    Observable<BaseResponse> cancelCommittee(@Query("gids") String gids);

    /**指定委员**/
    @POST("educiotfamily/family/post/submit")
    Observable<BaseResponse> appointCommittee(@Query("uid") String uid, @Query("pid") String pid, @Query("relationid") String stuid, @Query("type") int type, @Query("cuserid") String cuserid);

    /**全校部门主管列表 左**/
    @POST("educiotfamily/family/post/list/left")
    Observable<BaseResponse<CommitteeLeftBean>> queryCommitteeLeftData(@Query("type") int type);

    /**班级家委会成员list**/
    @POST("educiotfamily/my/class/list")
    Observable<BaseResponse<com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean>> queryClassList();

    /**部门家委会成员list**/
    @POST("educiotfamily/query/department/list")
    Observable<BaseResponse<com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean>> queryDepartmentList();

    /**年级家委会成员list**/
    @POST("educiotfamily/query/grade/list")
    Observable<BaseResponse<com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean>> queryGradeList();

    /**班级家委会成员list**/
    @POST("educiotfamily/my/class/list")
    Observable<BaseResponse<com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean>> queryClassList2();

    /**成员**/
    @POST("educiotfamily/family/post/list/right")
    Observable<BaseResponse<CommitteeRightBean>> queryCommitteeRightData(@Query("did") String did, @Query("type") int type, @Query("relationid") String gradeId);


    /**查询全校所有的家委会信息**/
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<CommitteeData>>> queryFamilyCommittee2(@Query("search")String search);

    /**
     * Sends only fid, and the response is parsed into the same ParentInfoBean as getParentInfo.
     * That method uses a path without the school segment and also sends sid.
     */
    @POST("educiotfamily/get/school/family/contact/info")
    Observable<BaseResponse<ParentInfoBean>> getSchoolFamilyInfo(@Query("fid")String fid);

    /**查询家庭教育通讯录 - 联系人列表**/
    @POST("educiotfamily/get/family/contact/list")
    Observable<BaseResponse<ParentContactData>> queryParentContact(@Query("classid")String classId, @Query("search")String search);

    /**教师家校通讯录 - 联系人列表**/
    @POST("my/getContactList")
    Observable<BaseResponse<List<AddressDataItem>>> queryClassAddressBook(@QueryMap Map<String,Object> map);

    /**查询家庭教育通讯录 - 联系人列表**/
    @POST("educiotfamily/get/family/contact/list")
    Observable<BaseResponse<ParentContactData>> queryParentContact2(@Query("classid")String classId, @Query("search")String search);

    /**
     * Both ids travel as query values on an otherwise empty POST. Retrofit drops a null String
     * query value instead of sending it empty, so a null sid still sends the request with fid
     * alone.
     */
    @POST("educiotfamily/get/family/contact/info")
    Observable<BaseResponse<ParentInfoBean>> getParentInfo(@Query("sid")String sid, @Query("fid")String fid);

    /**
     * page and size are primitive ints, so both are always present: page 1 with size 10 produces
     * ?page=1&size=10. Query pairs are appended in parameter order.
     */
    @POST("educiotfamily/get/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyExperienceHistoryList(@Query("page")int page, @Query("size")int size);

    /**查询历史收/发信**/
    @POST("educiotfamily/letter/hository/List")
    Observable<BaseResponse<List<HistoryBean>>> getLetterHistoryList(@Query("type")int type, @Query("page")int page, @Query("size")int size);

    /**
     * Uses the same aid query key that getExchangeState sends along with a state value, and parses
     * the detail into ExchangeContactInfoBean.
     */
    @POST("educiotfamily/get/exchange/contact/apply/detail")
    Observable<BaseResponse<ExchangeContactInfoBean>> getContactApplyDetail(@Query("aid")String aid);

    /**收发信状态更改 - 已读**/
    @POST("educiotfamily/letter/read/state")
    Observable<BaseResponse> letterReadState(@Query("rid")String rid);

    /**
     * Despite the get prefix, this posts to an update path. aid, state and reason are query
     * values; a null reason is omitted while the int state is always written. The raw BaseResponse
     * gives callers no typed payload.
     */
    @POST("educiotfamily/update/exchange/state")
    Observable<BaseResponse> getExchangeState(@Query("aid")String aid, @Query("state")int state, @Query("reason")String reason);

    /**学生对应的父母用户**/
    @POST("educiotfamily/letter/student/choose/patriarch")
    Observable<BaseResponse<List<PeopleBean>>> queryLetterChooseParents();

    /**
     * Takes no arguments, so the request carries only the path. Its list is parsed into
     * SelectPeopleBean, whereas queryLetterChooseParents uses PeopleBean.
     */
    @POST("educiotfamily/letter/choose/teacher")
    Observable<BaseResponse<List<SelectPeopleBean>>> queryLetterChooseTeacher();

    /**
     * Four query values in declaration order. rutype is an int and is always sent; each of the
     * three Strings is left out when null. The reply is parsed into GetExchangeTipBean.
     */
    @POST("educiotfamily/get/exchange/contact/save")
    Observable<BaseResponse<GetExchangeTipBean>> getExchaneContactSave(@Query("ruserid")String ruserid, @Query("sid")String sid, @Query("reason")String reason, @Query("rutype")int rutype);

    /**
     * Paged by page and size for one aid, with ExpReceiverBean elements. getChargeReceiver takes
     * the same three inputs on another path and parses grouped ChargeReceiverGroupBean elements.
     */
    @POST("educiotfamily/get/recive/user/list")
    Observable<BaseResponse<List<ExpReceiverBean>>> eduExpReciveList(@Query("aid")String aid, @Query("page")int page, @Query("size")int size);

    /**
     * Keyed by aid, like familyEduExpDetail and familyChargeDetail, each on its own path with its
     * own bean. chargeSaveStar also answers with ChargeCommitDetailBean.
     */
    @POST("educiotfamily/get/charge/wkexp/detail")
    Observable<BaseResponse<ChargeCommitDetailBean>> getChargeCommitDetail(@Query("aid")String aid);

    /**查看草稿**/
    @POST("educiotfamily/get/wkexp/draft")
    Observable<BaseResponse<ChargeDraftBean>> getChargeDraft(@Query("rid")String rid, @Query("type")int type);

    /**
     * The Java parameter depId goes out under the query name relationid, because the annotation
     * value, not the parameter name, fixes the wire key. A null search is omitted from the URL.
     */
    @POST("educiotfamily/parent/choose")
    Observable<BaseResponse<List<SchoolDepartmentBean>>> getParentChoose(@Query("type")int type, @Query("relationid")String depId, @Query("search")String search);

    /**
     * submitComment, submitLike, getExpCommentList and getEduExpReadList all take this same aid
     * key on sibling wkexp paths.
     */
    @POST("educiotfamily/get/wkexp/detail")
    Observable<BaseResponse<FamilyEduExpDetailBean>> familyEduExpDetail(@Query("aid")String aid);

    /**发表评论**/
    @POST("educiotfamily/save/wkexp/comment")
    Observable<BaseResponse> submitComment(@Query("aid")String aid, @Query("comment")String comment);

    /**点赞取消点赞**/
    @POST("educiotfamily/wkexp/like")
    Observable<BaseResponse> submitLike(@Query("aid")String aid, @Query("type")int type);

    /**获取全部评论**/
    @POST("educiotfamily/get/wkepx/comment/list")
    Observable<BaseResponse<List<CmItemBean>>> getExpCommentList(@Query("aid")String aid, @Query("page")int page, @Query("size")int size);

    /**
     * Not paged, unlike getExpCommentList: the whole list for one aid and type arrives in a single
     * response.
     */
    @POST("educiotfamily/get/user/read/list")
    Observable<BaseResponse<List<ReadExpBean>>> getEduExpReadList(@Query("aid")String aid, @Query("type")int type);

    /**删除评论**/
    @POST("educiotfamily/delete/comment")
    Observable<BaseResponse> deleteChargeComment(@Query("aid")String aid);

    /**收费详情**/
    @POST("educiotfamily/get/charge/detail")
    Observable<BaseResponse<ParentChargeDetailBean>> familyChargeDetail(@Query("aid")String aid);

    /**家长评论**/
    @POST("educiotfamily/save/charge/comment")
    Observable<BaseResponse> chargeAddComment(@Query("aid")String aid, @Query("content")String content);

    /**家长评论列表**/
    @POST("educiotfamily/get/charge/comment/list")
    Observable<BaseResponse<List<ChargeCommentBean>>> chargeCommentList(@Query("aid")String aid, @Query("page")int page, @Query("size")int size);

    /**点赞**/
    @POST("educiotfamily/charge/like")
    Observable<BaseResponse> chargeLike(@Query("aid")String aid);

    /**打星**/
    @POST("educiotfamily/save/star")
    Observable<BaseResponse<ChargeCommitDetailBean>> chargeSaveStar(@Query("aid")String aid, @Query("starnum")int starnum);

    /**收费历史**/
    @POST("educiotfamily/get/charge/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeHisList(@Query("page")int page, @Query("size")int size);

    /**收费经验历史**/
    @POST("educiotfamily/get/charge/wkexp/his/list")
    Observable<BaseResponse<List<HistoryBean>>> familyChargeExpHisList(@Query("page")int page, @Query("size")int size);

    /**查询家校联系通知**/
    @POST("educiotfamily/parent/notify/list")
    Observable<BaseResponse> familtParentNotifyList(@Query("page")int page, @Query("size")int size);

    /**
     * Its elements use the same HistoryBean as familyChargeHisList, familyChargeExpHisList,
     * getLetterHistoryList and familyExperienceHistoryList, each read from a different path.
     */
    @POST("educiotfamily/parent/notify/history/list")
    Observable<BaseResponse<List<HistoryBean>>> familyParentHistoryList(@Query("page")int page, @Query("size")int size);

    /**批量播报组合数据（部门、职务、系统）**/
    @POST("welvenia/common/depart/line/post/sys/combin")
    Observable<BaseResponse<List<CombinData>>> queryCombinData();

    /**年级、选择班级**/
    @POST("educiotfamily/query/grade/class/list")
    Observable<BaseResponse<ListDataBean>> getGradeClassList(@Query("type")int type, @Query("relationid")String relationid);

    /**
     * The declared Content-Type header overrides whatever media type the caller set on the
     * RequestBody, and the body bytes are sent unchanged. A RequestBody skips the Retrofit
     * converter, so the caller must already have serialized the JSON. A null body makes Retrofit
     * throw when the call is built.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/letter/send/message")
    Observable<BaseResponse> letterSendMessage(@Body RequestBody body);

    /**提交批量播报通知**/
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/notify/publish")
    Observable<BaseResponse> commitNotice(@Body RequestBody body);

    /**
     * Same JSON header pair and pass-through RequestBody as letterSendMessage; the result carries
     * no typed payload.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/save/charge/wkexp")
    Observable<BaseResponse> saveChargeExp(@Body RequestBody body);

    /**批量播报等级第一级**/
    @POST("educiotfamily/parent/notice/range/choose")
    Observable<BaseResponse<LevelOneDataBean>> requestLevelOne(@Query("type") int type);

    /**
     * Takes no type argument, unlike requestClockRandTypeList and requestPubRandTypeList, which
     * post to the issue/range/show path instead of notice/range/show.
     */
    @POST("educiotfamily/parent/notice/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestRandTypeList();

    /**
     * Same path, query name and result type as requestPubRandTypeList, so both build identical
     * requests for the same type.
     */
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestClockRandTypeList(@Query("type")int type);

    /**
     * Identical request to requestClockRandTypeList; type 2 gives issue/range/show?type=2 from
     * either method.
     */
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestPubRandTypeList(@Query("type")int type);

    /**
     * search is the only input. null drops the parameter entirely, while an empty string still
     * sends search= with no value, and the server sees these two cases differently.
     */
    @POST("educiotfamily/parent/notice/class/list")
    Observable<BaseResponse<List<ClassListBean>>> requestClassList(@Query("search")String search);

    /**获取验证码**/
    @POST("welvenia/get/code")
    Observable<BaseResponse<VerifyCodeBean>> requestCode(@Query("flag")int flag, @Query("phone")String phoneNum);

    /**
     * The bean is serialized by the converter registered on the Retrofit instance, and the
     * declared Content-Type then labels the converted body. A null bean throws before any request
     * is sent.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/initiate/family/meeting")
    Observable<BaseResponse> publicFamilyMeet(@Body PublicFamilyMeetingBean bean);

    /**
     * The Java parameter r is sent under the query name step; being an int, it is always present.
     */
    @POST("educiotfamily/family/meeting/init/accomplish")
    Observable<BaseResponse> accomplish(@Query("step")int r);

    /**家庭会议状态(step值)**/
    @POST("educiotfamily/family/meeting/init/status")
    Observable<BaseResponse<List<Integer>>> familyMeetingState();

    /**
     * Sends a converted bean body like publicFamilyMeet. getFmRuleEcho reads from the sibling
     * rule/echo path under the same init prefix.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/meeting/init/rule/save")
    Observable<BaseResponse> saveFamilyMeetingRule(@Body SaveRuleCommitBean saveRuleCommitBean);

    /**
     * Takes no arguments, so the POST has neither a query string nor a body.
     */
    @POST("educiotfamily/family/meeting/init/rule/echo")
    Observable<BaseResponse<FmRuleEchoBean>> getFmRuleEcho();

    /**家庭会议列表**/
    @POST("educiotfamily/family/meeting/list")
    Observable<BaseResponse<List<FamilyMeetingBean>>> requetMeetingList(@Query("search")String search,
                                                                        @Query("meetingnum")String meetingnum,
                                                                        @Query("time")String time,
                                                                        @Query("page")int page,
                                                                        @Query("size")int size);

    /**
     * Both inputs are query values: type is always written, and rid is omitted when null.
     */
    @POST("educiotfamily/family/meeting/submit/echo")
    Observable<BaseResponse<FmSubmitEchoBean>> getFmSubmitEcho(@Query("type") int type,
                            @Query("rid")String rid);

    /**
     * Same path, query name and result type as getFamilyMemberList, so the two requests are
     * identical; saveFamilyMemberList writes to the sibling turns/save path.
     */
    @POST("educiotfamily/family/meeting/init/turns/list")
    Observable<BaseResponse<List<FamilyMemberBean>>>  turnsList(@Query("type") int type);

    /**
     * Posts a caller-built JSON RequestBody to turns/save, which sits beside the path that
     * turnsList and getFamilyMemberList read from.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/meeting/init/turns/save")
    Observable<BaseResponse> saveFamilyMemberList(@Body RequestBody body);

    /**
     * Builds exactly the request turnsList builds for the same type.
     */
    @POST("educiotfamily/family/meeting/init/turns/list")
    Observable<BaseResponse<List<FamilyMemberBean>>> getFamilyMemberList(@Query("type") int type);

    /**查询家校协同地点列表**/
    @POST("educiotfamily/family/meeting/place/list")
    Observable<BaseResponse<List<FMAddressBean>>> getFamilyMeetingAddressList(@Query("page") int page,
                                                                              @Query("size")int size);

    /**
     * Posts a JSON body to issues/libraries/add. The deleted and update siblings below carry rid,
     * and name where needed, as query values with an empty body.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/issues/libraries/add")
    Observable<BaseResponse> getFMAddIssuesResult(@Body RequestBody body);

    /**
     * Keyed by rid in the URL. getUpdateFmAddressResult adds a name to the same key, and
     * getAddFmAddressResult sends a name alone to place/add.
     */
    @POST("educiotfamily/family/meeting/place/deleted")
    Observable<BaseResponse> getDeleteFmAddressResult(@Query("rid") String rid);

    /**
     * A null name is dropped from the query, leaving rid as the only value sent to place/update.
     */
    @POST("educiotfamily/family/meeting/place/update")
    Observable<BaseResponse> getUpdateFmAddressResult(@Query("rid") String rid,
                                                      @Query("name") String name);

    /**
     * Same shape as getDeleteFmAddressResult, but on the issues library path.
     */
    @POST("educiotfamily/family/issues/libraries/deleted")
    Observable<BaseResponse> getFMDeleteIssuesResult(@Query("rid") String rid);

    /**
     * rid and name go as query values in that order; the POST body is empty.
     */
    @POST("educiotfamily/family/issues/libraries/update")
    Observable<BaseResponse> getFMUpdateIssuesResult(@Query("rid") String rid, @Query("name") String name);

    /**
     * Each map entry becomes one query pair. Retrofit throws when a key or value is null, so
     * entries need filtering first. A map of page=1 and size=10 yields ?page=1&size=10 in the
     * map's iteration order.
     */
    @POST("educiotfamily/topic/list")
    Observable<BaseResponse<List<FMTopicBean>>> getFMTopicList(@QueryMap Map<String,Object> map);

    /**
     * An empty POST whose list elements are parsed into FMTopicTypeBean.
     */
    @POST("educiotfamily/topic/type/list")
    Observable<BaseResponse<List<FMTopicTypeBean>>> getFMTopicTypeList();

    /**
     * Only rid is sent on topic/reading; with a null rid the URL has no query at all.
     */
    @POST("educiotfamily/topic/reading")
    Observable<BaseResponse> getFMReadingResult(@Query("rid") String rid);

    /**
     * Parsed into FmRecordBean; recorderSubmit writes to the sibling recorder/submit path.
     */
    @POST("educiotfamily/family/meeting/recorder/details")
    Observable<BaseResponse<FmRecordBean>> queryRecorderDetail(@Query("rid")String rid);

    /**
     * Query pairs follow parameter order, so type 1 with rid x gives ?type=1&rid=x; only rid can
     * be left out, by passing null.
     */
    @POST("educiotfamily/meeting/use/share/read/times")
    Observable<BaseResponse> getFMNumOfTimes(@Query("type") int type, @Query("rid") String rid);

    /**
     * The RecorderSubmitBean argument is turned into the JSON body by the Retrofit converter
     * rather than passed through as raw bytes.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/meeting/recorder/submit")
    Observable<BaseResponse> recorderSubmit(@Body RecorderSubmitBean b);

    /**
     * Posts rid to family/meeting/task/read; fmCancelRuleRedDot uses the same key on
     * tradition/task/read.
     */
    @POST("educiotfamily/family/meeting/task/read")
    Observable<BaseResponse> fmCancelRedDot(@Query("rid")String rid);

    /**
     * rid-keyed detail parsed into FmNotifyDetailBean.
     */
    @POST("educiotfamily/family/meeting/notify/details")
    Observable<BaseResponse<FmNotifyDetailBean>> fmNotifyDetails(@Query("rid")String rid);


    /**
     * Unlike the other list reads here, the filters go in a JSON RequestBody rather than in query
     * values, so any paging or filter fields belong inside that body.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/issues/libraries/list")
    Observable<BaseResponse<List<FMIssuesLibBean>>> getFamilyIssuesLibList(@Body RequestBody body);

    /**
     * Same shape as fmCancelRedDot, on the tradition task path.
     */
    @POST("educiotfamily/family/tradition/task/read")
    Observable<BaseResponse> fmCancelRuleRedDot(@Query("rid")String rid);

    /**
     * Returns FMNoticeBean elements, the same type queryFmNotice parses from the meeting task
     * list, though this path is family/motto/task/list.
     */
    @POST("educiotfamily/family/motto/task/list")
    Observable<BaseResponse<List<FMNoticeBean>>>  queryFmRuleList(@Query("page")int page,
                                                                  @Query("size")int size);

    /**
     * A caller-built JSON RequestBody posted to wkexp/save.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/wkexp/save")
    Observable<BaseResponse> commitSummarize(@Body RequestBody body);

    /**
     * An empty POST answered with FamilyRulesWelBean.
     */
    @POST("educiotfamily/family/rules/introduction")
    Observable<BaseResponse<FamilyRulesWelBean>> getIntroduction();

    /**
     * Three ints, all always sent in declaration order: type, page, size.
     */
    @POST("educiotfamily/family/rules/system/recommend")
    Observable<BaseResponse<List<RecommendBean>>> getRecommendList(@Query("type")int type,
                                                               @Query("page")int page,
                                                               @Query("size")int size);

    /**
     * Belongs to the welvenia/org route group although it sits among the family endpoints; the base
     * URL is the same.
     */
    @POST("welvenia/org/query/class/room/seat/adjust/notify/list")
    Observable<BaseResponse<List<HistoryBean>>> seatAdjustNotifyList(@Query("type")int type, @Query("page")int page, @Query("size")int size);

    /**
     * Posts a JSON body to family/rules/enact; inviteParentMakeRule posts to the enact/notify
     * child path with no input.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/rules/enact")
    Observable<BaseResponse> addEnact(@Body RequestBody body);

    /**
     * Has no parameters, so the request is a bare POST to the path.
     */
    @POST("educiotfamily/family/rules/enact/notify")
    Observable<BaseResponse> inviteParentMakeRule();

    /**
     * Posts a JSON body to motto/revise/save. getFrReviewDeleteResult and saveFrReading act on the
     * same revise prefix using query values.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/motto/revise/save")
    Observable<BaseResponse> saveFrWrite(@Body RequestBody body);

    /**
     * Paged by page and size. getFrWriteDetails returns the same FrRuleListBean from another path
     * with extra filters.
     */
    @POST("educiotfamily/family/motto/home/list")
    Observable<BaseResponse<FrRuleListBean>>  getFrRulesList(@Query("page")int page,
                                                            @Query("size")int size);
    /**
     * 查询家庭规则涉及的权限
     * **/
    @POST("educiotfamily/family/authority")
    Observable<BaseResponse<FrAuthorityBean>>  getAddAuthority();

    /**
     * 查询家庭规则新增数据（风俗，事件，箴言）
     * **/
    @POST("educiotfamily/family/tradition/add/motto/detail")
    Observable<BaseResponse<FrAddDetailsBean>> getAddDetailsList(@Query("rid")String rid,
                                                           @Query("page")int page,
                                                           @Query("size")int size);

    /**
     * 查看该条规则（风俗，事件，箴言）文字修改详情
     * **/
    @POST("educiotfamily/family/tradition/update/motto/detail")
    Observable<BaseResponse<FrChangeDetailsBean>> getChangeDetailsList(@Query("rid")String rid,
                                                                       @Query("type")int type);

    /**
     * 回顾规则状态
     * **/
    @POST("educiotfamily/family/tradition/review/rule/echo")
    Observable<BaseResponse<SettingEchoBean>> getFrSettingEcho();

    /**
     * 设置定期回顾规则
     * **/
    @POST("educiotfamily/family/rules/review/add")
    Observable<BaseResponse> setFrReviewRules(@Query("type")int type,
                                              @Query("frequency")int frequency);

    /**
     * 修改箴言规则
     * **/
    @POST("educiotfamily/family/motto/update")
    Observable<BaseResponse> getMottoUpdateResult(@Query("rid")String rid,
                                                  @Query("type")int type,
                                                  @Query("name")String name);

    /**
     * 事件箴言删除
     * **/
    @POST("educiotfamily/family/motto/revise/deleted")
    Observable<BaseResponse> getFrReviewDeleteResult(@Query("rid")String rid);

    /**
     * 请求规则事件箴言读书修改
     * **/
    @POST("educiotfamily/family/motto/revise/update")
    Observable<BaseResponse> saveFrReading(@Query("rid")String rid,
                                           @Query("audio")String audio,
                                           @Query("fz")String fz);

    /**
     * 查询规则事件箴言读书与修改信息
     * **/
    @POST("educiotfamily/family/motto/write/details")
    Observable<BaseResponse<FrRuleListBean>> getFrWriteDetails(@Query("rid")String rid,
                                                               @Query("userid")String userid,
                                                               @Query("type")String type, 
                                                               @Query("page")int page, 
                                                               @Query("size")int size);

    /**
     * 家庭规则电子签名列表
     * **/
    @POST("educiotfamily/family/signature/list")
    Observable<BaseResponse<FrSignBean>> getFrSignList();

    /**
     * 保存签名
     * **/
    @POST("educiotfamily/family/signature/save")
    Observable<BaseResponse> saveFrSign(@Query("sign")String sign);

    /**
     * 查询家庭规则事件箴言圈阅列表
     * **/
    @POST("educiotfamily/family/read/motto/list")
    Observable<BaseResponse<List<FrReadingDetailsBean>>> getFrReadingDetails();

    /**
     * 提交家庭规则讨论内容
     * **/
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/family/gnosis/update")
    Observable<BaseResponse> getGnosisUpdateResult(@Body RequestBody body);

    /**
     * 查询全部讨论内容
     * **/
    @POST("educiotfamily/family/motto/gnosis/list")
    Observable<BaseResponse<List<FrDiscussBean>>> getGnosisList(@Query("rid")String rid);

    /**
     * Same path as showfamilyguide, which parses the identical reply into FamilyGuideBean instead
     * of GuideStateBean.
     */
    @POST("educiotfamily/get/guide/page/data")
    Observable<BaseResponse<GuideStateBean>> getGuideState();

    /**
     * uid is omitted when null, while page and size always appear. The reply's elements are
     * WishListBean.
     */
    @POST("educiotfamily/wish/info/list")
    Observable<BaseResponse<List<WishListBean>>> wishlist(@Query("page") int page, @Query("size")int size, @Query("uid") String uid);

    //------------------------------- 愿望清单  -------------------------------//
    @POST("educiotfamily/wish/lib/title/list")
    Observable<BaseResponse<List<BankListResponseBean>>> wishbanklist();

    /**
     * An empty POST to wish/annual/list; wishannualcollentlist posts a year to the sibling
     * annual/collect path.
     */
    @POST("educiotfamily/wish/annual/list")
    Observable<BaseResponse<List<WishYearListBean>>> wishyearlist();
    /**
     * year is a primitive int, written in plain decimal with no padding.
     */
    @POST("educiotfamily/wish/annual/collect")
    Observable<BaseResponse<List<HorWishCollectBean>>> wishannualcollentlist(@Query("year") int year);
    /**
     * Paged; its elements are FamilyInfoBean, the type also returned by showInfolist and
     * showfamilyamtoInfolist.
     */
    @POST("educiotfamily/wish/notify/list")
    Observable<BaseResponse<List<FamilyInfoBean>>> wishnotifylist(@Query("page")int page,@Query("size")int size);
    /**
     * The Java parameter id is sent under the query name nid.
     */
    @POST("educiotfamily/wish/notify/read")
    Observable<BaseResponse> wishnotifyread(@Query("nid") String id);
    /**
     * Sends only uid, which is dropped when null.
     */
    @POST("educiotfamily/send/wish/invitation")
    Observable<BaseResponse> wishinvitation(@Query("uid") String uid);
    /**
     * Overloads the no-argument wishbanklist, and Java picks the overload by argument count. This
     * version goes to a different path, sends its argument as wid and parses WishdetailsBaseBean.
     */
    @POST("educiotfamily/query/wish/info")
    Observable<BaseResponse<WishdetailsBaseBean>> wishbanklist(@Query("wid") String id);
    /**
     * Uses the same wid key as the one-argument wishbanklist, on the is/wish/implementor path.
     */
    @POST("educiotfamily/is/wish/implementor")
    Observable<BaseResponse<WishimplementorBasebean>> wishimpemtor(@Query("wid") String id);
    /**
     * Sends wid to the update/state path and parses the reply into Footwishstatus.
     */
    @POST("educiotfamily/wish/update/state")
    Observable<BaseResponse<Footwishstatus>> wishupdatestate(@Query("wid") String id);
    /**
     * The NewWishRequestBean is converted to the JSON body by the Retrofit converter; a null bean
     * throws when the call is built.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/save/wish/info")
    Observable<BaseResponse> savewishinfo(@Body NewWishRequestBean wishrequ);
    /**
     * Posts a converted ThanksReqBean; thanksnoteinfo reads by rid from another path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/save/wish/letter")
    Observable<BaseResponse> lerrerthanks(@Body ThanksReqBean reqBean);
    /**
     * The Java parameter id is sent under the query name rid.
     */
    @POST("educiotfamily/get/thanks/note/info")
    Observable<BaseResponse<Lookthanksletbean>> thanksnoteinfo(@Query("rid") String id);
    /**
     * The parameter is named newWishRequestBean, but its declared type AddUpdateFootlet decides
     * what the converter writes.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/wish/save/follow/info")
    Observable<BaseResponse> savefollowinfo(@Body AddUpdateFootlet newWishRequestBean);
    /**
     * A wid-keyed list parsed into WishFamilyListBasebean elements.
     */
    @POST("educiotfamily/wish/familymember/list")
    Observable<BaseResponse<List<WishFamilyListBasebean>>> showfamiltywishlist(@Query("wid") String wid);

    //-------------------------------------------------------------//
    /**登录**/
    @POST("user/login")
    Observable<ResponseBody> userLogin(@QueryMap Map<String, Object> params);

    @POST
    Observable<BaseResponse<List<PersonIdentity>>> getPersonIdentityList2(@Url String url, @Query("uid")String uid);

    /**
     * Takes the same inputs as getPersonIdentityList2; only the parsing differs, giving one
     * IdentityBuild instead of a list of PersonIdentity.
     */
    @POST
    Observable<BaseResponse<IdentityBuild>> getPersonIdentityList(@Url String url, @Query("uid")String uid);

    /**
     * Combines a caller-chosen url with a query map; a null key or value in the map makes Retrofit
     * throw before anything is sent.
     */
    @POST
    Observable<BaseResponse<PersonListData>> getPersonList(@Url String url, @QueryMap Map<String, Object> params);

    /**表单数据 (省、市、区)**/
    @POST
    Observable<BaseResponse<List<ProvinceBean>>> getFormProvince(@Url String url);

    @POST
    Observable<BaseResponse> getLike(@Url String url, @Body Map<String,Object> map);

    /**
     * Same inputs as getLike, but the reply is parsed into LikeNumBean.
     */
    @POST
    Observable<BaseResponse<LikeNumBean>> getLikeNum2(@Url String url, @Body Map<String,Object> map);

    /**
     * The 3 in the name does not match the TableChildStyle1 result type; the type argument, not
     * the name, decides how the payload is parsed.
     */
    @POST
    Observable<BaseResponse<TableChildStyle1>> getTableChildStyle3(@Url String url, @Body Map<String,Object> map);

    /**
     * Same inputs as getTableChildStyle3, with the payload parsed into TableChildStyle2.
     */
    @POST
    Observable<BaseResponse<TableChildStyle2>> getTableChildStyle4(@Url String url, @Body Map<String,Object> map);

    /**
     * Sends only the url, with no query string or body.
     */
    @POST
    Observable<BaseResponse<FormData>> dropDownSource2(@Url String url);

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Observable<BaseResponse<List<SaveField>>> reqProposerDepart2(@Url String url, @Body RequestBody body);

    /**
     * The Java parameter rid is sent under the query name relationid, followed by the int type.
     */
    @POST("wxw/task/list/myschoolboardnotifyread")
    Observable<BaseResponse> queryNotifyRead(@Query("relationid") String rid, @Query("type") int type);

    /**
     * Its elements are CheckResultNew, the type also used by getAuditNotifyList,
     * getCarApplyNotifyList, getReviewNotifyList and other notify lists. A null search is omitted.
     */
    @POST("wxw/task/list/myschoolboardnotifylist")
    Observable<BaseResponse<List<CheckResultNew>>> querySchoolBoardNotifyList(@Query("page")int page, @Query("size")int size, @Query("search")String search);

    /**教师会议已读未读**/
    @POST("educiotteach/work/selectmeetingisread")
    Observable<ResponseBody> getMeetingRead(@Query("mid") String mid);

    /**教师会议已确认列表**/
    @POST("educiotteach/work/selectmeetingisconfirmpeople")
    Observable<ResponseBody> selectMeetingComfirmPeople(@Query("mid") String mid);

    /**
     * Returns a raw ResponseBody: nothing is converted, and the subscriber must read and close the
     * body to release the connection.
     */
    @POST("welvenia/nmd/choose/range")
    Observable<ResponseBody> chooseRange(@Query("type") int type);

    /**
     * Sends a raw ResponseBody request with a query map; keys go out verbatim as parameter names,
     * and null entries fail the request build.
     */
    @POST("welvenia/menus/mark")
    Observable<ResponseBody> signUseFunction(@QueryMap Map<String, Object> map);

    /**查询老师我的班级**/
    @POST("wxw/my/class/getclassbyteacher")
    Observable<BaseResponse<List<TeacherClassBean>>> queryTeacherClass();

    /**查询全校班级**/
    @POST("welvenia/common/class/list")
    Observable<BaseResponse<List<ClassBean>>> queryClassData();

    /**查询全校年级**/
    @POST("welvenia/common/grade/list")
    Observable<BaseResponse<List<GradeBean>>> queryGradeData();

    /**查询全校专业**/
    @POST("welvenia/common/major/collection")
    Observable<BaseResponse<List<MajorBean>>> queryMajorData();

    /**
     * Like userLogin, this takes a parameter map and returns the unconverted ResponseBody, so the
     * caller parses the bytes itself.
     */
    @POST("welvenia/token/renewals")
    Observable<ResponseBody> tokenRenewals(@QueryMap Map<String, Object> params);

    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadPic(@Part MultipartBody.Part multipartFile, @QueryMap Map<String,Object> map);

    /**
     * Same path and inputs as uploadPic and uploadFile2; only the result handling differs, a
     * converted BaseResponse here against a raw ResponseBody there.
     */
    @Multipart
    @POST("file/upload/1")
    Observable<BaseResponse> uploadFile1(@Part MultipartBody.Part multipartFile, @QueryMap Map<String,Object> map);

    /**
     * Same shape as uploadFile1, but posts to file/upload/3.
     */
    @Multipart
    @POST("file/upload/3")
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part multipartFile, @QueryMap Map<String,Object> map);

    /**通用文件上传**/
    @POST("file/upload/2")
    Observable<BaseResponse> uploadFilePn(@Query("fileName")String fileName, @Query("filesize")String filesize);

    /**
     * Builds exactly the request uploadPic builds and returns the same raw ResponseBody.
     */
    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadFile2(@Part MultipartBody.Part multipartFile, @QueryMap Map<String,Object> map);

    /**获取所有二级节点**/
    @POST("welvenia/nmd/choose/sub")
    Observable<BaseResponse<List<SubBean>>> requestSub2();

    /**
     * getPartentRead and meetingRead post the same mid to this same path. Each parses the reply
     * into its own bean: MeetingPersonReadBean, MeetingIfRead or MtReadDataBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MeetingPersonReadBean>> getmeetingReads(@Query("mid") String mid);

    /**是否展示开关**/
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/showStatus")
    Observable<BaseResponse<SettingShowBean>> getShowStatus(@Body RequestBody body);

    /**发布投票/问卷等**/
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Observable<BaseResponse> commitVote(@Url String url, @Body RequestBody body);

    /**
     * Same path, headers and body type as handleTemplate, so both send identical requests.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("issue/handleTemplate")
    Observable<BaseResponse> saveTemplate(@Body RequestBody body);

    /**影像中心 班级相册**/
    @POST("educiotfamily/get/class/albnum/list")
    Observable<BaseResponse<ClassPhotoAlbumBean>> getClassAlbnumList(@Query("cid")String csid);

    /**影像中心 班级空间**/
    @POST("educiotfamily/get/class/albnum/space")
    Observable<BaseResponse<ClassAlbumSpaceBean>> getClassAlbumSpace(@Query("cid")String csid);

    /**
     * All three Strings travel in the query string, percent-encoded by Retrofit, and each is
     * dropped when null. A long description therefore lengthens the URL, because the body is
     * empty.
     */
    @POST("educiotfamily/create/class/albnum")
    Observable<BaseResponse> createClassAlbnum(@Query("title")String title,
                                               @Query("classid")String classid,
                                               @Query("descrip")String descrip);

    /**
     * A caller-built JSON RequestBody posted to add/class/albnum/files.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/add/class/albnum/files")
    Observable<BaseResponse> saveClassAlbumFiles(@Body RequestBody body);

    /**
     * clockSetting, saveClockTemplate and clockContentSubmit also send caller-built JSON to
     * sibling clock paths.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/clock/publish")
    Observable<BaseResponse> clockinPublish(@Body RequestBody body);

    /**
     * Returns an unconverted ResponseBody; search is percent-encoded into the URL.
     */
    @POST("welvenia/nmd/app/search")
    Observable<ResponseBody> nmdAppSearch(@Query("search") String search);

    /**
     * Sends a converted bean. updateSemesterSummarizingRecord targets the modification path with
     * its own bean, and deleteSemesterSummarizingRecord targets the deletion path with query
     * values.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/class/account/book/addition")
    Observable<BaseResponse> addSemesterSummarizingRecord(@Body SemesterSummarizingRecordAddSubmitBean bean);

    /**
     * JSON body to welvenia/parent/approve/attendance; submitAttendance posts the same kind of
     * body to the submit path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/parent/approve/attendance")
    Observable<BaseResponse> approveAttendance(@Body RequestBody body);

    /**
     * One int state in the query, with elements parsed into TargetHabitBaseBean.
     */
    @POST("educiotfamily/query/habit/by/state")
    Observable<BaseResponse<List<TargetHabitBaseBean>>> bgstatelist(@Query("state") int state);

    /**
     * Same query names as cancleMeetingNotice and cancleParentMeeting, but on the educiotteach
     * meeting path rather than the family parent path.
     */
    @POST("educiotteach/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * Identical request to cancleParentMeeting: same path, same query names, same untyped result.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeetingNotice(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * Builds the same request as cancleMeetingNotice for the same inputs.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleParentMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * The whole query comes from the map, whose keys become parameter names verbatim.
     */
    @POST("task/list/click")
    Observable<BaseResponse> clickTaskItem(@QueryMap Map<String, Object> map);

    /**
     * Deletes by cmid, whereas the like and submit siblings key by sid.
     */
    @POST("educiotfamily/clock/comment/delete")
    Observable<BaseResponse> clockCommentDelete(@Query("cmid") String cmid);

    /**
     * Sends only sid to the like/click path.
     */
    @POST("educiotfamily/clock/comment/like/click")
    Observable<BaseResponse> clockCommentLikeClick(@Query("sid") String sid);

    /**
     * The comment text goes into the URL query, percent-encoded, because the POST body stays
     * empty; a null comment is omitted while sid stays.
     */
    @POST("educiotfamily/clock/comment/submit")
    Observable<BaseResponse> clockCommentSubmit(@Query("sid") String sid, @Query("comment") String comment);

    /**
     * Sends rid, stype, page and size in that order. Only rid can be left out, by passing null.
     */
    @POST("educiotfamily/clock/content")
    Observable<BaseResponse<PuncardDetailsDynamicBean>> clockContent(@Query("rid") String rid, @Query("stype") int stype,
                                                                     @Query("page") int page, @Query("size") int size);

    /**
     * Keyed by sid on clock/content/delete.
     */
    @POST("educiotfamily/clock/content/delete")
    Observable<BaseResponse> clockContentDelete(@Query("sid") String sid);

    /**
     * A caller-built JSON RequestBody for clock/content/submit.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/clock/content/submit")
    Observable<BaseResponse> clockContentSubmit(@Body RequestBody body);

    /**
     * Same path and rid as getClockDetail; this one parses PunchCardDetailsBean and the other
     * parses ClockDetailBean.
     */
    @POST("educiotfamily/clock/detail")
    Observable<BaseResponse<PunchCardDetailsBean>> clockDetail(@Query("rid") String rid);

    /**
     * A JSON RequestBody posted to parent/clock/setting.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/clock/setting")
    Observable<BaseResponse> clockSetting(@Body RequestBody body);

    /**
     * Posts id to the parent/publicity/update path.
     */
    @POST("educiotfamily/parent/publicity/update")
    Observable<BaseResponse> closeParentPublicity(@Query("id") String id);

    /**
     * Same query names as clostReport, on the educiotfamily parent issue path instead of the
     * welvenia issue path.
     */
    @POST("educiotfamily/parent/issue/closeReport")
    Observable<BaseResponse> closeParentReport(@Query("type") int type, @Query("rid") String rid);

    /**
     * Keyed by cid on clock/history/close.
     */
    @POST("educiotfamily/clock/history/close")
    Observable<BaseResponse> closePunCard(@Query("cid") String cid);

    /**
     * Posts rid to the educiotstaff route group rather than the family group.
     */
    @POST("educiotstaff/duty/close")
    Observable<BaseResponse> closeStaffDuty(@Query("rid") String rid);

    /**
     * Keyed by cid on continuous/button/close; continuousButtonClick uses the sibling button/click
     * path.
     */
    @POST("educiotfamily/continuous/button/close")
    Observable<BaseResponse> clostClsSeqRecord(@Query("cid") String cid);

    /**
     * Same inputs as closeParentReport on welvenia/issue/closeReport.
     */
    @POST("welvenia/issue/closeReport")
    Observable<BaseResponse> clostReport(@Query("type") int type, @Query("rid") String rid);

    /**
     * cid, type and reason in that order; a null reason or cid is dropped, while type is always
     * written.
     */
    @POST("educiotfamily/continuous/button/click")
    Observable<BaseResponse> continuousButtonClick(@Query("cid") String cid, @Query("type") int type,
                                                   @Query("reason") String reason);

    /**
     * Same path and cid as getClassSolitaireDetails; only the parsed bean differs.
     */
    @POST("educiotfamily/continuous/detail")
    Observable<BaseResponse<OnLineSequenceDetailDataBean>> continuousDetail(@Query("cid") String cid);

    /**
     * Keyed by rid on parent/clock/del/template.
     */
    @POST("educiotfamily/parent/clock/del/template")
    Observable<BaseResponse> delClockTemplate(@Query("rid") String rid);

    /**
     * Keyed by tid on issue/deleteTemplate, outside the educiotfamily group.
     */
    @POST("issue/deleteTemplate")
    Observable<BaseResponse> deleTemplate(@Query("tid") String tid);

    /**
     * Posts rid to deleted/habit/info.
     */
    @POST("educiotfamily/deleted/habit/info")
    Observable<BaseResponse> deleteHabit(@Query("rid") String rid);

    /**
     * Posts did to the educiotteach meeting group delete path.
     */
    @POST("educiotteach/meeting/del/group")
    Observable<BaseResponse> deleteMeetingGroup(@Query("did") String did);

    /**
     * Sends both fid and classid; each is omitted when null.
     */
    @POST("educiotfamily/class/account/book/deletion")
    Observable<BaseResponse> deleteSemesterSummarizingRecord(@Query("fid") String fid, @Query("classid") String classid);

    /**
     * Unlike deleteHabit, the input is a DelHabitRoomBean turned into JSON by the converter.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/deleted/habit/mood")
    Observable<BaseResponse> deleteitem(@Body DelHabitRoomBean bean);

    /**
     * One int type in the query; the reply is a list of AdministrativeFrameworkBean.
     */
    @POST("welvenia/common/depart/tree")
    Observable<BaseResponse<List<AdministrativeFrameworkBean>>> departTree(@Query("type") int type);

    /**
     * A caller-built JSON body posted to save/user/habit/info.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/save/user/habit/info")
    Observable<BaseResponse> editHabit(@Body RequestBody body);

    /**
     * Four Strings, each dropped from the URL when null, sent in the order termid, childid,
     * informant, flag.
     */
    @POST("educiotfamily/query/evaluating/list")
    Observable<BaseResponse<List<CharaSEvaluatBaseBean>>> evalualist(@Query("termid") String termid,
                                                                    @Query("childid") String childid, @Query("informant") String informant, @Query("flag") String flag);

    /**
     * Sends name alone; the update sibling adds rid.
     */
    @POST("educiotfamily/family/meeting/place/add")
    Observable<BaseResponse> getAddFmAddressResult(@Query("name") String name);

    /**
     * Takes meetingId with a capital I, whereas the cancel methods use meetingid; the query name
     * must match exactly.
     */
    @POST("educiotteach/meeting/user/list")
    Observable<BaseResponse<List<AttendMeetingPersonnelBean>>> getAttendMeetingPersonnels(@Query("meetingId") String meetingId);

    /**
     * Paged CheckResultNew list from the educiotteach audit path.
     */
    @POST("educiotteach/audit/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> getAuditNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging shape as getAuditNotifyList, on the car apply path.
     */
    @POST("educiotteach/car/apply/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getCarApplyNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * An empty POST returning CharacterTestImgBean elements.
     */
    @POST("educiotfamily/get/all/img/list")
    Observable<BaseResponse<List<CharacterTestImgBean>>> getCharacterTestAllImgs();

    /**
     * Same three inputs as eduExpReciveList, but on get/report/user with grouped
     * ChargeReceiverGroupBean elements.
     */
    @POST("educiotfamily/get/report/user")
    Observable<BaseResponse<List<ChargeReceiverGroupBean>>> getChargeReceiver(@Query("aid") String aid,
                                                                              @Query("page") int page, @Query("size") int size);

    /**
     * An empty POST returning ClassSeqInfo elements.
     */
    @POST("educiotfamily/continuous/class/list")
    Observable<BaseResponse<List<ClassSeqInfo>>> getClassSeqInfo();

    /**
     * Paged list of NormalVoteBean, the element type getVoteTemplate also parses.
     */
    @POST("educiotfamily/continuous/template/list")
    Observable<BaseResponse<List<NormalVoteBean>>> getClassSeqTemplate(@Query("page") int page, @Query("size") int size);

    /**
     * Same request as continuousDetail, parsed into ClassSolitaireDetailsBean.
     */
    @POST("educiotfamily/continuous/detail")
    Observable<BaseResponse<ClassSolitaireDetailsBean>> getClassSolitaireDetails(@Query("cid") String cid);

    /**
     * Keyed by cid on continuous/statistics/detail.
     */
    @POST("educiotfamily/continuous/statistics/detail")
    Observable<BaseResponse<ClassSolitaireStatisticsDetailsBean>> getClassSolitaireStatisticsDetails(@Query("cid") String cid);

    /**
     * Same request as clockDetail, parsed into ClockDetailBean.
     */
    @POST("educiotfamily/clock/detail")
    Observable<BaseResponse<ClockDetailBean>> getClockDetail(@Query("rid") String rid);

    /**
     * Paged, but parsed into a single PunchHistoryBean rather than a list.
     */
    @POST("educiotfamily/clock/history/list")
    Observable<BaseResponse<PunchHistoryBean>> getClockHistoryList(@Query("page") int page, @Query("size") int size);

    /**
     * rid then type, on clock/notify/list/read.
     */
    @POST("educiotfamily/clock/notify/list/read")
    Observable<BaseResponse> getClockNotifyListRead(@Query("rid") String rid, @Query("type") int type);

    /**
     * Same path and inputs as getStatisticsList; this parses NotifyBean and the other parses
     * StaticPunchCardObjDataBean.
     */
    @POST("educiotfamily/clock/notify/statistics/list")
    Observable<BaseResponse<NotifyBean>> getClockNotifyStatisticsList(@Query("type") int type, @Query("page") int page,
                                                                      @Query("size") int size);

    /**
     * cid and type on clock/rank/list/time; getLankList posts to the base rank/list path with a
     * time range.
     */
    @POST("educiotfamily/clock/rank/list/time")
    Observable<BaseResponse<ClockRankBean>> getClockRankListTime(@Query("cid") String cid, @Query("type") int type);

    /**
     * Keyed by cid, parsed into ClockSettingInfoBean.
     */
    @POST("educiotfamily/parent/clock/view/info")
    Observable<BaseResponse<ClockSettingInfoBean>> getClockSettingInfo(@Query("cid") String cid);

    /**
     * type then rid, parsed into ClockTemplateBean.
     */
    @POST("educiotfamily/parent/clock/view/template")
    Observable<BaseResponse<ClockTemplateBean>> getClockTemplateInfo(@Query("type") int type, @Query("rid") String rid);

    /**
     * Paged list of CreateClockTemplateBean.
     */
    @POST("educiotfamily/parent/clock/template")
    Observable<BaseResponse<List<CreateClockTemplateBean>>> getClockTemplateList(@Query("page") int page,
                                                                                 @Query("size") int size);

    /**
     * Paged list of VoteHistoryBean, the element type getVoteHistory also uses.
     */
    @POST("educiotfamily/continuous/history")
    Observable<BaseResponse<List<VoteHistoryBean>>> getClsSeqHistory(@Query("page") int page, @Query("size") int size);

    /**
     * Same path as getChargeDraft, but type is a String here and so is dropped when null, while
     * getChargeDraft sends an int type plus rid.
     */
    @POST("educiotfamily/get/wkexp/draft")
    Observable<BaseResponse<DraftBean>> getDraft(@Query("type") String type);

    /**
     * Same path and tid as issueTeemplateDetail, parsed into EditTemplateBean instead of
     * VoteIssueBean.
     */
    @POST("issue/template/detail")
    Observable<BaseResponse<EditTemplateBean>> getEditTemplate(@Query("tid") String tid);

    /**
     * Same path as getIssueQuestionsNew, but it sends no date and parses VoteIssueBean.
     */
    @POST("educiotfamily/f/issue/question/query")
    Observable<BaseResponse<VoteIssueBean>> getIssueQuestion(@Query("rid") String rid, @Query("uid") String uid,
                                                             @Query("type") int type);

    /**
     * The welvenia route group. getIssueQuestionsNew sends the same parameters to the family route.
     */
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<OnlineVoteDetailsBean>> getIssueQuestions(@Query("rid") String rid, @Query("uid") String uid,
                                                                      @Query("date") String date, @Query("type") int type);

    /**
     * Takes the same four inputs as getIssueQuestions; a null date is omitted from the query.
     */
    @POST("educiotfamily/f/issue/question/query")
    Observable<BaseResponse<OnlineVoteDetailsBean>> getIssueQuestionsNew(@Query("rid") String rid,
                                                                         @Query("uid") String uid, @Query("date") String date, @Query("type") int type);

    /**
     * cid plus a start and end String, each omitted when null.
     */
    @POST("educiotfamily/clock/rank/list")
    Observable<BaseResponse<RankDataBean>> getLankList(@Query("cid") String cid, @Query("starttime") String starttime,
                                                       @Query("endtime") String endtime);

    /**
     * The teacher-side meeting detail; getMeetingNoticeDetail and getParentMeetingDetail read the
     * same bean type from the family parent path.
     */
    @POST("educiotteach/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getMeetingDetail(@Query("meetingId") String meetingId);

    /**
     * Paged, but parsed into a single HistoryObjectBean rather than a list.
     */
    @POST("educiotfamily/f/work/meetinghistorylist")
    Observable<BaseResponse<HistoryObjectBean>> getMeetingHistoryList(@Query("type") int type, @Query("page") int page,
                                                                      @Query("size") int size);

    /**
     * Parsed into SubmitMeetingData, the same type submitMeeting sends as its body.
     */
    @POST("educiotteach/meeting/info")
    Observable<BaseResponse<SubmitMeetingData>> getMeetingInfo(@Query("meetingId") String meetingId);

    /**
     * Same request as getParentMeetingDetail.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getMeetingNoticeDetail(@Query("meetingId") String meetingId);

    /**
     * Teacher-side summary; getParentMeetingSummary reads the same bean from the family path.
     */
    @POST("educiotteach/meeting/sumary/deatil")
    Observable<BaseResponse<MeetingMinutesDataBean>> getMeetingSumaryDetail(@Query("meetingId") String meetingId);

    /**
     * meetingAttendConfirm and queryMeetingNoticeComfirmPeople post the same mid to this same
     * path, each parsing a different bean.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<ParentConfirmMeetingPep>> getParentMeetingComfirmPeople(@Query("mid") String mid);

    /**
     * Same request as getMeetingNoticeDetail.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getParentMeetingDetail(@Query("meetingId") String meetingId);

    /**
     * Parsed into SubmitMeetingData, the type submitParentMeeting sends.
     */
    @POST("educiotfamily/parent/meeting/info")
    Observable<BaseResponse<SubmitMeetingData>> getParentMeetingInfo(@Query("meetingId") String meetingId);

    /**
     * page, size and an optional search; a null search is dropped.
     */
    @POST("educiotfamily/f/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> getParentMeetingNotifyList(@Query("page") int page,
                                                                              @Query("size") int size, @Query("search") String search);

    /**
     * Keyed by meetingId on the family parent summary path.
     */
    @POST("educiotfamily/parent/meeting/sumary/deatil")
    Observable<BaseResponse<MeetingMinutesDataBean>> getParentMeetingSummary(@Query("meetingId") String meetingId);

    /**
     * Paged HistoryBean list from the educiotteach publicity path.
     */
    @POST("educiotteach/publicity/history")
    Observable<BaseResponse<List<HistoryBean>>> getParentPublicityHis(@Query("page") int page, @Query("size") int size);

    /**
     * Posts to the same path as getParentMeetingDetail but with no meetingId and an untyped
     * result.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse> getParetnMeetingDetail();

    /**
     * One of three methods reading the f/work/selectmeetingisread path, parsed here into
     * MeetingIfRead.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MeetingIfRead>> getPartentRead(@Query("mid") String mid);

    /**
     * An empty POST returning CheckResultNew elements with no paging.
     */
    @POST("educiotteach/get/paymentreg/notice/list")
    Observable<BaseResponse<List<CheckResultNew>>> getPaymentregNoticeList();

    /**
     * Keyed by cid, parsed into RecordBean.
     */
    @POST("educiotfamily/clock/content/record")
    Observable<BaseResponse<RecordBean>> getPunchCardRecord(@Query("cid") String cid);

    /**
     * Paged CheckResultNew list from the review notify path.
     */
    @POST("educiotteach/review/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getReviewNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging shape on the school schedule notify path.
     */
    @POST("educiotteach/school/schedule/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getScheduleNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Same path as both requestTeacherData overloads, but parsed into LevelOne elements instead of
     * DepartmentBean.
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<LevelOne>>> getSelectMeetingTeacher(@Query("search") String search);

    /**
     * Sends six values in order: cid, time, type, ftype, page, size. Only the two Strings can be
     * omitted, by passing null.
     */
    @POST("educiotfamily/class/account/month/collect")
    Observable<BaseResponse<SemesterSummarizingHomeBean>> getSemesterSummarizingHomeMonthStatisticsData(@Query("cid") String cid,
                                                                                                        @Query("time") String time, @Query("type") int type, @Query("ftype") int ftype, @Query("page") int page,
                                                                                                        @Query("size") int size);

    /**
     * Keyed by cid, listing SemesterBean elements.
     */
    @POST("educiotfamily/class/term/list")
    Observable<BaseResponse<List<SemesterBean>>> getSemesterSummarizingList(@Query("cid") String cid);

    /**
     * cid and tvalue, each dropped when null.
     */
    @POST("educiotfamily/class/account/term/collect")
    Observable<BaseResponse<SemesterSummarizingBean>> getSemesterSummarizingMonthsData(@Query("cid") String cid,
                                                                                       @Query("tvalue") String tvalue);

    /**
     * An empty POST listing SemesterSummarizingType elements.
     */
    @POST("educiotfamily/class/account/book/op/list")
    Observable<BaseResponse<List<SemesterSummarizingType>>> getSemesterSummarizingTypes();

    /**
     * Parsed into SubmitSequence, the same type submitSeqence posts as its body.
     */
    @POST("educiotfamily/continuous/detail/info")
    Observable<BaseResponse<SubmitSequence>> getSequenceDetail(@Query("cid") String cid);

    /**
     * Paged CheckResultNew list from the educiotstaff route group.
     */
    @POST("educiotstaff/duty/notify/list")
    Observable<BaseResponse<List<CheckResultNew>>> getStaffDutyNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * rid then cid, parsed into StatisticsDetailBean.
     */
    @POST("educiotfamily/clock/statistics/detail")
    Observable<BaseResponse<StatisticsDetailBean>> getStatisticsDetail(@Query("rid") String rid, @Query("cid") String cid);

    /**
     * Same request as getClockNotifyStatisticsList, parsed into StaticPunchCardObjDataBean.
     */
    @POST("educiotfamily/clock/notify/statistics/list")
    Observable<BaseResponse<StaticPunchCardObjDataBean>> getStatisticsList(@Query("type") int type, @Query("page") int page,
                                                                           @Query("size") int size);

    /**
     * Keyed by cid on clock/statistics/time.
     */
    @POST("educiotfamily/clock/statistics/time")
    Observable<BaseResponse<StatisticsTimeDataBean>> getStatisticsTime(@Query("cid") String cid);

    /**
     * Posts to my/getTeacherDetail outside the prefixed groups, with teacherid and cid.
     */
    @POST("my/getTeacherDetail")
    Observable<BaseResponse<AddressBookData>> getTeacherInfoDetail(@Query("teacherid") String teacherid,
                                                                   @Query("cid") String cid);

    /**
     * termid, cid and an int type, parsed into CharaTeacherBaseBean elements.
     */
    @POST("educiotfamily/teacher/query/portrait/list")
    Observable<BaseResponse<List<CharaTeacherBaseBean>>> getTealist(@Query("termid") String termid, @Query("cid") String cid,
                                                                    @Query("type") int type);

    /**
     * The payload type is String, so the converter must find a string value in the reply's data
     * field.
     */
    @POST("welvenia/user/get/classid")
    Observable<BaseResponse<String>> getUserClassId();

    /**
     * An empty POST returning PersonIdentity elements, the type getPersonIdentityList2 also
     * parses.
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<PersonIdentity>>> getUserPostList();

    /**
     * Paged VoteHistoryBean list from the welvenia issue path.
     */
    @POST("welvenia/issue/online/vote/history")
    Observable<BaseResponse<List<VoteHistoryBean>>> getVoteHistory(@Query("page") int page, @Query("size") int size);

    /**
     * type, page and size, all ints and always sent.
     */
    @POST("issue/template/list")
    Observable<BaseResponse<List<NormalVoteBean>>> getVoteTemplate(@Query("type") int type, @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * An empty POST parsed into Habitalleggs; geteggs reads a sibling eggshell path into
     * HabitGetEggBasebean.
     */
    @POST("educiotfamily/is/get/eggshell")
    Observable<BaseResponse<Habitalleggs>> getalleggs();

    /**
     * Takes no input and parses BindingBeseBean.
     */
    @POST("educiotfamily/is/binding/family/member")
    Observable<BaseResponse<BindingBeseBean>> getbinding();

    /**
     * An empty POST on get/eggshell/info.
     */
    @POST("educiotfamily/get/eggshell/info")
    Observable<BaseResponse<HabitGetEggBasebean>> geteggs();

    /**
     * Keyed by informant; getfamilyatmophereinvaation sends the same key to
     * send/atmosphere/invitation.
     */
    @POST("educiotfamily/get/atmosphere/info")
    Observable<BaseResponse<FamilyAtmoResult>> getfamilyatmophere(@Query("informant") String informant);

    /**
     * Sends informant and returns an untyped result.
     */
    @POST("educiotfamily/send/atmosphere/invitation")
    Observable<BaseResponse> getfamilyatmophereinvaation(@Query("informant") String informant);

    /**
     * The result is written with a fully qualified name because the familyMeeting FamilyMemberBean
     * is imported under the same simple name; the two are distinct types.
     */
    @POST("educiotfamily/sketch/query/familymember/list")
    Observable<BaseResponse<List<com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean>>> getfamliyList(@Query("informant") String informant,
                                                                                                                 @Query("flag") int flag);

    /**
     * Same inputs and element type as getfamliyList, on the atmosphere path instead of the sketch
     * path.
     */
    @POST("educiotfamily/atmosphere/familymember/list")
    Observable<BaseResponse<List<com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean>>> getfamliyatmospList(@Query("informant") String informant,
                                                                                                                       @Query("flag") int flag);

    /**
     * Keyed by rid, listing FamAmtoPictureList elements.
     */
    @POST("educiotfamily/get/atmosphere/img/list")
    Observable<BaseResponse<List<FamAmtoPictureList>>> getfampicturelist(@Query("rid") String rid);

    /**
     * Three Strings, each dropped when null; the reply is parsed into CharaInBaseBean.
     */
    @POST("educiotfamily/send/evaluation/invites")
    Observable<BaseResponse<CharaInBaseBean>> getinvites(@Query("termid") String termid, @Query("childid") String childid,
                                                         @Query("inviteeid") String inviteeid);

    /**
     * An empty POST listing EducationalResearchGroupBean elements.
     */
    @POST("welvenia/nmd/group/list")
    Observable<BaseResponse<List<EducationalResearchGroupBean>>> groupList();

    /**
     * rid plus an int state, parsed into HabitCommonBean.
     */
    @POST("educiotfamily/habit/sign/in")
    Observable<BaseResponse<HabitCommonBean>> habitcommon(@Query("rid") String rid, @Query("state") int state);

    /**
     * Keyed by rid, parsed into HabitDeailsBaseBean.
     */
    @POST("educiotfamily/query/habit/details")
    Observable<BaseResponse<HabitDeailsBaseBean>> habitdetails(@Query("rid") String rid);

    /**
     * Sends only rid to the finished-status path.
     */
    @POST("educiotfamily/update/habit/status/finished")
    Observable<BaseResponse> habitinfinish(@Query("rid") String rid);

    /**
     * Paged HabitInfobasebean list; readnotify marks entries by nid.
     */
    @POST("educiotfamily/habit/notify/list")
    Observable<BaseResponse<List<HabitInfobasebean>>> habitinfo(@Query("page") int page, @Query("size") int size);

    /**
     * Keyed by rid; deleteitem and updatedailogdata write to sibling mood paths with bean bodies.
     */
    @POST("educiotfamily/query/habit/mood/list")
    Observable<BaseResponse<List<HabitMoodListBaseBean>>> habitmoodList(@Query("rid") String rid);

    /**
     * rid and type, parsed into HargetBaseBean.
     */
    @POST("educiotfamily/habit/get/share/img")
    Observable<BaseResponse<HargetBaseBean>> habitshareimg(@Query("rid") String rid, @Query("type") int type);

    /**
     * Same path and input as savesharerecord, so both build identical requests.
     */
    @POST("educiotfamily/habit/save/share/record")
    Observable<BaseResponse> habitsharerecord(@Query("rid") String rid);

    /**
     * Identical request to saveTemplate.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("issue/handleTemplate")
    Observable<BaseResponse> handleTemplate(@Body RequestBody body);

    /**
     * The SubmitMeetingData bean is converted to JSON; submitParentMeetingSummary sends the same
     * type to the family path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotteach/meeting/issue/meeting/summary")
    Observable<BaseResponse> initiativeSubmitMtSummary(@Body SubmitMeetingData data);

    /**
     * rid and an int value on finishremind/state; ismoodremindstate has the same shape.
     */
    @POST("educiotfamily/update/habit/finishremind/state")
    Observable<BaseResponse> isfinishstate(@Query("rid") String rid, @Query("value") int value);

    /**
     * Same inputs as isfinishstate, on the moodremind path.
     */
    @POST("educiotfamily/update/habit/moodremind/state")
    Observable<BaseResponse> ismoodremindstate(@Query("rid") String rid, @Query("value") int value);

    /**
     * Welvenia-group submit; issueQuestionSubmitNew sends the same kind of body to the family
     * f/issue path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmit(@Body RequestBody body);

    /**
     * Family-group counterpart of issueQuestionSubmit.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/f/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmitNew(@Body RequestBody body);

    /**
     * rid, classid and type, parsed into TeacherHelpVoteHeadBean.
     */
    @POST("welvenia/issue/student/list")
    Observable<BaseResponse<TeacherHelpVoteHeadBean>> issueStudentList(@Query("rid") String rid,
                                                                       @Query("classid") String classid, @Query("type") int type);

    /**
     * Same request as getEditTemplate, parsed into VoteIssueBean.
     */
    @POST("issue/template/detail")
    Observable<BaseResponse<VoteIssueBean>> issueTeemplateDetail(@Query("tid") String tid);

    /**
     * An empty POST parsed into a single PeopleBean, whereas queryLetterChooseParents lists
     * PeopleBean.
     */
    @POST("educiotfamily/letter/child/info")
    Observable<BaseResponse<PeopleBean>> letterChildInfo();

    /**
     * One int type, listing FunctionalLinesBean elements.
     */
    @POST("welvenia/common/line/list")
    Observable<BaseResponse<List<FunctionalLinesBean>>> lineList(@Query("type") int type);

    /**
     * Another reader of the selectmeetingisconfirmpeople path, parsing MtAttendDataBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<MtAttendDataBean>> meetingAttendConfirm(@Query("mid") String mid);

    /**
     * The endpoint comes from url; meetingRollcallDetail parses the same MeetingUsersBean from a
     * fixed path.
     */
    @POST
    Observable<BaseResponse<MeetingUsersBean>> meetingAttendLastUsers(@Url String url, @Query("mid") String mid);

    /**
     * An empty POST listing MeetingGroupDataBean elements.
     */
    @POST("educiotteach/meeting/group/list")
    Observable<BaseResponse<List<MeetingGroupDataBean>>> meetingGroupList();

    /**
     * A JSON body for the meeting group operation; deleteMeetingGroup uses query values instead.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotteach/meeting/operation/group")
    Observable<BaseResponse> meetingOperationGroup(@Body RequestBody body);

    /**
     * Parses the f/work/selectmeetingisread reply into MtReadDataBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MtReadDataBean>> meetingRead(@Query("mid") String mid);

    /**
     * Keyed by mid on selectmeetingusers.
     */
    @POST("educiotfamily/f/work/selectmeetingusers")
    Observable<BaseResponse<MeetingUsersBean>> meetingRollcallDetail(@Query("mid") String mid);

    /**
     * A caller-supplied url with meetingId as a query value, parsed into SignCodeBean.
     */
    @POST
    Observable<BaseResponse<SignCodeBean>> meetingSignCode(@Url String url, @Query("meetingId") String meetingId);

    /**
     * Family-group report settings; modifyVoteSetting sends the same kind of body to
     * welvenia/issue/reportSetting.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/issue/reportSetting")
    Observable<BaseResponse> modifyParentVoteSetting(@Body RequestBody body);

    /**
     * Welvenia-group counterpart of modifyParentVoteSetting.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/reportSetting")
    Observable<BaseResponse> modifyVoteSetting(@Body RequestBody body);

    /**
     * Five inputs in the order rid, type, choose, page, size; only rid is nullable.
     */
    @POST("educiotfamily/parent/notify/choose")
    Observable<BaseResponse<List<ReadUserBean>>> noticeChoose(@Query("rid") String rid, @Query("type") int type,
                                                              @Query("choose") int choose, @Query("page") int page, @Query("size") int size);

    /**
     * Same path as parentNoticeReadStatusInfos, but without mid, gid and cid, and parsed into
     * ClassReadGroupBean.
     */
    @POST("educiotfamily/parent/notify/view/more")
    Observable<BaseResponse<List<ClassReadGroupBean>>> noticeViewMore(@Query("rid") String rid, @Query("type") int type,
                                                                      @Query("choose") int choose);

    /**
     * Any url with a pass-through JSON body, returning the unconverted ResponseBody that the
     * caller must close.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST
    Observable<ResponseBody> oldUrlRequestBodyCompatibility(@Url String url, @Body RequestBody body);

    /**
     * Any url with a query map and an empty POST body; null map entries fail the build.
     */
    @POST
    Observable<ResponseBody> oldUrlRequestCompatibility(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * A GET cannot carry a body, so the map is the only way to pass inputs, and it is appended to
     * the url's existing query.
     */
    @GET
    Observable<ResponseBody> oldUrlRequestCompatibilityGet(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Keyed by rid, parsed into ParentNoticeClassInfoBean.
     */
    @POST("educiotfamily/parent/announcement/major/grade/class/opt")
    Observable<BaseResponse<ParentNoticeClassInfoBean>> parentNoticeClassInfos(@Query("rid") String rid);

    /**
     * rid and type on notify/details/new.
     */
    @POST("educiotfamily/parent/notify/details/new")
    Observable<BaseResponse<NoticeDetailBean>> parentNoticeDetais(@Query("rid") String rid, @Query("type") int type);

    /**
     * Adds mid, gid and cid to the inputs of noticeViewMore on the same path; each null String is
     * dropped, so all three null yields that method's URL.
     */
    @POST("educiotfamily/parent/notify/view/more")
    Observable<BaseResponse<List<ParentNoticeReadStatusBean>>> parentNoticeReadStatusInfos(@Query("rid") String rid,
                                                                                           @Query("type") int type, @Query("choose") int choose, @Query("mid") String mid, @Query("gid") String gid,
                                                                                           @Query("cid") String cid);

    /**
     * rid, type and search; a null search is omitted.
     */
    @POST("educiotfamily/parent/announcement/optimize/search")
    Observable<BaseResponse<List<ParentNoticeSearchBean>>> parentNoticeSearch(@Query("rid") String rid,
                                                                              @Query("type") int type, @Query("search") String search);

    /**
     * rid, receipt and type; receipt is dropped when null.
     */
    @POST("educiotfamily/parent/notify/update/info")
    Observable<BaseResponse> parentNoticeUpdateInfo(@Query("rid") String rid, @Query("receipt") String receipt,
                                                    @Query("type") int type);

    /**
     * An empty POST listing PostHierarchyBean elements.
     */
    @POST("welvenia/common/postlevel/list")
    Observable<BaseResponse<List<PostHierarchyBean>>> postlevelList();

    /**
     * Paged with an optional search, on the welvenia app charge task path.
     */
    @POST("welvenia/app/charge/task/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryChargeNotifyList(@Query("page") int page, @Query("size") int size,
                                                                         @Query("search") String search);

    /**
     * Paged CheckResultNew list from the check-in notify path.
     */
    @POST("educiotteach/atendance/checkin/checkin/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> queryCheckInNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Paged, but parsed into a single NotifyBean.
     */
    @POST("educiotfamily/clock/notify/list")
    Observable<BaseResponse<NotifyBean>> queryClockNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * stype, page and size, all ints and always sent.
     */
    @POST("educiotfamily/continuous/summary/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqCardList(@Query("stype") int stype, @Query("page") int page,
                                                                       @Query("size") int size);

    /**
     * Paged CheckResultNew list on continuous/notifylist.
     */
    @POST("educiotfamily/continuous/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Paged, sharing FMNoticeBean with queryFmRuleList.
     */
    @POST("educiotfamily/family/meeting/task/list")
    Observable<BaseResponse<List<FMNoticeBean>>> queryFmNotice(@Query("page") int page, @Query("size") int size);

    /**
     * Welvenia-group vote detail from a JSON body; the family equivalents are
     * queryGeneralSituationNew and queryParentGeneralSituation.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryGeneralSituation(@Body RequestBody body);

    /**
     * Same path, headers and body type as queryParentGeneralSituation, so both build identical
     * requests.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryGeneralSituationNew(@Body RequestBody body);

    /**
     * One int type, listing HabitLibraryBean elements.
     */
    @POST("educiotfamily/query/habit/lib/by/type")
    Observable<BaseResponse<List<HabitLibraryBean>>> queryHabitLibrary(@Query("type") int type);

    /**
     * An empty POST; saveHabitTriggerSet writes to save/habit/trigger/list.
     */
    @POST("educiotfamily/query/habit/trigger/list")
    Observable<BaseResponse<List<HabitTriggerSetBean>>> queryHabitTriggerCondition();

    /**
     * Keyed by tid, parsed into HabitTriggerConditionIsDeleteBean.
     */
    @POST("educiotfamily/habit/trigger/allow/delete")
    Observable<BaseResponse<HabitTriggerConditionIsDeleteBean>> queryHabitTriggerConditionIsDelete(@Query("tid") String tid);

    /**
     * Takes no input and returns an untyped result.
     */
    @POST("educiotfamily/habit/init/user/data")
    Observable<BaseResponse> queryHabitTriggerSetInit();

    /**
     * Sends six values in order: search, status, start, end, page, size. The three Strings are
     * dropped when null.
     */
    @POST("educiotmanpower/interview/arrangement/history/list")
    Observable<BaseResponse<List<HistoryFilterBean>>> queryInterviewHistory(@Query("search") String search,
                                                                            @Query("status") int status, @Query("start") String start, @Query("end") String end, @Query("page") int page,
                                                                            @Query("size") int size);

    /**
     * Same path as getIssueQuestions but without date, and parsed into VoteIssueBean instead of
     * OnlineVoteDetailsBean.
     */
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<VoteIssueBean>> queryIssueQuestion(@Query("rid") String rid, @Query("uid") String uid,
                                                               @Query("type") int type);

    /**
     * Parses the selectmeetingisconfirmpeople reply into IfConfirmMeetingData.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<IfConfirmMeetingData>> queryMeetingNoticeComfirmPeople(@Query("mid") String mid);

    /**
     * Paged with an optional search, on welvenia/task/meeting/list.
     */
    @POST("welvenia/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryMeetingNotifyList(@Query("page") int page, @Query("size") int size,
                                                                          @Query("search") String search);

    /**
     * Identical request to queryGeneralSituationNew.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryParentGeneralSituation(@Body RequestBody body);

    /**
     * relationid and type on f/meeting/read.
     */
    @POST("educiotfamily/f/meeting/read")
    Observable<BaseResponse> queryParentNotifyRead(@Query("relationid") String relationid, @Query("type") int type);

    /**
     * id, page and size on the family path; queryReportUserList has the same inputs on the
     * welvenia path.
     */
    @POST("educiotfamily/parent/issue/rusers")
    Observable<BaseResponse<List<VoteReportUserBean>>> queryParentReportUserList(@Query("id") String id,
                                                                                 @Query("page") int page, @Query("size") int size);

    /**
     * The family-group detail/more counterpart of queryStatisticsDetail.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail/more")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryParentStatisticsDetail(@Body RequestBody body);

    /**
     * Family-group counterpart of queryVoteReportInfo with the same query names.
     */
    @POST("educiotfamily/parent/issue/reportInfo")
    Observable<BaseResponse<List<VoteReportInfoBean>>> queryParentVoteReportInfo(@Query("type") int type,
                                                                                 @Query("rid") String rid);

    /**
     * id and ctype, parsed into ParentSubmitVoteUserBean.
     */
    @POST("educiotfamily/parent/issue/users")
    Observable<BaseResponse<ParentSubmitVoteUserBean>> queryParentVoteUser(@Query("id") String id,
                                                                           @Query("ctype") int ctype);

    /**
     * Same path as queryVoteUserMore but without range and datestr, so the server receives only
     * oid, id, page and size.
     */
    @POST("welvenia/issue/online/vote/user/more")
    Observable<BaseResponse<List<VoteUserMoreBean>>> queryParentVoteUserMore(@Query("oid") String oid,
                                                                             @Query("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * Paged with an optional search, on welvenia/task/publicity/list.
     */
    @POST("welvenia/task/publicity/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryPublicityNotifyList(@Query("page") int page,
                                                                            @Query("size") int size, @Query("search") String search);

    /**
     * Welvenia-group counterpart of queryParentReportUserList.
     */
    @POST("welvenia/get/report/to/user")
    Observable<BaseResponse<List<VoteReportUserBean>>> queryReportUserList(@Query("id") String id,
                                                                           @Query("page") int page, @Query("size") int size);

    /**
     * One int client, listing ScannData elements.
     */
    @POST("welvenia/scanning/rdata")
    Observable<BaseResponse<List<ScannData>>> queryScanningData(@Query("client") int client);

    /**
     * Welvenia-group detail/more with a pass-through JSON body.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/online/vote/detail/more")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryStatisticsDetail(@Body RequestBody body);

    /**
     * An empty POST listing TodayClockBaseBean elements.
     */
    @POST("educiotfamily/query/my/excute/habit/list")
    Observable<BaseResponse<List<TodayClockBaseBean>>> queryTodayClock();

    /**
     * type, page and size on issue/summary/cardlist, parsed into VoteCardBean elements.
     */
    @POST("issue/summary/cardlist")
    Observable<BaseResponse<List<VoteCardBean>>> queryVoteCardList(@Query("type") int type, @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * type then rid on welvenia/issue/reportInfo.
     */
    @POST("welvenia/issue/reportInfo")
    Observable<BaseResponse<List<VoteReportInfoBean>>> queryVoteReportInfo(@Query("type") int type,
                                                                           @Query("rid") String rid);

    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/issue/online/vote/user")
    Observable<BaseResponse<SubmitVoteUserBean>> queryVoteUser(@Query("id") String id, @Query("range") int range,
                                                               @Query("utype") int utype, @Query("ctype") int ctype, @Query("type") int type, @Query("rid") String rid,
                                                               @Query("search") String search, @Query("date") String date, @Query("page") int page, @Query("size") int size);

    /**
     * Sends oid, id, range, datestr, page and size; queryParentVoteUserMore uses the same path
     * with fewer values.
     */
    @POST("welvenia/issue/online/vote/user/more")
    Observable<BaseResponse<List<VoteUserMoreBean>>> queryVoteUserMore(@Query("oid") String oid, @Query("id") String id,
                                                                       @Query("range") int range, @Query("datestr") String datestr, @Query("page") int page, @Query("size") int size);

    /**
     * Paged with an optional search, on the selectWeekWorkList path.
     */
    @POST("educiotteach/work/selectWeekWorkList")
    Observable<BaseResponse<List<CheckResultNew>>> queryWeekWorkNotiryList(@Query("page") int page, @Query("size") int size,
                                                                           @Query("search") String search);

    /**
     * Sends relationid to car/apply/read and parses ReadAndUnReadDataBean.
     */
    @POST("educiotteach/car/apply/read")
    Observable<BaseResponse<ReadAndUnReadDataBean>> read(@Query("relationid") String relationid);

    /**
     * Sends nid to habit/notify/read.
     */
    @POST("educiotfamily/habit/notify/read")
    Observable<BaseResponse> readnotify(@Query("nid") String nid);

    /**
     * A JSON body to reply/letter, alongside letterSendMessage for new letters.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/reply/letter")
    Observable<BaseResponse> replyLetter(@Body RequestBody body);

    /**
     * classid, type and search; the Strings are dropped when null.
     */
    @POST("educiotfamily/continuous/teacher/student/list")
    Observable<BaseResponse<List<SequenceUser>>> requestSolitair(@Query("classid") String classid, @Query("type") int type,
                                                                 @Query("search") String search);

    /**
     * Same element type as requestTeacherData, on selecttomeetinguserorg.
     */
    @POST("educiotteach/work/selecttomeetinguserorg")
    Observable<BaseResponse<List<DepartmentBean>>> requestStudentData(@Query("search") String search);

    /**
     * Sends only search; the four-argument overload posts to the same path.
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<DepartmentBean>>> requestTeacherData(@Query("search") String search);

    /**
     * With dids, pids and uids all null, Retrofit drops them and the URL equals that of the
     * one-argument overload.
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<DepartmentBean>>> requestTeacherData(@Query("search") String search,
                                                                      @Query("dids") String dids, @Query("pids") String pids, @Query("uids") String uids);

    /**
     * Sends tid, cid, type, stime and etime in that order; the Strings are dropped when null.
     */
    @POST("welvenia/app/exam/result/entering/contrast")
    Observable<BaseResponse<ResultEnteringComparisonBean>> resultEnteringComparison(@Query("tid") String tid,
                                                                                    @Query("cid") String cid, @Query("type") int type, @Query("stime") String stime, @Query("etime") String etime);

    /**
     * Same path and inputs as resultEnteringGetGrade; only the element bean differs.
     */
    @POST("welvenia/app/exam/result/grade/list")
    Observable<BaseResponse<List<ResultEnteringGetClassBean>>> resultEnteringGetClass(@Query("tid") String tid,
                                                                                      @Query("type") int type);

    /**
     * tid, type, rid and gid, parsed into ResultEnteringGetDetailsBean.
     */
    @POST("welvenia/app/exam/result/details/statistics")
    Observable<BaseResponse<ResultEnteringGetDetailsBean>> resultEnteringGetDetails(@Query("tid") String tid,
                                                                                    @Query("type") int type, @Query("rid") String rid, @Query("gid") String gid);

    /**
     * Identical request to resultEnteringGetClass, parsed into ResultEnteringGetGradeBean
     * elements.
     */
    @POST("welvenia/app/exam/result/grade/list")
    Observable<BaseResponse<List<ResultEnteringGetGradeBean>>> resultEnteringGetGrade(@Query("tid") String tid,
                                                                                      @Query("type") int type);

    /**
     * Same path and inputs as resultEnteringGetTimeAll; this parses a list and the other parses a
     * single bean.
     */
    @POST("welvenia/app/exam/result/entering")
    Observable<BaseResponse<List<ResultEnteringGetTimeBean>>> resultEnteringGetTime(@Query("type") int type,
                                                                                    @Query("year") int year);

    /**
     * Identical request to resultEnteringGetTime, parsed into one ResultEnteringGetTimeAllBean.
     */
    @POST("welvenia/app/exam/result/entering")
    Observable<BaseResponse<ResultEnteringGetTimeAllBean>> resultEnteringGetTimeAll(@Query("type") int type,
                                                                                    @Query("year") int year);

    /**
     * Six inputs: tid, stime, etime, type, rtype, sort. Only the three Strings can be omitted.
     */
    @POST("welvenia/app/exam/result/type/statistics")
    Observable<BaseResponse<List<ResultEnteringStatisticsTypeMultiLevelBean>>> resultEnteringStatisticsTypeMultiLevel(@Query("tid") String tid,
                                                                                                                      @Query("stime") String stime, @Query("etime") String etime, @Query("type") int type, @Query("rtype") int rtype,
                                                                                                                      @Query("sort") int sort);

    /**
     * Adds search plus paging to the shape of resultEnteringStatisticsTypeMultiLevel, on a
     * search/statistics path.
     */
    @POST("welvenia/app/exam/result/search/statistics")
    Observable<BaseResponse<List<ResultEnteringStatisticsTypeSearchBean>>> resultEnteringStatisticsTypeSearch(@Query("tid") String tid,
                                                                                                              @Query("stime") String stime, @Query("etime") String etime, @Query("search") String search, @Query("type") int type,
                                                                                                              @Query("sort") int sort, @Query("page") int page, @Query("size") int size);

    /**
     * A JSON body to parent/clock/operation/template; delClockTemplate removes by rid.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/clock/operation/template")
    Observable<BaseResponse> saveClockTemplate(@Body RequestBody body);

    /**
     * A JSON body; queryHabitTriggerCondition reads the matching list.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/save/habit/trigger/list")
    Observable<BaseResponse> saveHabitTriggerSet(@Body RequestBody body);

    /**
     * Same request as habitsharerecord.
     */
    @POST("educiotfamily/habit/save/share/record")
    Observable<BaseResponse> savesharerecord(@Query("rid") String rid);

    /**
     * Sends pid and cid and returns an unconverted ResponseBody the caller must close.
     */
    @POST("educiotteach/work/selectmyleader")
    Observable<ResponseBody> selectMyLeader(@Query("pid") String pid, @Query("cid") String cid);

    /**
     * An empty POST parsed into a single GradeTarget.
     */
    @POST("welvenia/set/download/user")
    Observable<BaseResponse<GradeTarget>> setDownloadUser();

    /**
     * Sends eid to habit/share/eggshell.
     */
    @POST("educiotfamily/habit/share/eggshell")
    Observable<BaseResponse> shareeggs(@Query("eid") String eid);

    /**
     * childid, termid and informant, parsed into CharaDetailsBasebean.
     */
    @POST("educiotfamily/query/portrayal/result")
    Observable<BaseResponse<CharaDetailsBasebean>> showCharaTealist(@Query("childid") String childid,
                                                                    @Query("termid") String termid, @Query("informant") String informant);

    /**
     * Keyed by termid, listing GradeTarget elements like teachertermlist and termList.
     */
    @POST("educiotfamily/query/teacher/class/list")
    Observable<BaseResponse<List<GradeTarget>>> showClassList(@Query("termid") String termid);

    /**
     * Keyed by informant and parsed into FamilySketchWriteBean, the same type
     * submitFamilySketchWrite sends.
     */
    @POST("educiotfamily/query/sketch/info")
    Observable<BaseResponse<FamilySketchWriteBean>> showFamilyResult(@Query("informant") String informant);

    /**
     * Sends nid to sketch/notify/read.
     */
    @POST("educiotfamily/sketch/notify/read")
    Observable<BaseResponse> showInfoRead(@Query("nid") String nid);

    /**
     * Paged FamilyInfoBean list from the sketch notify path.
     */
    @POST("educiotfamily/query/sketch/notify/list")
    Observable<BaseResponse<List<FamilyInfoBean>>> showInfolist(@Query("page") int page, @Query("size") int size);

    /**
     * Sends nid to atmosphere/notify/read.
     */
    @POST("educiotfamily/atmosphere/notify/read")
    Observable<BaseResponse> showfamilyamtoInfoRead(@Query("nid") String nid);

    /**
     * Paged FamilyInfoBean list from the atmosphere notify path.
     */
    @POST("educiotfamily/query/atmosphere/notify/list")
    Observable<BaseResponse<List<FamilyInfoBean>>> showfamilyamtoInfolist(@Query("page") int page, @Query("size") int size);

    /**
     * Same request as getGuideState, parsed into FamilyGuideBean.
     */
    @POST("educiotfamily/get/guide/page/data")
    Observable<BaseResponse<FamilyGuideBean>> showfamilyguide();

    /**
     * An empty POST listing TimeAanaListBaseBean elements.
     */
    @POST("educiotfamily/evaluation/notify/list")
    Observable<BaseResponse<List<TimeAanaListBaseBean>>> showinfomlist();

    /**
     * termid and childid to sign/invitation/read.
     */
    @POST("educiotfamily/sign/invitation/read")
    Observable<BaseResponse> showredtotal(@Query("termid") String termid, @Query("childid") String childid);

    /**
     * Sends informant to send/sketch/invitation.
     */
    @POST("educiotfamily/send/sketch/invitation")
    Observable<BaseResponse> showsendinviation(@Query("informant") String informant);

    /**
     * A JSON body to welvenia/parent/submit/attendance.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("welvenia/parent/submit/attendance")
    Observable<BaseResponse> submitAttendance(@Body RequestBody body);

    /**
     * The CharacterTestSubmitInfo bean is converted to JSON by the Retrofit converter.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/submit/evaluating/info")
    Observable<BaseResponse> submitCharacterTestInfo(@Body CharacterTestSubmitInfo info);

    /**
     * A caller-built JSON body to charge/save.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/charge/save")
    Observable<BaseResponse> submitFamilyCharge(@Body RequestBody body);

    /**
     * Sends the same bean type that showFamilyResult parses.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/sketch/submit/info")
    Observable<BaseResponse> submitFamilySketchWrite(@Body FamilySketchWriteBean bean);

    /**
     * Teacher-path attendance reply built from a query map; submitParentAttendMeeting does the
     * same on the family path.
     */
    @POST("educiotteach/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeeting(@QueryMap Map<String, Object> map);

    /**
     * The same family path as submitParentAttendMeeting, with explicit meetingid, state and reason
     * instead of a map.
     */
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeetingNotice(@Query("meetingid") String meetingid, @Query("state") int state,
                                                         @Query("reason") String reason);

    /**
     * A converted SubmitMeetingData body; submitParentMeeting sends the same type to the family
     * path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotteach/meeting/sponsorMeeting")
    Observable<BaseResponse> submitMeeting(@Body SubmitMeetingData data);

    /**
     * A pass-through JSON body to parent/meeting/meetingRollcall.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/meeting/meetingRollcall")
    Observable<BaseResponse> submitMeetingRollcall(@Body RequestBody body);

    /**
     * A converted SubmitMeetingMinutes body on the teacher path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotteach/meeting/releaseMeetingSummary")
    Observable<BaseResponse> submitMeetingSummary(@Body SubmitMeetingMinutes minutes);

    /**
     * Same body type as submitMeetingSummary, on the family parent path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/meeting/releaseMeetingSummary")
    Observable<BaseResponse> submitParenetMtSummary(@Body SubmitMeetingMinutes minutes);

    /**
     * Same path as submitIfAttendMeetingNotice, with inputs from a map whose null entries fail the
     * build.
     */
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitParentAttendMeeting(@QueryMap Map<String, Object> map);

    /**
     * Family-path counterpart of submitMeeting.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/meeting/sponsorMeeting")
    Observable<BaseResponse> submitParentMeeting(@Body SubmitMeetingData data);

    /**
     * Family-path counterpart of initiativeSubmitMtSummary.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/parent/meeting/issue/meeting/summary")
    Observable<BaseResponse> submitParentMeetingSummary(@Body SubmitMeetingData data);

    /**
     * The SubmitSequence bean is converted to JSON, the same type getSequenceDetail parses.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/continuous/submit")
    Observable<BaseResponse> submitSeqence(@Body SubmitSequence sequence);

    /**
     * The FamilyAtmoRequest bean is converted to JSON for atmosphere/submit/info.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/atmosphere/submit/info")
    Observable<BaseResponse> submitatmo(@Body FamilyAtmoRequest request);

    /**
     * fn, filename and flag, each dropped when null.
     */
    @POST("welvenia/student/payment/app/import")
    Observable<BaseResponse> submitpaymentfile(@Query("fn") String fn, @Query("filename") String filename,
                                               @Query("flag") String flag);

    /**
     * An empty POST parsed into FacultyAddressBookDataBean.
     */
    @POST("welvenia/teacher/address/list")
    Observable<BaseResponse<FacultyAddressBookDataBean>> teacherAddressList();

    /**
     * search on teacher/address/search, parsed into FaultyMembersBean.
     */
    @POST("welvenia/teacher/address/search")
    Observable<BaseResponse<FaultyMembersBean>> teacherAddressSearch(@Query("search") String search);

    /**
     * Keyed by sid, listing GradeTarget elements; termList posts the same key to the stu path.
     */
    @POST("educiotfamily/query/teacher/term/list")
    Observable<BaseResponse<List<GradeTarget>>> teachertermlist(@Query("sid") String sid);

    /**
     * Same shape as teachertermlist, on query/stu/term/list.
     */
    @POST("educiotfamily/query/stu/term/list")
    Observable<BaseResponse<List<GradeTarget>>> termList(@Query("sid") String sid);

    /**
     * Sends a converted SemesterSummarizingRecordUpdateSubmitBean to the modification path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/class/account/book/modification")
    Observable<BaseResponse> updateSemesterSummarizingRecord(@Body SemesterSummarizingRecordUpdateSubmitBean bean);

    /**
     * Sends a converted RequestupBean to add/habit/mood/info.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("educiotfamily/add/habit/mood/info")
    Observable<BaseResponse> updatedailogdata(@Body RequestupBean bean);

}
