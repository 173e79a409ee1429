/*
 * Integer feature ids with no behavior, shaped to fit the int fuctionId parameter of
 * FuctionActManager.checkLoginCode. The values must stay distinct, because a repeated value would
 * make two features share one permission.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.utils;

public class FuctionType {
    /**
     * 树形成绩排名
     */
    public static final int GRADES_ARC_STU_RANK_SETT = 100001;
    /**
     * 树形成绩总分
     */
    public static final int GRADES_ARC_STU_GRADES_SETT = 100002;

    //在线考勤申诉权限id
    public static final int OL_SCHOOL_AFFAIRS_APPEAL = 10302;
    //在线考勤和申诉权限id
    public static final int OL_SCHOOL_AFFAIRS_ATTENDANCE = 10301;

    //量化评价 权限id
    public static final int CLS_QUANTIFY_ASSESSMENT = 10601;
    /**
     * 教师端赏罚纪录 权限id
     */
    public static final int REWARD_HONOR_PUNISH = 10201;
    /**
     * 量化评价 权限id
     */
    public static final int QUANTIFY_ASSESSMENT_ALL_DATA = 10101;
    /**
     * 学生端量化评价 权限id
     */
    public static final int STU_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10401;
    /**
     * 班务量化评价 权限id
     */
    public static final int CLS_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10701;

    /*社团成员*/
    public static final int  SOCIETIES_MEMBER = 10801;
    /*规章制度*/
    public static final int  RULES_REGULATION = 10901;
    //校园宣传
    public static final int  SCHOOL_MEDIA = 11101;
    //校园公告
    public static final int  ANNOUNCEMENT = 11001;
}
