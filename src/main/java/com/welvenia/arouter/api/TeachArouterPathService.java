/*
 * Collects, as public static final String constants, the path strings for the teaching-management
 * screens and services, so that callers share one spelling of each path instead of repeating
 * literals. Nearly every path is built by putting MOUDLE_NAME in front of a "/Directory/ClassName"
 * tail, giving values of the form "/teachManage/Directory/ClassName". Three paths are written out
 * in full instead. Each value is a constant expression, so the compiler folds it and copies it
 * into every class that reads it, with no shared runtime state or call order involved. Paths match
 * only as exact, case-sensitive strings.
 */
package com.welvenia.arouter.api;

/**
 * 模块：教学模块管理
 */
public class TeachArouterPathService {

    /**
     * Shared first path segment; with it the tail "/schoolCalendar/SchoolCalendarAty" becomes
     * "/teachManage/schoolCalendar/SchoolCalendarAty". Editing this value changes every
     * concatenated path below but not the three full literals, and classes compiled against the
     * old value keep it until they are rebuilt.
     */
    public static final String MOUDLE_NAME="/teachManage";


    /*目录 start*/
    // 教学模块
    public static final String ACTIVITY_SOM_REPORT                     =MOUDLE_NAME+"/Main/SOMSchoolActivity";//学校动态
    public static final String ACTIVITY_SCHOOL_CALENDAR                 =MOUDLE_NAME+"/schoolCalendar/SchoolCalendarAty";//校历
    /**
     * This constant, ACTIVITY_SEND_SCHOOL_EVENT and ACTIVITY_CAMPUS_EVENT_REVIEW_DETAIL share the
     * "/schoolEvent/" segment and differ only in their last, class-name segment.
     */
    public static final String ACTIVITY_SCHOOLEVENT_DETAIL              =MOUDLE_NAME+"/schoolEvent/SchoolEventDetailAty";//校园事件-详情
    public static final String ACTIVITY_SEND_SCHOOL_EVENT               =MOUDLE_NAME+"/schoolEvent/SendSchoolEventAty";//校园事件-发布
    /**
     * Carries the same label as ACTIVITY_TEACH_NOTIFY, yet the two resolve to different strings,
     * "/teachManage/WorkCharging/LookRandAty" and "/teachManage/notify/FamilyNotifyAty", so a
     * lookup by one never reaches the other's target.
     */
    public static final String WORK_LOOKRANDATY                         =MOUDLE_NAME+"/WorkCharging/LookRandAty";//教务通知
    public static final String ACTIVITY_CAMPUS_EVENT_REVIEW_DETAIL      =MOUDLE_NAME+"/schoolEvent/CampusEventsReviewTheDetailsAty";//校园事件---事件回看---详情


    // 首页
    public static final String ACTIVITY_PERSONALPRO_FILE                =MOUDLE_NAME+"/Main/PersonalProfileAty";// 聊天里点击头像-个人档案
    /**
     * Sits under "/common/" rather than the neighbouring "/Main/" segment, giving
     * "/teachManage/common/FacultyAddressBookAty".
     */
    public static final String ACTIVITY_FACULTY_ADDRESSBOOK             =MOUDLE_NAME+"/common/FacultyAddressBookAty";// 教工通讯录
    public static final String ACTIVITY_PERSON_INFO_APPROVAL            =MOUDLE_NAME+"/Main/PerInfoApprovalDtlAty";//个人信息审批详情


    // 通知公告
    public static final String ACTIVITY_NOTIFYLISTATY                   =MOUDLE_NAME+"/notifyList/NotifyListAty";//通知列表
    /**
     * Shares the "/notifyList/" segment with ACTIVITY_NOTIFYLISTATY, so both resolve under
     * "/teachManage/notifyList/".
     */
    public static final String ACTIVITY_NOTIFY_SEARCH                   =MOUDLE_NAME+"/notifyList/NotifySearchAty";//通知查询
    public static final String ACTIVITY_TEACH_NOTIFY                    =MOUDLE_NAME+"/notify/FamilyNotifyAty";//教务通知


