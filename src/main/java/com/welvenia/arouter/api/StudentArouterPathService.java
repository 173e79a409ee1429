/*
 * Collects the route path strings for the student screens as public static final String constants,
 * so callers name a screen by field instead of retyping its path. There are no methods and no
 * instance state; fields are read through the class name. Each value is a compile-time constant,
 * which Java copies into every class that reads it, so changing a value means rebuilding those
 * callers too. Most values take the form /studentModule/<folder>/<last segment>, and a few begin
 * with a different first segment.
 */
package com.welvenia.arouter.api;

/**
 *
 * 学生的all组件 跳转界面统一管理, 请key写上注释过来，方便管理起来
 *
 */
public class StudentArouterPathService {

    /**
     * Notification_Students_Parents
     */
    //学生的通知页面
    public static final String ACTIVITY_STUDENT_NOTEINFO  = "/studentModule/Notification_Students_Parents/InfoNoteParStuActivity";
    //成绩查询classs
    public static final String ACTIVITY_SCORE_QUERY = "/studentModule/score_inquiry/ScoreInquiryAty";

    //扣分申请
    public static final String ACTIVITY_APPED_DETAIL = "/studentModule/main_user/AppedDetailsActivity";
    //艺术素养
    public static final String ACTIVITY_TYPE_PARTICULARS = "/studentModule/main_user/TypeParticularsAty";
    //测试结果
    public static final String ACTIVITY_TEST_RESULT_INFO = "/studentModule/main_tool/TestResultInformActivity";
    //老师的通知
    public static final String ACTIVITY_STU_TEACHER_INFO = "/studentModule/main_user/InformationActivity";

    /**
     * Sits in the main_user folder, while ACTIVITY_STU_EVA_DETAIL further down ends in a similar
     * notify name under the evaluation folder, so the two strings never equal each other.
     */
    public static final String ACTIVITY_EVALUATION_NOTIFY = "/studentModule/main_user/EvaluationNotifyAty";

    //文体活动查询
    public static final String ACTIVITY_ATTENDANCE_RECORD_NEW = "/studentModule/main_user/AttendanceRecordNewAty";

    /**
     * The three values from here share the /studentModule/main/ prefix and differ only in their
     * last segment.
     */
    public static final String ACTIVITY_STU_MORE_STU = "/studentModule/main/MoreGuestStudentActivity";
    public static final String ACTIVITY_STU_MORE_TEA_EVA = "/studentModule/main/MoreTeachingEvaluationActivity";
    public static final String ACTIVITY_STU_TEACHING_EVA_DETAIL = "/studentModule/main/TeachingEvaluationDetailActivity";
    //搜索同学
    public static final String ACTIVITY_STU_SEARCH_STUDENT= "/wxw/org/action/searchstudents";
    //分班信息
    public static final String ACTIVITY_STU_NEXCHANGE_CLS_DETAIL = "/studentModule/main/NExchangeClsFDetailActivity";

    /**
     * StuCheckAty and the values below it keep the same /studentModule/main/ folder as the More...
     * group above.
     */
    public static final String ACTIVITY_STU_CHECK = "/studentModule/main/StuCheckAty";

    public static final String ACTIVITY_STU_SUPERVISION_CHECK = "/studentModule/main/SupervisionAndCheckAty";

    /**
     * Differs from ACTIVITY_EXAM_SELECTACCOMATY in folder (main against examine) and in last
     * segment (SelectedAccomAty against SelectAccomAty), so one cannot stand in for the other.
     */
    public static final String ACTIVITY_STU_SELECTED_ACCOM = "/studentModule/main/SelectedAccomAty";

    /**
     * The three Show...MoreAty values from here share the main folder; only the middle word
     * (Evaluate, Reviews, StuCredit) tells them apart.
     */
    public static final String ACTIVITY_STU_SHOW_EVA = "/studentModule/main/ShowEvaluateMoreAty";

    public static final String ACTIVITY_STU_SHOW_REVIEW = "/studentModule/main/ShowReviewsMoreAty";

    public static final String ACTIVITY_STU_SHOW_STU_CREDIT = "/studentModule/main/ShowStuCreditMoreAty";


