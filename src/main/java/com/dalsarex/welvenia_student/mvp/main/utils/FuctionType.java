/*
 * Integer feature codes of the kind that checkLoginCode takes as its type, one for each page or
 * action named in the trailing comments.
 */
package com.dalsarex.welvenia_student.mvp.main.utils;

public class FuctionType {

    public static final int QUANTIFY_ASSESSMENT_ALL_DATA = 10101;// 量化评估(综合数据页面)
    public static final int REWARD_HONOR_PUNISH = 10201; // 奖惩(首页 量化评估) 荣誉(首页 量化评估)
    public static final int STU_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10401; // 学生日周月报(学生日周月报页面)
    public static final int CLS_QUANTIFY_ASSESSMENT = 10601;// 班级量化评估(班级量化评估页面)
    public static final int CLS_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10701;// 班级日周月报(班级日周月报)
    public static final int SOCIETIES_MEMBER = 10801;// 社团名单(社团名单)
    public static final int RULES_REGULATION = 10901;// 规章制度(规章制度)
    public static final int ANNOUNCEMENT = 11001;// 通知公告(通知公告)
    public static final int SCHOOL_MEDIA = 11101;// 校园媒体(校园媒体)
    /**
     * 10301 and 10302 share the 103 prefix and cover the two teacher attendance features; most of
     * the other codes end in 01.
     */
    public static final int OL_SCHOOL_AFFAIRS_ATTENDANCE = 10301;// 老师 在线考勤(在线考勤)
    public static final int OL_SCHOOL_AFFAIRS_APPEAL = 10302;// 老师 在线考勤(在线申诉)
    /**
     * These two codes have six digits, unlike the five-digit codes above.
     */
    public static final int GRADES_ARC_STU_RANK_SETT = 100001;// 成绩档案 班级成绩设置(学生成绩排名设置)
    public static final int GRADES_ARC_STU_GRADES_SETT = 100002;// 成绩档案(学生成绩设置)

}
