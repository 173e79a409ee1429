/*
 * Holds the HTTP endpoint addresses the app calls, as public static final String fields grouped by
 * feature under section comments. Almost every field is BASE_URL with a relative path appended, so
 * these values are computed once, in declaration order, when the JVM first initializes the class,
 * and they all share the one server prefix that comes from the application singleton. A few fields
 * are complete literal URLs with their own host, and they do not move when BASE_URL changes. The
 * class keeps no mutable state and declares no methods, so callers only read the fields. The
 * application object has to be reachable through MyApp.getInstance() before the first read of any
 * BASE_URL-based field.
 */
package com.welvenia.basic.Utils;

import com.welvenia.basic.Application.MyApp;

/**
 * 接口地址集合
 */
public class HttpUrlUtil {
    /**
     * Set once during class initialization from MyApp.getInstance().getBaseUrl(), and every field
     * built on it is concatenated at that same moment. A later change to what getBaseUrl returns
     * therefore reaches none of the values here. This declaration must stay above every field that
     * reads it, because javac rejects a simple-name read of a static field before its declaration
     * as an illegal forward reference. If the call throws, the JVM reports
     * ExceptionInInitializerError, and every later access to the class fails with
     * NoClassDefFoundError.
     */
    public static final String BASE_URL = MyApp.getInstance().getBaseUrl();
    /**
     * As a plain literal this is a compile-time constant, so javac copies its text into each class
     * that reads it. Reading it therefore does not initialize this class, and a new value takes
     * effect only after those callers are recompiled. No field in this class is built on it; only
     * BASE_URL feeds the relative paths below.
     */
    public static final String BASE_URL_1 = "http://192.168.1.123:8008/";//测试服地址
    /**
     * Fixed literal, independent of BASE_URL, so switching the server prefix leaves both agreement
     * addresses (this one and the next) unchanged. As compile-time constants they are also inlined
     * into the classes that read them.
     */
    public static final String WELVENIA_PRIVACY_AGREEMENT_URL = "https://vendor.example/private_android.html";
    public static final String WELVENIA_ERVICE_AGREEMENT_URL = "http://vendor.example/serveragreement.html";
    /**
     * A full literal URL with its own host and port, so unlike its neighbours it does not follow
     * BASE_URL. A server switch made through the base URL does not redirect requests built from
     * this field.
     */
    public static final String HOME_DATA = "http://oa.partner.example:1090/rwx/home/info";
    /**
     * Ends in a slash, unlike the two upload paths after it. STUDENT_CHECK_PLAY, declared much
     * later, holds exactly the same path. The two are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static final String PLAY_MP3 = BASE_URL + "file/filecheck/1/";
    /**
     * Built at class initialization: with a base of B this reads B followed by file/upload/1. The
     * plus operator inserts no separator, so any slash between the base and the path has to come
     * from the end of B.
     */
    public static final String UP_LOAD_FILE = BASE_URL + "file/upload/1";
    /**
     * Same path as UP_LOAD_FILE except for the final segment. Neither value is derived from the
     * other, so each has to be edited on its own.
     */
    public static final String UP_LOAD_FILE_2 = BASE_URL + "file/upload/2";



    /**
     * With a base B the value is B immediately followed by student/findNewVersion. Nearly every
     * relative path in this class is written without a leading slash and relies on the same direct
     * join.
     */
    public static final String CHECK_APP_UPDATA = BASE_URL + "student/findNewVersion";
    /***登录注册的接口***/
    public static final String USER_LOGIN        = BASE_URL + "user/login";
    /**
     * GET_LOGIN_IV and GET_VERIFY_CODE live under welvenia/, GET_USER_BINDPHONE under my/, and the
     * rest of this login and registration block under user/. All of them still resolve against the
     * single BASE_URL, so moving the app to another server through getBaseUrl moves sign-in,
     * sign-up and password reset together.
     */
    public static final String GET_LOGIN_IV      = BASE_URL + "welvenia/get/login/iv";
    /**
     * GET_USER_LOGIN_CODE, GET_REGISTER_CODE and GET_FORGET_CODE differ only in the middle segment
     * (login, register, forget) of an otherwise parallel user/…/code path. All three are plain
     * Strings, so passing the wrong one compiles without complaint and simply targets a different
     * route.
     */
    public static final String GET_USER_LOGIN_CODE = BASE_URL + "user/login/code";
    public static final String GET_REGISTER_CODE   = BASE_URL + "user/register/code";
    public static final String GET_USER_BINDPHONE  = BASE_URL + "my/get/phone";
    /**
     * user/register is also the leading part of GET_REGISTER_CODE's path, but both strings are
     * written out in full. Nothing here derives one from the other, so renaming the route means
     * editing both.
     */
    public static final String USER_REGISTER       = BASE_URL + "user/register";
    public static final String CHECK_CODE          = BASE_URL + "user/check/code";
    public static final String GET_FORGET_CODE    = BASE_URL + "user/forget/code";
    /**
     * FORGET_PW and LOGIN_MODIFY_PW are different routes (user/forget and user/change/pwd), even
     * though both deal with the password. CHECK_CODE just above is a third, separate user/ route.
     */
    public static final String FORGET_PW           = BASE_URL + "user/forget";
    public static final String LOGIN_MODIFY_PW     = BASE_URL + "user/change/pwd";
    public static final String GET_VERIFY_CODE     = BASE_URL + "welvenia/get/code"; //获取验证码





    /**
     * The wxw/task/moral/ prefix is typed out again in each of the twelve fields of this block
     * rather than held in a constant of its own. Moving these routes to a new prefix therefore
     * means editing every field, here and in the later blocks that repeat it.
     */
    public static final String CHECKAUTH          = BASE_URL + "wxw/task/moral/checkauth";
    /**
     * RECORD_TARGETNEW and RECORD_DTARGET point at recordtargetnew and recordtarget. The trailing
     * "new" is the only difference between the two routes, so choose the field by its path rather
     * than by the similar names.
     */
    public static final String RECORD_TARGETNEW   = BASE_URL + "wxw/task/moral/recordtargetnew";
    public static final String RECORD_DTARGET     = BASE_URL + "wxw/task/moral/recordtarget";
    public static final String RECORD_TIME        = BASE_URL + "wxw/task/moral/getperiod";
    public static final String RECORD_CLASS_INFO  = BASE_URL + "wxw/task/moral/recordcls";
    /**
     * RECORD_DORM_INFO and RECORD_DORM_BYCID_INFO map to dormcls and dormclsfd respectively.
     * Nothing in the class links them beyond the shared wxw/task/moral/ prefix.
     */
    public static final String RECORD_DORM_INFO   = BASE_URL + "wxw/task/moral/dormcls";
    public static final String RECORD_DORM_BYCID_INFO = BASE_URL + "wxw/task/moral/dormclsfd";
    public static final String SEARCH_TARGET      = BASE_URL + "wxw/task/moral/searchtargetByType";
    public static final String CLASS_STUDENTS     = BASE_URL + "wxw/task/moral/classstudent";
    public static final String DORM_STUDENTS      = BASE_URL + "wxw/task/moral/searchdormperson";
    /**
     * SUBMIT_RECORD and SUBMIT_RECORD_SCHOOL target submitrecord and submitrecordcls, two distinct
     * submit routes under the same prefix.
     */
    public static final String SUBMIT_RECORD      = BASE_URL + "wxw/task/moral/submitrecord";
    public static final String SUBMIT_RECORD_SCHOOL = BASE_URL + "wxw/task/moral/submitrecordcls";


    /**
     * Holds the same path as GET_MY_INFO_STUDENT, declared further down. The two are separate
     * fields, so a change to one leaves the other as it is.
     */
    public static final String STUDENT_INFO = BASE_URL +  "my/info/student";    //学生信息
    public static final String TEACHER_INFO =  BASE_URL + "my/info/teacher";     //老师信息
    public static final String GUEST_INFO =  BASE_URL + "my/info/guest";    //访客信息
    /**
     * Both avatar and nickname edits use the wxw/user/my/archives/ prefix. The
     * personal-information block further down uses the same prefix again, typed out once more for
     * each field.
     */
    public static final String UPLOAD_USER_HEADICO = BASE_URL + "wxw/user/my/archives/changeuserimg"; //上传修改后的头像
    public static final String UPLOAD_USER_NICKNAME = BASE_URL + "wxw/user/my/archives/changenickname";



    /**新的任务列表接口**/
    public static final String TASK_LIST          = BASE_URL + "task/list";
    /**
     * NEW_FIND_LIST sits under welvenia/som/config/, while TASK_LIST and CHECK_LIST sit under
     * task/list. CHECK_LIST's path extends TASK_LIST's text with /click, yet it is a literal of
     * its own and does not follow TASK_LIST if that one changes.
     */
    public static final String NEW_FIND_LIST      = BASE_URL + "welvenia/som/config/getFindMenu";  //发现页的列表拼排
    public static final String CHECK_LIST         = BASE_URL + "task/list/click";
    /**
     * CHECK_RESULT_LIST and CHECK_RESULT_LIST_NEW are not two versions of one path. The first ends
     * in task/check/checkresult and the second in task/list/checkvaluenotifylist, so they differ
     * in both the middle and the last segments.
     */
    public static final String CHECK_RESULT_LIST  = BASE_URL + "wxw/task/check/checkresult";
    public static final String CHECK_RESULT_LIST_NEW  = BASE_URL + "wxw/task/list/checkvaluenotifylist";
    public static final String PERSON_CHECK_RESULT= BASE_URL + "wxw/task/check/studentcheckresultdetails";
    /**
     * Holds the same path as CHECK_RESULT_DETAIL in the appeal block. Both resolve to
     * wxw/task/check/checkresultdetails, but each is an independent literal.
     */
    public static final String CLASS_CHECK_RESULT = BASE_URL + "wxw/task/check/checkresultdetails";
    public static final String APPLY_LIST         = BASE_URL + "wxw/task/check/appeallist";
    public static final String SCHOOL_BOARD_LIST  = BASE_URL + "wxw/task/list/myschoolboardnotifylist";
    /**
     * SCHOOL_MESSAGE_DETAIL and WELVENIA_MESSAGE_DETAIL use the educiotteach/work/ prefix, whereas
     * the list fields beside them use wxw/task/list/. A list and its detail therefore sit under
     * different prefixes on the same base.
     */
    public static final String SCHOOL_MESSAGE_DETAIL = BASE_URL + "educiotteach/work/getschoolmessagedetails";
    public static final String WELVENIA_BOARD_LIST  = BASE_URL + "wxw/task/list/planyformnoticelist";
    public static final String WELVENIA_MESSAGE_DETAIL = BASE_URL + "educiotteach/work/getplatformmessagedetails";
    //制度建设
    public static final String RULESD_TAILS        = BASE_URL + "welvenia/app/som/org/newsdetails";
    /**
     * RULESD_TAILS just above ends in newsdetails and this one ends in rulesdetails. Both share
     * the welvenia/app/som/org/ prefix.
     */
    public static final String RULES_DETAAILS      = BASE_URL + "welvenia/app/som/org/rulesdetails";
    // ----------- 申诉相关 -----------
    public static final String MYAPPLY_RESULT_MESSAGE_LIST  = BASE_URL + "wxw/task/check/myappealresultmessagelist"; //我的申诉结果信息列表
    /**
     * Most of this appeal block sits under wxw/task/check/, but RESPONS_RESULT_LIST is under
     * wxw/app/. CHECK_APPEAL and CHECK_APPEAL_NEW reach appeal and newappealsubmit, two separate
     * submit routes.
     */
    public static final String APPLY_DETAIL                 = BASE_URL + "wxw/task/check/appealhandle"; //获取申诉详情
    public static final String APPLY_RESULT                 = BASE_URL + "wxw/task/check/appealresult";//申诉答复结果
    public static final String APPEAL_DEAL_LIST             = BASE_URL + "wxw/task/check/appealresultmessage"; //申诉需要处理的列表
    public static final String RESPONS_RESULT_LIST          = BASE_URL + "wxw/app/responsresultlist";//获取结果列表
    /**
     * Same text as CLASS_CHECK_RESULT declared earlier. Callers may use either field and reach the
     * same route.
     */
    public static final String CHECK_RESULT_DETAIL          = BASE_URL + "wxw/task/check/checkresultdetails";//检查结果详情
    public static final String CHECK_APPEAL                 = BASE_URL + "wxw/task/check/appeal"; //检查申诉
    public static final String CHECK_APPEAL_NEW             = BASE_URL + "wxw/task/check/newappealsubmit"; //检查申诉

    /**新的接口**/
    public static final String MORAL_HOME    = BASE_URL + "wxw/task/moral/home";
    /**
     * Together with MORAL_HOME just above, the five fields here repeat the wxw/task/moral/ prefix
     * rather than reusing any earlier field. Each one stands alone.
     */
    public static final String TASK_LIST_S   = BASE_URL + "wxw/task/moral/tasklist";
    public static final String MORAL_CLASSDETAIL = BASE_URL + "wxw/task/moral/classdetails";
    public static final String MORAL_SCHOOL      = BASE_URL + "wxw/task/moral/schooldetails";
    public static final String TASK_PROGRESS     = BASE_URL + "wxw/task/moral/taskprogress";

    /**
     * 检查
     */
    public static final String RECORDTOOL_INFO = BASE_URL + "wxw/task/moral/myapptools";
    /**
     * NEW_RECORDTOOL_INFO (wxw/task/moral/toolMenus) and NEW_TOOL_RECORDTOOL_INFO
     * (welvenia/gettoolMenus) end in the same toolMenus word but under different prefixes, so they
     * are two separate routes. RECORDTOOL_INFO above is a third route, myapptools.
     */
    public static final String NEW_RECORDTOOL_INFO = BASE_URL + "wxw/task/moral/toolMenus"; //iot工具
    public static final String NEW_TOOL_RECORDTOOL_INFO = BASE_URL + "welvenia/gettoolMenus"; //检查首次安装iot工具
    public static final String SUBMIT_AUDIT = BASE_URL + "wxw/task/moral/submitaudit";
    public static final String SEARCH_PERSON = BASE_URL + "wxw/task/moral/searchperson";
    /**
     * GET_ACCOM_P_DEPART and GET_TEACHER_WORKNOW leave the moral prefix for wxw/task/check/, the
     * prefix the appeal block also uses.
     */
    public static final String GET_ACCOM_P_DEPART = BASE_URL + "wxw/task/check/departbyusers";
    public static final String GET_TEACHER_WORKNOW = BASE_URL + "wxw/task/check/teacherworknow";
    public static final String GET_SCHOOL_CLASS_LIST = BASE_URL + "wxw/task/moral/getschoolclass"; //获取学校班级列表和区域
    /**
     * From here the patrol fields switch to short prefixes with no wxw/ or welvenia/ segment
     * (patrol/, search/, target/, check/, issue/). They still start from BASE_URL, so only the
     * relative part differs from the earlier blocks.
     */
    public static final String GET_PARTOL_PERSON = BASE_URL + "patrol/personnel/list"; //获取巡查人员
    public static final String SEARCH_PARTOL_PERSON = BASE_URL + "search/staff/list"; //搜索巡查人员
    public static final String INDICATOR_EXP = BASE_URL + "patrol/target/list";      //指标表达式列表，在创建巡查任务那里用到
    /**
     * Holds the same path as TAGET_TEACHER_TYPE later in this block. Both read
     * patrol/target/listByType, as two separate fields.
     */
    public static final String ADD_OTHER_TARGET = BASE_URL + "patrol/target/listByType";//new添加跟随指标个人指标加班卡补卡迟到早退...
    public static final String INDICATOR_INFO = BASE_URL + "target/rule/particulars";
    /**
     * The four SEL_ list fields from here follow one pattern, patrol/<kind>/list, with major,
     * class, building and dormitory as the kind. SEL_DEPAAENT_GROUP nests two kinds in
     * patrol/major/class/list.
     */
    public static final String SEL_MAJOR_LIST = BASE_URL + "patrol/major/list";    //获取专业列表
    public static final String SEL_CLASS_LIST = BASE_URL + "patrol/class/list";      //获取班级列表
    public static final String SEL_BUILD_LIST = BASE_URL + "patrol/building/list";   //获取楼栋列表
    public static final String SEL_DORM_LIST  = BASE_URL + "patrol/dormitory/list";  //获取宿舍列表
    public static final String SEL_DEPAAENT_GROUP = BASE_URL + "patrol/major/class/list";//获取学院组织列表
    /**
     * Same path as GET_SCHOOL_AREA in the registration block further down; each is its own
     * literal.
     */
    public static final String SELE_CLASS_PLACE =   BASE_URL + "check/querySchoolArea";//获取场所
    public static final String SELE_CLASS_GRADE = BASE_URL + "patrol/majororgrade/class/list";//获取专业年级班级列表
    /**
     * SEL_BUILD_DORM_GROUP's path is patrol/building/dorm/list, not SEL_BUILD_LIST's
     * patrol/building/list, so the two are separate routes.
     */
    public static final String SEL_BUILD_DORM_GROUP   = BASE_URL + "patrol/building/dorm/list";//获取楼栋列表
    public static final String SEL_PERSON_DEPARTMENT  = BASE_URL + "patrol/personnel/department/list";//获取部门列表
    public static final String SEL_PERSON_DEPARTMENT_STU = BASE_URL + "patrol/post/list";//获取学生职员列表
    public static final String SEL_PERSON_DEPARTMENT_STAFF = BASE_URL + "patrol/manager/staff/list";//获取部门下员工列表
    /**
     * SUBMIT_PARTOL_TASKS uses issue/mobile/inspection/tasks, while the task detail and completion
     * paths just after it live under check/. Creating a task and following it up therefore hit
     * different prefixes on the same base.
     */
    public static final String SUBMIT_PARTOL_TASKS    = BASE_URL + "issue/mobile/inspection/tasks";    //创建巡查任务
    public static final String TASK_PARTOL_DETAIL     = BASE_URL +"check/sponsors/view/progress"; //任务详情
    public static final String TASK_PARTOL_CHECK_COMPLETION  = BASE_URL + "check/task/completion";//检查完成填写
    public static final String TARGET_RULE_INFO  = BASE_URL + "target/rule/information";//对应指标信息
    public static final String TAGET_TEACHER_TYPE = BASE_URL + "patrol/target/listByType"; //老师巡查属于的
    /**
     * CHECK_PARTOL_CLASS and CHECK_PARTOL_DORM differ only in the class or dorm segment of
     * check/patrol/…/information.
     */
    public static final String CHECK_PARTOL_CLASS = BASE_URL + "check/patrol/class/information";//班级巡查结果
    public static final String CHECK_PARTOL_DORM   = BASE_URL + "check/patrol/dorm/information";//宿舍巡查结果
    //flow 巡查历史
    public static final String FLOW_PARTROL_HIS = BASE_URL + "fcheck/selectMyFcheckHistory"; //巡查历史记录
    /**
     * The four history fields here, from FLOW_PARTROL_HIS on, all use the fcheck/ prefix. The
     * later patrol history block, FLOW_CHECK_DETAIL and its neighbours, uses flow/ instead, so the
     * two sets are not interchangeable.
     */
    public static final String FLOW_PARTROL_HIS_DETAIL = BASE_URL + "fcheck/queryFcheckDetail"; //巡查历史记录Detail
    public static final String FLOW_PARTROL_HIS_USER = BASE_URL + "fcheck/selectGroupUser";  //巡查成员
    public static final String FLOW_PARTROL_HIS_CLS_DORM = BASE_URL + "fcheck/selectFcheckAreaByGroupId"; //班级宿舍