    // 教务提醒
    public static final String ACTIVITY_TYPE_PARTICULARS                =MOUDLE_NAME+"/MainTools/TypeParticularsAty";//教务提醒跳转列表
    /**
     * The two payRegister constants differ only after "/teachManage/payRegister/".
     */
    public static final String ACTIVITY_PAYREGISTER_STATISTICS          =MOUDLE_NAME+"/payRegister/PayRegisterStatisticsAty";//缴费统计
    public static final String ACTIVITY_PAYREGISTER_LIST                =MOUDLE_NAME+"/payRegister/PayRegisterListAty";//缴费列表
    /**
     * Has the same label as ACTIVITY_TEACHER_ATTENDANCE_REPORT but resolves under "/AttReport/"
     * rather than "/AttendanceDeclaration/", so the two constants cannot stand in for each other.
     */
    public static final String ACTIVITY_ATTENDANCE_REPORT_INFO          =MOUDLE_NAME+"/AttReport/AttendanceReportInfoActivity";//缺勤情况申报
    public static final String ACTIVITY_FACULTH_PERFOR_ERROR            =MOUDLE_NAME+"/FacultyPerforError/FacultyPerforErrorDetailAty";//教职工绩效审核
    /**
     * This constant, ACTIVITY_TEACHER_REPORTED, ACTIVITY_TEACHING_STAFF_SUPERVISEINSPECT and
     * ACTIVITY_TEACH_APPEAL_DETAIL all sit under "/TeachingStaffSuperviseInspect/". The tail of
     * the last one, TeachAppealDetail, has no Aty or Activity suffix, and matching uses the exact
     * string.
     */
    public static final String ACTIVITY_NEW_TEACHER_REPORTED_CC         =MOUDLE_NAME+"/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty";//新教师上报
    public static final String ACTIVITY_TEACHER_REPORTED                =MOUDLE_NAME+"/TeachingStaffSuperviseInspect/TeacherReportedCcAty";//教师上报
    public static final String ACTIVITY_TEACHING_STAFF_SUPERVISEINSPECT =MOUDLE_NAME+"/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty";//教学人员监督检查
    /**
     * These notify constants use the capitalised "/WorkCharging/" segment. Because comparison is
     * case-sensitive, the "/workcharging/" in ACTIVITY_CAREER_DEVELOPMENT is a different directory
     * string.
     */
    public static final String ACTIVITY_AFTERCLSCHARGE_NOTIFY           =MOUDLE_NAME+"/WorkCharging/AfterClsChargeNotifyAty";// 课课清通知提醒
    public static final String ACTIVITY_WORKPLACEFC_NOTIFY              =MOUDLE_NAME+"/WorkCharging/WorkPlaceFCNotifyAty";// 成长记录提醒
    public static final String ACTIVITY_WORKPLANCEEXPER_NOTIFY          =MOUDLE_NAME+"/WorkCharging/WorkPlaceExperNotifyAty";// 经历回忆
    public static final String ACTIVITY_HORTRY_PARTICULARS              =MOUDLE_NAME+"/BusinessReport/HortryParticularsActivity";//业务填报
    /**
     * Resolves to "/teachManage/AttendanceDeclaration/AttendanceDetailAty". The capital A sets it
     * apart from WORK_OVER_TIME_APPROVAL_DETAIL, whose literal uses "/attendanceDeclaration/".
     */
    public static final String ACTIVITY_ATTENDANCE_DETAIL               =MOUDLE_NAME+"/AttendanceDeclaration/AttendanceDetailAty";//考勤申报
    public static final String ACTIVITY_WORKPLAN_NOTIFY                 =MOUDLE_NAME+"/WorkPlan/WorkPlanListAty";//工作计划
    public static final String ACTIVITY_REIMBURSE_APPLY_DETAIL          =MOUDLE_NAME+"/FinancialManager/ReimburseApplyDetailAty";//报销申请
    public static final String ACTIVITY_SEND_PAYMENT_APPLY              =MOUDLE_NAME+"/FinancialManager/SendPaymentApplyAty";//支出申请
    public static final String ACTIVITY_USE_CAR_APPROVAL_DETAIL         =MOUDLE_NAME+"/useCar/UseCarApprovalDetailAty";// 用车审批申请
    /**
     * Has the same label as ACTIVITY_BUSINESS_TRIP_DETAIL. Both live under
     * "/AdministrationManager/" but end in different class names, BusinessTripDeclarationAty and
     * BusinessTripDetailAty.
     */
    public static final String ACTIVITY_CRIPDECLARATION_APPROVAL        =MOUDLE_NAME+"/AdministrationManager/BusinessTripDeclarationAty";// 出差申请
    /**
     * ACTIVITY_PETTY_CASH_DETAIL and ACTIVITY_PETTYCASH_APPLY both sit under "/FinancialManager/"
     * and differ only in their last segment.
     */
    public static final String ACTIVITY_PETTY_CASH_DETAIL               =MOUDLE_NAME+"/FinancialManager/PettyCashDetailActivity";// 备用金申请
    public static final String ACTIVITY_PETTYCASH_APPLY                 =MOUDLE_NAME+"/FinancialManager/PettyCashApplyActivity";
    /**
     * Both SafetyWarning constants resolve under "/teachManage/SafetyWarning/".
     */
    public static final String ACTIVITY_EMERGENCIES_NOTIFY              =MOUDLE_NAME+"/SafetyWarning/EmergenciesNotifyAty";// 安全预警---应急事件
    public static final String ACTIVITY_SAFETY_WARNING_REPORT           =MOUDLE_NAME+"/SafetyWarning/SafetyWarningReportAty";
    /**
     * Shares the "/workReplay/" segment with ACTIVITY_SEND_WORKREPLAY further down.
     */
    public static final String ACTIVITY_REPLAY_RECORD                   =MOUDLE_NAME+"/workReplay/ReplayRecordAty";// 工作复盘详情


