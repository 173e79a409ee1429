/*
 * Holds full literal route paths for host-project screens and service entries, with no shared
 * prefix constant. The first segment groups them into "/userModule/", "/formModule/",
 * "/hostModule/" and "/common/", and the second names a folder such as "userSystem", "services" or
 * "filter". As compile-time constants they are inlined into callers, so a changed value takes
 * effect only after dependants recompile.
 */
package com.welvenia.arouter.api;

/**
 * Description: 主工程相关界面路由
 */
public class HostArouterPathService {



    /**
     * Unlike the prefix-built route classes, each value here is typed out whole, so moving a
     * module means editing every literal in its group by hand.
     */
    public static final String USERMODULE_USERSYSTEM_USERLOGINATY = "/userModule/userSystem/UserLoginAty"; //登录

    public static final String USERMODULE_USERSYSTEM_INVITEPARTENTATY = "/userModule/userSystem/InvitePartentAty"; //邀请家长
    public static final String USERMODULE_USERSYSTEM_IMAGEDETAILSACTIVITY = "/userModule/userSystem/ImageDetailsActivity"; //图片浏览
    public static final String USERMODULE_USERSYSTEM_HOSTEDUWEBVIEWATY = "/userModule/userSystem/HostEduWebViewAty"; //webview
    public static final String USERMODULE_USERSYSTEM_PERINFOAPPROVALDTLATY = "/userModule/userSystem/PerInfoApprovalDtlAty"; //注册信息详情
    /**
     * This entry and the ones ending in ServiceImpl below use the same path shape as screen
     * routes; only the naming of the last segment differs.
     */
    public static final String USERMODULE_USERSYSTEM_BINDACCOUNTAPPROVALSERVICEIMPL = "/userModule/userSystem/BindAccountApprovalServiceImpl"; //绑定账号跳转



    public static final String FORMMODULE_COMMON_FORMSELPERSONATY = "/formModule/common/FormSelPersonAty"; //人员选择
    public static final String FORMMODULE_COMMON_FORMSELSEARCHPERSONATY = "/formModule/common/FormSelSearchPersonAty"; //校内人员搜索
    public static final String FORMMODULE_COMMON_RELATEDRECORDSELATY = "/formModule/common/RelatedRecordSelAty"; //关联记录选择
    public static final String FORMMODULE_COMMON_RADIOTWOGRIDATY = "/formModule/common/RadioTwoGridAty"; //多选
    public static final String FORMMODULE_JOB_JOBSATY = "/formModule/job/JobsAty"; //选择职务
    public static final String FORMMODULE_DEPARTMENT_DEPARTMENTATY = "/formModule/department/DepartmentAty"; //选择部门
    public static final String FORMMODULE_SITE_SELLOCATIONCATEGORYATY = "/formModule/site/SelLocationCategoryAty"; //选择场地
    /**
     * Four grade paths share "/formModule/grade/"; the last segment alone separates the class,
     * grade and major choices.
     */
    public static final String FORMMODULE_GRADE_CLASSEDONELEVELATY = "/formModule/grade/ClassedOneLevelAty"; //选择班级-一级
    public static final String FORMMODULE_GRADE_GRADETHREELEVELATY = "/formModule/grade/GradeThreeLevelAty"; //选择年级-三级
    public static final String FORMMODULE_GRADE_GRADETWOLEVELATY = "/formModule/grade/GradeTwoLevelAty"; //选择年级-二级
    public static final String FORMMODULE_GRADE_MAJORTWOLEVELATY = "/formModule/grade/MajorTwoLevelAty"; //选择专业-二级
    public static final String FORMMODULE_FILTER_FILTERSUBMITFORMATY = "/formModule/filter/FilterSubmitFormAty"; //提交人、部门、职务、年级班级 筛选
    /**
     * Shares the "/formModule/filter/" folder with the line above; the suffix "DialogBottomAty" is
     * the only difference.
     */
    public static final String FORMMODULE_FILTER_FILTERSUBMITFORMDIALOGBOTTOMATY = "/formModule/filter/FilterSubmitFormDialogBottomAty"; //提交人、部门、职务 - 列筛选
    public static final String FORMMODULE_IDENTITY_FORMIDENTITYSELATY = "/formModule/identity/FormIdentitySelAty"; //选择身份
    public static final String FORMMODULE_FUNCTIONS_FUNCTIONSATY = "/formModule/functions/FunctionsAty"; //选择职能岗
    public static final String FORMMODULE_DETAILS_FORMDETAILSATY = "/formModule/details/FormDetailsAty"; //表单详情

    public static final String FORMMODULE_APPROVEPROCESS_SELECTPEOPLEATY = "/formModule/approveProcess/SelectPeopleAty"; //选择下一审批人


    public static final String FORMMODULE_SERVICES_FORMFINISHEDATYSERVICEIMPL = "/formModule/services/FormFinishedAtyServiceImpl"; //表单详情页完成后继续操作
    public static final String FORMMODULE_SERVICES_FILTERVIEWSERVICEIMPL = "/formModule/services/FilterViewServiceImpl"; //提交人、部门、职务、年级班级 筛选
    /**
     * This constant's name keeps the mixed-case CommonFormServiceImpl from its value, unlike its
     * upper-case neighbours, so references must use that exact identifier.
     */
    public static final String FORMMODULE_SERVICES_CommonFormServiceImpl = "/formModule/services/CommonFormServiceImpl"; //公共模块主入口
    public static final String FORMMODULE_SERVICES_FORMEVENTSERVICEIMPL = "/formModule/services/FormEventServiceImpl"; //公共模块表单列表入口



    /**
     * The inline note says the entry checks login state with a true or false result; the path
     * string itself carries no such data.
     */
    public static final String USERMODULE_SERVICES_CHECKUSERLOGINSTATESERVICEIMPL = "/userModule/services/CheckUserLoginStateServiceImpl"; //验证用户登信息， true  false


    public static final String USERMODULE_SERVICES_FEEDBACKDETAILSERVICEIMPL = "/userModule/services/FeedBackDetailServiceImpl"; //点击反馈通知详情


    public static final String HOSTMODULE_SERVICES_MAINACTIVITYSERVICEIMPL = "/hostModule/services/MainActivityServiceImpl"; //跳转到主界面处理


    /**
     * The "/common/" group mixes folder cases, "notifyList" for the two notify paths and "MailBox"
     * for the mailbox path, and each is kept exactly as written.
     */
    public static final String COMMON_NOTIFY_NOTIFYLISTATY = "/common/notifyList/NotifyListAty"; //待办、通知
    public static final String COMMON_MAILBOX_MYMAILBOXNOTIFYATY = "/common/MailBox/MyMailBoxNotifyAty"; //信箱
    public static final String COMMON_NOTIFY_NOTIFYSEARCHATY = "/common/notifyList/NotifySearchAty"; //通知搜索

}