    //我接到的监督
    public static final String SUPER_CHECKING = BASE_URL + "wxw/app/responsbility";
    /**
     * Holds the same path, wxw/app/responslevel, as RESPONS_COURESETABLE in the class plan block.
     */
    public static final String SUPER_CHECKING_LEVER = BASE_URL + "wxw/app/responslevel";
    public static final String GET_RESPONS_RESULT_TIPS = BASE_URL + "wxw/app/responsresulttips"; //监督结果提示文字
    /**
     * SUPER_CHECKED_LEVER points at wxw/app/hasrespons, while SUPER_CHECKING above points at
     * wxw/app/responsbility. The names look paired, but the paths share only the wxw/app/ prefix.
     */
    public static final String SUPER_CHECKED_LEVER = BASE_URL + "wxw/app/hasrespons";

    //监督检查结果反馈
    public static final String SUBMIT_SUPCHECK   = BASE_URL + "wxw/app/responssubmit";

    //添加人员到指标
    public static final String CHECK_USER_AREAS  = BASE_URL + "check/user/areas";
    /**
     * CHECK_USER_TARGET and CHECK_USER_AREAS just above share check/user/ and differ only in their
     * last word.
     */
    public static final String CHECK_USER_TARGET = BASE_URL + "check/user/target";

    /**
     * MY_ATTRECORD and MY_ATTRECORD_CLASS are not parent and child paths. The first is
     * wxw/my/myattrecord; the second, wxw/my/class/classattrecord, adds a class/ segment and
     * changes the last word.
     */
    public static final String MY_ATTRECORD    = BASE_URL + "wxw/my/myattrecord"; //我的考勤记录
    public static final String MY_ATTRECORD_CLASS    = BASE_URL + "wxw/my/class/classattrecord"; //班级全部考勤记录
    public static final String MY_ATTENDANCE    = BASE_URL + "wxw/my/attendancelist";     //我的晚自习考勤列表
    /**
     * The three appeal fields here sit under wxw/my/ and end in myappeallist, myclassappeallist
     * and myappealdetails. APPEAL_DETAIL_NEW further down is a different route,
     * mynewappealdetails.
     */
    public static final String MY_APPEAL    = BASE_URL + "wxw/my/myappeallist";   //我的申诉
    public static final String MY_APPEAL_CLASS    = BASE_URL + "wxw/my/myclassappeallist";   //我的班级申诉
    public static final String MY_APPEAL_DETAIL = BASE_URL + "wxw/my/myappealdetails";  //班级申诉详情

    //检查
    public static final String DELETE_TASK   = BASE_URL + "task/del";

    //巡查
    public static final String MY_POST_DEPART = BASE_URL + "wxw/task/check/getmypostdepart";               //获取我部门的老师
    /**
     * GET_TIME_DIMENSION sits under org/report/, MY_POST_DEPART above it under wxw/task/check/,
     * and the rank fields below under moral/target/tools/rp/. The section comment groups them, but
     * their server prefixes differ.
     */
    public static final String GET_TIME_DIMENSION = BASE_URL + "org/report/date/privilege/list"; //获取时间维度
    /**
     * Each of the six rank fields from here joins moral/target/tools/rp/ with a findStudent…Rank
     * route name. Only that final, mixed-case segment separates them, and it must keep its exact
     * case, because URI paths, unlike scheme and host, are compared case-sensitively.
     */
    public static final String FIND_STUDENT_SCORE_HIS_RANK = BASE_URL + "moral/target/tools/rp/findStudentScoreHisCharRank"; //历史学生成绩
    public static final String FIND_STUDENT_MAJOR_CLS_RANK = BASE_URL + "moral/target/tools/rp/findStudentMajorClsCharRank"; //专业班级成绩
    public static final String FIND_STUDENT_MNG_WARN_RANK = BASE_URL + "moral/target/tools/rp/findStudentMngWarnCharRank";//警告等级处分
    public static final String FIND_STUDENT_RED_BLACK_RANK = BASE_URL + "moral/target/tools/rp/findStudentRedBlackCharRank";//学生红黑榜
    public static final String FIND_STUDENT_GRADE_RANK = BASE_URL + "moral/target/tools/rp/findStudentGradeScoreRank";//年级成绩排名
    public static final String FIND_STUDENT_CHECK_MODULE_RANK = BASE_URL + "moral/target/tools/rp/findStudentCheckModuleRank";//型知模块变化趋势


    //班级
    public static final String CLS_GRADE_MAJOR_COMPARED = BASE_URL + "org/class/assessment/report/three/chart/analyse/list";//班级专业年级对比
    public static final String FIND_CLS_SCORE_HIS_RANK = BASE_URL + "org/class/assessment/report/one/chart/analyse/list";//班级历史成绩
    public static final String CLS_RED_BLACK_RANK = BASE_URL + "org/class/assessment/report/four/chart/analyse/list";//班级红黑榜
    public static final String CLS_MNG_WARN_RANK = BASE_URL + "org/class/assessment/report/five/chart/analyse/list";//班级警告于处分
    public static final String CLS_DATA_REPORT_RANK = BASE_URL + "org/class/assessment/report/data/list";//班级数据报表

    //宿舍
    public static final String DORM_COMP_CHAR_RANK = BASE_URL + "moral/target/tools/rp/findDormitoryCompCharRank";//宿舍坐落
    public static final String DORM_GRADE_MAJOR_CLS_RANK = BASE_URL + "moral/target/tools/rp/findDormitoryGradeMajorClsCharRank";//年级专业班级对比
    public static final String DORM_TARGET_CHART_RANK = BASE_URL + "moral/target/tools/rp/findDormitoryTargetCharRank";//历史宿舍成绩
    public static final String DORM_SCORE_RAK = BASE_URL + "moral/target/tools/rp/findDormitoryScoreRank";//宿舍成绩排名

    /**
     * This pair shares wxw/check/report/ and differs only in the last segment, mycheckreportrecord
     * versus mycheckreportsubmit.
     */
    public static final String MY_CHECK_REPORT_RECORD = BASE_URL + "wxw/check/report/mycheckreportrecord";      //我的检查结果记录
    public static final String SUBMIT_MY_CHECK_REPORT_RECORD = BASE_URL + "wxw/check/report/mycheckreportsubmit";//提交我的检查结果记录

    //巡查历史
    public static final String FLOW_CHECK_DETAIL  = BASE_URL + "flow/flowCheckDetail"; //巡查历史详情
    public static final String FLOW_QUERY_USERS   = BASE_URL + "flow/queryUsers"; //巡查用户
    public static final String FLOW_QUERY_CLASS  = BASE_URL + "flow/queryClass"; //巡查历史班级详情
    public static final String FLOW_QUERY_DORM  = BASE_URL + "flow/queryDormitory";//巡查历史宿舍详情

    //记录责任人警告与处分
    public static final String PERFORMANCEM_MISTAKE_SAVE      = BASE_URL + "performancem/mistake/save";  //处分已经执行，以惩戒处置成功
    public static final String MISTAKE_RECORD_HISTORY = BASE_URL + "wxw/teacher/mistakerecordhistory"; //记录历史
    public static final String PERFORMANCE_RESULT_LIST = BASE_URL + "wxw/my/performanceresultlist"; //我的绩效通知
    public static final String PERFORMANCE_CHECKDETAILS = BASE_URL+"wxw/performance/checkdetails";//我的绩效详情
    public static final String QUERY_PERFORMANCE_STUDENTS = BASE_URL+"postuserorg/queryAll";    //查询个体绩效
    public static final String  PERFORERROR_DETAIL = BASE_URL+"wxw/my/performancemistakedetails";//我的奖惩
    /**
     * PERFORERROR_DETAIL is wxw/my/performancemistakedetails and PERFORERROR_DETAIL_RECORD is
     * wxw/teacher/mistakerecorddetails. Despite the shared name stem, they differ in both the
     * middle and the last segment.
     */
    public static final String  PERFORERROR_DETAIL_RECORD = BASE_URL+"wxw/teacher/mistakerecorddetails";   //记录处分人员详情

   //干部任免
    public static final String GET_CADRE_APPOINT_CLASS_LIST = BASE_URL + "wxw/org/action/myclasses";//获取我的班级
    public static final String GET_CLASS_POSTS_LIST = BASE_URL + "wxw/org/action/classposts";//获取班级岗位列表
    public static final String GET_CLASS_TU_POSTS_LIST = BASE_URL + "wxw/org/action/clsstuposts";//获取任免学生岗位列表
    public static final String CANCLE_CLASS_POSTS = BASE_URL + "wxw/org/action/canclepost";//取消职务
    public static final String ADD_CLASS_POSTS = BASE_URL + "wxw/org/action/classappoint";//添加职务

    //宿舍干部任免
    public static final String GET_MY_FLOORS = BASE_URL + "wxw/org/action/myfloors";//获取楼层
    public static final String GET_MY_FLOOR_STUS = BASE_URL + "wxw/org/action/floorposts";//获取楼层岗位学生
    public static final String GET_MY_DORM_STUS = BASE_URL + "wxw/org/action/mydormitorys";//获取我的宿舍
    public static final String GET_MY_SOCIETIES = BASE_URL + "wxw/org/mystudents/mysocieties";//获取学生岗位
    public static final String SEARCH_CADRE_STUDENT = BASE_URL + "wxw/org/action/searchstudents";//搜索任免岗位学生
    /**
     * ACTION_DOMAPPOINT and CANCLE_ACTION_DOMAPPOINT map to domappoint and cancledompost. The add
     * and cancel routes share no common stem apart from the prefix.
     */
    public static final String ACTION_DOMAPPOINT = BASE_URL + "wxw/org/action/domappoint";//添加宿舍岗位
    public static final String CANCLE_ACTION_DOMAPPOINT = BASE_URL + "wxw/org/action/cancledompost";//取消宿舍岗位
    public static final String GET_DORM_STUDENTS = BASE_URL + "wxw/org/action/domstudents";//获取宿舍岗位列表

    //社团学校两级中层任免
    public static final String GET_MY_SOCIETYORG = BASE_URL + "wxw/org/mystudents/mysocietyOrg";//获取社团组织列表
    public static final String GET_MY_SOCIETYO_RGPS = BASE_URL + "wxw/org/mystudents/mysocietyOrgps";//获取社团组织岗位列表
    public static final String ACTION_COMMON_APPOINT = BASE_URL + "wxw/org/action/commonAppoint";//添加岗位
    public static final String CANCLE_ACTION_COMMON_APPOINT = BASE_URL + "wxw/org/action/commonCancleAppoint";//取消岗位

    /**
     * The three ULC fields and the three SU fields after them follow one pattern,
     * wxw/org/mystudents/my<Group><Kind>, with College, Org and Orgps as kinds. The field names
     * split the words differently (GET_MYULCO_RG, GET_MYSUO_RG), but the paths are what reach the
     * server.
     */
    public static final String GET_MYULC_COLLEGE = BASE_URL + "wxw/org/mystudents/myULCCollege";//ULC获取学院列表
    public static final String GET_MYULCO_RG = BASE_URL + "wxw/org/mystudents/myULCOrg";//ULC获取组织列表
    public static final String GET_MYULCO_RPGS = BASE_URL + "wxw/org/mystudents/myULCOrgps";//ULC获取岗位列表

    public static final String GET_MYSUCOLL_EGE = BASE_URL + "wxw/org/mystudents/mySUCollege";//学联筹获取学院列表
    public static final String GET_MYSUO_RG = BASE_URL + "wxw/org/mystudents/mySUOrg";//学联筹获取组织列表
    public static final String GET_MYSUO_RGPS = BASE_URL + "wxw/org/mystudents/mySUOrgps";//学联筹获取岗位列表
    /**
     * From GET_TEACHING_LIST on, the block mixes teaching/, org/eva/, base/org/arch/ and wxw/eva/
     * prefixes, each a plain join with BASE_URL.
     */
    public static final String GET_TEACHING_LIST = BASE_URL + "teaching/selectTeachingList";//我的课堂列表

    public static final String DELETE_OR_CLOSE_TEACHING = BASE_URL + "teaching/closeOrDelTeaching";//删除或关闭课堂
    public static final String EVALUATION_MOULD_LIST = BASE_URL + "org/eva/template/list";//评教提交选择模板列表
    public static final String GET_TERM_LIST = BASE_URL + "base/org/arch/term/list";//获取学期
    /**
     * Same path as RESPONS_STUDENT_SUBMIT_EVALUATE in the evaluation block further down.
     */
    public static final String POST_SUBMIT_DENTEVAL = BASE_URL + "wxw/eva/submitstudentevaluateteacher";  //学生评教提交