    // 校园事件
    public static final String WORK_OVER_TIME_APPROVAL_DETAIL           ="/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty";//加班审批申请
    public static final String ACTIVITY_OUTBURST_EVENT_REPORT           =MOUDLE_NAME+"/OutBurstEvent/OutBurstEventReportAty";//突发事件上报

    /*目录 end*/


    /*事务审办 start*/
    public static final String ACTIVITY_GENERAL_APPROVOAL               =MOUDLE_NAME+"/GmApproval/GeneralApprovalActivity";//通用审批
    public static final String ACTIVITY_BYAPPROVAL                      =MOUDLE_NAME+"/GmApproval/ByApprovalAty";//我审批的

    /*智能审批*/
    public static final String ACTIVITY_SMART_APPROVALHISTORY           ="/teachManage/smartApproval/SmartApprovalHisAty";//智能审批列表

    /*事务审办 end*/



    // 模块跳转
    public static final String ACTIVITY_USECAR_APPLY        =MOUDLE_NAME+"/useCar/UseCarApplyAty";     // 用车申请
    /**
     * The five constants from here through ACTIVITY_GOODS_RECEIVE_DETAIL resolve under
     * "/teachManage/AdministrationManager/". The seal-detail and business-trip paths use the same
     * segment.
     */
    public static final String ACTIVITY_SEAL_APPLY          =MOUDLE_NAME+"/AdministrationManager/SealApplyAty";     // 印章申请
    public static final String ACTIVITY_PURCHASE_APPROVAL   =MOUDLE_NAME+"/AdministrationManager/PurchaseRequisitionAty";     // 采购申请
    public static final String ACTIVITY_CONTRACT_APPROVA    =MOUDLE_NAME+"/AdministrationManager/ContractApprovalAty";     // 合同申请
    public static final String ACTIVITY_GOODS_APPROVAL      =MOUDLE_NAME+"/AdministrationManager/GoodsReceiveAty";     // 领用申请
    public static final String ACTIVITY_GOODS_RECEIVE_DETAIL =MOUDLE_NAME+"/AdministrationManager/GoodsReceiveDetailAty";     // 用品领用