    /**
     * The last segment keeps the mixed case PerforManceOfCadresActivity; Java string equality is
     * case-sensitive, so any text that must match it has to be copied letter for letter.
     */
    public static final String ACTIVITY_PERFPR_MANCE_OF_CADRES = "/studentModule/main_user/PerforManceOfCadresActivity";
    public static final String ACTIVITY_CLASS_PERFORMANCE = "/studentModule/main_user/ClassPerformanceAty";
    public static final String ACTIVITY_PERSONAL_PROFILE = "/studentModule/main_user/PersonalProfileAty";



    /**
     * discipline_result
     */
   // 纪律查询
    public static final String ACTIVITY_STUDENT_REPORT_INDEXT = "/studentModule/discipline_result/StudentReportIndexAty";
    //成绩查询
    public static final String ACTIVITY_SELECTOR_TYPE_LIST = "/studentModule/selector/StuScoreReportInquiryAty";

    /**
     * The literal on the next line is the whole value; splitting the declaration over two lines is
     * layout only and adds no characters.
     */
    public static final String ACTIVITY_COMPLAIN_REVIEW_INFO_PATH =
            "/studentModule/main_tool/ComplaintReviewInfoActivity";

    /**
     * Shares the selector folder with ACTIVITY_SELECTOR_TYPE_LIST, whose last segment
     * StuScoreReportInquiryAty also appears under discipline_result in
     * ACTIVITY_STU_SCORE_REPORT_QUERY; those two full strings differ only in the middle segment.
     */
    public static final String ACTIVITY_SELECTOR_LEVEL = "/studentModule/selector/StuSelectorLevelAty";

    /**
     * app谈一谈
     */
    public static final String ACTIVITY_FAMILY_COMMUNICATION = "/studentModule/stu_school_perform/Stu_FamilyCommunicationAty";

    /**
     * 成绩查询
     */
    public static final String ACTIVITY_STU_SCORE_REPORT_QUERY = "/studentModule/discipline_result/StuScoreReportInquiryAty";



    /**
     * The four main_tool values from here are declared together and differ only in their last
     * segment.
     */
    public static final String ACTIVITY_INITIATE_COMPLAINT = "/studentModule/main_tool/InitiateComplaintActivity";
    public static final String ACTIVITY_NEW_IICATOR_EXPLAIN = "/studentModule/main_tool/NewIicatorExplainActivity";
    public static final String ACTIVITY_NEW_REPORT_THE_CC  = "/studentModule/main_tool/NewReportedTheCcActivity";
    public static final String ACTIVITY_PUB_STU = "/studentModule/main_tool/PubStuActivity";



    /**
     * Looks like the next field by name, but this one is in report_suggestion and the next in
     * main_tool, whose last segment is spelled ReportAndSuggstionDetailAty; any text matching it
     * must repeat that spelling exactly.
     */
    public static final String ACTIVITY_REPORT_SUGGESTION = "/studentModule/report_suggestion/ReportAndSuggestionAty";
    public static final String ACTIVITY_REPORT_SUGGSION = "/studentModule/main_tool/ReportAndSuggstionDetailAty";


    /**
     * ToHonorActivity here and HonorRecordAty above are both main_tool paths; only their field
     * names ACTIVITY_TO_HONOR and ACTIVITY_STU_HONOR keep them apart in calling code.
     */
    public static final String ACTIVITY_TO_HONOR = "/studentModule/main_tool/ToHonorActivity";
    /**
     * The value ends in PutNightActivity while the field name says PUB; callers receive only the
     * value, so the field name has no effect on where they land.
     */
    public static final String ACTIVITY_PUB_NIGHT = "/studentModule/main_tool/PutNightActivity";
    //自我成长
    public static final String ACTIVITY_SELFGROWTH = "/studentModule/self_growth/SelfGrowthAty";
    //学生演讲
    public static final String ACTIVITY_WAIT_APPROVAL_MATTER = "/studentModule/self_growth/WaitapprovalMatterAty";
    //考核统计
    public static final String ACTIVITY_ASSEMENT_RECORD = "/studentModule/main_tool/AssessmentRecordActivity";
    //荣誉记录
    public static final String ACTIVITY_STU_HONOR = "/studentModule/main_tool/HonorRecordAty";