    //个人信息
    public static final String PERSONAL_INFO = BASE_URL + "wxw/user/my/archives/basedetails"; //个人基础信息
    /**
     * With PERSONAL_INFO just above, the archive reads here share wxw/user/my/archives/ and end in
     * …details or …history routes. The two attendance queries at the end of the block move to
     * moral/target/tools/.
     */
    public static final String FAMILYL_INFO    = BASE_URL + "wxw/user/my/archives/familydetails"; //家庭信息
    public static final String USER_CERTIFICATION = BASE_URL + "wxw/user/my/archives/registerdetails"; //籍档案
    public static final String ME_CERT_EX_RE      = BASE_URL + "wxw/user/my/archives/mychangedetails";//变动记录
    public static final String ME_CERT_ED_EX      = BASE_URL + "wxw/user/my/archives/mystudyhistory";    //学习经历
    public static final String ME_CERT_PRO_CER    = BASE_URL + "wxw/user/my/archives/certdetails";   //职业资格证书
    public static final String INFOR_SCHOOL_INFO  = BASE_URL + "wxw/user/my/archives/schoolbasedetails"; //学校基本信息
    public static final String QUERY_ST_ATT_RATE_COUNT = BASE_URL + "moral/target/tools/queryStudentAttendanceRate"; //学生出勤率
    public static final String QUERY_ST_ABN_ATTENDANCE = BASE_URL + "moral/target/tools/queryStudentAbnormalAttendance"; //学生异常考勤
    //学生个人档案修改
    public static final String ED_STUDENT_INFO_SEX = BASE_URL + "wxw/user/my/archives/changegender"; //修改学生性别
    /**
     * With ED_STUDENT_INFO_SEX just above, nine student edit fields join wxw/user/my/archives/
     * with a change<field> route: gender, birthday, address, wx, qq, country, nation, birthplace
     * and residence. Each edit goes to its own route rather than to one shared update route.
     */
    public static final String ED_STUDENT_INFO_BIR = BASE_URL + "wxw/user/my/archives/changebirthday"; //修改出生日期
    public static final String ED_STUDENT_INFO_ADD = BASE_URL + "wxw/user/my/archives/changeaddress"; //修改居住地址
    public static final String ED_STUDENT_INFO_WXAC = BASE_URL + "wxw/user/my/archives/changewx"; //修改微信号
    public static final String ED_STUDENT_INFO_QQ = BASE_URL + "wxw/user/my/archives/changeqq"; //修改qq号
    public static final String ED_STUDENT_INFO_COU = BASE_URL + "wxw/user/my/archives/changecountry"; //修改国籍
    public static final String ED_STUDENT_INFO_NAT = BASE_URL + "wxw/user/my/archives/changenation"; //修改民族
    public static final String ED_STUDENT_INFO_BIR_PL = BASE_URL + "wxw/user/my/archives/changebirthplace"; //修改出生地
    public static final String ED_STUDENT_INFO_RES = BASE_URL + "wxw/user/my/archives/changeresidence"; //修改户籍
    /**
     * AW_HONOR_LIST stays under wxw/user/my/archives/, MYRECOED_HONOR moves to
     * educiotteach/teacher/myrecord/, and AW_HONOR_INFO to wxw/pc/. The three honour fields sit on
     * three prefixes.
     */
    public static final String AW_HONOR_LIST = BASE_URL + "wxw/user/my/archives/myrewardhistorylist"; //荣誉（奖励）历史
    public static final String MYRECOED_HONOR = BASE_URL + "educiotteach/teacher/myrecord/rewardhonor"; //老师奖惩历史记录
    public static final String AW_HONOR_INFO  = BASE_URL + "wxw/pc/pcrewardhistorydetails"; //荣誉（奖惩）其他 PC
    /**
     * The eight family edit fields from here join the same archives prefix with
     * changefamily<field>: name, birthday, job, company, phone, wx, remark and relation.
     */
    public static final String ED_FAMILYL_INFO_NAME = BASE_URL + "wxw/user/my/archives/changefamilyname"; //修改家庭姓名
    public static final String ED_FAMILYL_INFO_BIR = BASE_URL + "wxw/user/my/archives/changefamilybirthday"; //修改家庭生日
    public static final String ED_FAMILYL_INFO_JOB = BASE_URL + "wxw/user/my/archives/changefamilyjob"; //修改家庭职业
    public static final String ED_FAMILYL_INFO_COMP = BASE_URL + "wxw/user/my/archives/changefamilycompany"; //修改家庭公司
    public static final String ED_FAMILYL_INFO_PHO = BASE_URL + "wxw/user/my/archives/changefamilyphone"; //修改家庭手机号
    public static final String ED_FAMILYL_INFO_WXAC = BASE_URL + "wxw/user/my/archives/changefamilywx"; //修改家庭微信号
    public static final String ED_FAMILYL_INFO_NOTE = BASE_URL + "wxw/user/my/archives/changefamilyremark"; //修改家庭备注
    public static final String ED_FAMILYL_FAMILY_RELATION = BASE_URL + "wxw/user/my/archives/changefamilyrelation"; //修改家庭关系

    //乡职专业评测报告
    public static final String QUA_ASS_REPPRT      = BASE_URL + "moral/target/tools/findtargetlist"; //乡职模块评测报告
    /**
     * With QUA_ASS_REPPRT just above, all eleven QUA_ fields through QUA_RB_LIST reuse
     * moral/target/tools/. QUA_ASS_STUDENTRANKLINE keeps the mixed case of
     * findstudentscoresrankLineChar, which must stay as written.
     */
    public static final String QUA_ASS_DIMENSION   = BASE_URL + "moral/target/tools/findtargetlistbyid"; //评测类型
    public static final String QUA_FINDAPPAISE     = BASE_URL + "moral/target/tools/findappraiselistinfo"; //评测人列表
    public static final String QUA_IMP_BEHAVOIR    = BASE_URL + "moral/target/tools/findtargetlistbytype"; //重要行为
    public static final String QUA_ASS_RESULT      = BASE_URL + "moral/target/tools/findscorelist"; //评测结果列表
    public static final String QUA_ASS_STUDENTRANKLINE = BASE_URL + "moral/target/tools/findstudentscoresrankLineChar"; //评测结果成绩排名折线统计图
    /**
     * QUA_ASS_STUDENT_RANk points at scorerank, the one route in this block that does not begin
     * with find.
     */
    public static final String QUA_ASS_STUDENT_RANk    = BASE_URL + "moral/target/tools/scorerank"; //评测 排名 同级 年级 专业 班级
    public static final String QUA_ASS_LIST              = BASE_URL + "moral/target/tools/findappraiselist"; //评测列表
    public static final String QUA_ASS_SEMESTER          = BASE_URL + "moral/target/tools/findtermlist";//学期汇总
    public static final String QUA_RB_AGGREGATE          = BASE_URL + "moral/target/tools/findredandblackcountlist";//红黑榜汇总
    public static final String QUA_RB_LIST               = BASE_URL + "moral/target/tools/findredandblacklist";//红黑榜列表


    //考勤汇总
    public static final String ATT_REPORT_LIST = BASE_URL + "wxw/my/attendanceresultlist";//报告列表
    /**
     * With ATT_REPORT_LIST just above, the attendance summary uses three prefixes for one feature:
     * wxw/my/ for list and detail, wxw/do/ for SEND_ATT_REPORT and wxw/teacher/my/ for
     * SUBMIT_MYATTEXAM.
     */
    public static final String ATT_REPORT_INGO = BASE_URL + "wxw/my/attendanceresultdetails";//报告信息
    public static final String SEND_ATT_REPORT = BASE_URL + "wxw/do/attendance";//考勤结果汇总
    public static final String SUBMIT_MYATTEXAM = BASE_URL + "wxw/teacher/my/myattexaminesubmit";//考勤&&报告

    //老师接收的申诉通知
    public static final String COM_PRO_RES_LIST = BASE_URL + "wxw/my/complaintresultmessage";  //我接收到的申诉通知列表
    /**
     * Same path as RESPONS_COMPLAAIINT in the duty-check block; both are wxw/my/complaintdetails.
     */
    public static final String COM_PRO_RES_INFO = BASE_URL + "wxw/my/complaintdetails";
    public static final String COM_PRO_RES_SEND = BASE_URL + "wxw/my/complaintsubmit";
    /**
     * COM_PRO_RES_SEND is wxw/my/complaintsubmit, while COM_PRO_RES_SUBMIT is
     * wxw/teacher/complaintexaminesubmit. The similar names hide different prefixes and routes.
     */
    public static final String COM_PRO_RES_SUBMIT = BASE_URL + "wxw/teacher/complaintexaminesubmit";
    /**
     * TEST_RESULT_INFO's path is TEST_RESULT_LIST's with info appended (findstudentsource,
     * findstudentsourceinfo), but the two literals are independent.
     */
    public static final String TEST_RESULT_LIST = BASE_URL + "moral/target/tools/findstudentsource";
    public static final String TEST_RESULT_INFO = BASE_URL + "moral/target/tools/findstudentsourceinfo";

    //班会体验
    public static final String SEND_CLASS_MEET = BASE_URL + "moral/target/tools/addclassactivity";//班会通知下达
    /**
     * The class meeting paths all sit under moral/target/tools/. QR_CLASS_MEET_INFORM and
     * QR_CLASS_MEET_CMLIST both end in cmList but under inform/ and new/, so they are distinct
     * routes.
     */
    public static final String GET_LESSON_DATA = BASE_URL + "moral/target/tools/findclasstimes";//班会获取课时
    public static final String GET_CLASS_DATA = BASE_URL + "moral/target/tools/findclass";  //获取班级
    public static final String QR_CLASS_MEET_EX = BASE_URL + "moral/target/tools/findclassexperience";  //任务列表
    public static final String QR_CLASS_MEET_EX_STUDENT = BASE_URL + "moral/target/tools/findclassexperiencestudents";  //任务列表参加人员
    public static final String QR_CLASS_MEET_EX_INFO = BASE_URL + "moral/target/tools/findclassexperienceinfo" ; //任务详情查询
    public static final String QR_CLASS_MEET_INFORM = BASE_URL + "moral/target/tools/inform/cmList";//通知和任务
    public static final String QR_CLASS_MEET_CMLIST = BASE_URL + "moral/target/tools/new/cmList"; //通知和任务  新版
    public static final String QR_CLASS_FLOWCM      = BASE_URL + "/moral/target/tools/flowcm"; //通知和任务
    public static final String QR_ADD_CLASS_EXPERIENCE = BASE_URL + "moral/target/tools/addclassexperience";//提交 班会任务
    //---------------------------添加奖惩---------------------------------------------
    public static final String GET_REWARDDS_PUNISHMENTS = BASE_URL + "wxw/rewardsubmit/getrewardrule"; //查头信息
    /**
     * With GET_REWARDDS_PUNISHMENTS just above, the reward block spreads over wxw/rewardsubmit/,
     * wxw/search/, wxw/do/ and educiotteach/rewards/. The student-side submit
     * (wxw/do/submitpunish) and the teacher-side submit (educiotteach/rewards/publish) are
     * separate routes.
     */
    public static final String SELECT_STUDENT = BASE_URL + "wxw/search/searchstudentbyphoneorname"; //查询到学生
    public static final String SELECT_SUBMIT = BASE_URL + "wxw/do/submitpunish"; //奖惩提交数据
    public static final String TEACHER_SELECT_SUBMIT = BASE_URL + "educiotteach/rewards/publish"; //老师端赏罚提交
    //老师赏罚
    public static final String TEACHER_REWARDS_EXAMINE = BASE_URL + "educiotteach/teacher/rewards/examine";//老师赏罚通知列表
    /**
     * The generic names GET_PARTICULARS and POST_SUBMIT stand for specific paths, myrewardexamine
     * and myrewardexaminesubmit under wxw/teacher/my/. When tracing their callers, search by the
     * field name, since the names give no hint of the feature.
     */
    public static final String GET_PARTICULARS = BASE_URL + "wxw/teacher/my/myrewardexamine"; //获取详情
    public static final String POST_SUBMIT = BASE_URL + "wxw/teacher/my/myrewardexaminesubmit";   //提交审批

    //班级交流处，宿舍班级交换按班级
    public static final String APPLY_EXCHANGE_DORM     = BASE_URL + "moral/target/tools/applyExChangeDormitory";//提交班级宿舍交换申请
    /**
     * With APPLY_EXCHANGE_DORM just above, the dormitory exchange paths are under
     * moral/target/tools/ with mixed-case names that must be kept exactly. Despite its name,
     * FIND_EXCHANGE_FLOW points at queryBuilding, the first of the building, floor and dormitory
     * lookups that follow.
     */
    public static final String QUERY_EXCHANGE_DORM     = BASE_URL + "moral/target/tools/queryExChangeDormitoryFlowDetail";//班级宿舍交换详情
    public static final String EXCHANGE_DORM_FLOW      = BASE_URL + "moral/target/tools/exChangeDormitoryFlowHandler";////班级宿舍交换流程处理
    public static final String FIND_EXCHANGE_FLOW      = BASE_URL + "moral/target/tools/queryBuilding"; //宿舍交换之查楼栋
    public static final String FIND_EXCHANGE_FLOOR     = BASE_URL + "moral/target/tools/queryBuildingFloor";//宿舍交换之查楼层
    public static final String FIND_EXCHANGE_DORM      = BASE_URL + "moral/target/tools/queryBuildingFloorDormitory";//宿舍交换之查宿舍

    //班级交换
    public static final String APPLY_EXCHANGE_CLASS     = BASE_URL + "moral/target/tools/applyExChangeClass";//提交班级交换申请
    //班级交换
    public static final String QUERY_EXCHANGE_CLASS     = BASE_URL + "moral/target/tools/queryExChangeClassFlowDetail";//班级交换详情
    /**
     * The class exchange trio (APPLY_EXCHANGE_CLASS, QUERY_EXCHANGE_CLASS, EXCHANGE_CLASS_FLOW)
     * mirrors the dormitory trio above, with Class in place of Dormitory in each route name.
     */
    public static final String EXCHANGE_CLASS_FLOW      = BASE_URL + "moral/target/tools/exChangeClassFlowHandler";////班级交换流程处理
    /**
     * One list route, queryExChangeFlowList, serves both class and dormitory exchanges, whereas
     * apply, query and handler routes exist separately for each kind.
     */
    public static final String EXCHANGE_CLS_DORM_NOTICE = BASE_URL + "moral/target/tools/queryExChangeFlowList"; //班级、宿舍交换通知我的回复列表
    public static final String GET_SHIP_GROUP           = BASE_URL + "wxw/rewardsubmit/selectstudentdepart"; //获取院级列表
    public static final String GET_SHIP_GROUP_ITEM_LIST = BASE_URL + "wxw/rewardsubmit/selectnextstudentdepart";//获取组织列表
    public static final String GET_MAJOR                = BASE_URL + "wxw/rewardsubmit/selectstudentmajor";//获取专业列表
    /**
     * Despite its name, the path here is all/grade/list. ALL_CLASS_LIST further down holds
     * all/class/list.
     */
    public static final String GET_CLASS_LIST           = BASE_URL + "all/grade/list";    //获取年级列表
    public static final String GET_ORGATION             = BASE_URL + "wxw/rewardsubmit/selectstudentsociety";//获取组织列表
    /**
     * SELECT_SUBMIT_REWARD is wxw/do/submitreward, the counterpart of SELECT_SUBMIT's
     * wxw/do/submitpunish; only the last word differs.
     */
    public static final String SELECT_SUBMIT_REWARD     = BASE_URL + "wxw/do/submitreward"; //学生奖惩提交奖励数据

    // 用户选择接口
    public static final String TEACHERING_HONOR         = BASE_URL + "educiotteach/app/add/teaching/honor"; // 发布课堂荣誉
    /**
     * QUERY_DEPORT_TREE is under educiotteach/query/, while GET_PRO_LIST and ALL_CLASS_LIST use
     * the short all/ prefix they share with GET_CLASS_LIST: all/major/list, all/class/list and
     * all/grade/list.
     */
    public static final String QUERY_DEPORT_TREE        = BASE_URL + "educiotteach/query/depart/tree";  //获取部门树
    public static final String GET_PRO_LIST             = BASE_URL + "all/major/list";    //获取专业列表
    public static final String ALL_CLASS_LIST           = BASE_URL + "all/class/list";  //获取年级班级树