    // 我的
    public static final String ACTIVITY_TEACH_APPEAL_DETAIL         =MOUDLE_NAME+"/TeachingStaffSuperviseInspect/TeachAppealDetail";     // 教学人员监督检查申诉


/*----------------------------------公共*----------------------------------*/
    public static final String ACTIVITY_WEEK_SCORE                  =MOUDLE_NAME+"/WorkPlan/WeekScoreActivity";  // 周评
    public static final String ACTIVITY_TEACHER_ATTENDANCE_REPORT   =MOUDLE_NAME+"/AttendanceDeclaration/TeacherAttendanceReportAty";     // 缺勤情况申报
    /**
     * Shares "/LessonsSubstitution/" with ACTIVITY_COURSE_TABLE and ACTIVITY_COURSETRAMS_APPLY.
     */
    public static final String ACTIVITY_DETAILS_OF_COURSEREVIEW     =MOUDLE_NAME+"/LessonsSubstitution/DetailsOfCourseReviewAty";     // 排课调课详情



/*----------------------------------公告*----------------------------------*/
    public static final String ACTIVITY_SEND_BULLECTIN              =MOUDLE_NAME+"/BulletinPublicity/TeachSendBulletinAty";//发布公告
    /**
     * The three BulletinPublicity constants share "/teachManage/BulletinPublicity/". Of the three,
     * only ACTIVITY_OBJECTION_DETAIL ends in Activity rather than Aty.
     */
    public static final String ACTIVITY_BULLETIN_DETAIL             =MOUDLE_NAME+"/BulletinPublicity/BulletinDetailAty";//详情公告
    public static final String ACTIVITY_OBJECTION_DETAIL            =MOUDLE_NAME+"/BulletinPublicity/ObjectionDetailActivity";//我提出的异议/申诉

/*----------------------------------会议纪要提醒*----------------------------------*/
    public static final String ACTIVITY_MEETINGMINUTES_DETAIL       =MOUDLE_NAME+"/MettingNotice/MeetingMinutesDetailAty";     // 会议纪要详情
    /**
     * All three meeting constants resolve under "/teachManage/MettingNotice/", and callers must
     * match that segment exactly.
     */
    public static final String ACTIVITY_MEETINGMINUTES_NOTIFY       =MOUDLE_NAME+"/MettingNotice/SchoolBoardDetailAty";     // 会议纪要通知提醒
    public static final String ACTIVITY_MEETINGANNOUNCEMENT         =MOUDLE_NAME+"/MettingNotice/MeetingAnnouncementAty";     // 会议通告
/*----------------------------------公文*----------------------------------*/
    public static final String ACTIVITY_DOCUMENT_MAIN               =MOUDLE_NAME+"/OfficialDocument/DocumentMainAty";// 公文首页
    public static final String ACTIVITY_SEND_DOCUMENT               =MOUDLE_NAME+"/OfficialDocument/SendDocumentAty"; // 发文
    /**
     * Has the same label as ACTIVITY_POLICY_PCGUIDE and ACTIVITY_REGULATIONS_PCGUIDE. Each of the
     * three resolves under its own directory: "/OfficialDocument/", "/policy/" and "/regulation/".
     */
    public static final String ACTIVITY_DOCUMENT_PCGUIDE            =MOUDLE_NAME+"/OfficialDocument/DocumentPcGuideAty";//PC端办事指南

/*----------------------------------政令下达*----------------------------------*/
    public static final String ACTIVITY_RELEASEDECREE               =MOUDLE_NAME+"/DecreeIssued/ReleaseDecreeAty";
    /**
     * The three DecreeIssued constants have no label comment. Their values resolve under
     * "/teachManage/DecreeIssued/".
     */
    public static final String ACTIVITY_DECREESUP_NOTIFY            =MOUDLE_NAME+"/DecreeIssued/DecreeSupNotifyAty";
    public static final String ACTIVITY_DECRESSHISTORYNEWATY        =MOUDLE_NAME+"/DecreeIssued/DecressHistoryNewAty";

/*----------------------------------师生共学*----------------------------------*/
    public static final String ACTIVITY_SUPERIOR_FUN_CHECK_RESULT   =MOUDLE_NAME+"/CheckResult/SuperiorFunctionalCheckResultActivity";//功能室上级检查结果记录
    /**
     * This constant and its five neighbours, from ACTIVITY_SUPERIOR_FUN_CHECK_RESULT to
     * ACTIVITY_MY_REWARD_NOTIFY_LIST, resolve under "/teachManage/CheckResult/".
     */
    public static final String ACTIVITY_EDU_WEBVIEW                 =MOUDLE_NAME+"/CheckResult/EduWebViewAty";  // 图片类型详情WebView
    public static final String ACTIVITY_TEACHER_PERSON_FUN_CHECKRESULT =MOUDLE_NAME+"/CheckResult/TeacherPersonFunctionalCheckResultAty"; // 科室成员功能室检查结果提醒

    public static final String ACTIVITY_SCHOOLNOTIFY_DETAIL         =MOUDLE_NAME+"/CheckResult/SchoolNotifyDetailAty";//校内通知
    public static final String ACTIVITY_NEWSFLASH_NOTIFY            =MOUDLE_NAME+"/CheckResult/NewsFlashActivity";//查看快讯
    public static final String ACTIVITY_MY_REWARD_NOTIFY_LIST       =MOUDLE_NAME+"/CheckResult/MyrewardnotifyListAty";//我的奖惩(才能点对通知)


/*----------------------------------新闻*----------------------------------*/
    public static final String ACTIVITY_TEACHER_PERSONSON           =MOUDLE_NAME+"/MainTool/PersonSonActivity";  // 新闻弹出框选择界面
    public static final String ACTIVITY_TEACHER_PUBLISH_AWARD_PUNISHMENT=MOUDLE_NAME+"/MainTool/PublishAwardPunishmentActivity";  // 发布奖惩
    public static final String ACTIVITY_TEACHER_TOHONOR             =MOUDLE_NAME+"/MainTool/TeacherToHonorActivity";  // 老师颁奖
/*----------------------------------测评*----------------------------------*/
    public static final String ACTIVITY_TEACHER_INFO                =MOUDLE_NAME+"/MainUser/TeacherInfoAty";// 老师端课堂任务中老师信息
/*----------------------------------挂载（无排序）*----------------------------------*/
    public static final String ACTIVITY_TEACHER_HELP_STU_VOTE       =MOUDLE_NAME+"/vote/TeacherHelpStudentVoteAty";//评优小助手主页
    /**
     * Both vote constants resolve under "/teachManage/vote/".
     */
    public static final String ACTIVITY_VOTING_INDEX                =MOUDLE_NAME+"/vote/VotingIndexAty";//投票组多选页