    /**
     * Another main_user path; record pages in this class are spread across main_user, main_tool
     * and examine rather than kept in one folder.
     */
    public static final String ACTIVITY_APPEAL_RECORD = "/studentModule/main_user/AppealRecordAty";


    /**
     * 考核统计
     */
    public static final String ACTIVITY_EXAMINE_STATISTIC_DETAILS = "/studentModule/examinestatistic/Stu_ExamineStatisticDetailsActivity";

    /**
     * different position
     */
    public static final String ACTIVITY_SOM = "/studentModule/main/SOMSchoolActivity";

    /**
     * 考核查询
     */
    public static final String ACTIVITY_EXAM_HISTORYSELECTACCOMATY = "/studentModule/examine/HisTorySelectAccomAty";
    /**
     * The examine values from ACTIVITY_EXAM_HISTORYSELECTACCOMATY down to
     * ACTIVITY_EXAM_EXAMINEDORM share /studentModule/examine/; only the last segment changes.
     */
    public static final String ACTIVITY_EXAM_DETAIL = "/studentModule/examine/ExamDetailAty";

    public static final String ACTIVITY_EXAM_EXAMINERECORD = "/studentModule/examine/ExamineRecordActivity";

    public static final String ACTIVITY_EXAM_MYEXAMINERECORDATY = "/studentModule/examine/MyExamineRecordAty";
    /**
     * ExamineDetailActivity and ExamineCampusDetailActivity on the next line differ by one
     * inserted word, so picking the wrong constant still gives a well-formed path.
     */
    public static final String ACTIVITY_EXAM_EXAMINEDETAIL = "/studentModule/examine/ExamineDetailActivity";
    public static final String ACTIVITY_EXAM_EXAMINECAMPUSDETAIL = "/studentModule/examine/ExamineCampusDetailActivity";


    public static final String ACTIVITY_EXAM_EXAMINEDORM = "/studentModule/examine/ExamineDormActivity";
    /**
     * The folder changes here: ImageDetailsActivity is under main, and the two Class... values
     * that follow are under main_tool.
     */
    public static final String ACTIVITY_IMAGE_DETAIL = "/studentModule/main/ImageDetailsActivity";
    public static final String ACTIVITY_CLASS_PR = "/studentModule/main_tool/ClassRPActivity";
    public static final String ACTIVITY_CLASS_QUANTITATIVE = "/studentModule/main_tool/ClassQuantitativeActivity";


    /**
     * Back in the examine folder like the ACTIVITY_EXAM_ block above; the order of declarations in
     * this class has no effect on any value.
     */
    public static final String ACTIVITY_EXAM_SELPARTOLSENDMANATY = "/studentModule/examine/SelPartolSendManAty";
    public static final String ACTIVITY_EXAM_SELECTACCOMATY = "/studentModule/examine/SelectAccomAty";
    /**
     * The five evaluation values from here share /studentModule/evaluation/; the field names mix
     * the spellings EVALATION and EVALUATION, so a search for either alone misses some of them.
     */
    public static final String ACTIVITY_EVALATION_MAIN = "/studentModule/evaluation/EvaluationMainAty";
    public static final String ACTIVITY_ADD_EVALUATION = "/studentModule/evaluation/AddEvaluationAty";
    public static final String ACTIVITY_EVALATION_HISTORY = "/studentModule/evaluation/EvalationHistoryAty";
    public static final String ACTIVITY_STU_EVA_RESULT = "/studentModule/evaluation/EvaluationResultAty";
    public static final String ACTIVITY_STU_EVA_DETAIL = "/studentModule/evaluation/EvaluationDetailNotifyAty";