    //宿舍班级交换按社团
    public static final String QUERY_STUDENT_SOCIETY   =   BASE_URL + "moral/target/tools/querySociety";   //查询学生社团组织
    /**
     * The society exchange fields repeat the pattern of the class and dormitory exchanges under
     * moral/target/tools/, with Society in each route name. QUERY_STUDENT_SOCIETY adds a
     * querySociety lookup.
     */
    public static final String APPLY_EXCHANGE_SOCIETY  =   BASE_URL + "moral/target/tools/applyExChangeSociety";//提交社团交换申请
    public static final String QUERY_EXCHANGE_SOCIETY  =   BASE_URL + "moral/target/tools/queryExChangeSocietyFlowDetail";
    public static final String EXCHANGE_SOCIETY_FLOW   =   BASE_URL + "moral/target/tools/exChangeSocietyFlowHandler"; //班级社团处理流程
    //------------------------------------------------------------------------------------------------------------------------------------
    public static final String RESPONS_INVE_DETAIL         = BASE_URL + "wxw/app/responsdetails"; //班级调查详情
    /**
     * The RESPONS_ fields in this block mix wxw/app/, wxw/my/class/, my/ and moral/target/tools/
     * prefixes. A shared name prefix does not imply a shared server prefix.
     */
    public static final String RESPONS_INVE_SHARE_DETAIL  = BASE_URL + "wxw/app/responssharedetails"; //班级调查分享详情
    public static final String RESPONS_CLASS_BY_TEACHER   = BASE_URL + "wxw/my/class/getclassbyteacher"; //通过老师获取班级
    /**
     * Same path as STUDENT_INFO near the top of the class.
     */
    public static final String GET_MY_INFO_STUDENT        = BASE_URL + "my/info/student";   //获取学生个人信息
    public static final String RESPONS_CLASS_RANKING      = BASE_URL + "moral/target/tools/findclassStudentScoreRank";  //班级排行榜成绩
    public static final String RESPONS_CLASS_AWARDS_HONOR_LIST = BASE_URL + "wxw/my/class/classrewardhistorylist";  //班级荣誉列表
    public static final String RESPONS_CLASS_IMPROVE      = BASE_URL + "moral/target/tools/findclasstargetlistbytype";//班级进步退步列表
    public static final String RESPONS_CLASS_RED_BLAKE_COLLECT = BASE_URL + "moral/target/tools/findclassredandblackcountlist";  //班级红黑榜汇总
    public static final String RESPONS_CLASS_RED_BLAKE_LIST    = BASE_URL + "moral/target/tools/findclassredandblacklist";        //班级红黑榜列表
    public static final String  RESPONS_CLASS_LINE_CHAR        = BASE_URL + "moral/target/tools/findclasscoresrankLineChar";//班级到柱形图
    /**
     * RESPONS_CLASS_RANKINGS and RESPONS_CLASS_AVG map to findclasscoresrank and
     * queryClassScoreRankChange respectively. They are two routes even though the existing
     * trailing comments describe both as a class ranking.
     */
    public static final String  RESPONS_CLASS_RANKINGS         = BASE_URL + "moral/target/tools/findclasscoresrank";//班级排名
    public static final String  RESPONS_CLASS_AVG				= BASE_URL + "moral/target/tools/queryClassScoreRankChange";//班级排名
    public static final String RESPONS_CLASS_DETAILS           = BASE_URL + "moral/target/tools/findclassCheckDetail"; //班级详情
    public static final String RESPONS_CLASS_INSPECTION_RECOREDS = BASE_URL + "moral/target/tools/findclassCheckList";  //收到通知更多
    //班级评测
    public static final String RESPONS_CLASS_FIND         = BASE_URL + "moral/target/tools/findclasstargetlist"; //班级评测列表
    /**
     * RESPONS_CLASS_FIND and RESPONS_CLASS_SCORE_LIST both sit under moral/target/tools/ and end
     * in findclasstargetlist and findclassscorelist.
     */
    public static final String RESPONS_CLASS_SCORE_LIST    = BASE_URL + "moral/target/tools/findclassscorelist"; //班级评测成绩

    //老师评测
    public static final String RESPONS_ALL_USER_TEACHERS  = BASE_URL + "wxw/get/alluserorgandteachers";  //老师列表
    /**
     * With RESPONS_ALL_USER_TEACHERS just above, which stays under wxw/get/, the teacher profile
     * reads sit under app/teacher/ and are read-only routes paired with the /modify routes below.
     */
    public static final String RESPONS_TEACHER_PERSONAL_INFO = BASE_URL + "app/teacher/personal/info";    //个人信息
    public static final String RESPONS_TEACHER_INFORMATION  = BASE_URL + "app/teacher/account/information";// 账号信息
    public static final String RESPONS_TEACHER_FAIML_PARENT = BASE_URL + "app/teacher/family/information/parent"; //家庭信息（父母）
    public static final String RESPONS_TEACHER_INFORNATION_CHILDREN = BASE_URL + "app/teacher/family/information/children"; //家庭信息子女）
    public static final String RESPONS_TEACHER_SPOUSE        = BASE_URL + "app/teacher/family/information/spouse"; //家庭信息配偶
    public static final String RESPONS_INFORATION_OFFICE     = BASE_URL + "app/teacher/work/information"; //工作信息
    public static final String RESPONS_INFORATION_EDUCATIUON = BASE_URL + "app/teacher/education/information"; //教育背景
    public static final String RESPONS_JOB_ROLE      = BASE_URL + "app/teacher/job/role/information"; //职业资格证书
    public static final String RESPONS_EXPER_RECORD  = BASE_URL + "app/teacher/experience/record";//老师 变更记录
    /**
     * Edits pair with reads by path: each family edit is the matching read path with /modify
     * appended (parent, children, spouse), and RESPONS_GEREN appends /modify to personal/info. The
     * pairs are separate literals, so changing a read path does not move its edit path.
     */
    public static final String RESPONS_FARTHER_MON   = BASE_URL + "app/teacher/family/information/parent/modify";//修改父母信息
    public static final String RESPONS_ZINV          = BASE_URL + "app/teacher/family/information/children/modify"; //修改子女信息
    public static final String RESPONS_PEIOU         = BASE_URL + "app/teacher/family/information/spouse/modify"; //修改配偶信息
    public static final String RESPONS_GEREN         = BASE_URL + "app/teacher/personal/info/modify"; //修改个人信息
    /**
     * RESPONS_PHONE leaves the app/teacher/ prefix for wxw/user/my/archives/changephone, the same
     * prefix as the student archive edits.
     */
    public static final String RESPONS_PHONE         = BASE_URL + "wxw/user/my/archives/changephone"; //修改手机号

    //无能老师老师评价
    public static final String RESPONS_STUDENT_RESUMPION_LIST = BASE_URL + "wxw/teacher/userorgevaluation"; //老师被评列表
    /**
     * RESPONS_STUDENT_RESUMPION_DETAILS is wxw/teacher/userorgevaluationdetails and
     * RESPONS_STUDENT_DETAILS is wxw/my/performanceevaluationdetails. They have different prefixes
     * and different routes.
     */
    public static final String RESPONS_STUDENT_RESUMPION_DETAILS = BASE_URL + "wxw/teacher/userorgevaluationdetails";    //老师被评详情
    public static final String RESPONS_STUDENT_SUBMIT      = BASE_URL + "wxw/teacher/userorgevaluationsubmit"; //提交老师评价
    public static final String RESPONS_STUDENT_DETAILS     = BASE_URL + "wxw/my/performanceevaluationdetails"; //老师被评详情
    public static final String RESPONS_STUDENT_TEACHER_LIST = BASE_URL + "app/get/user/class";  //老师班级
    //班级考试记录
    public static final String RESPONS_STUDENT_TEACHER_GRADE = BASE_URL + "app/class/ach/result";       //班计成绩总览
    /**
     * With RESPONS_STUDENT_TEACHER_GRADE just above, the four class exam paths extend
     * app/class/ach/result step by step: bare, /course, /exam and /course/score/student.
     */
    public static final String RESPONS_STUDENT_TEACHER_COURSE = BASE_URL + "app/class/ach/result/course";//班级课程综合成绩
    public static final String RESPONS_STUDENT_TEACHER_TIME_GRADE = BASE_URL + "app/class/ach/result/exam";//班级考试成绩综合
    public static final String RESPONS_STUDENT_TEACHER_GRADE_BILL = BASE_URL + "app/class/ach/result/course/score/student";//班级成绩单



    //无能老师课程管理
    public static final String RESPONS_STUDENT_EXAM = BASE_URL + "app/student/ach/result/exam"; //老师课程考试结果详情  ----> 课程成绩总览
    /**
     * The student side mirrors the class exam paths as app/student/ach/result with the same four
     * suffixes. RESPONS_STUDENT_ACH_RESULT is the bare form.
     */
    public static final String RESPONS_STUDENT_SCOURSE = BASE_URL + "app/student/ach/result/course";  //课程综合成绩    ------------ 考试记录
    public static final String RESPONS_STUDENT_ACH_RESULT = BASE_URL + "app/student/ach/result";
    public static final String RESPONS_STUDENT_SCORE_STUDENT = BASE_URL + "app/student/ach/result/course/score/student"; //课程成绩想


    /*****************************************************值班检查**********************************************************/
    public static final String RESPONS_COMPLAIN             = BASE_URL + "wxw/my/complaintresultlist"; //申诉结果通知列表
    /**
     * Same path as COM_PRO_RES_INFO in the teacher complaint block.
     */
    public static final String RESPONS_COMPLAAIINT          = BASE_URL + "wxw/my/complaintdetails"; //申诉结果详情


    /*****************************************************班级计划**********************************************************/
    public static final String QUERY_SNAPSHOT         = BASE_URL + "my/schoolMember";  //获取老师快照
    /**
     * With QUERY_SNAPSHOT just above, the contact and detail routes share the my/ prefix and use
     * mixed-case names such as getContactList and selectUserDetailByRecord.
     */
    public static final String RESPONS_CONTACTLIST    = BASE_URL + "my/getContactList"; //老师联系人
    public static final String RESPONS_TEACHERDETAIL  = BASE_URL + "my/getTeacherDetail";  //老师详情
    public static final String RESPONS_STUDENTDETAIL  = BASE_URL + "my/studentDetail";    //学生详情
    public static final String RESPONS_DETAILBYRECORED = BASE_URL + "my/selectUserDetailByRecord";  //获取单个
    public static final String RESPONS_COURSE         = BASE_URL +"my/getMyCourseTable";   //本周课程表
    //班级课程
    public static final String RESPONS_COURSE_NEW         = BASE_URL +"educiotteach/changed/clazz/course";  //本周课程表---班级维度
    /**
     * Same path as SUPER_CHECKING_LEVER in the supervision block.
     */
    public static final String  RESPONS_COURESETABLE      = BASE_URL +"wxw/app/responslevel";

    /***************************************************评教********************************************************/
    public static final String RESPONS_STUDENTEVALUALIST  = BASE_URL + "wxw/eva/studentevaluatelist"; //老师评教列表
    /**
     * RESPONS_STUDEENT_EVAL points at wxw/eva/tostudentevaluate and RESPONS_STUDENTEVALUALIST at
     * wxw/eva/studentevaluatelist. The two teaching/ fields after the submit switch to mixed-case
     * routes that must be kept exactly.
     */
    public static final String RESPONS_STUDEENT_EVAL      = BASE_URL + "wxw/eva/tostudentevaluate";    //老师评教
    public static final String RESPONS_STUDENT_SUBMIT_EVALUATE = BASE_URL + "wxw/eva/submitstudentevaluateteacher"; //提交老师评估
    public static final String RESPONS_STUDENT_LIST       = BASE_URL+ "teaching/queryMajorAndCourse";
    public static final String SELE_TEACHER_AND_STUDENT   = BASE_URL+ "teaching/custom/selectTeacherAndStudent";//选择老师和学生

    /**========================新增接口===========================**/
    public static final String EVALUE_EXAM_MODE           = BASE_URL +"org/eva/template/query";
    /**
     * EVALUE_NOTIFY_LIST sits under welvenia/teacher/eva/, while EVALUE_EXAM_MODE
     * (org/eva/template/query) sits beside EVALUATION_MOULD_LIST's org/eva/template/list.
     */
    public static final String EVALUE_NOTIFY_LIST         = BASE_URL +"welvenia/teacher/eva/notify/list";
    /**新的学生老师监督检查记录列表**/
    public static final String RESPONS_CHECKCOPY          =BASE_URL+ "wxw/check/report/mynewcheckcopydetails";
    //监督检查和联通卡哦
    public static final String SUPER_VISION_LIST         = BASE_URL +"wxw/task/list/supervisionlist";
    //两位🈯️记录，和部门通知请假
    public static final String MY_AFFAIR_LIST           = BASE_URL + "wxw/task/list/myaffairlist";
    //我收到的赏罚通知
    public static final String MY_REWARD_NOTIFY_LIST    = BASE_URL + "wxw/task/list/myrewardnotifylist";
    //监督通知
    public static final String SUPER_VISION_REPORT_NOTIFY_LIST = BASE_URL + "wxw/task/list/supervisionreportnotifylist";
    //将所有监督置为已读
    public static final String SUPER_VISION_REPORT_READ        = BASE_URL + "wxw/task/list/supervisionreportread";

    /**=============================日日报表==============================**/

    public static final String BYMAJORORGADE                   = BASE_URL + "report/post/byMajorOrGrade";//典型班级 专业年级查询
    /**
     * THEMAX_DATA is report/post/theMaxData. THE_MAX_DATA in the next block is
     * report/flow/theMaxData, so the near-identical names refer to different routes.
     */
    public static final String THEMAX_DATA                     = BASE_URL + "report/post/theMaxData";//得到分值最大值
    public static final String CLASS_ORDORM_SCORE              = BASE_URL + "report/post/classOrDormScore";//班级或宿舍的折线图展示
    public static final String CLASS_STUDENTSCORE              = BASE_URL + "report/post/studentScore";//班级中学生展示成绩
    /**=============================周流动报表==============================**/
    public static final String BY_MAJORGRADEEE                  = BASE_URL + "report/flow/byMajorOrGrade"; //年级查询
    /**
     * The report/flow block mirrors report/post with the same byMajorOrGrade, theMaxData,
     * classOrDormScore and studentScore routes, and adds accFlow, which has no report/post
     * counterpart.
     */
    public static final String THE_MAX_DATA                     = BASE_URL + "report/flow/theMaxData"; //班级宿舍最大值
    public static final String CLASS_OR_DORM_SCORE               = BASE_URL + "report/flow/classOrDormScore";//班级宿舍详细柱状图
    public static final String FLOW_STUDENTSCORE                 = BASE_URL + "report/flow/studentScore";//是流动
    public static final String FLOW_ACCFLOW                      = BASE_URL + "report/flow/accFlow";
    /**==============================学生管理==============================**/
    public static  final String PROFILE_LIST                     = BASE_URL + "org/admin/report/dorm/profile/list";
    /**
     * Together with PROFILE_LIST, the four student-management lists form a grid under
     * org/admin/report/: dorm or class, then profile or record, then list.
     */
    public static  final String ClASS_PERFILE_LIST                = BASE_URL + "org/admin/report/class/profile/list";
    public static final String DORM_RECORD_LIST                  = BASE_URL +"org/admin/report/dorm/record/list";
    public static final String CLASS_RECORD_LIST                 = BASE_URL +"org/admin/report/class/record/list";
    /**==============================学生签到==============================**/
    public static final String STUDENT_UPDATE              = BASE_URL + "org/app/update/avatar";//学生提交证件照修改
    /**
     * STUDENT_UPDATE and the two avatar audit paths use org/app/. Everything from SIGN_TOP_LIST on
     * uses educiotaction/, with sign-in, listening and walking under educiotaction/self/growth/.
     */
    public static final String STUDENT_AUDIT               = BASE_URL + "org/app/student/update/avatar/audit/details";
    public static final String STUDENT_TEACHER             = BASE_URL + "org/app/teacher/audit/student/update/avatar";
    public static final String SIGN_TOP_LIST               = BASE_URL + "educiotaction/self/growth/sign/view"; //个人成长
    public static final String TO_SIGN                     = BASE_URL + "educiotaction/self/growth/sign"; //签到接口
    public static final String SIGN_RECORD_LIST            = BASE_URL + "educiotaction/self/growth/sign/view/his"; //签到记录
    /**
     * DAY_LISTEBTER is self/growth/listen, while A_GOOD_DAY leaves that subtree for
     * get/moralType/list.
     */
    public static final String DAY_LISTEBTER               = BASE_URL + "educiotaction/self/growth/listen"; //今日聆听
    public static final String A_GOOD_DAY                  = BASE_URL + "educiotaction/get/moralType/list";//一次善举
    public static final String QUERY_WALK                  = BASE_URL + "educiotaction/self/growth/queryWalk";//今日步行
    /**
     * WALK_DETAIL_LIST's path is QUERY_WALK's with /list appended (queryWalk/list), and
     * UPDATE_WALK uses updateWalk. The three are independent literals.
     */
    public static final String UPDATE_WALK                 = BASE_URL + "educiotaction/self/growth/updateWalk"; //保存修改步行
    public static final String WALK_DETAIL_LIST            = BASE_URL + "educiotaction/self/growth/queryWalk/list"; //步行列表
    public static final String GOOD_KEEPDAYS_AMOUNT        = BASE_URL + "educiotaction/get/goodDeed/keepDays/amount"; //每日善举已坚持多少天
    //每日反省
    public static final String  EVERYDAY_THERE_INTROSP       = BASE_URL + "educiotaction/get/introspection/amount"; //每日反省坚持天数
    /**
     * With EVERYDAY_THERE_INTROSP just above, the introspection routes split into get/, save/ and
     * del/ verbs under educiotaction/.
     */
    public static final String EVERYDAY_THERE_INTROSP_RECORDS = BASE_URL +"educiotaction/get/selected/introspection/list"; //今日反省记录
    public static final String EVERYDAY_THERE_INTROSP_TARGET_LIST = BASE_URL + "educiotaction/get/all/introspection/list"; //获取反省指标列表
    public static final String SAVE_EVERYDAY_THERE_INTROSP_TARGET = BASE_URL + "educiotaction/save/choose/introspection"; //保存反省的指标选择静
    /**
     * SAVE_THERE_INROSP_TARGET is save/click/state and differs from
     * SAVE_EVERYDAY_THERE_INTROSP_TARGET's save/choose/introspection, so the two save routes are
     * not alternatives.
     */
    public static final String SAVE_THERE_INROSP_TARGET           = BASE_URL + "educiotaction/save/click/state";
    public static final String SAVE_THERE_INOSP_CONTENT           = BASE_URL + "educiotaction/save/introspection/record"; //保存反省记录
    public static final String INTRO_RECORD_LIST                  = BASE_URL + "educiotaction/get/introspection/record/list"; //获取反省记录列表、
    public static final String DELETE_INTRO_RECORD                = BASE_URL + "educiotaction/del/introspection/record"; //删除反省记录