    public static final String ACTIVITY_POLICY_MAIN                 =MOUDLE_NAME+"/policy/PolicyMainAty";//政策制度
    public static final String ACTIVITY_POLICY_PCGUIDE              =MOUDLE_NAME+"/policy/PolicyPcGuideAty";//PC端办事指南
    public static final String ACTIVITY_SEND_POLICY                 =MOUDLE_NAME+"/policy/SendPolicyAty";//发布政策制度
    /**
     * Has the same label as ACTIVITY_REGULATIONS_TEST_EXAM, but the two resolve under "/policy/"
     * and "/regulation/" with different class names, PolicyTestAty and RegulationTestAty.
     */
    public static final String ACTIVITY_POLICY_TEST_EXAM            =MOUDLE_NAME+"/policy/PolicyTestAty";//通知审批测评
    /**
     * Its regulation counterpart, ACTIVITY_REGULATIONS_VIEW_ANALYSIS, ends in TestAnalysisAty
     * without the Policy prefix.
     */
    public static final String ACTIVITY_POLICY_VIEW_ANALYSIS        =MOUDLE_NAME+"/policy/PolicyTestAnalysisAty";//测试分析结果
    /**
     * Declared among the policy constants but resolves under "/teachManage/regulation/", the same
     * directory as the regulation group below.
     */
    public static final String REGULATION_NOTIFY_LIST               =MOUDLE_NAME+"/regulation/RegulationNotifyAty";//校规校纪通知提醒



    public static final String ACTIVITY_REGULATION_MAIN             =MOUDLE_NAME+"/regulation/RegulationMainAty";//校规校纪
    public static final String ACTIVITY_REGULATIONS_PCGUIDE         =MOUDLE_NAME+"/regulation/RegulationPcGuideAty";//PC端办事指南
    public static final String ACTIVITY_SEND_REGULATIONS            =MOUDLE_NAME+"/regulation/SendRegulationAty";//发布校规校纪
    /**
     * Resolves to "/teachManage/regulation/RegulationsDetailsAty"; callers must use that class
     * segment exactly.
     */
    public static final String ACTIVITY_REGULATIONS_DETAILSATY      =MOUDLE_NAME+"/regulation/RegulationsDetailsAty";//详情
    public static final String ACTIVITY_REGULATIONS_TEST_EXAM       =MOUDLE_NAME+"/regulation/RegulationTestAty";//通知审批测评
    public static final String ACTIVITY_REGULATIONS_VIEW_ANALYSIS   =MOUDLE_NAME+"/regulation/TestAnalysisAty";//测试分析结果

    /**
     * Has no label comment. Resolves to "/teachManage/workReplay/SendWorkReplayAty", next to
     * ACTIVITY_REPLAY_RECORD.
     */
    public static final String ACTIVITY_SEND_WORKREPLAY             =MOUDLE_NAME+"/workReplay/SendWorkReplayAty";
    /**
     * Both timeHelper constants share "/teachManage/timeHelper/" and differ in their last segment,
     * TimeAantListAty and TimeAtantMainAty.
     */
    public static final String ACTIVITY_TIMEHELPER_NOTIFY           =MOUDLE_NAME+"/timeHelper/TimeAantListAty";//时间管理小助手提醒
    public static final String ACTIVITY_TIMEATANT_MAIN              =MOUDLE_NAME+"/timeHelper/TimeAtantMainAty";//时间管理小助手主页

    /**
     * Both sharing constants resolve under "/teachManage/WorkCharging/".
     */
    public static final String ACTIVITY_SHARE_DETAIL                =MOUDLE_NAME+"/WorkCharging/ShareDetailActivity";//教学分享详情
    public static final String ACTIVITY_WORK_SHARE_CONTENT          =MOUDLE_NAME+"/WorkCharging/ShareContentAty";//职场分享内容

