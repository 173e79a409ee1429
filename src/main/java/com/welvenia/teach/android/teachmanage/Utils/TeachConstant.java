/*
 * Holds int codes and string keys shared across the app; it has no behavior, so each key means
 * only what its callers agree on. The three request codes and the three FLAG values are distinct
 * numbers, and every string key has a distinct value, so any two of them can be used together
 * without colliding.
 */
package com.welvenia.teach.android.teachmanage.Utils;

public class TeachConstant {
    /**
     * 1224 and 1225 are adjacent and 1334 stands apart; a new code must differ from these three to
     * stay distinguishable.
     */
    public static final int SEND_ATTENDANCE_REPORT_REQUEST_CODE = 1224;                   //补卡上报
    public static final int SEND_BUSINESS_TRIP = 1225;
    public static final int SEND_OVER_TIME_REQUEST_CODE = 1334;                   //发送加班
    /**
     * FLAG_2, FLAG_3 and FLAG_4 each hold the number in their name.
     */
    public static final int FLAG_2 = 2;
    public static final int FLAG_3 = 3;
    public static final int FLAG_4 = 4;
    /**
     * From here on, keys are plain strings compared exactly, so case matters.
     */
    public static final String FLAG = "flag";                   //搜索筛选功能实现
    public static final String ORDERBY = "orderby";                   //最新,最早

    public static final String REASON = "reason";                   //服务类型
    public static final String ORGID = "orgid";                   //找老师传的
    public static final String STATE = "state";
    public static final String RELATIONID = "relationid";            //学生id
    public static final String PARENT = "parent";
    public static final String ORGTYPE = "orgtype";                   //不为空时查询该部门的班级
    public static final String CONTENT = "content";
    public static final String PAGE = "page";
    public static final String SIZE = "size";
    public static final String FILES = "files";
    public static final String LIST = "list";
    public static final String TITLES = "titles";
    public static final String SHARE_TYPE = "share_type";                   // 审核列表、规章制度、开会详情、事务详情 跳转到自定义分享页面时，需要对传过来的 shareType 做区分处理

    public static final String POSTID = "postid";                   //岗位id
    public static final String POSITION = "position";
    /**
     * The value is camelCase, unlike most keys above, which are all lowercase.
     */
    public static final String ISARCHITECTURELEVEL = "isArchitectureLevel";

    public static final String URL = "url";
    public static final String EID = "eid";
    public static final String PUSHTYPE = "pushtype";
    public static final String USERNAME = "username";
    public static final String USERID = "userid";
    /**
     * STYPE and RTYPE are lowercase, but ETYPE is "eType" with a capital T, so a caller using
     * "etype" would not match.
     */
    public static final String STYPE = "stype";                // 进入活动界面的 TYPE
    public static final String RTYPE = "rtype";
    public static final String ETYPE = "eType";
    public static final String PUSHCONTENTITEMTYPE = "pushContentItemType";
    public static final String IDS = "ids";
    public static final String EXAMID = "examId";
    public static final String IMGS = "imgs";
    public static final String TABTYPE = "tabType";
    /**
     * This value and the next two bean keys begin with a capital letter.
     */
    public static final String CHECKED_TAB_POSITION = "CheckedTabPosition";

    public static final String COMMIT_SHARE_BEAN = "CommitShareBean";
    public static final String REGULATIONS_DETAILS_BEAN = "Regulations_Details_Bean";
    public static final String REGULATIONUSERBEAN_LIST = "RegulationUserBean_list";
    public static final String IS_EXPERIENCE_DETAIL_INTO = "isExperienceDetailInto";       // 是否从体验校入口进入相应详情
    public static final String IS_CLICKED_MORE_INTO = "isClickedMoreInto";       // 是否点击更多界面跳转过去的
    public static final String INTO_TYPE = "into_type";                   // 集团校个人详情跳转过去的类型，根据必点的类型来区分

    public static final String WORK_CLOCK_FUNCATION_DESC="work_clock_funcation_desc";     //    工作打卡等功能的描述
    public static final String SIGN_CARD_FUNCATION_DESC="sign_card_funcation_desc";        //怎么获取白名单的地址
    public static final String SIGN_HEADER="sign_header";              //签到页面头
    public static final String SIGN_BODY="sign_body";              //签到页面科普

    /**
     * Values in this group repeat the constant name in lowercase; for example, PERSON_STATISTICS
     * is "person_statistics".
     */
    public static final String PERSON_STATISTICS = "person_statistics";//统计信息界面
    public static final String SORE_STATISTICS = "sore_statistics";//考勤分数排名
    public static final String ATTENDANCE_RANK = "attendance_rank";//考勤排名
    public static final String SPECIAL_APPROVE_HISTORY = "special_approve_history";//发起审批/特殊人审批/审批历史

    public static final String IS_POLICY = "isPolicy";           //是否在规章制度界面跳转进来的

    public static final String ALL_SCHOOL_STATISTICS_OF_DAY = "all_school_statistics_of_day";//全校按天查

    public static final String OVERTIME_DETAIL = "overtime_detail";//加班详情
    public static final String BUSINESS_TRIP_DETAIL = "business_trip_detail";//出差详情
    public static final String ME_ACCUMULATE_DETAIL = "me_accumulate_detail";//我的积假详情
    public static final String PERSON_ACCUMULATE_FROM_TEAM = "person_accumulate_from_team";//团队积假查看人详情

    public static final String ATTENDANCE_SORE_STATISTICS = "attendance_sore_statistics";//考勤分数统计
    public static final String ATTEND_FIXED_CLOCKING = "attend_fixed_clocking";//固定时间打卡
    public static final String ATTEND_FLEXIBLE_CLOCKING = "attend_flexible_clocking";//灵活时间打卡
    public static final String ALL_SCHOOL_CLASSIFIED_STATISTICS = "all_school_classified_statistics";//我的 全校相应数据的分类统计
    public static final String PERSONAL_ATTENDANCE_RANK = "personal_attendance_rank";//迟到早退排名
    public static final String CLEAR_VACATION = "clear_vacation";//清零假期
    public static final String ACCUMULATE_VACATION = "accumulate_vacation";//补卡加班积假页面
    /**
     * Unlike every other member, this is a non-static, non-final, package-private field. Each
     * TeachConstant instance gets its own copy starting at false, it cannot be read through the
     * class name, and only its text links it to the IS_POLICY key.
     */
    boolean isPolicy = false;           //是否在规章制度界面跳转进来的

    /**
     * The stored text is "repare_filter_history". Lookups go by this value, not by the constant
     * name, so anything keyed under this text stops matching if it changes.
     */
    public static final String REPAIR_FILTER_HISTORY = "repare_filter_history";//补卡 搜索筛选 历史记录 使用的OrgId
    public static final String OVER_TIME_APPLY_HISTORY = "over_time_apply_history";//加班 搜索筛选 历史记录 使用的OrgId
}