    //每日总结
    public static final String SUMMARY_KEEPDAYS_AMOUNT            = BASE_URL + "educiotaction/get/summary/keepDays/amount"; //每日总结坚持天数
    /**
     * Good-deed and summary paths pair save, list and delete routes. The list and delete paths end
     * in the literal words userId and id; nothing in this class substitutes values into them.
     */
    public static final String SAVE_GOOD_DEED_INFO                = BASE_URL + "educiotaction/save/goodDeedInfo"; //保存善举记录
    public static final String A_GOOD_DAY_LIST                    = BASE_URL + "educiotaction/get/goodDeed/list/userId"; //一次善举列表
    public static final String DELETE_A_GOOD_DAY_RECORD           = BASE_URL + "educiotaction/del/GoodDeed/id"; //删除一次善举
    public static final String SAVE_SUMMARY_INFO                  = BASE_URL + "educiotaction/save/dailySummaryInfo"; //保存总结记录
    public static final String SUMMARY_INFO_LIST                  = BASE_URL + "educiotaction/get/summary/list/userId"; //获取每日总结列表
    public static final String DELETE_SUMMARY_INFO                = BASE_URL + "educiotaction/del/summary/id"; //删除总结记录

    //监督老师检查教案审批
    public static final String DAY_LISTEBTER_DETAIILS             = BASE_URL + "educiotaction/self/growth/listen/details"; //获取聆听详情
    /**
     * LISTEN_RECORD_LIST is DAY_LISTEBTER_DETAIILS's parent path with /record instead of /details,
     * both under self/growth/listen/.
     */
    public static final String LISTEN_RECORD_LIST                 = BASE_URL + "educiotaction/self/growth/listen/record"; //聆听记录列表
    public static final String STUDENT_CHECK_PLAY                 = BASE_URL + "file/filecheck/1/"; //播放语音
    public static final String STUDENT_SUBMIT_CLASS               = BASE_URL + "educiotaction/task/summary/save"; //班级计划提交
    public static final String DELETE_STUDENT_MORAL               = BASE_URL + "educiotaction/self/growth/moral/del"; //删除问题上传
    /**
     * READ_LISTEN_COUNT uses update/audio/length under educiotaction/, outside the self/growth/
     * subtree of its neighbours.
     */
    public static final String READ_LISTEN_COUNT                  = BASE_URL + "educiotaction/update/audio/length";
    //监督学生行为记录
    public static final String MORAL_RECORD_LIST                  = BASE_URL + "educiotaction/teacher/task/moral/list"; //监督老师记录
    /**
     * With MORAL_RECORD_LIST just above, the two teacher record reads are under
     * educiotaction/teacher/task/moral/. CHECK_MORAL_RECORD switches the order to
     * task/teacher/check.
     */
    public static final String MORAL_RECORD_DETAIL                = BASE_URL + "educiotaction/teacher/task/moral/list/details"; //监督老师记录详情
    public static final String CHECK_MORAL_RECORD                 = BASE_URL + "educiotaction/task/teacher/check"; //审批老师记录

    /**
     * STUDENT_TEST_JUESE and STUDENT_SUBMIT_ANSWER share educiotaction/supervisor/test/, with
     * queryQuestion and submitAnswer as routes.
     */
    public static final String STUDENT_TEST_JUESE                 = BASE_URL + "educiotaction/supervisor/test/queryQuestion"; //测试角色
    public static final String STUDENT_RESULT_LIST                = BASE_URL + "educiotaction/self/growth/moral/list"; //成长问题
    public static final String STUDENT_GOOD                       = BASE_URL + "educiotaction/discover/three/details/good"; //获取银翔
    public static final String STUDENT_SUBMIT_ANSWER              = BASE_URL + "educiotaction/supervisor/test/submitAnswer"; //提交答案


     /*******************************学生SOM系统**********************************/
    public static final String STUDENT_SOM_NUMBER                = BASE_URL + "app/som/people"; //星级人数
    /**
     * With STUDENT_SOM_NUMBER just above, the SOM block mixes app/som/, moral/target/reports/,
     * moral/target/week/, educiotaction/ and educiotteach/ prefixes. SOM_PEOPLE_CHANGE_LOOK_MORE
     * extends this field's path with /more.
     */
    public static final String STUDENT_SOM_PEOPLE                = BASE_URL + "app/som/people/change"; //人数变动
    public static final String SOM_PEOPLE_CHANGE_LOOK_MORE       = BASE_URL + "app/som/people/change/more"; //人数变动查看更多
    public static final String SOM_ATTENDANCE_LOOK_MORE          = BASE_URL + "app/som/people/attendance/date/type";
    /**
     * STUDENT_SOM_JIANDUJIANCHA and STUDENT_SOM_CHECK_LOOK_MORE hold the same path,
     * moral/target/reports/supervisionCheck.
     */
    public static final String STUDENT_SOM_JIANDUJIANCHA         = BASE_URL + "moral/target/reports/supervisionCheck";
    public static final String STUDENT_SOM_CHECK_LOOK_MORE       = BASE_URL + "moral/target/reports/supervisionCheck";
    public static final String STUDENT_SOM_PEOPLE_DATE           = BASE_URL + "app/som/people/attendance/date";
    public static final String SOM_WEEK_PLAN_LIST                = BASE_URL + "moral/target/week/workPlanDetail";
    /**
     * STUDENT_SOM_WOEKERROR is reports/workError and STUDENT_SOM_WOEKERROR_MORE is
     * reports/workerrorlist. Besides the list suffix, the case differs, so neither path is the
     * other plus a suffix.
     */
    public static final String STUDENT_SOM_WOEKERROR             = BASE_URL + "moral/target/reports/workError";
    public static final String STUDENT_SOM_WOEKERROR_MORE        = BASE_URL + "moral/target/reports/workerrorlist";
    /**
     * The three reward report fields use rewardList, reward and rewardList/type under
     * moral/target/reports/. TEACGER_EXAMINE_SUBMIT, next, moves to educiotteach/.
     */
    public static final String STUDENT_SOM_REWARDLIST            = BASE_URL + "moral/target/reports/rewardList";
    public static final String STUDENT_SOM_REWARDLIST_NEW        = BASE_URL + "moral/target/reports/reward";
    public static final String STUDENT_SOM_REWARDLIST_TYPE       = BASE_URL + "moral/target/reports/rewardList/type";
    public static final String TEACGER_EXAMINE_SUBMIT            = BASE_URL + "educiotteach/teacher/reward/examine/submit";
    /**
     * The app/som/ fields from here to STUDENT_SOM_SCORE_DATE end in date or date/details.
     * Comparing the evaluation pair, STUDENT_SOM_EVALUATION_DETAIL is
     * STUDENT_SOM_EVALUATION_DATE's path plus /details.
     */
    public static final String STUDENT_SOM_POST_DATE             = BASE_URL + "app/som/people/post/date"; //个人成长仿真率
    public static final String STUDENT_SOM_STAY_DAY              = BASE_URL + "app/som/people/stay/date"; //个人成长留校
    public static final String STUDENT_SOM_EVALUATION_DATE       = BASE_URL + "app/som/evaluation/date"; //评教
    public static final String STUDENT_SOM_EVALUATION_DETAIL     = BASE_URL + "app/som/evaluation/date/details"; //评教详情
    public static final String STUDENT_SOM_APPRAISING_DATE       = BASE_URL + "app/som/appraising/date"; //被评
    public static final String STUDENT_SOM_COMMENT_DATE          = BASE_URL + "app/som/comment/date"; //评语
    public static final String STUDENT_SOM_SCORE_DATE            = BASE_URL + "app/som/people/score/date"; //成绩
    public static final String STUDENT_SOM_DAILY_EADANDBLACK     = BASE_URL + "app/som/student/daily/redandblack"; //学生日日报表／每日红黑榜
    public static final String STUDENT_SOM_MANAGER_REPORT        = BASE_URL + "app/som/functional/management/report"; //职能管理报 部门数
    public static final String STUDENT_SOM_MEETING               = BASE_URL + "app/som/functional/management/meeting"; //会议  日常会议时间
    public static final String STUDENT_SOM_MEETING_MORE          = BASE_URL + "/app/som/functional/management/daily/meeting";
    public static final String STUDENT_SOM_ORGANIZATION          = BASE_URL + "app/som/functional/management/organization";
    public static final String STUDENT_SOM_APPROVE               = BASE_URL + "app/som/functional/management/approve";
    public static final String STUDENT_SOM_FUNCTIONAL_APPROVE_LIST  = BASE_URL + "welvenia/app/som/functional/management/approve/list";
    public static final String STUDENT_SOM_RECRUIT               = BASE_URL + "app/som/functional/management/recruit";
    public static final String STUDENT_SOM_MENAGER_FLOOR         = BASE_URL + "app/som/dormitory/management/floor";
    public static final String STUDENT_SOM_MENAGER_ENTIRETY      = BASE_URL + "app/som/dormitory/management/entirety";
    /**
     * The three daily fields use long educiotaction/…Management/daily/self/growth/ paths, and the
     * teacher and student versions differ only in teacherManagement versus studentManagement and
     * the final route name.
     */
    public static final String STUDENT_SOM_DAY_TEACHERDAILY      = BASE_URL + "educiotaction/teacherManagement/daily/self/growth/getTeacherDailyIniData";
    public static final String STUDENT_SOM_DAY_STUDENTDAILY      = BASE_URL + "educiotaction/studentManagement/daily/self/growth/getStudentDailyIniData";
    public static final String STUDENT_SOM_DAY_CLASS_DATA        = BASE_URL + "educiotaction/studentManagement/daily/self/growth/queryClassData";
    public static final String STUDENT_SOM_DAY_STUDENT_APPRAIS   = BASE_URL + "app/som/student/week/appraising";
    public static final String STUDENT_SOM_DAY_STUDENT_EVALUATE  = BASE_URL + "app/som/student/week/evaluation/evaluate";
    /**
     * The weekly attendance pair differs only in the last segment, left versus right, of
     * app/som/people/attendance/week/.
     */
    public static final String STUDENT_SOM_WEEK_LEFT_ATTENDANCE  = BASE_URL + "app/som/people/attendance/week/left";
    public static final String STUDENT_SOM_WEEK_RIGHT_ATTENDANCE = BASE_URL + "app/som/people/attendance/week/right";
    /**
     * SEARCH_COMPREHENSIVE_SURVEY and SEARCH_HISTORICAL_CONTRAST differ by the his/ segment before
     * supervisionCheck, and the same his/ marks SEARCH_WORK_ERROR_COMP.
     */
    public static final String SEARCH_QUANTITATIVE               = BASE_URL + "moral/target/reports/week/quantitativeAnalysis";
    public static final String SEARCH_COMPREHENSIVE_SURVEY       = BASE_URL + "moral/target/reports/week/supervisionCheck";
    public static final String SEARCH_HISTORICAL_CONTRAST        = BASE_URL + "moral/target/reports/week/his/supervisionCheck";
    public static final String SEARCH_WORK_ERROR_COMP            = BASE_URL + "moral/target/reports/week/his/workErrorComparison";
    public static final String SEARCH_GETTEACHERWORKTASK         = BASE_URL + "educiotaction/teacherManagement/work/self/growth/getTeacherWorkDataTask";
    public static final String SEARCH_TEACHERWOEKDATAGROWTH      = BASE_URL + "educiotaction/teacherManagement/work/self/growth/getTeacherWorkDataGrowth";
    /**
     * Same path as STUDENT_SOM_WEEK_COMPARE further down.
     */
    public static final String SEARCH_WEEK_COMPARE               = BASE_URL + "app/som/people/dev/week/compare";
    public static final String SEARCH_WEEK_ANALYSIS              = BASE_URL + "educiotaction/app/som/teacherstudent/week/analysis";
    public static final String SEARCH_WEEK_STUDENTWORKDATA       = BASE_URL + "educiotaction/studentManagement/work/self/growth/getStudentWorkDataTask";
    public static final String SEARCH_WEEK_STUDENTGROWTH         = BASE_URL + "educiotaction/studentManagement/work/self/growth/getStudentWorkDataGrowth";
    public static final String SEARCH_EVALUTAION_APPRAISAL       = BASE_URL + "app/som/staff/week/evaluation/appraisal";
    public static final String SEARCH_APPRAISING                 = BASE_URL + "app/som/staff/week/appraising";
    public static final String SEARCH_EVALUATE                   = BASE_URL + "app/som/staff/week/evaluation/evaluate";
    /**
     * The only field named in camel case. Its value is built like the rest, as BASE_URL plus
     * educiotteach/common/checkUserPostType.
     */
    public static final String checkUserPostType                 = BASE_URL + "educiotteach/common/checkUserPostType";
    public static final String WORK_PLAN_HAS_TEAM                = BASE_URL + "educiotteach/has/team";
    public static final String WORK_PLAN_WEEK_LIST               = BASE_URL + "educiotteach/work/selectWeekWorkList";
    public static final String WORK_PLAN_WEEK_WPRKPLAN           = BASE_URL + "moral/target//week/workPlan";
    public static final String QUERY_SELECT_LEADER               = BASE_URL + "educiotteach/work/selectmyleader";
    public static final String SEARCH_REPORT_PEOPLE              = BASE_URL + "educiotteach/work/selectreportpeople";
    /**
     * SAVE_WORK_PLAN_TASK is educiotteach/org/work/plan/track/new/task, while EDIT and DELETE use
     * educiotteach/task/editTask and deleteTask. Creating a task and changing one take different
     * route shapes.
     */
    public static final String SAVE_WORK_PLAN_TASK               = BASE_URL + "educiotteach/org/work/plan/track/new/task";
    public static final String EDIT_WORK_PLAN_TASK               = BASE_URL +"educiotteach/task/editTask";
    public static final String DELETE_WORK_PLAN_TASK               = BASE_URL + "educiotteach/task/deleteTask";
    public static final String SUBMIT_WORK_PLAN_TASK             = BASE_URL + "educiotteach/org/submit/new/work/plan";
    public static final String GET_WORK_PLAN_LIST                = BASE_URL + "educiotteach/org/work/plan/query/details";
    public static final String GET_WORK_PLAN_LIST_NEW            = BASE_URL + "educiotteach/week/plan/list";
    public static final String UPDATE_PLAN_PROGRESS              = BASE_URL + "educiotteach/task/addProgress";
    /**
     * The five rule fields share educiotteach/rule/ with findUnderlings, findRules, addRule,
     * delRule and editRule as routes.
     */
    public static final String QUERY_UNDER_LINGS                 = BASE_URL + "educiotteach/rule/findUnderlings";
    public static final String QUERY_RULES                       = BASE_URL + "educiotteach/rule/findRules";
    public static final String ADD_RULES                         = BASE_URL + "educiotteach/rule/addRule";
    public static final String DELETE_RULES                      = BASE_URL + "educiotteach/rule/delRule";
    public static final String EDIT_RULES                        = BASE_URL + "educiotteach/rule/editRule";
    public static final String WORK_PLAN_DETAIL                  = BASE_URL + "educiotteach/work/workDetail";
    public static final String TOEVALUATIONMYSELF                = BASE_URL + "educiotteach/work/toevaluationmyself";
    public static final String WEEK_SCORE                        = BASE_URL + "educiotteach/org/query/week/work/score/details";
    /**
     * Same path as GET_DATA_MY_TEAM_OTHER_PLAN later in this block.
     */
    public static final String TEAM_OTHER_PLAN                   = BASE_URL +"educiotteach/work/myteamotherplan";
    public static final String COMMENT                           = BASE_URL + "educiotteach/work/commitComment";
    public static final String GET_NEW_TIME_INFO                 = BASE_URL + "educiotteach/task/nowTimeInfo";
    public static final String SUBMIT_WEEK_PLAN                  = BASE_URL + "educiotteach/submit/week/plan";
    public static final String TASK_PERFORM_USER_LIST            = BASE_URL + "educiotteach/task/performUserList";
    /**
     * Same path as EVALUATION_MYSELF_SUBMIT, the last field of this block.
     */
    public static final String SUBMIT_WEEK_WORK                  = BASE_URL +"educiotteach/work/evaluationmyselfsubmit";
    public static final String STUDENT_SOM_WEEK_CLASS            = BASE_URL +"app/som/people/score/week/class";
    public static final String STUDENT_SOM_WEEK_COURSE           = BASE_URL +"app/som/people/score/week/course";
    public static final String STUDENT_SOM_WEEK_grade            = BASE_URL +"app/som/people/score/week/grade";
    public static final String STUDENT_SOM_ANALYSIS              = BASE_URL +"app/som/people/dev/week/analysis";
    public static final String STUDENT_SOM_WEEK_DETAILS          = BASE_URL +"app/som/people/dev/week/details";
    public static final String STUDENT_SOM_WEEK_COMPARE          = BASE_URL +"app/som/people/dev/week/compare";
    public static final String STUDENT_SOM_DAY_DATE              = BASE_URL +"app/som/people/dev/date";
    public static final String STUDENT_SOM_DUTY_CONSTRBUTION     = BASE_URL +"app/som/student/log/Liability/contribution";
    /**
     * Despite the GET_DATA_ name prefix, several of these point at add, edit and submit routes
     * (addCommonEvaluate, editCommonEvaluate, evaluationothersubmit), so the name prefix says
     * nothing about what the route does.
     */
    public static final String GET_DATA_TOEVALUATIONOTHER        = BASE_URL +"educiotteach/work/toevaluationother";
    public static final String GET_DATA_MY_TEAM_PLAN             = BASE_URL +"educiotteach/work/myteamplan";
    public static final String GET_DATA_ADD_COMMON_EVALUATE      = BASE_URL +"educiotteach/task/addCommonEvaluate";
    public static final String GET_DATA_MY_TEAM_OTHER_PLAN       = BASE_URL +"educiotteach/work/myteamotherplan";
    public static final String GET_DATA_FIND_COMMON_EVALUATE     = BASE_URL + "educiotteach/task/findCommonEvaluate";
    public static final String GET_DATA_EDIT_COMMON_EVALUATE     = BASE_URL +"educiotteach/task/editCommonEvaluate";
    public static final String GET_DATA_EVALUATION_OTHER_SUBMIT  = BASE_URL + "educiotteach/work/evaluationothersubmit";
    public static final String EVALUATION_MYSELF_SUBMIT          = BASE_URL +"educiotteach/work/evaluationmyselfsubmit";


