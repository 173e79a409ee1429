/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the network layer can call. Each
 * abstract method is one request, and its annotations set the path, verb and headers, while
 * Retrofit generates the implementation. Arguments travel as URL query pairs, as a
 * converter-encoded or prebuilt body, as a multipart file part, or as a caller-supplied URL that
 * replaces the fixed path. Replies come back as RxJava 2 Observables holding either a BaseResponse
 * with a typed payload or a raw ResponseBody. No state is shared beyond BASE_URL, and several
 * methods reuse one path with only the reply type differing.
 */
package com.welvenia.teach.android.teachmanage.net.service;

import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.GeneralFormBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LikeNumBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonListData;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.ProvinceBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.mvp.common.bean.HistoryObjectBean;
import com.welvenia.basic.mvp.common.bean.ReadAndUnReadDataBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.XGPushNotifyBean;
import com.welvenia.teach.android.teachmanage.CommonForm.identity.bean.IdentityBuild;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Audit;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.Model.MainTool.ToolMinorListTotal;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AddressBookData;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.NewTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDeclarationBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendConfigBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendDateBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.FurloughDetail;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.SubAskReport;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccidenetButtonBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCompletionBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsManageOptimizingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsReplyBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitDecree;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ChangeSumitData;
import com.welvenia.teach.android.teachmanage.mvp.Main.bean.ParentInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.bean.ScannData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.ParentConfirmMeetingPep;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SignCodeBean;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingMinutes;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeApply;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairDetail;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistoryList;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubDispose;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.SubRepair;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerDevelpmentPermissionBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerWaterItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.OverviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisTermBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisYearBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApplyFunctionalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAutoCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceGroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRulesBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CalendarPushCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupCommit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DaySchoolAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FurloughBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LackCardListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PunchResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ReplaceCardDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStatisticsResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftMainBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SignCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SubmitPunCardCacheRecord;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttendanceDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttPersonalBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessDataBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessStatBean;
import com.welvenia.teach.android.teachmanage.mvp.history.bean.HistoryFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ChooseRoleDataBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.FlowListBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.OfferDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.TemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.TemplateInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditRecordSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAudit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHisDetalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckData;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceShowBean;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.ModiRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatisticsTopData;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaySematueBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaydownloadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TermListBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.CloseFeeReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecordHistory;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SubPolicy;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamPreviewBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationHistory;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SubRegulation;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestResultBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonbean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassMemberContBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangementSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthCheckGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivitySubmitRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreaExamine;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.TargetBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.OperationScheduleCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarLabelsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationEventBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationMonthScheduleBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.TagManageBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.CampusEventsReviewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SubmitSchoolEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.LevelOneDataBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.PeopleBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.RandTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.ScheduleDetailRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeHelperScheduleDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordRequest;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalDetailBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.EndOfTripBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.FinishTripDataBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitSendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitUseCarApply;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripPlanDataBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.EditTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PunchHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SettingShowBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteCardBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteIssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendDataBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RepealBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubReviewRecord;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubWorkReplay;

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
 * Retrofit backs this interface with a dynamic proxy, so the methods have no bodies and only their
 * annotations and parameter types decide the request. An annotation mistake shows up when Retrofit
 * first parses that method at runtime, not at compile time. Because every return type is an RxJava
 * 2 Observable, the Retrofit instance that creates this interface needs a matching call adapter
 * registered.
 */
public interface TeachApiService {

    /**
     * Interface fields are implicitly public static final, so this value is read once from
     * HttpUrlUtil when the interface is initialised. The paths below have no leading slash, so
     * they are appended to the base URL's own path. Retrofit rejects a base URL whose path does
     * not end in a slash.
     */
    String BASE_URL = HttpUrlUtil.BASE_URL;


    /**
     * Despite the method name, the single String is sent under the query key type and is not sent
     * as an address. Retrofit leaves the key out entirely when the value is null, so the server
     * then receives no type at all.
     */
    @POST("base/org/arch/student/province/tree")
    Observable<BaseResponse<List<ProvinceBean>>> getAdress(@Query("type")String adress);

    /**
     * There is no fixed path, so the caller's url is the whole target. An absolute URL replaces
     * the base host, and a relative one is resolved against the base. A null url fails the call
     * instead of falling back to the base, and the reply is parsed into the same list type as
     * getAdress.
     */
    @POST
    Observable<BaseResponse<List<ProvinceBean>>> getFormProvince(@Url String url);


    /**
     * Passthrough for a caller-built URL: each map entry becomes a query pair via toString, in the
     * map's iteration order, and a null key or value makes Retrofit reject the request. The
     * ResponseBody comes back unparsed, so the subscriber must read it (which closes it) or close
     * it explicitly.
     */
    @POST
    Observable<ResponseBody> oldUrlRequestCompatibility(@Url String url, @QueryMap Map<String, Object> map);
    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> oldUrlRequestBodyCompatibility(@Url String url, @Body RequestBody requestBody);