    /**
     * The three RepairApply constants here and ACTIVITY_REPAIR_APPLY_NOTIFY further down resolve
     * under "/teachManage/RepairApply/". The history path's class segment reads
     * RepaiApplyHistoryAty as written.
     */
    public static final String ACTIVITY_REPAIR_APPLY_HISTORY        =MOUDLE_NAME+"/RepairApply/RepaiApplyHistoryAty";   // 报修审批历史
    public static final String ACTIVITY_REPAIR_APPLY_DETAIL         =MOUDLE_NAME+"/RepairApply/RepairApplyDetailAty";     // 报修申请详情
    public static final String ACTIVITY_SEND_REPAIR_APPLY           =MOUDLE_NAME+"/RepairApply/SendRepairApplyAty";

/*----------------------------------挂载（有排序）----------------------------------*/
    //排课调课
    public static final String ACTIVITY_COURSE_TABLE                =MOUDLE_NAME+"/LessonsSubstitution/CourseTableAty";//用户课表
    public static final String ACTIVITY_COURSETRAMS_APPLY           =MOUDLE_NAME+"/LessonsSubstitution/CourseTransMainAty";//调课申请


    // 图片详情
    public static final String ACTIVITY_IMAGEDETAIL                 =MOUDLE_NAME+"/Main/ImageDetailsActivity";//查看大图

    // 周计划快速查看安排
    public static final String ACTIVITY_WORK_PLACE_SHOW             =MOUDLE_NAME+"/manageSupervise/WorkPlaceShowAty";
    /**
     * The supervision paths use two segments: "/manageSupervise/" for this constant and its two
     * neighbours, and "/manageAudit/" for the two audit constants that follow.
     */
    public static final String ACTIVITY_MANAGE_SUPERVISE_MAIN       =MOUDLE_NAME+"/manageSupervise/ManageSuperviseMainAty";
    public static final String ACTIVITY_JOB_MANAGE_PERFOR_NOTIFY    =MOUDLE_NAME+"/manageSupervise/ManagePerforManceNotifyAty";
    public static final String ACTIVITY_MANAGE_AUDIT                =MOUDLE_NAME+"/manageAudit/ManageAuditApprovalDetailAty";
    public static final String ACTIVITY_SEND_MANAGE_AUDIT           =MOUDLE_NAME+"/manageAudit/SendManageAuditAty";

    /**
     * The six attendancePunchcard constants resolve under "/teachManage/attendancePunchcard/". The
     * two SERVICE_ entries add a further "/service/" segment.
     */
    public static final String ACTIVITY_ATTENDANCE_MAIN             =MOUDLE_NAME+"/attendancePunchcard/AttendanceMainAty";//考勤机打卡
    public static final String ACTIVITY_REPLACE_CARD_DETAIL         =MOUDLE_NAME+"/attendancePunchcard/ReplaceCardDetailsAty";//考勤机--补卡详情
    public static final String ACTIVITY_SEND_SPECIAL_APPROVE        =MOUDLE_NAME+"/attendancePunchcard/SendSpecialApproveAty";//考勤机--特殊审批
    public static final String ACTIVITY_WORK_CLOCK_MAIN             =MOUDLE_NAME+"/attendancePunchcard/WorkClockMainAty";//考勤打卡--报修，投诉界面
    /**
     * Resolves to "/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl", three
     * segments after the prefix, with a tail ending in Impl rather than Aty.
     */
    public static final String SERVICE_ATTENDANCE_AUTO_PUNCH_CARD   =MOUDLE_NAME+"/attendancePunchcard/service/AttendanceAutoPunchCardImpl";
    public static final String SERVICE_UPLOAD_ATTENDANCE_PUNCH_CARD_RECORD =MOUDLE_NAME+"/attendancePunchcard/service/UploadAttendPunchCardRecordImpl";

    /**
     * Resolves under "/OverTimeApply/", a different directory from the "/attendanceDeclaration/"
     * in WORK_OVER_TIME_APPROVAL_DETAIL.
     */
    public static final String ACTIVITY_SEND_OVER_TIME_APPLY        =MOUDLE_NAME+"/OverTimeApply/SendOverTimeApplyAty";//发起加班申请