    /**
     * The registration lookups sit under org/query/, ORG_QUERY_ALL at org/query/all/grade/list.
     * REGISTER_SUBMIT moves to org/student/behavior/.
     */
    public static final String ORG_QUERY_ALL                     = BASE_URL +"org/query/all/grade/list";          //注册年级
    public static final String ALL_MAJOR_LIST                    = BASE_URL +"org/query/grade/all/major/list";    //获取专业
    public static final String ALL_CLASS_STUDENT_LIST            = BASE_URL +"org/query/major/all/class/student/list";    // 获取年级
    public static final String REGISTER_SUBMIT                   = BASE_URL +"org/student/behavior/student/register/submit"; //注册提交数据
    public static final String REGISTER_MAJOR_LIST               = BASE_URL + "org/query/all/major/list"; //获取专业获取宿舍
    public static final String SEARCH_LIST                       = BASE_URL +"org/dim/search/student/list"; // 搜索入住学生
    public static final String NEWSCHOOL_DETAIL                  = BASE_URL + "wxw/task/moral/newschooldetails"; //查询
    /**
     * Same path as SELE_CLASS_PLACE in the patrol block.
     */
    public static final String GET_SCHOOL_AREA                   = BASE_URL + "check/querySchoolArea";      //获取学校场所
    /**
     * The three check/ lookups use mixed-case routes (selectClassByName,
     * selectCourseAndTeacherByTime, selectClassByRoomId) that must be kept exactly.
     */
    public static final String GET_SELECT_CLASS                  = BASE_URL + "check/selectClassByName";    //按班级名称查询
    public static final String GET_COURSE_AND_TEACHER            = BASE_URL + "check/selectCourseAndTeacherByTime";//依据时间查询课程和老师
    public static final String GET_CLASS_INFO                    = BASE_URL + "check/selectClassByRoomId";
    /**
     * PERSON_CHECK_RESULT_NEW and CLASS_CHECK_RESULT_NEW insert new into the route names of
     * PERSON_CHECK_RESULT and CLASS_CHECK_RESULT from the task block, so old and new are distinct
     * routes.
     */
    public static final String PERSON_CHECK_RESULT_NEW           = BASE_URL + "wxw/task/check/newstudentcheckresultdetails"; //学生检查
    public static final String CLASS_CHECK_RESULT_NEW            = BASE_URL + "wxw/task/check/newcheckresultdetails"; //检查新的
    public static final String COMMIT_HAND                       = BASE_URL + "wxw/task/check/checkresulthandle";
    public static final String APPEAL_DETAIL_NEW                 = BASE_URL + "wxw/my/mynewappealdetails";
    /**
     * The four GET_PER_STU_ fields share org/query/all/ and end in building/floor/list,
     * class/classroom/list, grade/class/list and major/class/list.
     */
    public static final String GET_PER_STU_FLOOR_CLASS_LIST      = BASE_URL + "org/query/all/building/floor/list";
    public static final String GET_PER_STU_CLASS_LIST_FOR_FLOOR  = BASE_URL + "org/query/all/class/classroom/list";
    public static final String GET_PER_STU_GRADE_CLASS_LIST      = BASE_URL + "org/query/all/grade/class/list";
    public static final String GET_PER_STU_PRO_CLASS_LIST        = BASE_URL + "org/query/all/major/class/list";
    public static final String NEW_RESPONSBILITY                 = BASE_URL + "wxw/app/newresponsbility";
    public static final String DORMITORYYATTD                    = BASE_URL + "wxw/task/list/dormitoryattdetails";
    public static final String DORMITORYYATT_LIST                = BASE_URL + "wxw/task/list/dormitoryattlist";
    public static final String CHANGR_USERTS                     = BASE_URL + "wxw/user/my/archives/changeuserts";
    /**
     * EDULDEA edits under org/update/teacherInfo/, while the record list, detail and archive reads
     * use org/archives/ or org/<role>/archives/.
     */
    public static final String EDULDEA                           = BASE_URL + "org/update/teacherInfo/eduIdea"; //修改教育ing理念
    public static final String EDULDEA_LIST                      = BASE_URL + "org/archives/record/list";        //档案修改记录列表
    public static final String ARCHIVES_TEACHER                  = BASE_URL + "org/teacher/archives/info";
    public static final String ARCHIVES_STUDENT                  = BASE_URL + "org/student/archives/info";
    public static final String UPDATE_ARCHIVES_INFO              = BASE_URL + "org/archives/update/info"; //提交修改
    public static final String EDULDEA_LIST_PARTALIS             = BASE_URL + "org/archives/record/details"; //获取修改详情
    public static final String GET_CONFIG_WEBURL                 = BASE_URL + "welvenia/som/student/config/webUrl";    //发现页

    /**
     * GET_RESPONSIBILITTY_NEW is wxw/teacher/newmistakerecordhistory, the new-prefixed variant of
     * MISTAKE_RECORD_HISTORY declared earlier.
     */
    public static final String GET_RESPONSIBILITTY_NEW           = BASE_URL + "wxw/teacher/newmistakerecordhistory"    ;//记录历史
    public static final String GET_RELATION                      = BASE_URL + "welvenia/perform/relation/list";
    public static final String SURVEY_REPORT                     = BASE_URL + "educiotteach/abnormal/survey/report";   //将工作汇报
    public static final String GET_MISTAKEERCORD                 = BASE_URL+ "wxw/teacher/mistakerecordpeople";        //人员记录
    public static final String REPORT_TAB_NUMS                   = BASE_URL + "educiotteach/reporting/tab/submitOrApprove";//任务通知发现页通知
    public static final String SUBMIT_BUSIREPORT_TASKS           = BASE_URL + "educiotteach/reporting/submitList";//任务通知发现页通知
    /**
     * GET_BUSIREPORT_TASKS_NEW inserts /new/ into GET_BUSIREPORT_TASKS's path. The same /new/
     * marks HISYRY_INFO_DETAILS_NEW and HISYRY_DERAILS_LIST_NEW, and each pair is two independent
     * routes.
     */
    public static final String GET_BUSIREPORT_TASKS              = BASE_URL + "educiotteach/reporting/list/busiReportReviewTasks";//根据部门id查询相应的汇报通知
    public static final String GET_BUSIREPORT_TASKS_NEW          = BASE_URL + "educiotteach/reporting/list/new/busiReportReviewTasks";//根据部门id查询相应的汇报通知
    public static final String GET_HEAD                          = BASE_URL+ "educiotteach/abnormal/department/head";
    public static final String GET_AFFIRMRELEASEOR               = BASE_URL+ "educiotteach/reporting/affirmReleaseOrSubmit";   //根据reportingId 查询汇报的状态来判断
    public static final String GET_VOLUNTARTILY                  = BASE_URL+ "educiotteach/reporting/new/voluntarilySubmitBusinessReporting"; //自愿提报
    public static final String GET_REPORTING_DETAILS_NEW         = BASE_URL+ "educiotteach/reporting/tasks/new/businessReportingdetails";//根据reportingId和role的值查询相应的详情数据
    public static final String SUBMIT_RELEASEBUSSINESS_REPORT    = BASE_URL+ "educiotteach/reporting/releaseBusinessReport";
    public static final String SUBMIT_BUSINESSREPORTING          = BASE_URL + "educiotteach/reporting/new/submitBusinessReporting";
    /**
     * HISYRY_INFO and FINDREPORT_INFO share educiotteach/reporting/ and end in findHistoryInfo and
     * findReportInfo.
     */
    public static final String HISYRY_INFO                       = BASE_URL + "educiotteach/reporting/findHistoryInfo";//根据条件查询历史汇报记录
    public static final String FINDREPORT_INFO                   = BASE_URL + "educiotteach/reporting/findReportInfo" ;//根据汇报ID查询汇报
    public static final String HISYRY_INFO_DETAILS               = BASE_URL + "educiotteach/reporting/history/businessReportingdetails";//根据reportingId和role的值查询相应的详情数据
    public static final String HISYRY_INFO_DETAILS_NEW           = BASE_URL + "educiotteach/reporting/history/new/businessReportingdetails";//根据reportingId和role的值查询相应的详情数据

    public static final String  HISYRY_DERAILS_LIST              = BASE_URL + "educiotteach/reporting/findReportingdetails";       // 详情列表
    public static final String  HISYRY_DERAILS_LIST_NEW          = BASE_URL + "educiotteach/reporting/new/findReportingdetails" ;   // 详情列表
    /**
     * HISSRY_REPORT points at reporting/new/approveReport and EDITREAD_STATES at
     * reporting/editReadState; neither shares the history route of its neighbours.
     */
    public static final String  HISSRY_REPORT                    = BASE_URL + "educiotteach/reporting/new/approveReport";//审核人审核结果
    public static final String  EDITREAD_STATES                  = BASE_URL + "educiotteach/reporting/editReadState";    //已读未读


    //任务通知
    /**=============================审核通知==============================**/
    public static final String SUBMIT_MEETING      = BASE_URL + "educiotteach/meeting/sponsorMeeting";  //提交会议
    /**
     * Same path as chooseReport in the human resources block at the end of the class.
     */
    public static final String GET_METTING_JOIN_FACULTY = BASE_URL + "educiotteach/work/selecttomeetingteacher"; //选择参与老师
    public static final String GET_METTING_JOIN_STUDENT = BASE_URL + "educiotteach/work/selecttomeetinguserorg"; //选择参与学生
    public static final String GET_METTING_HISTORY = BASE_URL + "educiotteach/work/meetinghistorylist"; //会议历史
    public static final String GET_ATTEND_METTING_USES = BASE_URL + "educiotteach/work/selectmeetingusers";//参加会议
    public static final String GET_MEETING_PARTICIPANTS_AFTER_NAME= BASE_URL + "educiotteach/work/selectmeetinglastusers";  //已参加的师生
    /**
     * GET_MEETING_DETAIL and MEETING_SUMARY_DETAIL end in deatil and sumary/deatil under
     * educiotteach/meeting/. Route text is sent as written, so it must not be respelled.
     */
    public static final String GET_MEETING_DETAIL = BASE_URL + "educiotteach/meeting/deatil";
    public static final String GET_MEETING_IS_CONFIRM = BASE_URL + "educiotteach/work/selectmeetingisconfirmpeople";  //签到的人员
    public static final String CANCLE_MEETING   = BASE_URL + "educiotteach/meeting/backoutMeeting"; //取消会议
    public static final String MEETING_ROLL_CALL = BASE_URL + "educiotteach/meeting/meetingRollcall";
    public static final String MEETING_SUMARY_DETAIL = BASE_URL + "educiotteach/meeting/sumary/deatil"; //会议总结详情
    public static final String SELECT_MEETING_IS_READ = BASE_URL + "educiotteach/work/selectmeetingisread";
    public static final String SUBMIT_MEETING_SUMMARY = BASE_URL + "educiotteach/meeting/releaseMeetingSummary"; //发布会议总结
    public static final String ATTEND_MEETING_REQUEST  = BASE_URL + "educiotteach/meeting/attendMeetingRequest" ; //申请参与会议


    /********************************************检查******************************************************/
    //检查记录
    public static final String EX_RECORD              = BASE_URL  + "wxw/check/checkhistory/list";
    /**
     * With EX_RECORD just above, the check record paths span wxw/check/ and org/student/behavior/
     * prefixes.
     */
    public static final String STU_PER                = BASE_URL + "org/student/behavior/history/record";
    public static final String EX_DETAIL              = BASE_URL + "wxw/check/common/detail";

    /*****************************************评价结果********************************************************/
    public static final String GET_EVA_RESULT_NOFITY = BASE_URL + "welvenia/eva/result/query/details"; //评价结果通知

    /**
     * The evaluation result paths nest under welvenia/eva/result: details, details/per, query and
     * query/tag/tab. Each is a separate literal, not derived from its parent.
     */
    public static final String GET_EVA_RESULT_CLASS_DETAIL = BASE_URL + "welvenia/eva/result/details"; //班级评教详情
    public static final String GET_EVA_RESULT_PER_DETAIL   = BASE_URL + "welvenia/eva/result/details/per"; //班级评教个人详情
    public static final String SEND_EVALUATION = BASE_URL + "teaching/submitTeaching"; //发布评教
    public static final String GET_EVA_RESULT               = BASE_URL + "welvenia/eva/result"; //评教结果
    public static final String GET_EVA_RESULT_BY_TYPE      = BASE_URL + "welvenia/eva/result/query"; //评教结果
    public static final String GET_EVA_TAB_RESULT           = BASE_URL + "welvenia/eva/result/query/tag/tab"; //评教结果
    public static final String GET_EVA_ALL_RESULT           = BASE_URL + "welvenia/eva/result/all"; //所有评教结果
    /**
     * GET_EVA_PROGRESS is org/query/app/eva/progress and GET_PROGRESS_DETAIL in the PC block is
     * org/query/pc/eva/progress; only the app versus pc segment differs.
     */
    public static final String GET_EVA_PROGRESS             = BASE_URL + "org/query/app/eva/progress"; //所有评教结果
    public static final String GET_EVA_SCORSE               = BASE_URL + "eva/get/avg/scorse"; //查询平均分
    /**
     * Same path as SEARCH_TEA_STU in the PC block.
     */
    public static final String SEARCG_INDIVIDUATION        = BASE_URL +"teaching/searchMember";

    public static final String GET_PREVIEW_TEACHING        = BASE_URL + "teaching/preViewTeaching"; //课程预览