    /**
     * The extra space after String is layout only; across these five values the folder switches
     * from main to examine at ACTIVITY_FLOW_PATROL and to check_result at ACTIVITY_PARTOL_DETAIL.
     */
    public static final String  ACTIVITY_EXCHANGE_CLS_DORM = "/studentModule/main/ExchangeClsDormAty";
    public static final String  ACTIVITY_EXCHANGE_CLS_DOM_DETAIL = "/studentModule/main/ExchangeClsDomDetailAty";
    public static final String  ACTIVITY_EXCHANGE_SOCIETY = "/studentModule/main/ExchangeSocietyAty";
    public static final String  ACTIVITY_FLOW_PATROL = "/studentModule/examine/FlowPatrolAty";
    public static final String  ACTIVITY_PARTOL_DETAIL = "/studentModule/check_result/PartolDetailAty";

    /**
     * Mostly examine paths; ACTIVITY_PER_FOR_ERROR_REG and ACTIVITY_PERFORERROR_DETAIL share the
     * PerForError stem and differ only at Reg against Detail.
     */
    public static final String  ACTIVITY_FLOW_HIS_DETAIL = "/studentModule/examine/FlowPartrolHisDetailAty";
    public static final String  ACTIVITY_SELECT_LEADER = "/studentModule/examine/SelectLeaderAty";
    public static final String  ACTIVITY_PER_FOR_ERROR_REG = "/studentModule/examine/PerForErrorRegAty";
    public static final String  ACTIVITY_PERFORERROR_DETAIL = "/studentModule/examine/PerForErrorDetailAty";
    public static final String  ACTIVITY_PUB_CLASS_MEET_DOING = "/studentModule/examine/PublishClassMeetDoingActivity";


    public static final String ACTIVITY_RESPONE_INVE  = "/studentModule/main_user/ResponsInveAty";

    public static final String ACTIVITY_PERSONNEL  = "/studentModule/main/PersonnelActivity";


    /**
     * Declared under examine rather than main_user, unlike the nearby ACTIVITY_RESPONE_INVE.
     */
    public static final String ACTIVITY_MONTH_STU_LEADER  = "/studentModule/examine/MonthStuLeaderAssessmentAty"; //月度班委考核


    /**
     * 排课调换
     */
    public static final String  ACTIVITY_STU_COURSE_TABLE = "/studentModule/lessonsSubstitution/CourseTableAty";


    /**
     * 谈一谈  月考
     */
    public static final String ACTIVITY_EXAMINE_HANDLE = "/studentModule/teaching_educating/StuExamineHandleAty";


    /**
     * 教学评价详情
     */
    public static final String ACTIVITY_TEACHING_EDUCATING_INDEX = "/studentModule/teaching_educating/StuTeachingEducatingIndexAty";


    /**
     * 排名地址
     */
    public static final String ACTIVITY_ADDRESS  = "/studentModule/main_tool/AddressActivity";


    /**
     * Both seat values share /studentModule/seat/; the second only appends Temp to the first one's
     * last segment.
     */
    public static final  String ACTIVITY_SEATING_CHART =  "/studentModule/seat/SeatingChartAty";
    public static final  String ACTIVITY_SEATING_CHART_TEMP = "/studentModule/seat/SeatingChartTempAty";


    public static final  String ACTIVITY_NULL_AC =  "/studentModule/main_user/NullActivity";

    /**
     * The only value in the cadre_appoint folder in this class.
     */
    public static final String ACTIVITY_CADRE_APPOIN = "/studentModule/cadre_appoint/CadreAppointAty";

    /**
     * Several values from here begin /studentModule/check_result/, including the class experience
     * write page and ClassParticularsNotifyAty, interleaved with values in other folders.
     */
    public static final String ACTIVITY_CHECK_RESULT_LIST   = "/studentModule/check_result/CheckResultListAty";

    public static final String ACTIVITY_CALSS_EXP_WRITE  = "/studentModule/check_result/NewClassExpWriteActivity";

    /**
     * The two main_task values sit together, while the write page NewClassExpWriteActivity just
     * above uses check_result instead.
     */
    public static final String ACTIVITY_CLASS_MEETING_EXP_READ = "/studentModule/main_task/ClassMeetingExpReadActivity";
    public static final String ACTIVITY_STU_CLASS_EXP = "/studentModule/main_task/ClassMeetingExperienceActivity";