    /**
     * This is the only GET in the interface, so no request body is sent and all input must fit in
     * the map. Retrofit percent-encodes the map into the query string, so a LinkedHashMap {a=1,
     * b=x y} becomes ?a=1&b=x%20y.
     */
    @GET
    Observable<ResponseBody> oldUrlRequestCompatibilityGet(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * Four methods post to this same path: this one, getIdentity, getNoteTaker and
     * getUserPostList. They differ only in their arguments and in how the reply list is typed, so
     * a change to that server payload affects all four; this variant sends no query parameters at
     * all.
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<Person>>> decressUserIdentity();

    @POST("educiotteach/teacher/query/choose")
    Observable<BaseResponse<List<FacultyAddressBookBean>>> teacherAddressList();

    /**
     * A null search omits the key, while an empty string still sends search with an empty value,
     * so the server can see these two cases differently.
     */
    @POST("educiotteach/teacher/query/search")
    Observable<BaseResponse<List<FacultyAddressBookBean>>> teacherAddressSearch(@Query("search")String search);

    /**
     * Shares its path and empty arguments with queryCombinData. The converter maps the same reply
     * into ArchitectureLevelBean items here and into CombinData items there, so a caller picks the
     * shape by picking the method.
     */
    @POST("welvenia/common/depart/line/post/sys/combin")
    Observable<BaseResponse<List<ArchitectureLevelBean>>> getSysCombinData();

    @POST("welvenia/common/depart/line/post/sys/combin")
    Observable<BaseResponse<List<CombinData>>> queryCombinData();

    /**
     * client and type are primitives and are therefore always sent, even as 0; only tmptoken can
     * be dropped, by passing null. The envelope is a raw BaseResponse, so no payload type is
     * declared for the caller to read.
     */
    @POST("welvenia/scan/check/code")
    Observable<BaseResponse> scanCheckCode(@Query("client") int client, @Query("tmptoken") String tmptoken,
                                           @Query("type") int type);

    /**
     * The Form object is encoded by the Retrofit body converter, and with no Content-Type header
     * here the media type is whatever that converter declares. getNotifys posts the same Form type
     * to another path and reads the same FormBuild reply.
     */
    @POST("educiotplat/history/list")
    Observable<BaseResponse<FormBuild>> getHistoryData(@Body Form form);

    /**
     * Request fields arrive as a map body rather than as a bean, so any key the caller adds is
     * encoded. getFormContentDetails takes the same map shape on a sibling path but reads
     * FormBuildDetails.
     */
    @POST("educiotplat/form/content")
    Observable<BaseResponse<FormBuild>> getFormContent(@Body Map<String, Object> map);


    @POST("educiotplat/form/detail")
    Observable<BaseResponse<FormBuildDetails>> getFormContentDetails(@Body Map<String, Object> map);

    /**
     * The path and any query must already be inside url, since this method declares no other
     * parameter.
     */
    @POST
    Observable<BaseResponse<FormData>> dropDownSource(@Url String url);

    /**
     * Paired with getPersonIdentityList2, which takes the same url and uid arguments. This one
     * reads a single IdentityBuild while that one reads a list of PersonIdentity, so the caller
     * must pick the method that matches the shape the url returns.
     */
    @POST
    Observable<BaseResponse<IdentityBuild>> getPersonIdentityList(@Url String url, @Query("uid") String uid);

    @POST
    Observable<BaseResponse<List<PersonIdentity>>> getPersonIdentityList2(@Url String url, @Query("uid") String uid);

    /**
     * The parameter is named page but is a whole query map, so every entry is appended to the URL,
     * not only paging keys.
     */
    @POST
    Observable<BaseResponse<PersonListData>> getPersonList(@Url String url, @QueryMap Map<String, Object> page);

    /**
     * getLike, getLikeNum, getLikeComments and getFlowInterface all take a runtime URL and a map
     * body. Only getLikeNum declares a payload type; the other three return a BaseResponse with no
     * data type.
     */
    @POST
    Observable<BaseResponse> getLike(@Url String url, @Body Map<String, Object> map);

    @POST
    Observable<BaseResponse<LikeNumBean>> getLikeNum(@Url String url, @Body Map<String, Object> map);

    @POST
    Observable<BaseResponse> getLikeComments(@Url String url, @Body Map<String, Object> map);

    @POST
    Observable<BaseResponse> getFlowInterface(@Url String url, @Body Map<String, Object> map);

    /**
     * Posts to the same path as checkAttendanceGroup. This one sends a bean through the converter
     * with no JSON header, while that one sends a prebuilt body labelled JSON. The replies are
     * typed as RepeateDataBean here and CheckGroupUserBean there.
     */
    @POST("educiotteach/attendance/judge/checkgroup/user")
    Observable<BaseResponse<RepeateDataBean>> checkgroup(@Body CheckgroupBean checkgroupBean);
    /**
     * The commit bean is encoded by the converter, and the untyped reply means success can only be
     * judged from the BaseResponse envelope.
     */
    @POST("educiotteach/attendance/checkgroup")
    Observable<BaseResponse>  checkgroupCommit(@Body  CheckgroupCommit checkgroupCommit);
    /**
     * Returns the raw body, so no BaseResponse envelope is parsed and any status inside the
     * payload is left to the caller. The body must be read or closed so the connection can be
     * released, and type is always sent because it is an int.
     */
    @POST("welvenia/nmd/choose/range")
    Observable<ResponseBody> chooseRange(@Query("type") int type);

    /**
     * Like chooseRange, the reply is left unparsed; search is omitted when null and
     * percent-encoded otherwise.
     */
    @POST("welvenia/nmd/app/search")
    Observable<ResponseBody> nmdAppSearch(@Query("search") String search);

    /**
     * The JSON headers relabel the caller's RequestBody whatever media type it was built with, and
     * the reply is parsed as XGPushNotifyBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/get/push/transfer/data")
    Observable<BaseResponse<XGPushNotifyBean>> pushTransferData(@Body RequestBody requestBody);
    /**
     * Reads PassDetailsMainBean, the same type that grouppassiivtydetails and
     * personalassiivtydetails read from their own paths, so one bean class has to fit all three
     * replies.
     */
    @POST("educiotstaff/duty/view/initiate/detail")
    Observable<BaseResponse<PassDetailsMainBean>>getInitiatedetailData(@Query("rid") String rid);
    /**
     * Takes a JSON-labelled body and returns CheckDetailBean. getCheckHistoryDetail reads the same
     * bean from another path using a single rid query instead of a body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/healthcheckdetail")
    Observable<BaseResponse<CheckDetailBean>>healthCheckApprove(@Body RequestBody requestBody);
    /**
     * Retrofit sends this path segment exactly as written. queryAttendanceGroupList posts to a
     * differently spelled path with a query map and reads AttendanceGroupItemBean, so the two
     * methods cannot be swapped.
     */
    @POST("educiotteach/atendance/checkgroup/list")
    Observable<BaseResponse<List<CheckGroupListBean>>>getAttendanceCheckgroupList();
    /**
     * SubmitSchoolEvent is encoded by the converter, and the untyped reply leaves callers only the
     * BaseResponse envelope to inspect.
     */
    @POST("welvenia/schoolevent/release")
    Observable<BaseResponse> submitSchoolEvent(@Body SubmitSchoolEvent submitSchoolEvent);
    /**
     * The Audit bean is converted first, and the header then fixes its Content-Type as JSON,
     * overriding the converter's own media type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/submitaudit")
    Observable<BaseResponse>  submitAudit(@Body Audit audit);
    /**
     * The parameter is named audit but is a SubmitPunCardCacheRecord, and the converter encodes
     * whatever fields that bean holds.
     */
    @POST("welvenia/check/record")
    Observable<BaseResponse>  attendPunchCardRecord(@Body SubmitPunCardCacheRecord audit);
    /**
     * A null gid omits the key rather than sending an empty value.
     */
    @POST("educiotteach/attendance/checkgroup/info")
    Observable<BaseResponse<GroupInfoBean>>  checkGroupInfo(@Query("gid") String gid);
    /**
     * Every map entry becomes a query pair, and Retrofit rejects a null key or value, so callers
     * must leave such entries out before calling.
     */
    @POST("educiotteach/attendance/del/checkgroup")
    Observable<BaseResponse> changeAttendanceGroupState(@QueryMap Map<String, Object> map);

    /**
     * The same path as checkgroup, but the caller serializes the body itself and the reply is read
     * as CheckGroupUserBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/attendance/judge/checkgroup/user")
    Observable<BaseResponse<CheckGroupUserBean>> checkAttendanceGroup(@Body RequestBody requestBody);
    /**
     * Takes no arguments and reads AttendNotificationDetailsBean. submitnotification and
     * submitAutoCard post their beans to the sibling notify/submit path.
     */
    @POST("educiotteach/attendance/notify/detail")
    Observable<BaseResponse<AttendNotificationDetailsBean>>  querynotification();
    /**
     * Same path as decressUserIdentity, but this variant forwards a query map and reads
     * IdentityDataBean items.
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<IdentityDataBean>>> getIdentity(@QueryMap Map<String, Object> map);
    /**
     * useimg is an int, so it is present in the query on every call, 0 included.
     */
    @POST("educiotteach/work/checkin/config")
    Observable<BaseResponse>  submitCheckinConfig(@Query("useimg") int useimg);

    /**
     * All check-in inputs come through the map, and the result is parsed as PunchResultBean.
     * atendanceCheckin instead reads PushCardSuccBean from a different path.
     */
    @POST("educiotteach/work/checkin")
    Observable<BaseResponse<PunchResultBean>>  workCheckin(@QueryMap Map<String, Object> map);
    /**
     * rid is omitted when null, while type is always sent.
     */
    @POST("educiotteach/work/checkin/read")
    Observable<BaseResponse>  workCheckinRead(@Query("rid") String rid, @Query("type") int type);

    /**
     * page and size are passed straight through, with no bounds check here. For example, (2, 20)
     * yields ?page=2&size=20, in declaration order.
     */
    @POST("educiotteach/work/checkin/notifylist")
    Observable<BaseResponse<List<TeachCheckResult>>>  getWorkCheckinNotifyList(@Query("page") int page, @Query("size") int size);
    /**
     * The three Strings are independent query keys, and any that is null is left out. A missing
     * date range therefore reaches the server as absent starttime and endtime keys, not as empty
     * strings.
     */
    @POST("educiotteach/work/checkin/summary/myself")
    Observable<BaseResponse<WorkAttPersonalBean>>  workAttendancePersonal(@Query("userid") String userid,
                                                                           @Query("starttime") String starttime, @Query("endtime") String endtime);
    /**
     * Uses the same keys as workAttendancePersonal plus search, and reads the reply into
     * WorkAttTeamBean.
     */
    @POST("educiotteach/work/checkin/summary/team")
    Observable<BaseResponse<WorkAttTeamBean>>  workAttendanceTeam(@Query("userid") String userid, @Query("starttime") String starttime,
                                                                   @Query("endtime") String endtime, @Query("search") String search);
    @POST("educiotteach/work/checkin/homepage")
    Observable<BaseResponse<WorkCheckinBean>>  getCheckinHomePage();
    /**
     * All five ints are always sent. This path differs from decressHistoryNew's only by its
     * leading state segment, and the two read different bean types.
     */
    @POST("educiotteach/state/order/issued/water/list")
    Observable<BaseResponse<List<DecressCompletionBean>>> decressCompletion(@Query("rtype") int rtype,
                                                                            @Query("year") int year, @Query("type") int type,
                                                                            @Query("page") int page, @Query("size") int size);
    /**
     * Seven query keys go out in declaration order. Only rid can be dropped, by passing null; the
     * ints are sent even when 0.
     */
    @POST("educiotteach/order/time/rate")
    Observable<BaseResponse<DecressStatisticsPunctualityBean>> decressStatisticsPunctuality(
            @Query("type") int type, @Query("rid") String rid, @Query("ctype") int ctype,
            @Query("stype") int stype, @Query("sort") int sort,
            @Query("page") int page, @Query("size") int size);
    /**
     * Takes the parameters of decressStatisticsPunctuality plus rtype, and returns a list instead
     * of a single bean.
     */
    @POST("educiotteach/statistics/order/use/reply/list")
    Observable<BaseResponse<List<DecressStatisticsDiligenceBean>>> decressStatisticsDiligence(
            @Query("type") int type, @Query("rid") String rid, @Query("rtype") int rtype,
            @Query("ctype") int ctype, @Query("stype") int stype,
            @Query("sort") int sort, @Query("page") int page,
            @Query("size") int size);

    /**
     * type is always sent and rid is omitted when null. The reply is one summary bean, in contrast
     * to the list from decressStatisticsDiligence.
     */
    @POST("educiotteach/statistics/order/use/reply/survey")
    Observable<BaseResponse<DecressStatisticsReplyBean>> decressStatisticsReply(@Query("type") int type, @Query("rid") String rid);

    /**
     * Runtime URL with a JSON-labelled body. The SaveField list type must match whatever endpoint
     * url names, since nothing else ties the two together.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<BaseResponse<List<SaveField>>> reqProposerDepart(@Url String url,@Body  RequestBody json);

    /**
     * The approval inputs are sent as a query map rather than a body, so they appear in the URL,
     * and Retrofit rejects null values in it.
     */
    @POST("educiotteach/administrative/audit/approve")
    Observable<BaseResponse> businessTripApproval(@QueryMap Map<String, Object> map);

    /**
     * reason is percent-encoded into the query, and passing null drops it while type and rid are
     * kept.
     */
    @POST("welvenia/family/bind/handlebindapply")
    Observable<BaseResponse>  handleBindApply(@Query("type") int type, @Query("rid") String rid, @Query("reason") String reason);
    /**
     * relationid is the only key that can be omitted; flag, page and size are always sent.
     */
    @POST("welvenia/event/read/stat")
    Observable<BaseResponse<SchoolEventReadBean>>  schoolEventRead(@Query("relationid") String relationid, @Query("flag") int flag,
                                                                    @Query("page") int page, @Query("size") int size);
    /**
     * The reply type is written fully qualified because SearchUserBean is imported from the
     * attendancePunchcard package. That single-type import would otherwise decide what the simple
     * name means.
     */
    @POST("welvenia/event/search/teacher/read")
    Observable<BaseResponse<List<com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchUserBean>>>  searchUserByName(@Query("relationid") String relationid,
                                                                      @Query("search") String search,
                                                                      @Query("page") int page, @Query("size") int size);

    /**
     * Besides relationid, the String keys state and rid can each be omitted with null, while flag,
     * page and size always go out.
     */
    @POST("welvenia/event/read/search")
    Observable<BaseResponse<SearchTeacherBean>>  schoolEventSearchTeacher(@Query("relationid") String relationid, @Query("flag") int flag,
                                                                           @Query("state") String state, @Query("rid") String rid,
                                                                           @Query("page") int page, @Query("size") int size);
    /**
     * Shares its path with getSchooleventDetail, which adds JSON headers and reads
     * SchooleventDetailBean instead of CampusEventsReviewDataBean.
     */
    @POST("welvenia/schoolevent/detail")
    Observable<BaseResponse<CampusEventsReviewDataBean>>  getSchoolEventDetail(@Query("eid") String eid);
    /**
     * The list is typed with HistoryBean, the element type shared by several history endpoints in
     * this interface, so that one bean class has to parse all of their replies.
     */
    @POST("welvenia/memorabilia/published/approved/got/app")
    Observable<BaseResponse<List<HistoryBean>> >  getSchoolEventList(@QueryMap Map<String, Object> map);

    /**
     * Teacher-side twin of queryParentStatisticsDetail, with identical body and reply types but a
     * different path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/issue/online/vote/detail/more")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryStatisticsDetail(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail/more")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryParentStatisticsDetail(@Body RequestBody requestBody);

    /**
     * The int type is the only input and is always sent.
     */
    @POST("educiotteach/order/year/term/list")
    Observable<BaseResponse<List<DecressStatisticsTimeBean>>> decressStatisticsTime(@Query("type") int type);

    /**
     * Keys go on the wire in parameter order, type first and then decreeid, and decreeid is
     * dropped when null.
     */
    @POST("educiotteach/decree/detail")
    Observable<BaseResponse<DecressDetailBean>> getDecressDetails(@Query("type")int type,@Query("decreeid") String decreeid);

    @POST("educiotteach/decree/option")
    Observable<BaseResponse> decressOptionSubmit(@Body Map<String,Object> map);

    /**
     * search is dropped when null, and the reply is a list of LevelOne.
     */
    @POST("educiotteach/work/selecttomeetingteacher")
    Observable<BaseResponse<List<LevelOne>>> getSelectMeetingTeacher(@Query("search") String search);

    /**
     * The SubmitDecree bean is encoded by the converter without a JSON header, so the converter's
     * media type is used.
     */
    @POST("educiotteach/decree/issue")
    Observable<BaseResponse> decressReleaseSubmit(@Body SubmitDecree submitDecree);

    /**
     * Map entries go into the query string, and the reply is returned raw, so callers that ignore
     * it should still close it.
     */
    @POST("welvenia/menus/mark")
    Observable<ResponseBody> signUseFunction(@QueryMap Map<String, Object> map);

    /**
     * The filters travel in the DecressHistoryNewParamBean body rather than as query keys, unlike
     * decressCompletion.
     */
    @POST("educiotteach/order/issued/water/list")
    Observable<BaseResponse<List<DecressHistoryNewBean>>> decressHistoryNew(@Body DecressHistoryNewParamBean bean);

    /**
     * Takes the same seven query parameters as decressStatisticsPunctuality but reads
     * DecressStatisticsBusinessReportingBean.
     */
    @POST("educiotteach/order/business/reporting/association")
    Observable<BaseResponse<DecressStatisticsBusinessReportingBean>> decressStatisticsBusinessReporting(@Query("type") int type, @Query("rid") String rid,@Query("ctype") int ctype,
                                                                                                        @Query("stype") int stype, @Query("sort") int sort,
                                                                                                        @Query("page") int page, @Query("size") int size);

    /**
     * Sends only three keys and no page or size, and the reply is a plain list.
     */
    @POST("educiotteach/order/management/optimize")
    Observable<BaseResponse<List<DecressStatisticsManageOptimizingBean>>> decressStatisticsManageOptimizing(@Query("type") int type, @Query("rid") String rid,@Query("ctype") int ctype);

    @POST("educiotteach/attendance/reissue/details")
    Observable<BaseResponse<ReplaceCardDetailBean>> getAttendanceReissueDetails(@Query("rid") String rid);

    /**
     * The reply names the BulletinPublicity ClassBean in full because ClassBean is imported from
     * the commonFormExt bean package, where the simple name would otherwise resolve.
     */
    @POST("welvenia/common/class/list")
    Observable<BaseResponse<List<com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ClassBean>>> queryClassData();

    /**
     * No envelope type is declared, so the caller parses the raw body.
     */
    @POST("educiotfamily/my/class/list")
    Observable<ResponseBody> getClassList();

    /**
     * Shares RegulationsDetailsBean with getRegulationsDetail. This method keys the record by rid
     * and that one by cid, and both send pushtype, need and stype as ints that are always present.
     */
    @POST("educiotstaff/policy/info/details")
    Observable<BaseResponse<RegulationsDetailsBean>> policyInfoDetails(@Query("rid") String rid,@Query("pushtype")int pushtype,@Query("need")int need,@Query("stype")int stype);

    @POST("educiotstaff/doc/detail")
    Observable<BaseResponse<RegulationsDetailsBean>> getRegulationsDetail(@Query("cid") String cid,@Query("pushtype")int pushtype,@Query("need")int need,@Query("stype")int stype);

    /**
     * Both values go in the URL query, so the comment text is percent-encoded there; a null
     * comment drops that key.
     */
    @POST("educiotfamily/clock/comment/submit")
    Observable<BaseResponse> clockCommentSubmit(@Query("sid") String sid,@Query("comment") String comment);
    /**
     * The caller supplies the clock content already serialized, and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/clock/content/submit")
    Observable<BaseResponse> clockContentSubmit(@Body RequestBody requestBody);

    /**
     * Paging is by two ints, and the whole page is read into one PunchHistoryBean rather than into
     * a list.
     */
    @POST("educiotfamily/clock/history/list")
    Observable<BaseResponse<PunchHistoryBean>> getClockHistoryList(@Query("page") int page,@Query("size") int size);

    /**
     * classid is omitted when null, and the reply is a list of ClassStudentBean.
     */
    @POST("welvenia/health/check/class/student/list")
    Observable<BaseResponse<List<ClassStudentBean>>> getStudentList(@Query("classid") String classid);

    /**
     * Query map in and ExamAnalysisBean out; regulationQrCodeResult reads the same type from the
     * doc path.
     */
    @POST("educiotstaff/policy/sweep/code/result")
    Observable<BaseResponse<ExamAnalysisBean>> policyQrCodeResult(@QueryMap Map<String, Object> map);

    /**
     * The method name begins with an upper-case letter but is invoked like any other. The reply is
     * read as Code, the same type that featuresOpenState and handleException use.
     */
    @POST("welvenia/get/login/iv")
    Observable<BaseResponse<Code>> LoginIv(@QueryMap Map<String, Object> map);

    /**
     * rid is optional by null, and type is always sent.
     */
    @POST("educiotteach/abnormal/close/survey")
    Observable<BaseResponse> abnormalCloseSurvey(@Query("rid") String rid, @Query("type") int type);

    /**
     * Reads AccidenetButtonBean for a single rid and sends no other keys.
     */
    @POST("educiotteach/abnormal/show/button")
    Observable<BaseResponse<AccidenetButtonBean>> abnormalShowButton(@Query("rid") String rid);

    /**
     * addEvaluation, addInterviewUser, addPaymentRecord and addTrackRecord each take a body the
     * caller has already serialized. The headers label it JSON, and no payload type is declared
     * for the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotmanpower/performanceappraisal/interview/rate")
    Observable<BaseResponse> addEvaluation(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotmanpower/interview/add/user")
    Observable<BaseResponse> addInterviewUser(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/add/student/paymentreg/record")
    Observable<BaseResponse> addPaymentRecord(@Body RequestBody requestBody);

    /**
     * tid and note are each dropped when null; deleteTimeHelperRemark removes a note by nid
     * instead.
     */
    @POST("educiotteach/timehelper/detail/addnote")
    Observable<BaseResponse> addTimeHelperRemark(@Query("tid") String tid, @Query("note") String note);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/add/student/track/record")
    Observable<BaseResponse> addTrackRecord(@Body RequestBody requestBody);

    /**
     * Read as LeaveAgreeBean, the same type that tripAgreePopupData returns from its trip path.
     */
    @POST("educiotteach/attendance/agree/popup")
    Observable<BaseResponse<LeaveAgreeBean>> agreePopupData(@Query("rid") String rid);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/attendance/new/reissue")
    Observable<BaseResponse> applyAttendanceNewReissue(@Body RequestBody requestBody);

    /**
     * The ApproveBean is converted and then labelled JSON by the header, and the reply is typed
     * ApproveResultBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/taskprogress")
    Observable<BaseResponse<ApproveResultBean>> approvalProcess(@Body ApproveBean approveBean);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/approve/attendance")
    Observable<BaseResponse> approveAttendance(@Body RequestBody requestBody);

    /**
     * The map is encoded by the converter, and the header fixes its Content-Type as JSON,
     * overriding the converter's default.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/doc/approve/reissue")
    Observable<BaseResponse> approveReissue(@Body Map<String, Object> map);

    /**
     * All inputs travel as query pairs, and the reply is PushCardSuccBean, unlike workCheckin,
     * which posts to another path.
     */
    @POST("educiotteach/atendance/checkin/checkin")
    Observable<BaseResponse<PushCardSuccBean>> atendanceCheckin(@QueryMap Map<String, Object> map);

    /**
     * gid, date and departid can each be left out with null. getAtendanceCheckinDetail reads the
     * same bean from a detail1 path keyed by userid instead of departid.
     */
    @POST("educiotteach/atendance/checkin/checkin/detail")
    Observable<BaseResponse<PushCardDetailsDataBean>> atendanceCheckinDetail(@Query("gid") String gid,
            @Query("date") String date, @Query("departid") String departid);

    /**
     * Only departid is sent, and it is omitted when null.
     */
    @POST("educiotteach/atendance/checkin/getShits")
    Observable<BaseResponse<AttendancePushCardData>> atendanceCheckinGetShits(@Query("departid") String departid);

    /**
     * month and departid are each omitted when null, and the reply is one
     * CalendarPushCardDataBean.
     */
    @POST("educiotteach/atendance/checkin/checkin/monthdata")
    Observable<BaseResponse<CalendarPushCardDataBean>> atendanceCheckinMonthdata(@Query("month") String month,
            @Query("departid") String departid);

    /**
     * Audit inputs are a map body with no JSON header, so the media type is the body converter's
     * own.
     */
    @POST("educiotteach/atendance/overtime/audit")
    Observable<BaseResponse> atendanceOvertimeAudit(@Body Map<String, Object> map);

    /**
     * Mirrors atendanceOvertimeAudit for the trip path, with the same map-body encoding.
     */
    @POST("educiotteach/atendance/trip/audit")
    Observable<BaseResponse> atendanceTripAudit(@Body Map<String, Object> map);

    /**
     * aid is omitted when null, and stype is always sent.
     */
    @POST("educiotteach/atendance/trip/detail")
    Observable<BaseResponse<NewTripBean>> atendanceTripDetail(@Query("aid") String aid, @Query("stype") int stype);

    /**
     * The TripDeclarationBean is encoded by the converter.
     */
    @POST("educiotteach/atendance/trip/edit")
    Observable<BaseResponse> atendanceTripEdit(@Body TripDeclarationBean tripDeclarationBean);

    /**
     * Uses the same map-body form as the other trip calls.
     */
    @POST("educiotteach/atendance/trip/revoke")
    Observable<BaseResponse> atendanceTripRevoke(@Body Map<String, Object> map);

    /**
     * Sends its map as query pairs, whereas attendanceBackAuditSubmit posts a map as the body, so
     * similar inputs travel differently on these two paths.
     */
    @POST("educiotteach/teacher/attendance/audit/submit")
    Observable<BaseResponse> attendanceAuditSubmit(@QueryMap Map<String, Object> map);

    @POST("educiotteach/teacher/attendance/back/audit/submit")
    Observable<BaseResponse> attendanceBackAuditSubmit(@Body Map<String, Object> map);

    /**
     * The SubAskReport body is also used by subAskForLeave on a different path.
     */
    @POST("educiotteach/attendance/change")
    Observable<BaseResponse> attendanceChange(@Body SubAskReport subAskReport);

    /**
     * rid is optional by null, and dtype is always sent.
     */
    @POST("educiotteach/attendance/new/detail")
    Observable<BaseResponse<AttendanceDetailBean>> attendanceNewDetail(@Query("rid") String rid, @Query("dtype") int dtype);

    /**
     * The rule is saved through a query map; deleteAttendanceRepairrule removes one by aid, and
     * getAttendanceRepairruleList pages through them.
     */
    @POST("educiotteach/atendance/repairrule/save")
    Observable<BaseResponse> attendanceRepairruleSave(@QueryMap Map<String, Object> map);

    /**
     * Reads AttendDateBean for one rid.
     */
    @POST("educiotteach/attendance/result/prediction")
    Observable<BaseResponse<AttendDateBean>> attendanceResultPrediction(@Query("rid") String rid);

    /**
     * The map goes as the body with the converter's media type.
     */
    @POST("educiotteach/attendance/reverse")
    Observable<BaseResponse> attendanceReverse(@Body Map<String, Object> map);

    /**
     * Four independent String keys, each of which is omitted when null.
     */
    @POST("educiotteach/atendance/checkin/checkin/statedata")
    Observable<BaseResponse<AttendanceStateDataBean>> attendanceStatedata(@Query("userid") String userid,
            @Query("starttime") String starttime, @Query("endtime") String endtime, @Query("departid") String departid);

    /**
     * postid, starttime and endtime are optional by null, while type is always sent.
     */
    @POST("educiotteach/attendance/time/detail")
    Observable<BaseResponse<CalculationDetailBean>> attendanceTimeDetail(@Query("postid") String postid,
            @Query("starttime") String starttime, @Query("endtime") String endtime, @Query("type") int type);

    /**
     * aid is omitted when null, and the reply carries no typed payload.
     */
    @POST("educiotteach/audit/revocation")
    Observable<BaseResponse> auditRevocation(@Query("aid") String aid);

    /**
     * phone, code and no are each dropped when null, and status always goes out as an int.
     */
    @POST("welvenia/binding/phone")
    Observable<BaseResponse> bindingPhone(@Query("phone") String phone, @Query("code") String code, @Query("status") int status,
            @Query("no") String no);

    /**
     * The teacher-side cancel. cancleMeetingNotice and cancleParentMeeting post identical
     * arguments to one family-side path.
     */
    @POST("educiotteach/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * Has the same path, parameters and reply type as cancleParentMeeting, so both build the same
     * request.
     */
    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleMeetingNotice(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    @POST("educiotfamily/parent/meeting/backoutMeeting")
    Observable<BaseResponse> cancleParentMeeting(@Query("meetingid") String meetingid, @Query("canclereason") String canclereason);

    /**
     * careerList and careerWaterflow take the same kind of query map but hit sibling paths and
     * read different list element types.
     */
    @POST("educiotteach/app/charge4CareerDev/waterflow/list/year")
    Observable<BaseResponse<List<CareerWaterItemBean>>> careerList(@QueryMap Map<String, Object> map);

    @POST("educiotteach/app/charge4CareerDev/waterflow/list")
    Observable<BaseResponse<List<WaterflowNewBean>>> careerWaterflow(@QueryMap Map<String, Object> map);

    /**
     * Query map in and FurloughDetail out. getAttdanceChoose, getFurloughDetail() and
     * getHolidayDeduct read the same bean, so its fields must cover all four replies.
     */
    @POST("educiotteach/overtime/apply/hint")
    Observable<BaseResponse<FurloughDetail>> checkOverTimeApplyHint(@QueryMap Map<String, Object> map);

    /**
     * Sends rid alone; the untyped reply leaves only the envelope to check.
     */
    @POST("educiotteach/repair/urge")
    Observable<BaseResponse> checkRepairUrge(@Query("rid") String rid);

    /**
     * This path has no service prefix like its neighbours, yet it is still appended to the base
     * URL's path.
     */
    @POST("task/list/click")
    Observable<BaseResponse> clickTaskItem(@QueryMap Map<String, Object> map);

    /**
     * The clock comment, like and delete calls each send a single id under their own key: cmid
     * here, and sid for the next two.
     */
    @POST("educiotfamily/clock/comment/delete")
    Observable<BaseResponse> clockCommentDelete(@Query("cmid") String cmid);

    @POST("educiotfamily/clock/comment/like/click")
    Observable<BaseResponse> clockCommentLikeClick(@Query("sid") String sid);

    @POST("educiotfamily/clock/content/delete")
    Observable<BaseResponse> clockContentDelete(@Query("sid") String sid);

    /**
     * Has the same path and argument as closePunCard, so either method produces the same request.
     */
    @POST("educiotfamily/clock/history/close")
    Observable<BaseResponse> closeClockHistory(@Query("cid") String cid);

    /**
     * The value is sent under the key id, and the path says update although the method says close.
     */
    @POST("educiotfamily/parent/publicity/update")
    Observable<BaseResponse> closeParentPublicity(@Query("id") String id);

    /**
     * Family-side twin of clostReport, sending the same type and rid keys.
     */
    @POST("educiotfamily/parent/issue/closeReport")
    Observable<BaseResponse> closeParentReport(@Query("type") int type, @Query("rid") String rid);

    @POST("educiotfamily/clock/history/close")
    Observable<BaseResponse> closePunCard(@Query("cid") String cid);

    /**
     * rid is omitted when null.
     */
    @POST("educiotstaff/duty/close")
    Observable<BaseResponse> closeStaffDuty(@Query("rid") String rid);

    /**
     * Sends type always and rid unless it is null.
     */
    @POST("welvenia/issue/closeReport")
    Observable<BaseResponse> clostReport(@Query("type") int type, @Query("rid") String rid);

    /**
     * Shares its path with submitCloseFee. This method takes a prebuilt body and declares no
     * payload, while that one encodes CloseFeeReq and reads a String payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/close/student/paymentreg/record")
    Observable<BaseResponse> colsePaymentRecord(@Body RequestBody requestBody);

    /**
     * commentIndus and the other charge/stat calls take a query map. Each reads its own list bean,
     * so the map keys must suit the path being hit.
     */
    @POST("educiotteach/charge/stat/comment/industrious")
    Observable<BaseResponse<List<CommentIndusBean>>> commentIndus(@QueryMap Map<String, Object> map);

    /**
     * The arrangement is serialized by the caller, and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotmanpower/interview/arrangement")
    Observable<BaseResponse> commitInterviewArrangement(@Body RequestBody requestBody);

    /**
     * Runtime URL with a JSON-labelled body, so the same method can post votes to whichever
     * endpoint the caller names.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<BaseResponse> commitVote(@Url String url, @Body RequestBody requestBody);

    /**
     * Reads CompleteQualityBean items from the charge/stat query-map family.
     */
    @POST("educiotteach/charge/stat/complete/quality")
    Observable<BaseResponse<List<CompleteQualityBean>>> completeQuality(@QueryMap Map<String, Object> map);

    /**
     * cf and atype are ints and always sent; reason is percent-encoded and omitted when null.
     */
    @POST("educiotteach/review/attend/condition")
    Observable<BaseResponse> confirmAttendMeeting(@Query("rid") String rid, @Query("cf") int cf, @Query("atype") int atype,
            @Query("reason") String reason);

    /**
     * type is always present, while cid and reason fall away when null.
     */
    @POST("educiotfamily/continuous/button/click")
    Observable<BaseResponse> continuousButtonClick(@Query("cid") String cid, @Query("type") int type,
            @Query("reason") String reason);

    /**
     * rid, tid and stime are each optional by null, and type is always sent.
     */
    @POST("educiotteach/add/cancel/reports/decree")
    Observable<BaseResponse> decressDetailsAddOrCancelBusinessReport(@Query("rid") String rid, @Query("tid") String tid,
            @Query("type") int type, @Query("stime") String stime);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/school/del/schedule")
    Observable<BaseResponse> delSchedule(@Query("sid") String sid);

    /**
     * The path starts at issue with no service prefix, like getVoteTemplate and handleTemplate.
     */
    @POST("issue/deleteTemplate")
    Observable<BaseResponse> deleTemplate(@Query("tid") String tid);

    /**
     * Removes a repair rule by aid, the counterpart of attendanceRepairruleSave.
     */
    @POST("educiotteach/atendance/repairrule/delete")
    Observable<BaseResponse> deleteAttendanceRepairrule(@Query("aid") String aid);

    /**
     * did is omitted when null.
     */
    @POST("educiotteach/meeting/del/group")
    Observable<BaseResponse> deleteMeetingGroup(@Query("did") String did);

    /**
     * deleteMyTool and deleteRecentlyUsedTool take the same client and rid pair on sibling paths;
     * client is always sent.
     */
    @POST("welvenia/menus/delete")
    Observable<BaseResponse> deleteMyTool(@Query("client") int client, @Query("rid") String rid);

    /**
     * Deletes by recordid; getEditPaymentRecord reads a record by the same key.
     */
    @POST("educiotteach/delete/student/paymentreg/record")
    Observable<BaseResponse> deletePaymentRecord(@Query("recordid") String recordid);

    @POST("welvenia/menus/deletehis")
    Observable<BaseResponse> deleteRecentlyUsedTool(@Query("client") int client, @Query("rid") String rid);

    /**
     * The tag is addressed by categoryid, the same key getScheduleList uses as a filter.
     */
    @POST("educiotteach/school/del/active/tags")
    Observable<BaseResponse> deleteSchoolTag(@Query("categoryid") String categoryid);

    /**
     * The key is sid, the same one getShiftDetail reads by.
     */
    @POST("educiotteach/attendance/checkin/rule/delete")
    Observable<BaseResponse> deleteShift(@Query("sid") String sid);

    /**
     * Removes a note by nid, while addTimeHelperRemark adds by tid.
     */
    @POST("educiotteach/timehelper/detail/delnote")
    Observable<BaseResponse> deleteTimeHelperRemark(@Query("nid") String nid);

    /**
     * Deletes a schedule by tid, the key shared by the timehelper detail calls.
     */
    @POST("educiotteach/timehelper/delete")
    Observable<BaseResponse> deleteTimeHelperSchedule(@Query("tid") String tid);

    @POST("educiotteach/delete/student/track/record")
    Observable<BaseResponse> deleteTrackRecord(@Query("recordid") String recordid);

    /**
     * relationid is omitted when null, and the reply is untyped.
     */
    @POST("educiotteach/car/apply/affirm/button")
    Observable<BaseResponse> doAffirm(@Query("relationid") String relationid);

    /**
     * Takes no arguments; the reply is read into PaydownloadBean.
     */
    @POST("welvenia/fees/import/template")
    Observable<BaseResponse<PaydownloadBean>> downloadfilepath();

    /**
     * The DutyCommitBean is encoded by the converter with its own media type.
     */
    @POST("educiotstaff/duty/initiate")
    Observable<BaseResponse> dutyInitiate(@Body DutyCommitBean dutyCommitBean);

    /**
     * Edits with a map body, as do the other overtime calls on this prefix.
     */
    @POST("educiotteach/atendance/overtime/edit")
    Observable<BaseResponse> editAtendanceOverTime(@Body Map<String, Object> map);

    /**
     * The caller serializes the record, and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/update/student/paymentreg/record")
    Observable<BaseResponse> editPaymentRecord(@Body RequestBody requestBody);

    /**
     * endOfTrip and finishButton post the same relationid to the same path but read EndOfTripBean
     * and FinishTripDataBean respectively.
     */
    @POST("educiotteach/car/apply/finish/button")
    Observable<BaseResponse<EndOfTripBean>> endOfTrip(@Query("relationid") String relationid);

    /**
     * examSingleSubmit and examSubmit have policy-side twins, policyExamSingleSubmit and
     * policyExamSubmit, with identical parameters on policy paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/single/submit")
    Observable<BaseResponse> examSingleSubmit(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/ongoing/commint")
    Observable<BaseResponse> examSubmit(@Body Map<String, Object> map);

    /**
     * Reads ExecuteResultBean items from the charge/stat query-map family.
     */
    @POST("educiotteach/charge/stat/execute/result")
    Observable<BaseResponse<List<ExecuteResultBean>>> executeResult(@QueryMap Map<String, Object> map);

    /**
     * sid is omitted when null, and the reply is ParentInfoBean.
     */
    @POST("educiotfamily/myself/info")
    Observable<BaseResponse<ParentInfoBean>> familyInfo(@Query("sid") String sid);

    /**
     * type is always sent, and the reply is read as Code.
     */
    @POST("welvenia/parent/app/features/open")
    Observable<BaseResponse<Code>> featuresOpenState(@Query("type") int type);

    /**
     * The raw body is returned unparsed, so the caller decodes whatever the server sends.
     */
    @POST("student/findNewVersion")
    Observable<ResponseBody> findNewVersion(@QueryMap Map<String, Object> map);

    @POST("educiotteach/car/apply/finish/button")
    Observable<BaseResponse<FinishTripDataBean>> finishButton(@Query("relationid") String relationid);

    /**
     * flowCheckDetail and flowCheckHisDetail take query maps on sibling paths and read different
     * detail beans.
     */
    @POST("educiotteach/check/flowcheck/detail")
    Observable<BaseResponse<FlowCheckDetailBean>> flowCheckDetail(@QueryMap Map<String, Object> map);

    @POST("educiotteach/check/flowcheck/self/detail")
    Observable<BaseResponse<FlowCheckHisDetalBean>> flowCheckHisDetail(@QueryMap Map<String, Object> map);

    /**
     * The submission goes as a map body, unlike its siblings, which send query maps.
     */
    @POST("educiotteach/check/flowcheck")
    Observable<BaseResponse> flowcheck(@Body Map<String, Object> map);

    @POST("educiotteach/check/flowcheck/history")
    Observable<BaseResponse<List<FlowCheckHistoryBean>>> flowcheckHistory(@QueryMap Map<String, Object> map);

    /**
     * Takes no input; the reply is ApplyFunctionalBean.
     */
    @POST("educiotteach/reissue/apply/functional")
    Observable<BaseResponse<ApplyFunctionalBean>> getApplyFunctional();

    /**
     * time is omitted when null.
     */
    @POST("educiotteach/reissue/apply/pop/up")
    Observable<BaseResponse<SignCardBean>> getApplyPopup(@Query("time") String time);

    /**
     * getApproveHistroyList filters through a query map, while getApproveRelationList pages by two
     * ints; both read HistoryBean lists.
     */
    @POST("educiotteach/special/approve/history/list")
    Observable<BaseResponse<List<HistoryBean>>> getApproveHistroyList(@QueryMap Map<String, Object> map);

    @POST("educiotteach/special/approve/relation/list")
    Observable<BaseResponse<List<HistoryBean>>> getApproveRelationList(@Query("page") int page, @Query("size") int size);

    /**
     * Keyed by userid instead of departid, but it returns the same PushCardDetailsDataBean as
     * atendanceCheckinDetail.
     */
    @POST("educiotteach/atendance/checkin/checkin/detail1")
    Observable<BaseResponse<PushCardDetailsDataBean>> getAtendanceCheckinDetail(@Query("gid") String gid,
            @Query("userid") String userid, @Query("date") String date);

    /**
     * gid is omitted when null.
     */
    @POST("educiotteach/attendance/checkin/rule/detail")
    Observable<BaseResponse<AttendanceRulesBean>> getAtendanceRules(@Query("gid") String gid);

    /**
     * type is always sent, and the reply shares FurloughDetail with other attendance calls.
     */
    @POST("educiotteach/attendance/choose")
    Observable<BaseResponse<FurloughDetail>> getAttdanceChoose(@Query("type") int type, @Query("postid") String postid);

    /**
     * The key is spelled meetingId with an upper-case I, the same spelling the meeting detail
     * calls use.
     */
    @POST("educiotteach/meeting/user/list")
    Observable<BaseResponse<List<AttendMeetingPersonnelBean>>> getAttendMeetingPersonnels(@Query("meetingId") String meetingId);

    /**
     * postid is optional by null, and type is always sent.
     */
    @POST("educiotteach/atendance/getAttendanceConfig")
    Observable<BaseResponse<AttendConfigBean>> getAttendanceConfig(@Query("postid") String postid, @Query("type") int type);

    /**
     * Takes no arguments and returns a LackCardListBean list.
     */
    @POST("educiotteach/atendance/lack/list")
    Observable<BaseResponse<List<LackCardListBean>>> getAttendanceLackList();

    /**
     * Both paging ints are always sent.
     */
    @POST("educiotteach/atendance/repairrule/list")
    Observable<BaseResponse<List<RuleListBean>>> getAttendanceRepairruleList(@Query("page") int page,
            @Query("size") int size);

    /**
     * rid is optional by null, and etype is always sent.
     */
    @POST("educiotteach/audit/audit/detail")
    Observable<BaseResponse<AuditApprovalDetailData>> getAuditApprovalDetail(@Query("rid") String rid,
            @Query("etype") int etype);

    /**
     * The filter body is serialized by the caller and labelled JSON, and the reply is a
     * HistoryBean list.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/audit/history")
    Observable<BaseResponse<List<HistoryBean>>> getAuditHistory(@Body RequestBody requestBody);

    /**
     * Pages the audit notifications; several notify lists here read the same TeachCheckResult
     * element type.
     */
    @POST("educiotteach/audit/notifylist")
    Observable<BaseResponse<List<TeachCheckResult>>> getAuditNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * ownertype is always sent, and the reply is left raw.
     */
    @POST("welvenia/get/audittype")
    Observable<ResponseBody> getAuditType(@Query("ownertype") int ownertype);

    /**
     * The caller serializes the body and the header labels it JSON; ApprovalUserBean comes back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/audit/user/list")
    Observable<BaseResponse<ApprovalUserBean>> getAuditUserList(@Body RequestBody requestBody);

    /**
     * The query map carries the business filters.
     */
    @POST("educiotteach/app/business/list")
    Observable<BaseResponse<List<BusinessDataBean>>> getBusinessList(@QueryMap Map<String, Object> map);

    /**
     * Unlike most type keys here, type is a String, so it can be omitted with null.
     */
    @POST("educiotteach/app/business/stat")
    Observable<BaseResponse<BusinessStatBean>> getBusinessStat(@Query("type") String type, @Query("area") String area);

    /**
     * The key on the wire comes from the annotation, not from the Java parameter name, so the
     * search text goes out under the key written there.
     */
    @POST("educiotmanpower/human/resources/opter/candidate/list")
    Observable<BaseResponse<List<CandidateBean>>> getCandidate(@Query("seach") String search, @Query("page") int page,
            @Query("size") int size);

    /**
     * Filters travel as a query map, and a HistoryBean list comes back.
     */
    @POST("educiotteach/car/apply/history")
    Observable<BaseResponse<List<HistoryBean>>> getCarApplyHistory(@QueryMap Map<String, Object> map);

    @POST("educiotteach/car/apply/notify/list")
    Observable<BaseResponse<List<TeachCheckResult>>> getCarApplyNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * All three ints are always sent.
     */
    @POST("educiotteach/car/apply/record")
    Observable<BaseResponse<List<HistoryBean>>> getCarApplyRecord(@Query("page") int page, @Query("size") int size,
            @Query("type") int type);

    /**
     * relationid is omitted when null.
     */
    @POST("educiotteach/car/type/list")
    Observable<BaseResponse<List<AdminSendcarsDetailsCarInfoBean>>> getCarInfos(@Query("relationid") String relationid);

    /**
     * Takes no input, and the reply is AuthorityBean.
     */
    @POST("educiotteach/attendance/reissue/approve/judge")
    Observable<BaseResponse<AuthorityBean>> getCardReplaceAuthority();

    /**
     * A null search simply drops that key. For example, ("2024-01-01", "2024-01-31", null, 2, 1,
     * 20) sends starttime, endtime, status=2, page=1 and size=20.
     */
    @POST("educiotteach/teacher/check/history")
    Observable<BaseResponse<HistoryCheckData>> getCheckHistory(@Query("starttime") String starttime,
            @Query("endtime") String endtime, @Query("search") String search, @Query("status") int status, @Query("page") int page,
            @Query("size") int size);

    /**
     * Reads the same CheckDetailBean as healthCheckApprove, but by rid in the query.
     */
    @POST("wxw/task/moral/healthcheckhistorydetail")
    Observable<BaseResponse<CheckDetailBean>> getCheckHistoryDetail(@Query("rid") String rid);

    /**
     * Query map in; the reply is AttendanceRankData.
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/rank")
    Observable<BaseResponse<AttendanceRankData>> getCheckinSummaryRank(@QueryMap Map<String, Object> map);

    /**
     * classid is omitted when null.
     */
    @POST("educiotstaff/duty/class/size")
    Observable<BaseResponse<ClassMemberContBean>> getClassMemberCount(@Query("classid") String classid);

    /**
     * The reply names the useCar ClassBean in full because another ClassBean is imported, so the
     * simple name would resolve elsewhere.
     */
    @POST("welvenia/classmeeting/choose/people")
    Observable<BaseResponse<List<com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean>>> getClassStudentList(@Query("search") String search);

    /**
     * rid is optional by null, and type is always sent.
     */
    @POST("educiotfamily/clock/notify/list/read")
    Observable<BaseResponse> getClockNotifyListRead(@Query("rid") String rid, @Query("type") int type);

    /**
     * Takes no parameters; the reply is parsed by the caller.
     */
    @POST("educiotteach/teacher/level")
    Observable<ResponseBody> getCurrectUserLevel();

    /**
     * Six keys: stype is always present, and the five Strings can each be dropped with null.
     */
    @POST("educiotteach/attendance/school/statistics/userlist")
    Observable<BaseResponse<TeamAttStatisticsItemBean>> getDepartStatisticsUserList(@Query("stype") int stype,
            @Query("rid") String rid, @Query("departid") String departid, @Query("starttime") String starttime,
            @Query("endtime") String endtime, @Query("search") String search);

    /**
     * relationid alone selects the record.
     */
    @POST("educiotteach/car/approve/detail")
    Observable<BaseResponse<CarApprovalDetailBean>> getDetailData(@Query("relationid") String relationid);

    /**
     * rid is omitted when null.
     */
    @POST("educiotstaff/duty/view/plan")
    Observable<BaseResponse<DutyArrangementSettingBean>> getDutyArrangementSetting(@Query("rid") String rid);

    /**
     * Reads a record by recordid before editPaymentRecord sends the changes.
     */
    @POST("educiotteach/get/student/paymentreg/record")
    Observable<BaseResponse<ModiRecordBean>> getEditPaymentRecord(@Query("recordid") String recordid);

    /**
     * Shares its path with issueTeemplateDetail, which reads VoteIssueBean instead of
     * EditTemplateBean.
     */
    @POST("issue/template/detail")
    Observable<BaseResponse<EditTemplateBean>> getEditTemplate(@Query("tid") String tid);

    /**
     * The map body is labelled JSON; getPolicyExamAnalysisData is the policy-path twin.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/finished")
    Observable<BaseResponse<ExamAnalysisBean>> getExamAnalysisData(@Body Map<String, Object> map);

    /**
     * Reads a list of OneTopicBean through a JSON map body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/finished/details")
    Observable<BaseResponse<List<OneTopicBean>>> getExamDetailData(@Body Map<String, Object> map);

    /**
     * Reads MyExamResBean items; getPolicyExamListData mirrors it on the policy path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/list")
    Observable<BaseResponse<List<MyExamResBean>>> getExamListData(@Body Map<String, Object> map);

    /**
     * Unlike its neighbours, this map body has no JSON header, so the converter's media type is
     * used.
     */
    @POST("educiotstaff/mine/exam/ongoing")
    Observable<BaseResponse<ExamOngoingBean>> getExamOngoingData(@Body Map<String, Object> map);

    /**
     * Has JSON headers but only a query map, so the map goes into the URL and an empty body is
     * labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/doc/exam/result/list")
    Observable<BaseResponse<ExamResultPersonBean>> getExamResultPersonList(@QueryMap Map<String, Object> map);

    /**
     * The payload is typed as Integer, so the caller reads a number from the envelope.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/isExamKS")
    Observable<BaseResponse<Integer>> getExamStatus(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is an ExamPreviewBean.
     */
    @POST("educiotstaff/doc/exampaper/detail")
    Observable<BaseResponse<ExamPreviewBean>> getExampaperDetail(@QueryMap Map<String, Object> map);

    /**
     * This no-argument overload hits attendance/record and reads FurloughDetail, while the
     * one-String overload below hits a different path and reads FurloughBean. Java picks between
     * them by argument count.
     */
    @POST("educiotteach/attendance/record")
    Observable<BaseResponse<FurloughDetail>> getFurloughDetail();

    /**
     * uid is omitted when null.
     */
    @POST("educiotteach/attendance/furlough/detail")
    Observable<BaseResponse<FurloughBean>> getFurloughDetail(@Query("uid") String uid);

    /**
     * The map body is labelled JSON and read into GeneralStBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/personal/statistical/analysis/access")
    Observable<BaseResponse<GeneralStBean>> getGeneralStatisticsData(@Body Map<String, Object> map);

    /**
     * Takes no input and reads GradeTarget.
     */
    @POST("welvenia/health/check/area/list")
    Observable<BaseResponse<GradeTarget>> getHealthAreaList();

    /**
     * rank is an int and always sent; aid and date are optional by null.
     */
    @POST("welvenia/health/check/list")
    Observable<BaseResponse<HealthCheckGroupBean>> getHealthCheckList(@Query("aid") String aid, @Query("rank") int rank,
            @Query("date") String date);

    /**
     * rid alone selects the notification.
     */
    @POST("wxw/task/moral/healthchecknotifydetail")
    Observable<BaseResponse<CheckResultBean>> getHealthCheckNotify(@Query("rid") String rid);

    /**
     * Query map in; the reply is read into the shared FurloughDetail bean.
     */
    @POST("educiotteach/judge/holiday/deduct")
    Observable<BaseResponse<FurloughDetail>> getHolidayDeduct(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getIssueQuestionsNew. This one omits date and reads VoteIssueBean,
     * while that one sends date and reads OnlineVoteDetailsBean.
     */
    @POST("educiotfamily/f/issue/question/query")
    Observable<BaseResponse<VoteIssueBean>> getIssueQuestion(@Query("rid") String rid, @Query("uid") String uid,
            @Query("type") int type);

    /**
     * Shares its path with queryIssueQuestion, which leaves out date and reads VoteIssueBean.
     */
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<OnlineVoteDetailsBean>> getIssueQuestions(@Query("rid") String rid, @Query("uid") String uid,
            @Query("date") String date, @Query("type") int type);

    /**
     * Has the same keys as getIssueQuestions but posts to the family-side path.
     */
    @POST("educiotfamily/f/issue/question/query")
    Observable<BaseResponse<OnlineVoteDetailsBean>> getIssueQuestionsNew(@Query("rid") String rid,
            @Query("uid") String uid, @Query("date") String date, @Query("type") int type);

    /**
     * The TimeLookRecordRequest bean is encoded by the converter.
     */
    @POST("educiotteach/timehelper/list")
    Observable<BaseResponse<TimeLookRecordBaseBean>> getLookRecord(@Body TimeLookRecordRequest request);

    /**
     * getManageAuditDetail keys by aid and getManageAuditRecordDetail by gid; both read
     * AuditDetailData.
     */
    @POST("educiotteach/audit/send/detail")
    Observable<BaseResponse<AuditDetailData>> getManageAuditDetail(@Query("aid") String aid);

    @POST("educiotteach/audit/group/detail")
    Observable<BaseResponse<AuditDetailData>> getManageAuditRecordDetail(@Query("gid") String gid);

    /**
     * The teacher-side detail; getMeetingNoticeDetail and getParentMeetingDetail read the same
     * bean from a family path.
     */
    @POST("educiotteach/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getMeetingDetail(@Query("meetingId") String meetingId);

    /**
     * type, page and size are always sent.
     */
    @POST("educiotfamily/f/work/meetinghistorylist")
    Observable<BaseResponse<HistoryObjectBean>> getMeetingHistoryList(@Query("type") int type, @Query("page") int page,
            @Query("size") int size);

    /**
     * Reads SubmitMeetingData, the same bean submitMeeting posts, so a loaded meeting can be
     * posted back.
     */
    @POST("educiotteach/meeting/info")
    Observable<BaseResponse<SubmitMeetingData>> getMeetingInfo(@Query("meetingId") String meetingId);

    /**
     * Has the same path and parameter as getParentMeetingDetail, so both build the same request.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getMeetingNoticeDetail(@Query("meetingId") String meetingId);

    /**
     * The teacher-side read list returns a raw body, whereas its family-side counterparts are
     * typed.
     */
    @POST("educiotteach/work/selectmeetingisread")
    Observable<ResponseBody> getMeetingRead(@Query("mid") String mid);

    /**
     * The url is runtime and the meetingId key is fixed; meetingSignCode takes the same pair but
     * reads SignCodeBean.
     */
    @POST
    Observable<BaseResponse<SignCodeResultBean>> getMeetingSignCodeResult(@Url String url, @Query("meetingId") String meetingId);

    /**
     * meetingId is omitted when null.
     */
    @POST("educiotteach/meeting/sumary/deatil")
    Observable<BaseResponse<MeetingMinutesDataBean>> getMeetingSumaryDetail(@Query("meetingId") String meetingId);

    /**
     * The map body is labelled JSON and read as a RegStModuleBean list.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/personal/statistical/analysis/modular")
    Observable<BaseResponse<List<RegStModuleBean>>> getModularStatisticsData(@Body Map<String, Object> map);

    /**
     * getMyAttendanceData and getMyAttendanceList take the same four optional String keys on
     * sibling paths.
     */
    @POST("educiotteach/attendance/staff/statistics/data")
    Observable<BaseResponse<MyAttStatisticsBean>> getMyAttendanceData(@Query("uid") String uid,
            @Query("departid") String departid, @Query("starttime") String starttime, @Query("endtime") String endtime);

    @POST("educiotteach/attendance/staff/statistics/list")
    Observable<BaseResponse<MyAttStatisticsListBean>> getMyAttendanceList(@Query("uid") String uid,
            @Query("departid") String departid, @Query("starttime") String starttime, @Query("endtime") String endtime);

    /**
     * The RequestBody goes without a Content-Type header, so its media type is whatever the caller
     * built it with.
     */
    @POST("educiotteach/timehelper/save")
    Observable<BaseResponse> getNewPlanResult(@Body RequestBody requestBody);

    /**
     * Shares its path with decressUserIdentity and forwards a query map.
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<Person>>> getNoteTaker(@QueryMap Map<String, Object> map);

    /**
     * Posts the same Form type as getHistoryData but to the notify path.
     */
    @POST("educiotplat/notify/list")
    Observable<BaseResponse<FormBuild>> getNotifys(@Body Form form);

    /**
     * Takes no input and reads GeneralFormBean.
     */
    @POST("educiotteach/overtime/apply/formId")
    Observable<BaseResponse<GeneralFormBean>> getOverTimeFormRid();

    /**
     * value and type are both Strings, so either can be omitted with null.
     */
    @POST("educiotteach/charge/stat/overview")
    Observable<BaseResponse<OverviewBean>> getOverview(@Query("value") String value, @Query("type") String type);

    /**
     * getParentMeetingComfirmPeople, meetingAttendConfirm and queryMeetingNoticeComfirmPeople post
     * the same mid to one path and type the reply three ways.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<ParentConfirmMeetingPep>> getParentMeetingComfirmPeople(@Query("mid") String mid);

    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse<MeetingDetailData>> getParentMeetingDetail(@Query("meetingId") String meetingId);

    /**
     * Family-side twin of getMeetingInfo.
     */
    @POST("educiotfamily/parent/meeting/info")
    Observable<BaseResponse<SubmitMeetingData>> getParentMeetingInfo(@Query("meetingId") String meetingId);

    /**
     * search is dropped when null, and page and size are always sent.
     */
    @POST("educiotfamily/f/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> getParentMeetingNotifyList(@Query("page") int page,
            @Query("size") int size, @Query("search") String search);

    /**
     * Reads the same MeetingMinutesDataBean as the teacher-side getMeetingSumaryDetail.
     */
    @POST("educiotfamily/parent/meeting/sumary/deatil")
    Observable<BaseResponse<MeetingMinutesDataBean>> getParentMeetingSummary(@Query("meetingId") String meetingId);

    /**
     * Same path as getParentMeetingDetail, but it sends no meetingId and declares no payload type.
     */
    @POST("educiotfamily/parent/meeting/deatil")
    Observable<BaseResponse> getParetnMeetingDetail();

    /**
     * getPartentRead, getmeetingReads and meetingRead post the same mid to one path, with
     * different reply types.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MeetingIfRead>> getPartentRead(@Query("mid") String mid);

    /**
     * Has JSON headers, whereas getPaymentRecords below sends its RequestBody without them.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/get/student/payment/detail")
    Observable<BaseResponse<PaymentDetailBean>> getPaymentDetail(@Body RequestBody requestBody);

    /**
     * With no header, the body's media type is the one the caller created the RequestBody with.
     */
    @POST("educiotteach/get/student/payment/records")
    Observable<BaseResponse<List<PaymentRecordsBean>>> getPaymentRecords(@Body RequestBody requestBody);

    /**
     * The list filters are serialized by the caller and labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/get/paymentreg/list")
    Observable<BaseResponse<List<PayHistoryBean>>> getPaymentregList(@Body RequestBody requestBody);

    /**
     * Takes no paging keys, unlike the other notify lists.
     */
    @POST("educiotteach/get/paymentreg/notice/list")
    Observable<BaseResponse<List<TeachCheckResult>>> getPaymentregNoticeList();

    /**
     * Has JSON headers but only an int query, so an empty body is sent labelled JSON; the reply is
     * raw.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wxw/task/moral/getperiod")
    Observable<ResponseBody> getPeriod(@Query("type") int type);

    /**
     * Takes no input; the reply is read into CareerDevelpmentPermissionBean.
     */
    @POST("educiotteach/app/charge4CareerDev/getPermission")
    Observable<BaseResponse<CareerDevelpmentPermissionBean>> getPermission();

    /**
     * Query map in; the reply is StatisticsBean, the same as the school and team variants.
     */
    @POST("educiotteach/attendance/type/personal/statistics/list")
    Observable<BaseResponse<StatisticsBean>> getPersonalStatisticsList(@QueryMap Map<String, Object> map);

    /**
     * The policy-path twins of the exam calls take the same map bodies and read the same bean
     * types.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/exam/finished")
    Observable<BaseResponse<ExamAnalysisBean>> getPolicyExamAnalysisData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/exam/finished/details")
    Observable<BaseResponse<List<OneTopicBean>>> getPolicyExamDetailData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/exam/list")
    Observable<BaseResponse<List<MyExamResBean>>> getPolicyExamListData(@Body Map<String, Object> map);

    /**
     * Like getExamOngoingData, this map body has no JSON header.
     */
    @POST("educiotstaff/policy/mine/exam/ongoing")
    Observable<BaseResponse<ExamOngoingBean>> getPolicyExamOngoingData(@Body Map<String, Object> map);

    /**
     * Has JSON headers with only a query map, so the map goes into the URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/exam/result/list")
    Observable<BaseResponse<ExamResultPersonBean>> getPolicyExamResultPersonList(@QueryMap Map<String, Object> map);

    @POST("educiotstaff/policy/exampaper/detail")
    Observable<BaseResponse<ExamPreviewBean>> getPolicyExampaperDetail(@QueryMap Map<String, Object> map);

    /**
     * Query map in; the reply is a CommentLevelOneBean list.
     */
    @POST("educiotstaff/policy/experience/comment/list")
    Observable<BaseResponse<List<CommentLevelOneBean>>> getPolicyExperienceCommentList(@QueryMap Map<String, Object> map);

    /**
     * eid is omitted when null.
     */
    @POST("educiotstaff/policy/experience/detail")
    Observable<BaseResponse<StudentSubmitData>> getPolicyExperienceDetail(@Query("eid") String eid);

    /**
     * owner is optional by null, and type is always sent.
     */
    @POST("educiotstaff/policy/experience/get/likes")
    Observable<BaseResponse<LikesDataBean>> getPolicyExperienceGetLikes(@Query("owner") String owner,
            @Query("type") int type);

    /**
     * Filters go through a query map and are read into ExperienceBean.
     */
    @POST("educiotstaff/policy/experience/list")
    Observable<BaseResponse<ExperienceBean>> getPolicyExperienceList(@QueryMap Map<String, Object> map);

    /**
     * Query map in; the reply is a BulletinReadData.
     */
    @POST("educiotstaff/policy/experience/read/list")
    Observable<BaseResponse<BulletinReadData>> getPolicyExperienceReadList(@QueryMap Map<String, Object> map);

    /**
     * The policy-side general statistics use a map body labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/personal/statistical/analysis/all")
    Observable<BaseResponse<GeneralStBean>> getPolicyGeneralStatisticsData(@Body Map<String, Object> map);

    /**
     * The map body goes without a JSON header, unlike the neighbouring statistics calls.
     */
    @POST("educiotstaff/policyStatic/info/records")
    Observable<BaseResponse<List<PolicyRecordHistory>>> getPolicyHistory(@Body Map<String, Object> map);

    /**
     * The reply is a RegStModuleBean list, like getModularStatisticsData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/personal/statistical/analysis/modular")
    Observable<BaseResponse<List<RegStModuleBean>>> getPolicyModularStatisticsData(@Body Map<String, Object> map);

    /**
     * The reader statistics are read as ReaderStBean, as in getReaderStatisticsData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/personal/statistical/analysis/reader")
    Observable<BaseResponse<ReaderStBean>> getPolicyReaderStatisticsData(@Body Map<String, Object> map);

    /**
     * The policy school statistics calls from here on all send a JSON-labelled map body; most read
     * DepartLevelBean lists, while the access variant reads RegPersonAndTeamBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/depart")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolDepartStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/firstlast")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolFirstLaterStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/first")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolFirstStatisticsData(@Body Map<String, Object> map);

    /**
     * The single-bean counterpart among the list-returning school policy statistics.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/access")
    Observable<BaseResponse<RegPersonAndTeamBean>> getPolicySchoolGeneralStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/last")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolLaterStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/levels")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolLevelStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/modular")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolModularStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/postoffice")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolPostStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/singlet")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolSingleStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/teachers")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicySchoolTeachersStatisticsData(@Body Map<String, Object> map);

    /**
     * This is the personal analysis path, unlike the school-wide paths above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/personal/statistical/analysis/teachers")
    Observable<BaseResponse<List<DepartLevelBean>>> getPolicyTeachersStatisticsData(@Body Map<String, Object> map);

    /**
     * Reads a GeneralStBean from a JSON-labelled map body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/teachers/statistical/analysis/all")
    Observable<BaseResponse<GeneralStBean>> getPolicyTeamGeneralStatisticsData(@Body Map<String, Object> map);

    /**
     * Reads TestRankStBean items.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policyStatic/personal/statistical/analysis/testrank")
    Observable<BaseResponse<List<TestRankStBean>>> getPolicyTestRankStatisticsData(@Body Map<String, Object> map);

    /**
     * The policy twin of getUserpaper, reading TopicOngoingBean items.
     */
    @POST("educiotstaff/policy/view/userpaper")
    Observable<BaseResponse<List<TopicOngoingBean>>> getPolicyUserpaper(@QueryMap Map<String, Object> map);

    /**
     * Reads ReaderStBean; getPolicyReaderStatisticsData is the policy counterpart.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/personal/statistical/analysis/reader")
    Observable<BaseResponse<ReaderStBean>> getReaderStatisticsData(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is a TargetMode list.
     */
    @POST("wxw/task/moral/recordtargetnew")
    Observable<BaseResponse<List<TargetMode>>> getRecordTargetNew(@QueryMap Map<String, Object> map);

    /**
     * search is dropped when null; the path has no service prefix.
     */
    @POST("org/rule/module/list")
    Observable<BaseResponse<List<GradeTarget>>> getReguModeList(@Query("search") String search);

    /**
     * Takes no input and reads a GradeTarget list.
     */
    @POST("welvenia/org/query/all/depart")
    Observable<BaseResponse<List<GradeTarget>>> getRegulatDepart();

    /**
     * The map body goes without a header.
     */
    @POST("educiotstaff/my/doc/list")
    Observable<BaseResponse<RegulationHistory>> getRegulationHistory(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is read into RegulationUserInfoBean.
     */
    @POST("educiotstaff/users/userinfo")
    Observable<BaseResponse<RegulationUserInfoBean>> getRegulationStUserinfo(@QueryMap Map<String, Object> map);

    /**
     * start and end are optional by null; type, stype, page and size are always sent.
     */
    @POST("welvenia/perform/relation/list")
    Observable<BaseResponse<RelRecord>> getRelationList(@Query("type") int type, @Query("stype") int stype,
            @Query("start") String start, @Query("end") String end, @Query("page") int page, @Query("size") int size);

    /**
     * The int type is always sent, and FormBuild is read back.
     */
    @POST("welvenia/perform/relation/tab")
    Observable<BaseResponse<FormBuild>> getRelationTab(@Query("type") int type);

    /**
     * rid alone selects the repair record.
     */
    @POST("educiotteach/repair/detail")
    Observable<BaseResponse<RepairDetail>> getRepairDetail(@Query("rid") String rid);

    /**
     * Filters go as a query map.
     */
    @POST("educiotteach/repair/history/list")
    Observable<BaseResponse<RepairHistoryList>> getRepairHistorys(@QueryMap Map<String, Object> map);

    /**
     * Takes no input and reads RepairRole.
     */
    @POST("educiotteach/repair/role")
    Observable<BaseResponse<RepairRole>> getRepairRole();

    /**
     * The three ints are always present.
     */
    @POST("educiotteach/attendance/reissue/history/list")
    Observable<BaseResponse<List<HistoryBean>>> getReplaceCardHistory(@Query("type") int type, @Query("page") int page,
            @Query("size") int size);

    /**
     * relationid alone selects the record.
     */
    @POST("educiotteach/car/return/detail")
    Observable<BaseResponse<ReturnCarDetailBean>> getReturnCarInfo(@Query("relationid") String relationid);

    /**
     * The bean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/review/approve/reissue")
    Observable<BaseResponse> getReviewApprove(@Body ReviewApproveBean reviewApproveBean);

    /**
     * getReviewDetail keys by rid and getReviewDetailByRecord by aid; both read RecordDetailBean.
     */
    @POST("educiotteach/review/detail")
    Observable<BaseResponse<RecordDetailBean>> getReviewDetail(@Query("rid") String rid, @Query("type") int type);

    @POST("educiotteach/review/detailByRecord")
    Observable<BaseResponse<RecordDetailBean>> getReviewDetailByRecord(@Query("aid") String aid, @Query("type") int type);

    /**
     * Query map in; the reply is a HistoryBean list.
     */
    @POST("educiotteach/review/history/list")
    Observable<BaseResponse<List<HistoryBean>>> getReviewHistory(@QueryMap Map<String, Object> map);

    @POST("educiotteach/review/notify/list")
    Observable<BaseResponse<List<TeachCheckResult>>> getReviewNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * Reads the same MeetingIfRead bean as getPartentRead, from a review path.
     */
    @POST("educiotteach/review/read/list")
    Observable<BaseResponse<MeetingIfRead>> getReviewReadList(@Query("rid") String rid);

    /**
     * aid is omitted when null.
     */
    @POST("educiotteach/review/record/detail")
    Observable<BaseResponse<List<ReviewRecordBean>>> getReviewRecordDetail(@Query("aid") String aid);

    /**
     * The RequestBody goes without a header, so its own media type is used.
     */
    @POST("educiotteach/collect/paymentreg/list")
    Observable<BaseResponse<List<PayRstauebottombean>>> getRstatisticsBottomData(@Body RequestBody requestBody);

    /**
     * termid and ptype are Strings and are each omitted when null.
     */
    @POST("educiotteach/collect/paymentreg/data")
    Observable<BaseResponse<PayRstatisticsTopData>> getRstatisticsTopData(@Query("termid") String termid,
            @Query("ptype") String ptype);

    /**
     * Reads the same SERegisterDetailsBean as getToDayCheckDetail, keyed by pid and date.
     */
    @POST("welvenia/health/check/list/detail")
    Observable<BaseResponse<SERegisterDetailsBean>> getSanitationExamineRegisterDetails(@Query("pid") String pid,
            @Query("date") String date);

    /**
     * Has JSON headers but only a query key, so an empty body is sent with a JSON label.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/school/schedule/detail")
    Observable<BaseResponse<OperationScheduleCommitBean>> getScheduleDetail(@Query("sid") String sid);

    /**
     * The five String filters are dropped when null, which lets callers skip a filter; page and
     * size always go out.
     */
    @POST("educiotteach/school/operation/event/list")
    Observable<BaseResponse<List<ScheduleListBean>>> getScheduleList(@Query("begin") String begin, @Query("end") String end,
            @Query("title") String title, @Query("categoryid") String categoryid, @Query("importance") String importance,
            @Query("page") int page, @Query("size") int size);

    /**
     * Both paging ints are always sent.
     */
    @POST("educiotteach/school/schedule/notify/list")
    Observable<BaseResponse<List<TeachCheckResult>>> getScheduleNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * type is always sent; the three Strings are optional.
     */
    @POST("educiotteach/attendance/school/statistics/week")
    Observable<BaseResponse<SchoolStatisticsResultBean>> getSchoolAttendanceStatistics(@Query("starttime") String starttime,
            @Query("endtime") String endtime, @Query("departid") String departid, @Query("type") int type);

    /**
     * Shares its path with getSchoolTagList, which reads CategorysBean items instead.
     */
    @POST("educiotteach/school/active/tags/list")
    Observable<BaseResponse<List<SchoolCalendarLabelsBean>>> getSchoolCalendarLabels();

    /**
     * The school analysis statistics calls from here on post a JSON-labelled map, mirroring the
     * policy school statistics paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/depart")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolDepartStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/firstlast")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolFirstLaterStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/first")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolFirstStatisticsData(@Body Map<String, Object> map);

    /**
     * The single-bean access variant reads RegPersonAndTeamBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/access")
    Observable<BaseResponse<RegPersonAndTeamBean>> getSchoolGeneralStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/last")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolLaterStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/levels")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolLevelStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/modular")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolModularStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/postoffice")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolPostStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/singlet")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolSingleStatisticsData(@Body Map<String, Object> map);

    /**
     * date and departid are each optional by null.
     */
    @POST("educiotteach/attendance/school/statistics/day")
    Observable<BaseResponse<DaySchoolAttendanceBean>> getSchoolStatisticsDay(@Query("date") String date,
            @Query("departid") String departid);

    /**
     * stype is always sent; the other four keys are optional.
     */
    @POST("educiotteach/attendance/school/statistics/detail")
    Observable<BaseResponse<SchoolStDetailBean>> getSchoolStatisticsDetail(@Query("stype") int stype,
            @Query("rid") String rid, @Query("departid") String departid, @Query("starttime") String starttime,
            @Query("endtime") String endtime);

    @POST("educiotteach/school/active/tags/list")
    Observable<BaseResponse<List<CategorysBean>>> getSchoolTagList();

    /**
     * Reads DepartLevelBean items, like the rest of the school statistics group.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/analysis/teachers")
    Observable<BaseResponse<List<DepartLevelBean>>> getSchoolTeachersStatisticsData(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is StatisticsBean.
     */
    @POST("educiotteach/attendance/school/type/statistics/list")
    Observable<BaseResponse<StatisticsBean>> getSchoolTypeStatisticsList(@QueryMap Map<String, Object> map);

    /**
     * Same path as getSchoolEventDetail, but labelled JSON with an empty body and read as
     * SchooleventDetailBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/schoolevent/detail")
    Observable<BaseResponse<SchooleventDetailBean>> getSchooleventDetail(@Query("eid") String eid);

    /**
     * Shares its path with queryInterviewInit, which reads ScoreResultBean instead.
     */
    @POST("educiotmanpower/interview/arrangement/score/template/job")
    Observable<BaseResponse<TemplateInfoBean>> getScoreTemplateInfo(@Query("rid") String rid);

    /**
     * Here type is a String and can be omitted with null.
     */
    @POST("educiotstaff/duty/term/time")
    Observable<BaseResponse<SemesterTimeBean>> getSemesterTime(@Query("type") String type);

    /**
     * Shares its path with getTermList, which reads TermListBean items instead.
     */
    @POST("educiotteach/get/term/list")
    Observable<BaseResponse<List<PaySematueBean>>> getSemesterdata();

    /**
     * relationid alone selects the record.
     */
    @POST("educiotteach/car/send/detail")
    Observable<BaseResponse<AdminSendCarsDetailsBean>> getSendCarDetails(@Query("relationid") String relationid);

    /**
     * Reads ShiftDetailBean, the same type submitShift posts back.
     */
    @POST("educiotteach/attendance/classcount/detail")
    Observable<BaseResponse<ShiftDetailBean>> getShiftDetail(@Query("sid") String sid);

    /**
     * Takes no input and reads SelectShiftMainBean.
     */
    @POST("educiotteach/attendance/classcount/list")
    Observable<BaseResponse<SelectShiftMainBean>> getShiftList();

    /**
     * cid is omitted when null.
     */
    @POST("wxw/healthcheck/history/next/list")
    Observable<BaseResponse<CheckMultiSonbean>> getShowCheckMulti(@Query("cid") String cid);

    /**
     * The RequestBody goes without a header.
     */
    @POST("welvenia/issue/showStatus")
    Observable<BaseResponse<SettingShowBean>> getShowStatus(@Body RequestBody requestBody);

    /**
     * The single-policy statistics calls from here on take JSON-labelled map bodies, and each
     * reads either RegStModuleBean or SinglePolicyTeacherBean items.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/depart")
    Observable<BaseResponse<List<RegStModuleBean>>> getSinglePolicyDepart(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/first")
    Observable<BaseResponse<List<SinglePolicyTeacherBean>>> getSinglePolicyFirst(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/firstlast")
    Observable<BaseResponse<List<RegStModuleBean>>> getSinglePolicyFirstlast(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/last")
    Observable<BaseResponse<List<SinglePolicyTeacherBean>>> getSinglePolicyLast(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/levels")
    Observable<BaseResponse<List<RegStModuleBean>>> getSinglePolicyLevels(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/postoffice")
    Observable<BaseResponse<List<RegStModuleBean>>> getSinglePolicyPostoffice(@Body Map<String, Object> map);

    /**
     * The access variant reads one SingleRegulationBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/access")
    Observable<BaseResponse<SingleRegulationBean>> getSinglePolicyStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/all/statistical/policy/single/teachers")
    Observable<BaseResponse<List<SinglePolicyTeacherBean>>> getSinglePolicyTeacher(@Body Map<String, Object> map);

    /**
     * The single-regulation statistics calls mirror the single-policy ones on one/doc paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/depart")
    Observable<BaseResponse<List<RegStModuleBean>>> getSingleRegulationDepart(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/first")
    Observable<BaseResponse<List<SingleRegulationTeacherBean>>> getSingleRegulationFirst(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/firstlast")
    Observable<BaseResponse<List<RegStModuleBean>>> getSingleRegulationFirstlast(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/last")
    Observable<BaseResponse<List<SingleRegulationTeacherBean>>> getSingleRegulationLast(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/levels")
    Observable<BaseResponse<List<RegStModuleBean>>> getSingleRegulationLevels(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/postoffice")
    Observable<BaseResponse<List<RegStModuleBean>>> getSingleRegulationPostoffice(@Body Map<String, Object> map);

    /**
     * Reads one SingleRegulationBean, the same type as getSingleStatisticsData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/access")
    Observable<BaseResponse<SingleRegulationBean>> getSingleRegulationStatisticsData(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/one/doc/single/teachers")
    Observable<BaseResponse<List<SingleRegulationTeacherBean>>> getSingleRegulationTeacher(@Body Map<String, Object> map);

    /**
     * The report path reads SingleRegulationBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/single/doc/report")
    Observable<BaseResponse<SingleRegulationBean>> getSingleStatisticsData(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is CateGoryUserInfo.
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/category")
    Observable<BaseResponse<CateGoryUserInfo>> getSortCategory(@QueryMap Map<String, Object> map);

    /**
     * Both paging ints are always sent.
     */
    @POST("educiotstaff/duty/history")
    Observable<BaseResponse<List<HistoryBean>>> getStaffDutyHistory(@Query("page") int page, @Query("size") int size);

    /**
     * classid is optional by null; page and size are always present.
     */
    @POST("educiotstaff/hckeck/class/list")
    Observable<BaseResponse<DutyArrangeBean>> getStaffDutyList(@Query("classid") String classid, @Query("page") int page,
            @Query("size") int size);

    @POST("educiotstaff/duty/notify/list")
    Observable<BaseResponse<List<TeachCheckResult>>> getStaffDutyNotifyList(@Query("page") int page,
            @Query("size") int size);

    /**
     * ruleid is optional by null, and type is always sent.
     */
    @POST("educiotstaff/target/detail")
    Observable<BaseResponse<TargetBean>> getStaffTargetDetail(@Query("ruleid") String ruleid, @Query("type") int type);

    /**
     * targetid is omitted when null.
     */
    @POST("educiotstaff/target/list")
    Observable<BaseResponse<List<HygienicBean>>> getStaffTargetList(@Query("targetid") String targetid);

    /**
     * Query map in; the reply is StatisticsDataBean.
     */
    @POST("educiotteach/attendance/checkin/statistics/list")
    Observable<BaseResponse<StatisticsDataBean>> getStatisticsList(@QueryMap Map<String, Object> map);

    /**
     * The path has no service prefix, and the reply is raw.
     */
    @POST("task/list")
    Observable<ResponseBody> getTaskList(@QueryMap Map<String, Object> map);

    /**
     * Query map in; the reply is WorkPlaceShowBean.
     */
    @POST("educiotteach/teacher/check/performance")
    Observable<BaseResponse<WorkPlaceShowBean>> getTeachPerformance(@QueryMap Map<String, Object> map);

    /**
     * teacherid and cid are each optional by null.
     */
    @POST("my/getTeacherDetail")
    Observable<BaseResponse<AddressBookData>> getTeacherInfoDetail(@Query("teacherid") String teacherid,
            @Query("cid") String cid);

    /**
     * Reads DepartLevelBean items for the personal analysis path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/personal/statistical/analysis/teachers")
    Observable<BaseResponse<List<DepartLevelBean>>> getTeachersStatisticsData(@Body Map<String, Object> map);

    /**
     * Reads the same SchoolStDetailBean as getSchoolStatisticsDetail, but with team keys.
     */
    @POST("educiotteach/attendance/team/statistics/data/new")
    Observable<BaseResponse<SchoolStDetailBean>> getTeamAttdStatisticsDetail(@Query("uid") String uid,
            @Query("departid") String departid, @Query("starttime") String starttime, @Query("endtime") String endtime);

    /**
     * type is always sent; the four Strings are optional.
     */
    @POST("educiotteach/attendance/team/statistics/data")
    Observable<BaseResponse<MyAttStatisticsBean>> getTeamAttendanceData(@Query("uid") String uid,
            @Query("departid") String departid, @Query("starttime") String starttime, @Query("endtime") String endtime,
            @Query("type") int type);

    /**
     * search is dropped when null.
     */
    @POST("educiotteach/attendance/team/statistics/list")
    Observable<BaseResponse<TeamAttStatisticsListBean>> getTeamAttendanceList(@Query("uid") String uid,
            @Query("departid") String departid, @Query("starttime") String starttime, @Query("endtime") String endtime,
            @Query("search") String search);

    /**
     * getTeamDepartDataList and getTeamDepartList have the same path, query map and reply type, so
     * they build the same request.
     */
    @POST("educiotstaff/team/depart/list")
    Observable<BaseResponse<List<TeamDepartBean>>> getTeamDepartDataList(@QueryMap Map<String, Object> map);

    @POST("educiotstaff/team/depart/list")
    Observable<BaseResponse<List<TeamDepartBean>>> getTeamDepartList(@QueryMap Map<String, Object> map);

    /**
     * Query map in; the reply is StatisticsBean.
     */
    @POST("educiotteach/attendance/type/team/statistics/list")
    Observable<BaseResponse<StatisticsBean>> getTeamStatisticsList(@QueryMap Map<String, Object> map);

    /**
     * status is always sent; template is dropped when null.
     */
    @POST("educiotmanpower/interview/arrangement/score/template")
    Observable<BaseResponse<List<ScoreTemplateBean>>> getTemplateInfo(@Query("status") int status,
            @Query("template") String template);

    /**
     * Takes no input and reads a TemplateBean list.
     */
    @POST("educiotmanpower/template/drop/down/list")
    Observable<BaseResponse<List<TemplateBean>>> getTemplateList();

    /**
     * Reads StatisticsWeekBean items, the same as getWeekList, without date keys.
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/gettermlist")
    Observable<BaseResponse<List<StatisticsWeekBean>>> getTermDataList();

    /**
     * Takes no input and reads TermDataBean.
     */
    @POST("welvenia/getSchoolInitDate")
    Observable<BaseResponse<TermDataBean>> getTermDatas();

    @POST("educiotteach/get/term/list")
    Observable<BaseResponse<List<TermListBean>>> getTermList();

    /**
     * Takes no input and reads StatisTermBean items.
     */
    @POST("educiotteach/charge/stat/term/list")
    Observable<BaseResponse<List<StatisTermBean>>> getTermStatisList();

    /**
     * Reads TestRankStBean items.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/personal/statistical/analysis/testrank")
    Observable<BaseResponse<List<TestRankStBean>>> getTestRankStatisticsData(@Body Map<String, Object> map);

    /**
     * Reads TestResultBean from a JSON-labelled map body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/mine/exam/class/rank")
    Observable<BaseResponse<TestResultBean>> getTestResultData(@Body Map<String, Object> map);

    /**
     * tid alone selects the schedule detail.
     */
    @POST("educiotteach/timehelper/detail")
    Observable<BaseResponse<TimeHelperScheduleDetailBean>> getTimeHelperScheduleDetail(@Query("tid") String tid);

    /**
     * Reads the note list for a tid.
     */
    @POST("educiotteach/timehelper/detail/notelist")
    Observable<BaseResponse<List<ScheduleDetailRemarkBean>>> getTimeHelperScheduleDetailRemarkList(@Query("tid") String tid);

    /**
     * Reads the same bean as getSanitationExamineRegisterDetails, by rid.
     */
    @POST("welvenia/health/check/record/detail")
    Observable<BaseResponse<SERegisterDetailsBean>> getToDayCheckDetail(@Query("rid") String rid);

    /**
     * tid is omitted when null.
     */
    @POST("welvenia/getchildmenu")
    Observable<BaseResponse<List<ToolMinorListTotal>>> getToolChildPageInfo(@Query("tid") String tid);

    /**
     * The RequestBody goes without a header.
     */
    @POST("educiotteach/get/student/track/records")
    Observable<BaseResponse<List<TrackRecordsBean>>> getTrackRecords(@Body RequestBody requestBody);

    /**
     * The url is runtime and relationid is fixed.
     */
    @POST
    Observable<BaseResponse<TripPlanDataBean>> getTripPlanDetail(@Url String url, @Query("relationid") String relationid);

    /**
     * The request and response beans are named as a pair.
     */
    @POST("educiotteach/get/paymentreg/student/list")
    Observable<BaseResponse<TuitionStatisticsRsp>> getTuitionStatistics(@Body TuitionStatisticsReq tuitionStatisticsReq);

    /**
     * The payload is a plain String.
     */
    @POST("welvenia/user/get/classid")
    Observable<BaseResponse<String>> getUserClassId();

    /**
     * Takes no input and reads a TeaSondata list.
     */
    @POST("educiotteach/teacher/highest/post/info")
    Observable<BaseResponse<List<TeaSondata>>> getUserHighest();

    /**
     * postid is optional, and the reply is raw.
     */
    @POST("educiotstaff/policy/post/level")
    Observable<ResponseBody> getUserLevel(@Query("postid") String postid);

    /**
     * Shares its path with decressUserIdentity and reads PersonIdentity items.
     */
    @POST("wxw/task/check/getmypostdepart")
    Observable<BaseResponse<List<PersonIdentity>>> getUserPostList();

    /**
     * The doc-path twin of getPolicyUserpaper.
     */
    @POST("educiotstaff/doc/view/userpaper")
    Observable<BaseResponse<List<TopicOngoingBean>>> getUserpaper(@QueryMap Map<String, Object> map);

    /**
     * Both paging ints are always sent.
     */
    @POST("welvenia/issue/online/vote/history")
    Observable<BaseResponse<List<VoteHistoryBean>>> getVoteHistory(@Query("page") int page, @Query("size") int size);

    /**
     * type, page and size are all primitives and always present.
     */
    @POST("issue/template/list")
    Observable<BaseResponse<List<NormalVoteBean>>> getVoteTemplate(@Query("type") int type, @Query("page") int page,
            @Query("size") int size);

    /**
     * Takes no input and reads a PerformanceWeekBean list.
     */
    @POST("welvenia/performance/get/week")
    Observable<BaseResponse<List<PerformanceWeekBean>>> getWeekData();

    /**
     * starttime and endtime are each dropped when null.
     */
    @POST("educiotteach/atendance/checkin/checkin/summary/getweeklist")
    Observable<BaseResponse<List<StatisticsWeekBean>>> getWeekList(@Query("starttime") String starttime,
            @Query("endtime") String endtime);

    /**
     * Query map in; the reply is a HistoryBean list.
     */
    @POST("educiotteach/work/overtime/history")
    Observable<BaseResponse<List<HistoryBean>>> getWorkOverTimeHistory(@QueryMap Map<String, Object> map);

    /**
     * Both paging ints are always sent.
     */
    @POST("educiotteach/work/overtime/notify")
    Observable<BaseResponse<List<TeachCheckResult>>> getWorkOvertimeNotify(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no input and reads a StatisYearBean list.
     */
    @POST("educiotteach/charge/stat/year/list")
    Observable<BaseResponse<List<StatisYearBean>>> getYearList();

    /**
     * Same path as getPartentRead, but typed as MeetingPersonReadBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MeetingPersonReadBean>> getmeetingReads(@Query("mid") String mid);

    /**
     * Reads RegTeacherModItemBean items.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/single/doc/report/teacher")
    Observable<BaseResponse<List<RegTeacherModItemBean>>> getsingleRegulationTeacher(@Body Map<String, Object> map);

    /**
     * Reads PassDetailsMainBean by rid.
     */
    @POST("educiotstaff/duty/view/passivity/detail")
    Observable<BaseResponse<PassDetailsMainBean>> grouppassiivtydetails(@Query("rid") String rid);

    /**
     * rid is omitted when null, and the reply is read as Code.
     */
    @POST("welvenia/login/handle/exception")
    Observable<BaseResponse<Code>> handleException(@Query("rid") String rid);

    /**
     * Has the same path, headers and parameter as saveTemplate, so both build the same request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("issue/handleTemplate")
    Observable<BaseResponse> handleTemplate(@Body RequestBody requestBody);

    /**
     * Reads IndustriousBean items from the charge/stat family.
     */
    @POST("educiotteach/charge/stat/issue/industrious")
    Observable<BaseResponse<List<IndustriousBean>>> industrious(@QueryMap Map<String, Object> map);

    /**
     * Posts SubmitMeetingData to the teacher summary path; submitParentMeetingSummary is the
     * family twin.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/issue/meeting/summary")
    Observable<BaseResponse> initiativeSubmitMtSummary(@Body SubmitMeetingData submitMeetingData);

    /**
     * The one charge/stat call here that reads a single InteractiveListResponseBean rather than a
     * list.
     */
    @POST("educiotteach/charge/stat/interactive/list")
    Observable<BaseResponse<InteractiveListResponseBean>> interactiveList(@QueryMap Map<String, Object> map);

    /**
     * Sends a map body with the converter's own media type.
     */
    @POST("educiotteach/atendance/overtime/invalid")
    Observable<BaseResponse> invalidAtendanceOvertime(@Body Map<String, Object> map);

    /**
     * issueQuestionSubmit and issueQuestionSubmitNew send the same JSON-labelled body to welvenia
     * and family paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmit(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/f/issue/question/submit")
    Observable<BaseResponse> issueQuestionSubmitNew(@Body RequestBody requestBody);

    /**
     * type is always sent; rid and classid are optional.
     */
    @POST("welvenia/issue/student/list")
    Observable<BaseResponse<TeacherHelpVoteHeadBean>> issueStudentList(@Query("rid") String rid,
            @Query("classid") String classid, @Query("type") int type);

    /**
     * Same path as getEditTemplate, typed as VoteIssueBean.
     */
    @POST("issue/template/detail")
    Observable<BaseResponse<VoteIssueBean>> issueTeemplateDetail(@Query("tid") String tid);

    /**
     * Takes no input and reads PeopleBean.
     */
    @POST("educiotfamily/letter/child/info")
    Observable<BaseResponse<PeopleBean>> letterChildInfo();

    /**
     * makeupUserList, readUserList and testUserList post JSON map bodies; their policy twins pass
     * query maps instead, and all read RegulationUserDataBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/doc/makeup/user/list/new")
    Observable<BaseResponse<RegulationUserDataBean>> makeupUserList(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is RegulationUserDataBean.
     */
    @POST("educiotstaff/policy/info/makeup/user/details/new")
    Observable<BaseResponse<RegulationUserDataBean>> makeupUserdetails(@QueryMap Map<String, Object> map);

    /**
     * Same path as getParentMeetingComfirmPeople, typed as MtAttendDataBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<MtAttendDataBean>> meetingAttendConfirm(@Query("mid") String mid);

    /**
     * The url is runtime and mid is fixed; the reply is MeetingUsersBean.
     */
    @POST
    Observable<BaseResponse<MeetingUsersBean>> meetingAttendLastUsers(@Url String url, @Query("mid") String mid);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/operation/group")
    Observable<BaseResponse> meetingOperationGroup(@Body RequestBody requestBody);

    /**
     * Same path as getPartentRead, typed as MtReadDataBean.
     */
    @POST("educiotfamily/f/work/selectmeetingisread")
    Observable<BaseResponse<MtReadDataBean>> meetingRead(@Query("mid") String mid);

    /**
     * mid is omitted when null.
     */
    @POST("educiotfamily/f/work/selectmeetingusers")
    Observable<BaseResponse<MeetingUsersBean>> meetingRollcallDetail(@Query("mid") String mid);

    /**
     * The url is runtime and meetingId is fixed.
     */
    @POST
    Observable<BaseResponse<SignCodeBean>> meetingSignCode(@Url String url, @Query("meetingId") String meetingId);

    /**
     * modifyParentVoteSetting and modifyVoteSetting send a RequestBody without a header, so the
     * caller's media type is used.
     */
    @POST("educiotfamily/parent/issue/reportSetting")
    Observable<BaseResponse> modifyParentVoteSetting(@Body RequestBody requestBody);

    @POST("welvenia/issue/reportSetting")
    Observable<BaseResponse> modifyVoteSetting(@Body RequestBody requestBody);

    /**
     * date is omitted when null.
     */
    @POST("educiotteach/school/operation/getevent")
    Observable<BaseResponse<List<SchoolOperationEventBean>>> operationGetevent(@Query("date") String date);

    /**
     * Reads SchoolOperationMonthScheduleBean for a date.
     */
    @POST("educiotteach/school/operation/month/schedulelist")
    Observable<BaseResponse<SchoolOperationMonthScheduleBean>> operationMonthSchedulelist(@Query("date") String date);

    /**
     * Posts the same bean type that getScheduleDetail returns.
     */
    @POST("educiotteach/school/operation/schedule")
    Observable<BaseResponse> operationSchedule(@Body OperationScheduleCommitBean operationScheduleCommitBean);

    /**
     * papersCreate and policyPapersCreate send JSON-labelled map bodies to doc and policy paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/user/papers/create")
    Observable<BaseResponse> papersCreate(@Body Map<String, Object> map);

    /**
     * passiivitysubmit and passiivtyshowsubmit encode their beans through the converter.
     */
    @POST("educiotstaff/duty/passivity")
    Observable<BaseResponse> passiivitysubmit(@Body PassivitySubmitRspBean passivitySubmitRspBean);

    @POST("educiotstaff/hckeck/time/list")
    Observable<BaseResponse<PassivityShowBean>> passiivtyshowsubmit(@Body PassivityBeanRspBean passivityBeanRspBean);

    /**
     * Reads the same bean as grouppassiivtydetails.
     */
    @POST("educiotstaff/duty/view/passivity/personal/detail")
    Observable<BaseResponse<PassDetailsMainBean>> personalassiivtydetails(@Query("rid") String rid);

    /**
     * The policy twin of examSingleSubmit.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/exam/single/submit")
    Observable<BaseResponse> policyExamSingleSubmit(@Body Map<String, Object> map);

    /**
     * The policy twin of examSubmit.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/mine/exam/ongoing/commint")
    Observable<BaseResponse> policyExamSubmit(@Body Map<String, Object> map);

    /**
     * rid is omitted when null.
     */
    @POST("educiotstaff/policy/experience/delete/comment")
    Observable<BaseResponse> policyExperienceDeleteComment(@Query("rid") String rid);

    /**
     * The query-key overload posts to givelike; the map overload below posts a JSON body to the
     * add/comment path.
     */
    @POST("educiotstaff/policy/experience/givelike")
    Observable<BaseResponse> policyExperienceGiveLike(@Query("owner") String owner, @Query("type") int type);

    /**
     * The map overload sends the body to experience/add/comment.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/experience/add/comment")
    Observable<BaseResponse> policyExperienceGiveLike(@Body Map<String, Object> map);

    /**
     * Submits the experience as a JSON-labelled map body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/experience/submit")
    Observable<BaseResponse> policyExperienceSubmit(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/user/papers/create")
    Observable<BaseResponse> policyPapersCreate(@Body Map<String, Object> map);

    /**
     * type is always sent; the reply is a SchoolAssignedBean list.
     */
    @POST("welvenia/org/opt/assigned")
    Observable<BaseResponse<List<SchoolAssignedBean>>> queryAssigned(@Query("type") int type);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/attendance/approve/reissue")
    Observable<BaseResponse> queryAttendanceApproveReissue(@Body RequestBody requestBody);

    /**
     * Query map in; the reply is an AttendanceGroupItemBean list.
     */
    @POST("educiotteach/attendance/checkgroup/list")
    Observable<BaseResponse<List<AttendanceGroupItemBean>>> queryAttendanceGroupList(@QueryMap Map<String, Object> map);

    /**
     * search is dropped when null.
     */
    @POST("welvenia/app/charge/task/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryChargeNotifyList(@Query("page") int page, @Query("size") int size,
            @Query("search") String search);

    /**
     * Both paging ints are always sent.
     */
    @POST("educiotteach/atendance/checkin/checkin/notifylist")
    Observable<BaseResponse<List<TeachCheckResult>>> queryCheckInNotifyList(@Query("page") int page,
            @Query("size") int size);

    /**
     * stype, page and size are always present.
     */
    @POST("educiotfamily/continuous/summary/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqCardList(@Query("stype") int stype, @Query("page") int page,
            @Query("size") int size);

    /**
     * Pages through the continuous-notify list.
     */
    @POST("educiotfamily/continuous/notifylist")
    Observable<BaseResponse<List<CheckResultNew>>> queryClsSeqNotifyList(@Query("page") int page, @Query("size") int size);

    /**
     * queryGeneralSituationNew and queryParentGeneralSituation share one path and signature, while
     * this method uses the welvenia path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryGeneralSituation(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryGeneralSituationNew(@Body RequestBody requestBody);

    /**
     * rid alone selects the interview detail.
     */
    @POST("educiotmanpower/interview/arrangement/details")
    Observable<BaseResponse<InterviewDetailsBean>> queryInterviewDetail(@Query("rid") String rid);

    /**
     * id and offerid are each dropped when null.
     */
    @POST("educiotmanpower/employment/flow/list")
    Observable<BaseResponse<List<FlowListBean>>> queryInterviewFlowList(@Query("id") String id,
            @Query("offerid") String offerid);

    /**
     * status, page and size are always sent; search, start and end are optional.
     */
    @POST("educiotmanpower/interview/arrangement/history/list")
    Observable<BaseResponse<List<HistoryFilterBean>>> queryInterviewHistory(@Query("search") String search,
            @Query("status") int status, @Query("start") String start, @Query("end") String end, @Query("page") int page,
            @Query("size") int size);

    /**
     * Same path as getScoreTemplateInfo, typed as ScoreResultBean.
     */
    @POST("educiotmanpower/interview/arrangement/score/template/job")
    Observable<BaseResponse<ScoreResultBean>> queryInterviewInit(@Query("rid") String rid);

    /**
     * fid is omitted when null.
     */
    @POST("educiotmanpower/interview/arrangement/resourc/result")
    Observable<BaseResponse<ScoreResultBean>> queryInterviewScore(@Query("fid") String fid);

    /**
     * Same path as getIssueQuestions, without date.
     */
    @POST("welvenia/issue/question/query")
    Observable<BaseResponse<VoteIssueBean>> queryIssueQuestion(@Query("rid") String rid, @Query("uid") String uid,
            @Query("type") int type);

    /**
     * Both paging ints are always present.
     */
    @POST("educiotteach/teacher/check/notify/list")
    Observable<BaseResponse<List<TeachCheckResult>>> queryManagePerforNotifys(@Query("page") int page,
            @Query("size") int size);

    /**
     * Same path as getParentMeetingComfirmPeople, typed as IfConfirmMeetingData.
     */
    @POST("educiotfamily/f/work/selectmeetingisconfirmpeople")
    Observable<BaseResponse<IfConfirmMeetingData>> queryMeetingNoticeComfirmPeople(@Query("mid") String mid);

    /**
     * search is dropped when null.
     */
    @POST("welvenia/task/meeting/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryMeetingNotifyList(@Query("page") int page, @Query("size") int size,
            @Query("search") String search);

    /**
     * queryMyFlowHistory and querySmartApprovalHis send JSON-labelled bodies and read
     * FinalceHistoryBean lists.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/MyFlow/history")
    Observable<BaseResponse<List<FinalceHistoryBean>>> queryMyFlowHistory(@Body RequestBody requestBody);

    /**
     * queryNotifyRead and queryParentNotifyRead send the same relationid and type pair to
     * different paths.
     */
    @POST("wxw/task/list/myschoolboardnotifyread")
    Observable<BaseResponse> queryNotifyRead(@Query("relationid") String relationid, @Query("type") int type);

    /**
     * oid is omitted when null.
     */
    @POST("educiotmanpower/resource/offer/detail/list")
    Observable<BaseResponse<OfferDetailBean>> queryOfferDetail(@Query("oid") String oid);

    /**
     * Has the same path and signature as queryGeneralSituationNew.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/issue/online/vote/detail")
    Observable<BaseResponse<VoteGenaralSituationBean>> queryParentGeneralSituation(@Body RequestBody requestBody);

    @POST("educiotfamily/f/meeting/read")
    Observable<BaseResponse> queryParentNotifyRead(@Query("relationid") String relationid, @Query("type") int type);

    /**
     * queryParentReportUserList and queryReportUserList share keys and reply type on different
     * paths.
     */
    @POST("educiotfamily/parent/issue/rusers")
    Observable<BaseResponse<List<VoteReportUserBean>>> queryParentReportUserList(@Query("id") String id,
            @Query("page") int page, @Query("size") int size);

    /**
     * queryParentVoteReportInfo and queryVoteReportInfo mirror each other on parent and welvenia
     * paths.
     */
    @POST("educiotfamily/parent/issue/reportInfo")
    Observable<BaseResponse<List<VoteReportInfoBean>>> queryParentVoteReportInfo(@Query("type") int type,
            @Query("rid") String rid);

    /**
     * ctype is always sent.
     */
    @POST("educiotfamily/parent/issue/users")
    Observable<BaseResponse<ParentSubmitVoteUserBean>> queryParentVoteUser(@Query("id") String id,
            @Query("ctype") int ctype);

    /**
     * Same path as queryVoteUserMore, but sends only oid, id, page and size.
     */
    @POST("welvenia/issue/online/vote/user/more")
    Observable<BaseResponse<List<VoteUserMoreBean>>> queryParentVoteUserMore(@Query("oid") String oid,
            @Query("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * Query map in; the reply is raw.
     */
    @POST("welvenia/reward/usertype")
    Observable<ResponseBody> queryParentusertype(@QueryMap Map<String, Object> map);

    /**
     * queryPolicyNotifys and queryRegulationNotifys share keys on notice paths.
     */
    @POST("educiotstaff/notice/policy/list")
    Observable<BaseResponse<List<TeachCheckResult>>> queryPolicyNotifys(@Query("page") int page, @Query("size") int size,
            @Query("search") String search);

    /**
     * search is dropped when null.
     */
    @POST("welvenia/task/publicity/list")
    Observable<BaseResponse<List<CheckResultNew>>> queryPublicityNotifyList(@Query("page") int page,
            @Query("size") int size, @Query("search") String search);

    @POST("educiotstaff/notice/doc/list")
    Observable<BaseResponse<List<TeachCheckResult>>> queryRegulationNotifys(@Query("page") int page,
            @Query("size") int size, @Query("search") String search);

    @POST("welvenia/get/report/to/user")
    Observable<BaseResponse<List<VoteReportUserBean>>> queryReportUserList(@Query("id") String id,
            @Query("page") int page, @Query("size") int size);

    /**
     * client is always sent.
     */
    @POST("welvenia/scanning/rdata")
    Observable<BaseResponse<List<ScannData>>> queryScanningData(@Query("client") int client);

    /**
     * search is dropped when null.
     */
    @POST("wxw/task/list/myschoolboardnotifylist")
    Observable<BaseResponse<List<CheckResultNew>>> querySchoolBoardNotifyList(@Query("page") int page,
            @Query("size") int size, @Query("search") String search);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/wisdomHistory")
    Observable<BaseResponse<List<FinalceHistoryBean>>> querySmartApprovalHis(@Body RequestBody requestBody);

    /**
     * All three ints are always present.
     */
    @POST("issue/summary/cardlist")
    Observable<BaseResponse<List<VoteCardBean>>> queryVoteCardList(@Query("type") int type, @Query("page") int page,
            @Query("size") int size);

    @POST("welvenia/issue/reportInfo")
    Observable<BaseResponse<List<VoteReportInfoBean>>> queryVoteReportInfo(@Query("type") int type,
            @Query("rid") String rid);

    /**
     * Ten keys go out as query pairs: six ints always, and four Strings only when non-null. The
     * JSON headers label an empty body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/issue/online/vote/user")
    Observable<BaseResponse<SubmitVoteUserBean>> queryVoteUser(@Query("id") String id, @Query("range") int range,
            @Query("utype") int utype, @Query("ctype") int ctype, @Query("type") int type, @Query("rid") String rid,
            @Query("search") String search, @Query("date") String date, @Query("page") int page, @Query("size") int size);

    /**
     * range, page and size are always sent; datestr, oid and id are optional.
     */
    @POST("welvenia/issue/online/vote/user/more")
    Observable<BaseResponse<List<VoteUserMoreBean>>> queryVoteUserMore(@Query("oid") String oid, @Query("id") String id,
            @Query("range") int range, @Query("datestr") String datestr, @Query("page") int page, @Query("size") int size);

    /**
     * search is dropped when null.
     */
    @POST("educiotteach/work/selectWeekWorkList")
    Observable<BaseResponse<List<CheckResultNew>>> queryWeekWorkNotiryList(@Query("page") int page, @Query("size") int size,
            @Query("search") String search);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/hckeck/random/allocation/group")
    Observable<BaseResponse<RandomAllocationResultBean>> randomAllocation(@Body RequestBody requestBody);

    /**
     * relationid alone selects the record.
     */
    @POST("educiotteach/car/apply/read")
    Observable<BaseResponse<ReadAndUnReadDataBean>> read(@Query("relationid") String relationid);

    /**
     * Query map in; the reply is RegulationUserDataBean.
     */
    @POST("educiotstaff/policy/info/read/user/details/new")
    Observable<BaseResponse<RegulationUserDataBean>> readUserDetails(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/doc/read/user/list/new")
    Observable<BaseResponse<RegulationUserDataBean>> readUserList(@Body Map<String, Object> map);

    /**
     * Reads ExamAnalysisBean from the doc path.
     */
    @POST("educiotstaff/doc/sweep/code/result")
    Observable<BaseResponse<ExamAnalysisBean>> regulationQrCodeResult(@QueryMap Map<String, Object> map);

    /**
     * The RepealBean is encoded by the converter.
     */
    @POST("educiotteach/review/repeal")
    Observable<BaseResponse> repealReplay(@Body RepealBean repealBean);

    /**
     * types and search are Strings, each omitted when null.
     */
    @POST("welvenia/form/role/list")
    Observable<BaseResponse<ChooseRoleDataBean>> requestChooseRole(@Query("types") String types,
            @Query("search") String search);

    /**
     * search is dropped when null.
     */
    @POST("educiotfamily/parent/notice/class/list")
    Observable<BaseResponse<List<ClassListBean>>> requestClassList(@Query("search") String search);

    /**
     * requestClockRandTypeList and requestPubRandTypeList have the same path and signature.
     */
    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestClockRandTypeList(@Query("type") int type);

    /**
     * type is always sent.
     */
    @POST("educiotfamily/parent/notice/range/choose")
    Observable<BaseResponse<LevelOneDataBean>> requestLevelOne(@Query("type") int type);

    /**
     * search is dropped when null.
     */
    @POST("educiotfamily/get/shool/family/post/info")
    Observable<BaseResponse<List<ParentCommitteeLevelOneData>>> requestParentCommitteeData(@Query("search") String search);

    @POST("educiotfamily/parent/issue/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestPubRandTypeList(@Query("type") int type);

    /**
     * Takes no input and reads a RandTypeBean list.
     */
    @POST("educiotfamily/parent/notice/range/show")
    Observable<BaseResponse<List<RandTypeBean>>> requestRandTypeList();

    /**
     * type is always sent; classid and search are optional.
     */
    @POST("educiotfamily/continuous/teacher/student/list")
    Observable<BaseResponse<List<SequenceUser>>> requestSolitair(@Query("classid") String classid, @Query("type") int type,
            @Query("search") String search);

    @POST("educiotteach/charge/stat/response/speed")
    Observable<BaseResponse<List<ResponseSpeedBean>>> responseSpeed(@QueryMap Map<String, Object> map);

    @POST("educiotteach/charge/stat/read/industrious")
    Observable<BaseResponse<List<ResultReviewBean>>> resultReview(@QueryMap Map<String, Object> map);

    /**
     * rid is omitted when null.
     */
    @POST("educiotteach/review/confirm/list")
    Observable<BaseResponse<AttendDataBean>> reviewConfirmList(@Query("rid") String rid);

    /**
     * Sends a map body with the converter's media type.
     */
    @POST("educiotteach/atendance/overtime/revoke")
    Observable<BaseResponse> revokeAttendanceOvertime(@Body Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("issue/handleTemplate")
    Observable<BaseResponse> saveTemplate(@Body RequestBody requestBody);

    /**
     * Takes no input and reads SchedulePermissionsBean.
     */
    @POST("educiotteach/school/power")
    Observable<BaseResponse<SchedulePermissionsBean>> schoolPower();

    /**
     * The reason text goes under the key written in the annotation, and all three Strings are
     * optional.
     */
    @POST("welvenia/schoolevent/operation")
    Observable<BaseResponse> schooleventOperation(@Query("eid") String eid, @Query("reasion") String reason,
            @Query("type") String type);

    /**
     * departid and search are each dropped when null.
     */
    @POST("educiotteach/attendance/school/statistics/user/search")
    Observable<BaseResponse<SearchUserData>> searchShoolStatisticsUser(@Query("departid") String departid,
            @Query("search") String search);

    /**
     * The teacher-side confirm list returns a raw body.
     */
    @POST("educiotteach/work/selectmeetingisconfirmpeople")
    Observable<ResponseBody> selectMeetingComfirmPeople(@Query("mid") String mid);

    /**
     * pid and uid are optional, and the reply is raw.
     */
    @POST("educiotteach/work/selectmyleader")
    Observable<ResponseBody> selectMyLeader(@Query("pid") String pid, @Query("uid") String uid);

    /**
     * Takes no input and reads GradeTarget.
     */
    @POST("welvenia/set/download/user")
    Observable<BaseResponse<GradeTarget>> setDownloadUser();

    /**
     * star is always sent; the payload is an Integer.
     */
    @POST("educiotstaff/policy/experience/star")
    Observable<BaseResponse<Integer>> setPolicyExperienceStar(@Query("eid") String eid, @Query("star") int star);

    /**
     * start is omitted when null.
     */
    @POST("educiotteach/timehelper/home/list")
    Observable<BaseResponse<List<CourseTableDataBean>>> showMaindata(@Query("start") String start);

    /**
     * type is always sent.
     */
    @POST("educiotteach/timehelper/task/list")
    Observable<BaseResponse<List<TimeAanaListBaseBean>>> showTimelist(@Query("type") int type);

    /**
     * Posts systemid to the policy exam path.
     */
    @POST("educiotstaff/policy/single/exam/list")
    Observable<BaseResponse<List<RegulationExamBean>>> singlePolicyExamList(@Query("systemid") String systemid);

    /**
     * The String overload posts systemid to one/doc; the Map overload below posts a JSON body to
     * single/doc.
     */
    @POST("educiotstaff/one/doc/single/exam/list")
    Observable<BaseResponse<List<RegulationExamBean>>> singleRegulationExamList(@Query("systemid") String systemid);

    /**
     * The Map overload posts to single/doc/exam/list.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/single/doc/exam/list")
    Observable<BaseResponse<List<RegulationExamBean>>> singleRegulationExamList(@Body Map<String, Object> map);

    /**
     * Reads InteractiveBean items from the charge/stat family.
     */
    @POST("educiotteach/charge/stat/interactive")
    Observable<BaseResponse<List<InteractiveBean>>> statInteractive(@QueryMap Map<String, Object> map);

    /**
     * The same SubAskReport body that attendanceChange posts.
     */
    @POST("educiotteach/attendance/submitAttendance")
    Observable<BaseResponse> subAskForLeave(@Body SubAskReport subAskReport);

    /**
     * submitAssignOther and submitRepair both post a SubRepair bean to different paths.
     */
    @POST("educiotteach/repair/assign")
    Observable<BaseResponse> submitAssignOther(@Body SubRepair subRepair);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/parent/submit/attendance")
    Observable<BaseResponse> submitAttendance(@Body RequestBody requestBody);

    /**
     * The bean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/audit/approve/reissue")
    Observable<BaseResponse> submitAuditApproval(@Body AuditApprovalBean auditApprovalBean);

    /**
     * The bean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/audit/submit")
    Observable<BaseResponse> submitAuditRecord(@Body AuditRecordSubmitBean auditRecordSubmitBean);

    /**
     * Same path as submitnotification, with a different bean type.
     */
    @POST("educiotteach/attendance/notify/submit")
    Observable<BaseResponse> submitAutoCard(@Body AttendanceAutoCardBean attendanceAutoCardBean);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("welvenia/healthcheck/feedback/submit")
    Observable<BaseResponse> submitCheckFeedback(@Body RequestBody requestBody);

    /**
     * Same path as colsePaymentRecord; the reply payload is a String.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/close/student/paymentreg/record")
    Observable<BaseResponse<String>> submitCloseFee(@Body CloseFeeReq closeFeeReq);

    /**
     * The caller serializes the form data and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotplat/form/submit")
    Observable<BaseResponse> submitFormData(@Body RequestBody requestBody);

    /**
     * Encodes SubmitAreaExamine through the converter.
     */
    @POST("welvenia/health/check/submit")
    Observable<BaseResponse> submitHealthCheckInfo(@Body SubmitAreaExamine submitAreaExamine);

    /**
     * submitIfAttendMeeting and submitParentAttendMeeting take query maps, while
     * submitIfAttendMeetingNotice takes three keys.
     */
    @POST("educiotteach/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeeting(@QueryMap Map<String, Object> map);

    /**
     * state is always sent; meetingid and reason are optional.
     */
    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitIfAttendMeetingNotice(@Query("meetingid") String meetingid, @Query("state") int state,
            @Query("reason") String reason);

    /**
     * The payload is a SubmitScoreBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotmanpower/interview/arrangement/score")
    Observable<BaseResponse<SubmitScoreBean>> submitInterviewScore(@Body RequestBody requestBody);

    /**
     * The SubAudit bean is encoded by the converter.
     */
    @POST("educiotteach/audit/publish")
    Observable<BaseResponse> submitManageAudit(@Body SubAudit subAudit);

    /**
     * submitMeeting and submitParentMeeting post SubmitMeetingData to teacher and family paths.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/sponsorMeeting")
    Observable<BaseResponse> submitMeeting(@Body SubmitMeetingData submitMeetingData);

    /**
     * The caller serializes the body and the header labels it JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/meetingRollcall")
    Observable<BaseResponse> submitMeetingRollcall(@Body RequestBody requestBody);

    /**
     * submitMeetingSummary and submitParenetMtSummary post SubmitMeetingMinutes.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/meeting/releaseMeetingSummary")
    Observable<BaseResponse> submitMeetingSummary(@Body SubmitMeetingMinutes submitMeetingMinutes);

    /**
     * Encodes SubOverTimeApply; submitOverTimeDelay uses a query map instead.
     */
    @POST("educiotteach/work/overtime/apply")
    Observable<BaseResponse> submitOverTime(@Body SubOverTimeApply subOverTimeApply);

    @POST("educiotteach/work/overtime/delay/apply")
    Observable<BaseResponse> submitOverTimeDelay(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/releaseMeetingSummary")
    Observable<BaseResponse> submitParenetMtSummary(@Body SubmitMeetingMinutes submitMeetingMinutes);

    @POST("educiotfamily/parent/meeting/attendMeetingRequest")
    Observable<BaseResponse> submitParentAttendMeeting(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/sponsorMeeting")
    Observable<BaseResponse> submitParentMeeting(@Body SubmitMeetingData submitMeetingData);

    /**
     * The family twin of initiativeSubmitMtSummary.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotfamily/parent/meeting/issue/meeting/summary")
    Observable<BaseResponse> submitParentMeetingSummary(@Body SubmitMeetingData submitMeetingData);

    /**
     * The SubPolicy bean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/policy/info/add")
    Observable<BaseResponse> submitPolicy(@Body SubPolicy subPolicy);

    /**
     * The path has no service prefix.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("org/rule/add/new")
    Observable<BaseResponse> submitRegulatRule(@Body SubRegulation subRegulation);

    @POST("educiotteach/repair/submit")
    Observable<BaseResponse> submitRepair(@Body SubRepair subRepair);

    /**
     * Encodes SubDispose through the converter.
     */
    @POST("educiotteach/repair/dispose")
    Observable<BaseResponse> submitRepairDispose(@Body SubDispose subDispose);

    /**
     * Encodes ReturnCarBean.
     */
    @POST("educiotteach/car/return/submit")
    Observable<BaseResponse> submitReturnCar(@Body ReturnCarBean returnCarBean);

    /**
     * The bean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/review/record/submit")
    Observable<BaseResponse> submitReviewRecord(@Body SubReviewRecord subReviewRecord);

    /**
     * Query map in; the payload is ChangeSumitData.
     */
    @POST("welvenia/org/role/change/submit")
    Observable<BaseResponse<ChangeSumitData>> submitRoleCut(@QueryMap Map<String, Object> map);

    /**
     * The TagManageBean is converted and then labelled JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotteach/school/operation/active/tags")
    Observable<BaseResponse> submitSchoolTag(@Body TagManageBean tagManageBean);

    /**
     * Encodes SubmitSendCarBean.
     */
    @POST("educiotteach/car/send/submit")
    Observable<BaseResponse> submitSendCars(@Body SubmitSendCarBean submitSendCarBean);

    /**
     * Posts the same bean type that getShiftDetail reads.
     */
    @POST("educiotteach/attendance/classcount/submit")
    Observable<BaseResponse> submitShift(@Body ShiftDetailBean shiftDetailBean);

    /**
     * Query map in; the reply is untyped.
     */
    @POST("educiotteach/special/approve/submit")
    Observable<BaseResponse> submitSpecialApprove(@QueryMap Map<String, Object> map);

    /**
     * Encodes SubmitUseCarApply.
     */
    @POST("educiotteach/car/apply")
    Observable<BaseResponse> submitUseCarAply(@Body SubmitUseCarApply submitUseCarApply);

    /**
     * Encodes SubWorkReplay.
     */
    @POST("educiotteach/review/publish")
    Observable<BaseResponse> submitWorkReplay(@Body SubWorkReplay subWorkReplay);

    /**
     * Encodes SubCost.
     */
    @POST("educiotteach/finance/submitApply")
    Observable<BaseResponse> submitWriteOffApply(@Body SubCost subCost);

    /**
     * Same path as submitAutoCard.
     */
    @POST("educiotteach/attendance/notify/submit")
    Observable<BaseResponse> submitnotification(@Body AttendNotSubmitBean attendNotSubmitBean);

    /**
     * The three Strings are each omitted when null.
     */
    @POST("welvenia/student/payment/app/import")
    Observable<BaseResponse> submitpaymentfile(@Query("fn") String fn, @Query("filename") String filename,
            @Query("flag") String flag);

    /**
     * userid, date and search are optional.
     */
    @POST("educiotteach/atendance/checkin/summary/team")
    Observable<BaseResponse<TeamAttendanceDataBean>> teamAttendanceData(@Query("userid") String userid,
            @Query("date") String date, @Query("search") String search);

    /**
     * Query map in; the reply is RegulationUserDataBean.
     */
    @POST("educiotstaff/policy/info/test/user/details/new")
    Observable<BaseResponse<RegulationUserDataBean>> testUserDetails(@QueryMap Map<String, Object> map);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("educiotstaff/doc/test/user/list/new")
    Observable<BaseResponse<RegulationUserDataBean>> testUserList(@Body Map<String, Object> map);

    /**
     * Query map in; the reply is raw.
     */
    @POST("welvenia/token/renewals")
    Observable<ResponseBody> tokenRenewals(@QueryMap Map<String, Object> map);

    /**
     * Reads LeaveAgreeBean from the trip path.
     */
    @POST("educiotteach/trip/agree/popup")
    Observable<BaseResponse<LeaveAgreeBean>> tripAgreePopupData(@Query("rid") String rid);

    /**
     * The four Strings are each dropped when null.
     */
    @POST("educiotteach/timehelper/detail/setpro")
    Observable<BaseResponse> updateTimeHelperSchedule(@Query("tid") String tid, @Query("op") String op,
            @Query("pro") String pro, @Query("state") String state);

    @Multipart
    @POST("file/upload/3")
    Observable<BaseResponse> uploadFile(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * uploadFile1, uploadFile2 and uploadPic post to file/upload/1; the last two have identical
     * signatures and return raw bodies.
     */
    @Multipart
    @POST("file/upload/1")
    Observable<BaseResponse> uploadFile1(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadFile2(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * Not multipart: only the name and size go out as query keys.
     */
    @POST("file/upload/2")
    Observable<BaseResponse> uploadFilePn(@Query("fileName") String fileName, @Query("filesize") String filesize);

    @Multipart
    @POST("file/upload/1")
    Observable<ResponseBody> uploadPic(@Part MultipartBody.Part file, @QueryMap Map<String, Object> map);

    /**
     * The reply is CarApprovalDetailBean, the same as getDetailData.
     */
    @POST("educiotteach/car/approve/reissue")
    Observable<BaseResponse<CarApprovalDetailBean>> useCarApproval(@Body CarApprovalBean carApprovalBean);

    /**
     * Query map in; the reply is raw.
     */
    @POST("user/login")
    Observable<ResponseBody> userLogin(@QueryMap Map<String, Object> map);

    @POST("welvenia/verify/password")
    Observable<BaseResponse> verifyPwd(@Query("pwd") String pwd);

    /**
     * workOvertimeAgree and workOvertimeRefuse send map bodies.
     */
    @POST("educiotteach/work/overtime/approve/agree")
    Observable<BaseResponse> workOvertimeAgree(@Body Map<String, Object> map);

    /**
     * workOvertimeDetail sends a map body, while workOvertimeDetail1 sends a query map; both read
     * WorkOvertimeDetailBean.
     */
    @POST("educiotteach/work/overtime/detail")
    Observable<BaseResponse<WorkOvertimeDetailBean>> workOvertimeDetail(@Body Map<String, Object> map);

    @POST("educiotteach/work/overtime/detail1")
    Observable<BaseResponse<WorkOvertimeDetailBean>> workOvertimeDetail1(@QueryMap Map<String, Object> map);

    @POST("educiotteach/work/overtime/approve/refuse")
    Observable<BaseResponse> workOvertimeRefuse(@Body Map<String, Object> map);

    /**
     * Sends a map body with the converter's own media type.
     */
    @POST("educiotteach/work/overtime/revocation")
    Observable<BaseResponse> workOvertimeRevocation(@Body Map<String, Object> map);

}