    //PC
    public static final String GET_PROGRESS_DETAIL         = BASE_URL + "org/query/pc/eva/progress";
    /**
     * GET_TEACHER_LIST and GET_COURSE_LIST share eva/get/ and end in teachers and courses.
     */
    public static final String GET_TEACHER_LIST           = BASE_URL + "eva/get/teachers";
    public static final String GET_COURSE_LIST            = BASE_URL + "eva/get/courses";
    public static final String SEARCH_TEA_STU              = BASE_URL + "teaching/searchMember";
    /***********************************************意见箱************************************************/
    public static final String GET_MAILBOX_READ_RESULT    = BASE_URL + "welvenia/app/suggest/notifi/read"; //阅读结果列表
    /**
     * GET_MAILBOX_READ_RESULT reads welvenia/app/suggest/notifi/read, and this one
     * welvenia/app/suggest/read; the extra notifi segment separates them.
     */
    public static final String GET_HISTORY_READ_RESULT    = BASE_URL + "welvenia/app/suggest/read"; //阅读结果列表
    public static final String GET_MAILBOX_LIST           = BASE_URL + "welvenia/app/suggest/notification"; //意见箱列表
    public static final String SUGGEST_READ              = BASE_URL + "welvenia/suggest/readDetail";
    /*****************************通用审核申请**************************/
    public static final String SEARCH_APPLE_TYPES = BASE_URL + "educiotteach/approve/apply/types";//搜索类型用什么申请什么，没有就不用了，走预留接口
    /**
     * Apply routes use educiotteach/approve/apply/, but AUDIT_SUBMIT uses
     * educiotteach/approval/audit/submit, so approve and approval are distinct segments.
     */
    public static final String APPRESS_APPLE_SAVE = BASE_URL + "educiotteach/approve/apply/save"; //保存
    public static final String APPLE_DETAAIL       = BASE_URL + "educiotteach/approve/apply/detail"; //详情
    public static final String AUDIT_SUBMIT        = BASE_URL + "educiotteach/approval/audit/submit"; //审批提交
    public static final String APPROVE_APPLY_LIST  = BASE_URL + "educiotteach/approve/apply/list";
    /**************************获取老师处分详情**********************************/
    public static final String REWARD_RECORD      = BASE_URL + "educiotteach/teacher/reward/record";
    /*************************获取老师信息**************************************/
    public static final String PERSOAL_BASEINFO  = BASE_URL + "welvenia/teacher/personal/baseInfo";
    /*************************查询老师背景**************************************/
    public static final String QUERY_TEACHER_EDUBGLIST = BASE_URL + "welvenia/teacher/personal/queryTeacherEduBgList";
    /***********************查询老师执业资格********************************************/
    public static final String QUERY_NVQLIST      = BASE_URL+ "welvenia/teacher/personal/queryTeacherNVQList";
    /***********************查询老师跟踪工作记录********************************************/
    public static final String QUERY_WORK_LIST   = BASE_URL + "welvenia/teacher/personal/queryTrackWorkList";
    /***********************查询老师家庭关系********************************************/
    public static final String QUERY_FAMILYINLIST = BASE_URL + "welvenia/teacher/personal/queryTeacherFamilyInfList";
    /*************查询详情************************/
    public static final String PERSON_INFO_MODIFY_APPROVAL_DETAILS = BASE_URL + "welvenia/org/personal/info/modify/approve/details";


    /**
     * PERSON_INFO_CHANGE_APPROVE is personal/info/change/approve and the details field above is
     * personal/info/modify/approve/details, with modify and change as different segments.
     */
    public static final String PERSON_INFO_CHANGE_APPROVE         = BASE_URL + "welvenia/org/personal/info/change/approve";
    /*************************复制单个任务的汇报*****************************************/
    public static final String COPY_REPORTDETAILS                  = BASE_URL + "educiotteach/teacher/check/copyreportdetail";
    /**
     * SINGGLE_REPORTDETAILS and CHECK_UP_DETAAIL share educiotteach/teacher/check/ with
     * COPY_REPORTDETAILS above.
     */
    public static final String SINGGLE_REPORTDETAILS              =BASE_URL +"educiotteach/teacher/check/singleruledetail" ;
    public static final String CHECK_UP_DETAAIL                    =BASE_URL + "educiotteach/teacher/check/processing";
    public static final String PERSONAL_INFO_BOOL                  =BASE_URL + "welvenia/org/copy/personal/info"; //是否复制上次班主任信息
    /**
     * Same path as QUERY_WORK_LIST above.
     */
    public static final String QUERY_TRACK_LIST                     =BASE_URL + "welvenia/teacher/personal/queryTrackWorkList";
    public static final String PERSONAL_UPDATE_WORDKRCOORD         =BASE_URL + "welvenia/teacher/personal/updateInsertTrackWorkRecord";
    public static final String DELETE_IN_FYID                       =BASE_URL + "welvenia/teacher/personal/deleteInfById";
    public static final String UPDATE_INSERTINF                     =BASE_URL + "welvenia/teacher/personal/updateInsertTeacherFamilyInf";
    public static final String QUERY_COUNTRYLIST                    =BASE_URL + "welvenia/common/nationality/list";
    /**
     * MYSCHOOLMESSAGELIST and MY_SCHOOL_READ differ by the trailing read, while MY_BOARD_NOTREAD
     * is myschoolboardnotifyread, a separate board route.
     */
    public static final String MYSCHOOLMESSAGELIST                   =BASE_URL + "wxw/task/list/myschoolmessagelist";
    public static final String MY_SCHOOL_READ                        = BASE_URL + "wxw/task/list/myschoolmessagelistread";
    public static final String MY_BOARD_NOTREAD                      = BASE_URL + "wxw/task/list/myschoolboardnotifyread";
    public static final String QUERY_PROVINCE_TREE                   =BASE_URL +"base/org/arch/student/province/tree";

    /************************修改老师的教育经历******************************************/
    public static final String UPDATE_TEACHER_BASEINFO             =BASE_URL + "welvenia/teacher/personal/updateTeacherInf";
    /**
     * The teacher edit fields share welvenia/teacher/personal/, but SUBMIT_COMMIT uses
     * welvenia/teacher/change/info/submit.
     */
    public static final String UPDATE_TEACHER_EDUBG                = BASE_URL + "welvenia/teacher/personal/updateInsertTeacherEduBg";
    public static final String UPDATE_TEACHER_NVQ                  = BASE_URL + "welvenia/teacher/personal/updateTeacherNVQ";
    public static final String SUBMIT_COMMIT                        = BASE_URL + "welvenia/teacher/change/info/submit";


    /****************************学生修改************************************************/
    public static final String STUDENT_BASE_INFO                    = BASE_URL + "welvenia/app/get/student/base/info";
    public static final String SUBMIT_STUDENT_COMMIT                = BASE_URL + "welvenia/app/student/compared/info/submit";
    public static final String STUDENT_EXPERIENCE                   = BASE_URL + "welvenia/app/get/education/experience";
    /**
     * Despite its name, this path is welvenia/app/del/student/other/info.
     */
    public static final String STUDENT_OTHER_INFO                   = BASE_URL + "welvenia/app/del/student/other/info";
    /**
     * Despite its name, this path is welvenia/app/update/family/info, a family-information route.
     */
    public static final String STUDENT_UPDATE_INFO                  = BASE_URL + "welvenia/app/update/family/info";
    public static final String UPDATE_STUDENT_BASEINFO              = BASE_URL + "welvenia/app/edit/personal/base/info";
    public static final String UPDATE_STUDENT_EXPERIENCE            = BASE_URL + "welvenia/app/update/education/experience";
    public static final String UPDATE_STUDENT_CREDENTIALS           = BASE_URL + "welvenia/app/update/qualifications";
    public static final String QUERY_STUDENT_CREDENTIALS            = BASE_URL + "welvenia/app/get/qualifications/list";
    public static final String CLASS_SEATING                        = BASE_URL + "welvenia/get/clazz/student/pos";
    /**********************************************社团审核*****************8**************************/
    public static final String SOCIETY_PAGE                         = BASE_URL + "welvenia/student/society/page";
    /**
     * The society fields share welvenia/student/society/ with page, apply, list, detail, audit and
     * update as final segments.
     */
    public static final String SOCIETY_APPLY                        = BASE_URL + "welvenia/student/society/apply";
    public static final String STUDENT_SOCIETY_LIST                 = BASE_URL + "welvenia/student/society/list";
    public static final String STUDENT_SOCIETY_DETAIL               = BASE_URL + "welvenia/student/society/detail";
    public static final String STUDENT_SOCIETY_AUDIT                = BASE_URL + "welvenia/student/society/audit";
    public static final String STUDENT_SOCIETY_EDIT                 = BASE_URL + "/welvenia/student/society/update";

    /**************************班级通知,班级交换，回复******************************************************/
    public static final String CLASS_MEETING_HISTORY = BASE_URL + "welvenia/classTask/submitHistory";
    /**
     * With CLASS_MEETING_HISTORY just above, the three history paths use different welvenia/
     * subtrees: classTask/submitHistory, complain/historylist and change/historylist.
     */
    public static final String COMPLAIN_HISTORY       = BASE_URL + "welvenia/complain/historylist";
    public static final String EXCHANGE_DORM_HISTORY  = BASE_URL + "welvenia/change/historylist";
   //班级汇报部门
    public static final String  CLASS_REPORT_AREA     = BASE_URL + "welvenia/classmeeting/choose/people";
    /**
     * CLASS_REPORT_SEARCH extends CLASS_REPORT_AREA's path with /search, as an independent
     * literal.
     */
    public static final String CLASS_REPORT_SEARCH    = BASE_URL + "welvenia/classmeeting/choose/people/search";

    /**************************搜索人部门岗位系统***********************************************/
    public static final String  SEARCH_COMBIN         = BASE_URL + "welvenia/common/depart/line/post/sys/combin";
    /**************************工作分享**************************************************/
    public static final String WORK_SHARE_DETAIL      = BASE_URL + "welvenia/wkexp/detailed";
    /**
     * The work-share paths mix welvenia/wkexp/, welvenia/charge/, welvenia/app/teacher/ and
     * welvenia/after/charging/ prefixes.
     */
    public static final String WORK_SHARE_READLIST    = BASE_URL + "welvenia/charge/read";
    public static final String READ_SEARCH            = BASE_URL + "welvenia/charge/search";   //搜索
    //工作分享评论
    public static final String WORK_CHAGING_COMMENT_LIST = BASE_URL + "welvenia/app/teacher/comment/list";
    public static final String WORK_CHAGING_ADD_COMMENT  = BASE_URL + "welvenia/app/teacher/add/comment";
    public static final String WORK_CHAGING_COMMENTED    = BASE_URL + "welvenia/app/teacher/user/commented";//回复
    public static final String COMMENT_LIKES              = BASE_URL + "welvenia/app/teacher/get/likes";
    public static final String GIVE_LIKES                 = BASE_URL + "welvenia/app/teacher/givelike";
    public static final String CHARGING_SHARE_DETAILS     = BASE_URL + "welvenia/app/teacher/details";
    public static final String CHARGING_SUBMIT_RECORD         = BASE_URL + "welvenia/app/submit/record/list"; //提交的列表
    public static final String CHARGING_STU_DETAILS           = BASE_URL + "welvenia/after/charging/student/submit/details";
    public static final String WKEXPUSER_LIST                 = BASE_URL + "welvenia/app/check/chargeuser";  //看别人的数据
    public static final String WKEXPUSER_RECEIVER_LIST        = BASE_URL+ "welvenia/wkexp/wkexpuserlist";
    public static final String WORK_CHARGE_SUBMIT_RECORD        = BASE_URL + "welvenia/app/submit/record";     //我的工作分享列表
    public static final String WORK_CHARGE_SUBMIT_STATUS_LIST   = BASE_URL + "welvenia/after/charging/student/submit/list"; //学生后置整改
    public static final String CHARGE_APPROVAL_DETAIL           = BASE_URL + "welvenia/after/charging/approval/details"; //后置整改审批
    /**
     * Despite its name, DETAIL_CHARGE_COMMENT points at welvenia/app/teacher/delete/comment, and
     * DETAIL_CHARGING_COMMENT at welvenia/after/charging/star.
     */
    public static final String DETAIL_CHARGE_COMMENT            = BASE_URL + "welvenia/app/teacher/delete/comment";
    public static final String DETAIL_CHARGING_COMMENT          = BASE_URL + "welvenia/after/charging/star";

    /**
     * The work-share notification and history lists use welvenia/wkexp/ for sharing and
     * welvenia/app/charge/ or welvenia/after/charging/ for after-charging flows.
     */
    public static final String WORKPLACE_EX_NOTIFY_LIST      = BASE_URL + "welvenia/wkexp/wkexplist"; //工作提报通知列表
    public static final String WORKPLACE_EX_HIS_LIST         = BASE_URL+ "welvenia/wkexp/historylist";//工作分享历史列表
    public static final String WORKPLACE_SAVE_SUBMIT         = BASE_URL+ "welvenia/wkexp/savesubmit"; //工作分享保存并提交
    public static final String WORKPLACE_DRAFT_DATA          = BASE_URL+ "welvenia/wkexp/draftdata";//工作分享草稿
    public static final String WORKPLACE_FC_NOFITY_LIST      = BASE_URL+ "welvenia/app/charge/task/list"; //工作分享后置整改通知列表
    public static final String WORKPLACE_AFTER_NOFITY_LIST   = BASE_URL+ "welvenia/after/charging/approval/list"; //工作分享后置整改我审批的通知列表
    public static final String WORKPLACE_AFTER_FC_HIS_LIST  = BASE_URL + "welvenia/app/charge/history/list";   //后置整改我提交的历史列表


    /**************************赏罚令**************************************************/
    public static final String DECREE_SUP_NOFITY_LIST = BASE_URL + "educiotteach/decree/notify/list";    //赏罚令监督通知列表
    /**
     * DECREE_SEL_OWNER_MEMBER is educiotteach/common/selectOwnerMemberByPid. GET_DECREE_LIST puts
     * get/ before decree, unlike the other decree routes.
     */
    public static final String DECREE_SEL_OWNER_MEMBER = BASE_URL+ "educiotteach/common/selectOwnerMemberByPid"; //通过岗位查询相关人员
    public static final String SUBMIT_DECREE          = BASE_URL + "educiotteach/decree/issue";//赏罚令提交发布
    public static final String GET_DECREE_LIST        = BASE_URL + "educiotteach/get/decree/list";//发现页中赏罚令列表
    public static final String DECREE_DETAIL          = BASE_URL + "educiotteach/decree/detail";   //赏罚令详情
    public static final String DECREE_OPTION          = BASE_URL + "educiotteach/decree/option";   // 未答复，已答复的赏罚令
    /*****************************费用事项**************************************************************/
    public static final String FINANCE_TYPE           = BASE_URL+ "educiotteach/finance/type";  //获取费用事项类型
    /**
     * GET_USER_HIGHEST_POST is under educiotteach/teacher/, while the other finance fields share
     * educiotteach/finance/.
     */
    public static final String GET_USER_HIGHEST_POST  = BASE_URL + "educiotteach/teacher/highest/post/info";//根据用户获取岗位信息
    /**
     * SUBMIT_COST and FINANCE_SUBMIT_APPLY hold the same path, educiotteach/finance/submitApply.
     */
    public static final String SUBMIT_COST            = BASE_URL + "educiotteach/finance/submitApply";//费用申请提交
    public static final String FINANCE_SUBMIT_APPLY   = BASE_URL+ "educiotteach/finance/submitApply";   //费用申请提交
    public static final String FINANCE_DETAIL         = BASE_URL + "educiotteach/finance/detail"; //通知列表其他详情
    public static final String PETTY_CASH_AUDIT       = BASE_URL+ "educiotteach/finance/cash/audit/submit"; //提交备用金审批和核算监管审批
    public static final String SELECT_FINANCE_HISTORY = BASE_URL + "educiotteach/finance/selectFinanceHistory";
    /**
     * Same path as FINANCE_DETAIL above.
     */
    public static final String GET_FINANCE_DETAIL     = BASE_URL + "educiotteach/finance/detail"; //获取费用详情
    public static final String FINANCE_REFUND_AUDIT_SUBMIT    = BASE_URL + "educiotteach/finance/refund/audit/submit";  //提交还款审批
    /**
     * The two PDF exports use different prefixes: welvenia/administrative/export/pdf and
     * educiotteach/finance/export/pdf.
     */
    public static final String GET_PDF_LINK              = BASE_URL +"welvenia/administrative/export/pdf";
    public static final String GET_PDF_FINANCE          = BASE_URL + "educiotteach/finance/export/pdf";//pdf
    /*****************************行政事务**************************************************************/
    public static final String BUSSINESS_TRIP_DEC        = BASE_URL + "welvenia/administrative/trip";
    /**
     * The administrative submit routes share welvenia/administrative/ (trip, signet, contract,
     * receive). GOODS_TYPE moves to educiotteach/administrative/item/type.
     */
    public static final String ADMIN_SEAL_APPLY_SUBMIT     = BASE_URL + "welvenia/administrative/signet";
    public static final String CONTRACT_SUBMIT             = BASE_URL + "welvenia/administrative/contract";   // 合同签订
    public static final String  GOODS_SUBMIT               = BASE_URL + "welvenia/administrative/receive";   // 物品领取
    public static final String  GOODS_TYPE                 = BASE_URL + "educiotteach/administrative/item/type"; // 获取行政物品类型
    public static final String  ADMINISTRATIVE_DETAIL      = BASE_URL + "welvenia/administrative/detail";
    public static final String ADMINISTRATIVE_AUDIT_SUBMIT  = BASE_URL + "welvenia/administrative/audit/submit";//提交行政事务审核
    /**
     * SELECT_ADMIN_POST_HISTORY is welvenia/selectAdminPostHistory, directly under welvenia/
     * rather than its administrative/ subtree.
     */
    public static final String SELECT_ADMIN_POST_HISTORY        = BASE_URL+ "welvenia/selectAdminPostHistory"; //查询行政接受类型