    public static final String ACTIVITY_SPARECHARGING_DETAIL        =MOUDLE_NAME+"/WorkCharging/SpareChargingDetailActivity";//业余进修
    public static final String ACTIVITY_SEND_WORKPLACE_EXPER        =MOUDLE_NAME+"/WorkCharging/WorkPlaceExperSendAty";//经历回忆发布
    /**
     * Resolves to "/teachManage/WorkPlan/WorkPlanDetailAty", sharing "/WorkPlan/" with
     * ACTIVITY_WORKPLAN_NOTIFY.
     */
    public static final String ACTIVITY_WORKPLAN_DETAIL             =MOUDLE_NAME+"/WorkPlan/WorkPlanDetailAty";//发起计划经历回忆详情
    /**
     * The only constant under "/MainTask/".
     */
    public static final String ACTIVITY_CLASSMEETINGEXPREAD         =MOUDLE_NAME+"/MainTask/ClassMeetingExpReadActivity";//班务会阅读


    public static final String ACTIVITY_SEL_REPORTS                 =MOUDLE_NAME+"/WorkPlan/SelReportManAty";//选择汇报人

    public static final String ACTIVITY_SEND_GROWINGUP              =MOUDLE_NAME+"/WorkCharging/GrowingUpActivity";//学习文件发布
    /**
     * Uses lower-case "/workcharging/", so it resolves to
     * "/teachManage/workcharging/CareerDevelopmentAty". Under a case-sensitive comparison it
     * shares no directory prefix with the "/teachManage/WorkCharging/" paths.
     */
    public static final String ACTIVITY_CAREER_DEVELOPMENT          =MOUDLE_NAME+"/workcharging/CareerDevelopmentAty";//专业成长 、考核评价

    /**
     * A full literal with a "/Dao/service/" tail, giving
     * "/teachManage/Dao/service/UserSignOutImpl". Like the other two literals, it stays fixed if
     * MOUDLE_NAME changes.
     */
    public static final String SERVICE_USER_SIGN_OUT                ="/teachManage/Dao/service/UserSignOutImpl";//退出登录

    /**
     * The PersonnelManager apply and detail constants pair up by class name, for example
     * LeaveJobApplyAty here and LeaveJobDetailAty in ACTIVITY_LEAVEJOB_DETAIL. The transfer pair
     * differs, with TransferApplyAty and AdjustPostDetailAty.
     */
    public static final String  ACTIVITY_LEAVEJOB_APPLY             =MOUDLE_NAME+"/PersonnelManager/LeaveJobApplyAty";   // 离职申请
    public static final String  ACTIVITY_TEST_HIRE_APPLY            =MOUDLE_NAME+"/PersonnelManager/TestHireApplyAty";   // 试用期转正申请
    public static final String  ACTIVITY_TEST_EMPLOG_APPLY          =MOUDLE_NAME+"/PersonnelManager/TestEmplogApplyAty";     // 试用期录用申请
    public static final String  ACTIVITY_TRANSFER_APPLY             =MOUDLE_NAME+"/PersonnelManager/TransferApplyAty";     // 调岗申请
    /**
     * The only constant under "/jobInterview/".
     */
    public static final String ACTIVITY_INTERVIEWARRAGMENT          =MOUDLE_NAME+"/jobInterview/InterviewArrangementAty";
    public static final String ACTIVITY_BUSINESS_TRIP_DETAIL        =MOUDLE_NAME+"/AdministrationManager/BusinessTripDetailAty";     // 出差申请
    public static final String ACTIVITY_SEAL_DETAIL                 =MOUDLE_NAME+"/AdministrationManager/SealDetailAty";     // 印章申请详情
    public static final String ACTIVITY_LEAVEJOB_DETAIL             =MOUDLE_NAME+"/PersonnelManager/LeaveJobDetailAty";   // 离职申请详情
    public static final String ACTIVITY_TEST_HIRE_DETAIL            =MOUDLE_NAME+"/PersonnelManager/TestHireDetailAty";   // 试用期转正详情
    public static final String ACTIVITY_TEST_EMPLOG_DETAIL          =MOUDLE_NAME+"/PersonnelManager/TestEmplogDetailAty";     // 录用申请详情
    public static final String ACTIVITY_ADJUST_POST_DETAIL          =MOUDLE_NAME+"/PersonnelManager/AdjustPostDetailAty";     // 调岗申请详情
    /**
     * The three constants from here resolve under "/teachManage/FinancialManager/", as do the
     * reimburse, payment and petty-cash paths declared earlier.
     */
    public static final String ACTIVITY_SEND_WRITEOFF_APPLY         =MOUDLE_NAME+"/FinancialManager/SendWriteOffApplyAty";     // 核销申请
    public static final String ACTIVITY_SEND_COST_APPLY             =MOUDLE_NAME+"/FinancialManager/SendCostApplyAty";     // 费用申请
    public static final String ACTIVITY_PAYMENT_APPLY               =MOUDLE_NAME+"/FinancialManager/PaymentApplyDetailAty";     // 收入申请详情
    public static final String ACTIVITY_REPAIR_APPLY_NOTIFY         =MOUDLE_NAME+"/RepairApply/RepairApplyNotifyAty";     // 报修申请通知提醒