    public static final String ACTIVITY_STU_CLASS_P_N  = "/studentModule/check_result/ClassParticularsNotifyAty";

    public static final String ACTIVITY_STU_CLASS_PR_STU = "/studentModule/main/ClassRPStuActivity";

    /**
     * The three old_class values from here are the only paths in that folder in this class.
     */
    public static final String ACTIVITY_STU_EDUWEBVIEWATY = "/studentModule/old_class/StuEduWebViewAty";
    public static final String ACTIVITY_CHECK_HANDLE_RESULT = "/studentModule/old_class/CheckHandleResultAty";
    public static final String ACTIVITY_REVIEW_DETAIL_SCHOOL = "/studentModule/old_class/ReviewDetailSchoolActivity";

    /**
     * SupervisionListAty here and SchoolBoardListAty and MoralEducationRecordAty below all stay in
     * check_result.
     */
    public static final String ACTIVITY_SUPER_VISION = "/studentModule/check_result/SupervisionListAty";

    public static final String ACTIVITY_SCHOOL_BOARD = "/studentModule/check_result/SchoolBoardListAty";

    public static final String ACTIVITY_MORAL_EDUCATION_RECORD = "/studentModule/check_result/MoralEducationRecordAty";

    /**
     * An examine path declared apart from the other examine values; where it sits in the class
     * does not change its string.
     */
    public static final String ACTIVITY_CLASS_AUTO = "/studentModule/examine/ClassAutoAty";

    //学校评价
    public static final String ACTIVITY_SCHOOL_PERFORM_MAIN = "/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty";


    /**
     * This value uses a different first segment from the
     * studentModule paths. It must still match its target's route text exactly.
     */
    public static final String ACTIVITY_STU_YOUNG_PIONEERS_LEFT_LIST =
            "/welvenia/little/student/post/list";//少先队-左边列表

    /**
     * Returns to the studentModule first segment after the welvenia route above, in check_result
     * like the list pages before it.
     */
    public static final String ACTIVITY_MY_REWARD_NOTIFY_LIST = "/studentModule/check_result/MyrewardnotifyListAty";//我的奖惩通报


    /**
     * Its first segment is "welvenia", so this route falls in the group "welvenia", not
     * "studentModule".
     */
    public static final String ACTIVITY_YOUNG_PIONEERS_APPOINT = "/welvenia/little/student/appoint";//少先队-班干部任命


    //通报-考核结果通报
    public static final String ACTIVITY_SEAT_ADJUST_NOTIFY = "/studentModule/check_result/SeatAdjustNotifyAty";


    //学生考核项申请列表
    public static final String ACTIVITY_STUPERFOR_RIG_MAIN = "/studentModule/stu_performance_register/StuPerforRigMainAty";

    //个人功能门牌申请通过后详情页面
    public static final String ACTIVITY_PERSON_FUNCTION_RESULT = "/studentModule/stu_performance/PersonFunctionalCheckResultActivity";
    //班级功能门牌申请通过后详情页面
    public static final String ACTIVITY_CALSS_FUNCTION = "/studentModule/stu_performance/ClassFunctionalCheckResultActivity";
    //点击完成按钮之后回掉的界面
    public static final String ACTIVITY_APPLY_DETAIL = "/studentModule/stu_performance/ApplyDetailActivity";

    //考勤记录－－老
    public static final String ACTIVITY_ATTENDANCE_REPORT = "/studentModule/att_report/AttendanceReportInfoActivity";
    //考勤记录－新
    public static final String ACTIVITY_ATTENDAN_REPORT = "/studentModule/att_report/AttendanceReportActivity";

    //考试安排部门十层选择器搜索
    public static final String ACTIVITY_DEPARTMENT_TEN_LEVEL_SELECTOR_SEARCH = "/studentModule/ten_level_selector/DepartmentTenLevelSelectorSearchAty";
    //考试安排部门十层选择器
    public static final String ACTIVITY_DEPARTMENT_TEN_LEVEL_SELECTOR = "/studentModule/ten_level_selector/DepartmentTenLevelSelectorAty";
}