    /*****************************信息源检查**************************************************************/
    public static final String CHECK_SOURCE = BASE_URL + "welvenia/app/submit/source";
    /**
     * CHECK_SOURCE and SOURCE_ECHO share welvenia/app/ and end in submit/source and source/echo.
     */
    public static final String SOURCE_ECHO  = BASE_URL + "welvenia/app/source/echo";

    /*****************************人员事务**************************************************************/
    public static final String GET_PERSONNEL_DATA      = BASE_URL + "welvenia/apply/authority"; //人员事务
    /**
     * GET_DEPART_LEVEL_INFO and GET_CHANGE_TEACHER_POST use educiotteach/; the other personnel
     * fields use welvenia/.
     */
    public static final String GET_DEPART_LEVEL_INFO   = BASE_URL + "educiotteach/teacher/depart/level/info"; //根据部门查询部门下的最高岗位信息
    public static final String GET_CHANGE_TEACHER_POST = BASE_URL + "educiotteach/post/change/teacher/query";//查询岗位调动的人员
    public static final String GET_CHOOSE_JOB_ROLE     = BASE_URL + "welvenia/choose/job/role";//选择岗位
    public static final String SUBMIT_TRANSFER_APPLY   = BASE_URL + "welvenia/post/change"; //提交调岗申请
    public static final String SUBMIT_LEAVE_JOB        = BASE_URL + "welvenia/post/quit"; //提交离职申请
    public static final String SUBMIT_TEST_EMPLOG      = BASE_URL + "welvenia/post/trialc";//提交试用期岗提交
    public static final String SUBMIT_CAN_CHANGE_POST  = BASE_URL + "welvenia/post/positive/record/query"; //查询可转正岗位
    public static final String SUBMIT_CHANGE_HIRE_POST = BASE_URL + "welvenia/post/positive"; //提交转正申请
    /**
     * Each detail route is its submit route plus /detail: post/change, post/quit, post/trialc and
     * post/positive.
     */
    public static final String ADJUST_POST_DETAIL      = BASE_URL + "welvenia/post/change/detail";  //调岗详情
    public static final String QUIT_JOB_DETAIL        =    BASE_URL + "welvenia/post/quit/detail";//离职详情
    public static final String TRIALC_DETAIL          =    BASE_URL + "welvenia/post/trialc/detail"; //试用期详情
    public static final String POSITIVE_DETAIL         =   BASE_URL + "welvenia/post/positive/detail";//转正详情


    /***********************突发事件***********************************************************************/
    public static final String EMERGENCIES_NOTIFY_LIST = BASE_URL + "welvenia/teacher/emergencies/notify/list";//处置查询
    /**
     * EMERGENCIES_NOTIFY_LIST uses welvenia/teacher/emergencies/, details and reply use
     * welvenia/app/som/emergencies/, and RELATION_PEPPLE uses welvenia/event/.
     */
    public static final String EMERGENCIES_DETAIL      = BASE_URL + "welvenia/app/som/emergencies/details"; //处置详情
    public static final String EMERGENCIES_REPLY       = BASE_URL +"welvenia/app/som/emergencies/reply";
    public static final String RELATION_PEPPLE         = BASE_URL +"welvenia/event/relation/people";    //关系人员


    /************************************************家校沟通**************************************************/
    public static final String SEND_PUBLICITY_BULLETIN = BASE_URL+ "educiotteach/publicity/publish";    //发布宣传公告
    /**
     * Teacher-side publicity paths use educiotteach/publicity/ and parent-side ones
     * educiotfamily/. Only COMMON_READ sits under welvenia/common/.
     */
    public static final String SEND_FAMILY_PUBLICITY_BULLETIN  = BASE_URL+ "educiotfamily/parent/publicity/publish"; //发布家校安全宣传
    public static final String PUBLICITY_DETAIL   = BASE_URL + "educiotteach/publicity/detail";
    public static final String PUBLICITY_PRAENT_DETAIL  = BASE_URL + "educiotfamily/f/publicity/detail";
    public static final String COMMON_READ              = BASE_URL + "welvenia/common/read";
    public static final String PUBLICITY_PARENT_READ = BASE_URL + "educiotfamily/parent/publicity/read/status";   //阅读状态
    public static final String PUBLICITY_READ_MORE = BASE_URL + "educiotfamily/parent/publicity/read/status/more"; //阅读状态更多
    public static final String INIT_STATUS = BASE_URL + "educiotfamily/family/meeting/init/status";
    public static final String  FR_INIT_STATUS = BASE_URL + "educiotfamily/family/rules/introduction"; //通过状态
    /**
     * MAJOR_LIST, GRADE_LIST and CLASS_LIST use welvenia/common/. These are different routes from
     * the all/major, all/grade and all/class lists earlier.
     */
    public static final String MAJOR_LIST = BASE_URL + "welvenia/common/major/collection";
    public static final String GRADE_LIST = BASE_URL + "welvenia/common/grade/list";
    public static final String CLASS_LIST = BASE_URL + "welvenia/common/class/list";
    public static final String PUBLICITY_HISTORY = BASE_URL + "educiotteach/publicity/history";
    public static final String PUBLICTY_UPDATE  = BASE_URL+ "educiotteach/publicty/update";

    /**********************************************权限变更**********************************************/
    //调岗学生
    public static final String CHANGE_LIST       = BASE_URL+"welvenia/org/change/list";         //我的用户数据
    /**
     * CHANGE_SUBMIT pairs with CHANGE_LIST under welvenia/org/change/.
     */
    public static final String CHANGE_SUBMIT     = BASE_URL + "welvenia/org/change/submit";
    //角色变更
    public static final String USER_ROLE_LIST    = BASE_URL + "welvenia/org/user/role/list";
    public static final String ROLE_CHANGE_SUBMIT = BASE_URL +"welvenia/org/role/change/submit";
    /**
     * USER_ROLE_LIST_NEW is USER_ROLE_LIST's path with /new appended, and ALL_ASSIGNED_DEPART uses
     * welvenia/teacher/.
     */
    public static final String USER_ROLE_LIST_NEW = BASE_URL + "welvenia/org/user/role/list/new"; //获取角色给予部门选择用
    public static final String ALL_ASSIGNED_DEPART = BASE_URL + "welvenia/teacher/all/assigned/depart";//根据岗位ID查人员

    /*******************************************课程***************************************************/
    public static final String GET_USER_PRIVILEGES = BASE_URL + "educiotcourse/get/user/privileges"; //权限
    /**
     * The course routes share educiotcourse/. The course detail head and catalogue differ by the
     * /chapter/section suffix.
     */
    public static final String COURSE_LIST = BASE_URL + "educiotcourse/choose/list";      //选课中心
    public static final String CHANGE_COURSE_STATE = BASE_URL + "educiotcourse/study/waiver/learn";
    public static final String MY_LEARN_LIST  = BASE_URL + "educiotcourse/task/study/history/list";   //我的学习
    public static final String TEACHING_LIST  = BASE_URL + "educiotcourse/teaching/list";    //老师教学的课程
    public static final String LEARN_COURSE_HEAD = BASE_URL + "educiotcourse/course/details";  //课程详情头部
    public static final String LEARN_COURSE_TASK_DETAIL = BASE_URL + "educiotcourse/study/look/task";//点击立即学习
    public static final String LEARN_COURSE_DETAIL        = BASE_URL+ "educiotcourse/course/details/chapter/section";                            //课程目录
    public static final String UPDATA_COURSE_SPEED        = BASE_URL + "educiotcourse/update/speed";
    public static final String ME_COURSE_COMMENT           = BASE_URL + "educiotcourse/get/my/comment/info"; //获取自己的信息
    public static final String SUBMIT_COURSE_COMMENT       = BASE_URL + "educiotcourse/add/course/comment";//提交课程评论

    /************************老师端巡查检查****************************************************/
    public static final String HW_ASSIGNMENT                = BASE_URL+"educiotcourse/add/assignment"; // 布置作业
    /**
     * The assignment and learning-task routes share educiotcourse/. The two notify lists differ
     * only in the study/ segment.
     */
    public static final String CHOOSE_TOPIC                  = BASE_URL+"educiotcourse/choose/topic/list";
    public static final String SELECTED_LEARN_CONTENT        = BASE_URL + "educiotcourse/teacher/task/course/tree";
    public static final String SUBMIT_LEARN_TASK             = BASE_URL+ "educiotcourse/add/learn/task";//发布课程学习任务
    public static final String QUESTION_BANK                  = BASE_URL+"educiotcourse/question/bank/list";//题库
    public static final String ELT_STUDENT_LEARN_WORK_NOTIFY = BASE_URL + "educiotcourse/task/notify/list";
    public static final String    ELT_STUDENT_LEARN_NOTIFY   = BASE_URL + "educiotcourse/task/study/notify/list";
    public static final String MY_SEND_LEARN_TASK             = BASE_URL +"educiotcourse/issue/learn/task/list";//我发布的列表
    public static final String TEACHER_SEND_LEARN_TASK        = BASE_URL + "educiotcourse/get/task/notify/list"; //老师学习任务
    public static final String TEACHER_SEND_WORK_TASK         = BASE_URL + "educiotcourse/correct/assignment/notify/list"; //学生作业列表
    public static final String CORRECT_STAT            = BASE_URL +"educiotcourse/assignment/correct/stat";    //老师批阅作业

    /********************作业详情*************************************/
    public static final String ISSUE_DETAIL            = BASE_URL +"educiotcourse/student/task/issue/details"; //学生任务通知列表详情
    /**
     * The homework detail routes share educiotcourse/. BLANKS_RESULT and EASY_RESULT differ in
     * completion versus essay before /correct/result.
     */
    public static final String    HOMEWORK_DETAILS     = BASE_URL + "educiotcourse/student/task/read/details";
    public static final String     QUESTION_DETAILS     = BASE_URL + "educiotcourse/question/bank/assignment/details";
    public static final String EXECUTOR_ACCURACY        = BASE_URL + "educiotcourse/get/executor/accuracy";
    public static final String NEXT_ASSIGNMENT          =   BASE_URL +"educiotcourse/get/next/assignment";
    public static final String HOMEWORK_COMMENT        = BASE_URL+ "educiotcourse/correct/submit/comment";
    public static final String QUESTION_PARSING        = BASE_URL +"educiotcourse/work/question/parsing" ;
    public static final String BLANKS_RESULT        = BASE_URL + "educiotcourse/completion/correct/result";
    public static final String EASY_RESULT  = BASE_URL +"educiotcourse/essay/correct/result" ;

    /**********************作业报告******************************************************************/
    public static final String CUSTOM_HOMEWORK_REPORT    = BASE_URL+ "educiotcourse/student/custom/task/report";
    /**
     * The report routes share educiotcourse/ and differ in their trailing segments.
     */
    public static final String ASSIGNMENT_CLASS_LIST        =BASE_URL +"educiotcourse/assignment/class/list";
    public static final String ASSIGNMENT_STUDENT          = BASE_URL +"educiotcourse/search/assignment/student";
    public static final String HOMEWORK_BANK_REPORT    =BASE_URL+ "educiotcourse/question/bank/workpaper";
    /**
     * The four accuracy fields follow educiotcourse/<type>/question/accuracy, with judgement,
     * choice, completion and essay as the type.
     */
    public static final String JUDGEMENT_ACCURACY_RATE = BASE_URL+"educiotcourse/judgement/question/accuracy";
    public static final String CHOICE_ACCURACY_RATE    = BASE_URL+"educiotcourse/choice/question/accuracy";
    public static final String COMPLETION_ACCURACY_RATE = BASE_URL+ "educiotcourse/completion/question/accuracy";
    public static final String ESSAY_QUESTION_ACCURACY_RATE = BASE_URL+"educiotcourse/essay/question/accuracy";

    /**********************学生作业更改状态和提交****************************************************/
    public static final String QUESTION_STATUS  = BASE_URL + "educiotcourse/update/question/status";
    /**
     * QUESTION_STATUS and WORK_SUBMIT share educiotcourse/ and end in update/question/status and
     * student/work/submit.
     */
    public static final String WORK_SUBMIT      = BASE_URL +"educiotcourse/student/work/submit";


    /******************************移动座位****************************************/
    public static final String SEAT_ADJUST_NOTIFY_LIST = BASE_URL + "welvenia/org/query/class/room/seat/adjust/notify/list";//通知列表


    /*****************************************家校沟通*******************************************************/

    public static final String LETTER_DETAILS          = BASE_URL + "educiotfamily/letter/details";  //信息列表
    /**
     * The letter routes share educiotfamily/, while PARENTS_INFO and PARENTS_CHARGING use
     * myself/info and charge/save.
     */
    public static final String REPLY_LETTER            = BASE_URL + "educiotfamily/reply/letter";
    public static final String DELETE_LETTER_REPLY     = BASE_URL + "educiotfamily/letter/delete/reply";
    public static final String LETTER_SEND_MESSAGE     = BASE_URL + "educiotfamily/letter/send/message"; //发送站内信
    public static final String PARENTS_INFO                 = BASE_URL + "educiotfamily/myself/info";
    public static final String PARENTS_CHARGING             = BASE_URL + "educiotfamily/charge/save";// 保存孩子修改信息
    /*********************************************************************************************/

    public static final String QUERY_PWD_EXPIRE_STATE      = BASE_URL + "welvenia/user/pastdue/query";
    /**
     * CHANGE_PWD_EXPIRE_STATE is welvenia/user/pastdue, and QUERY_PWD_EXPIRE_STATE above is the
     * same path plus /query.
     */
    public static final String CHANGE_PWD_EXPIRE_STATE     = BASE_URL + "welvenia/user/pastdue";

    /**
     * The logout, bound-phone and device-check routes share welvenia/ but use different subtrees:
     * user/, binding/ and change/device/.
     */
    public static final String USER_LOGOUT                = BASE_URL + "welvenia/user/logout"; //退出
    public static final String BIND_PHONE_INFO            = BASE_URL + "welvenia/binding/phone/info"; //获取用户绑定手机号码，用来设置界面有没有显示
    public static final String DEVICE_LOGIN_CHECK         = BASE_URL + "welvenia/change/device/login/check"; //查询登录用户更换设备状态
    /*****************************************家校通知**************************************************/
    public static final String FAMILY_NOTIFY_LIST      = BASE_URL +"educiotfamily/parent/notify/list"; //大通知列表
    /**
     * The family notification lists share educiotfamily/. The two get/ routes end in
     * wkepx/notify/list and charge/notify/list.
     */
    public static final String FAMILY_EXPERIENCE_NOTIFY_LIST       = BASE_URL + "educiotfamily/get/wkepx/notify/list";
    public static final String FAMILY_CHARGE_NOTIGY_LIST   = BASE_URL + "educiotfamily/get/charge/notify/list";
     /***************************意见箱*****************************************/
    public static final String SUBMIT_SUGGEST            = BASE_URL + "welvenia/suggest/submit";
    /**
     * The suggestion routes share welvenia/suggest/. ASSIGNED_DEPART and ASSIGNED_CLASS_DEPART use
     * welvenia/student/ and welvenia/class/.
     */
    public static final String SUGGEST_DETAIL            = BASE_URL +"welvenia/suggest/detail";
    public static final String SUGGEST_COMMENT           = BASE_URL +"welvenia/suggest/comment";
    public static final String SUGGEST_HISTORY           = BASE_URL + "welvenia/suggest/history";
    public static final String ASSIGNED_DEPART            = BASE_URL +"welvenia/student/assigned/depart";
    public static final String ASSIGNED_CLASS_DEPART     = BASE_URL + "welvenia/class/assigned/depart";

    /***************************人力资源*****************************************/
    public static final String INTERVIEW_ARRANGEMENT_LIST     = BASE_URL +"educiotmanpower/interview/arrangement/list";
    /**
     * Same path as GET_METTING_JOIN_FACULTY in the meeting block. This field also breaks the
     * upper-case naming of the other fields, but its value is built in the same way.
     */
    public static final String chooseReport                   = BASE_URL + "educiotteach/work/selecttomeetingteacher";

    //week_plan
    public static final String STUDENT_SOM_ORGANIZATION_WEEK      = BASE_URL+"app/som/functional/management/organization/week";
}