    // 业务填报start
    public static final String ACTIVITY_BUSINESSREPORT_NOTIFY       =MOUDLE_NAME+"/BusinessReport/BusinessPeoprtNotivyAty"; // 业务填报通知提醒
    /**
     * This constant, ACTIVITY_BUSINESS_SHOWREPORT and ACTIVITY_HORTRY_PARTICULARS share the same
     * label. All three resolve under "/BusinessReport/" with different class names.
     */
    public static final String ACTIVITY_BUSINESS_REPORT             =MOUDLE_NAME+"/BusinessReport/MainBusinessActivity";  // 业务填报
    public static final String ACTIVITY_BUSINESS_SHOWREPORT         =MOUDLE_NAME+"/BusinessReport/ShowReportAty";  // 业务填报
    /**
     * Unlike its neighbours, resolves under lower-case "/businessmanagement/" rather than
     * "/BusinessReport/".
     */
    public static final String ACTIVITY_BUSINESS_MANAGEMENT_MAIN    =MOUDLE_NAME+"/businessmanagement/BusinessManagementMainAty";  // 业务填报管理
    // 业务填报end

    public static final String ACTIVITY_SEND_WORKPLANCE_GROWINGUP   =MOUDLE_NAME+"/WorkCharging/WorkPlaceGrowingUpActivity";//文件发布
    /**
     * Shares "/FacultyPerforError/" with ACTIVITY_FACULTH_PERFOR_ERROR and
     * ACTIVITY_FACULTY_PERFORERROR.
     */
    public static final String ACTIVITY_FACULTY_APPROVAL            =MOUDLE_NAME+"/FacultyPerforError/FacultyApprovalAty";//教职工审批
    public static final String ACTIVITY_FACULTY_PERFORERROR         =MOUDLE_NAME+"/FacultyPerforError/FacultyPerforErrorAty";//有错待整

    /**
     * The only constant under "/PerformWorkbench/"; the next two resolve under "/StuPerformance/".
     */
    public static final String ACTIVITY_PERFORMANCE_TABLE           =MOUDLE_NAME+"/PerformWorkbench/PerformanceTableActivity";//绩效表
    public static final String ACTIVITY_REVIEWDETAIL_SCHOOL         =MOUDLE_NAME+"/StuPerformance/ReviewDetailSchoolActivity";//才能点对绩效表
    public static final String ACTIVITY_PERSON_FUN_CHECK_RESURT     =MOUDLE_NAME+"/StuPerformance/PersonFunctionalCheckResultActivity";//组内功能室绩效表

    public static final String ACTIVITY_PERSON_SON                  =MOUDLE_NAME+"/MainUser/PersonSonActivity";  // 新闻弹出框选择界面
    /**
     * The six sanitationExamine constants share "/teachManage/sanitationExamine/" and differ only
     * in the final class-name segment, for example "/teachManage/sanitationExamine/CheckMultiAty".
     */
    public static final String ACTIVITY_SANITATION_MAIN             =MOUDLE_NAME+"/sanitationExamine/SanitationMainAty";//卫生检查首页
    public static final String ACTIVITY_PUBLIC_HEALTH_EXAMINE       =MOUDLE_NAME+"/sanitationExamine/PublicHealthExamineAty";//查看公共卫生检查结果
    public static final String ACTIVITY_PUBLIC_ROOM_STANDARD        =MOUDLE_NAME+"/sanitationExamine/PublicRoomStandardAty";//查看公共室功能室检查结果
    public static final String ACTIVITY_CHECK_APPROVE               =MOUDLE_NAME+"/sanitationExamine/CheckApproveAty";//审批
    public static final String ACTIVITY_CHECKMULTI                  =MOUDLE_NAME+"/sanitationExamine/CheckMultiAty";//多次审批申请页面
    public static final String ACTIVITY_CHECK_HANDLE_RESULT         =MOUDLE_NAME+"/sanitationExamine/CheckHandleResultAty";//查看处理结果

}
