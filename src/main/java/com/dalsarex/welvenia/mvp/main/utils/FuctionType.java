package com.dalsarex.welvenia.mvp.main.utils;

/**
 * Feature codes sent to featuresOpenState. The first three digits of the five-digit codes group
 * them by module, and the last two give the item, for example 10301 and 10302 in one group.
 */
public class FuctionType {
    public static final int QUANTIFY_ASSESSMENT_ALL_DATA = 10101;   //量化考评 全部数据
    public static final int REWARD_HONOR_PUNISH = 10201;    //奖惩
    public static final int OL_SCHOOL_AFFAIRS_ATTENDANCE = 10301;   //出勤
    public static final int OL_SCHOOL_AFFAIRS_APPEAL = 10302;   //申诉
    public static final int STU_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10401;   //学生 日 周 月报 全部数据
    public static final int CLS_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10701;   //班级 日 周 月报 全部数据
    public static final int CLS_QUANTIFY_ASSESSMENT = 10601;   //班级量化考评
    public static final int SOCIETIES_MEMBER = 10801;   //社团成员
    public static final int RULES_REGULATION = 10901;   //规章制度
    public static final int ANNOUNCEMENT = 11001;   //公告
    public static final int SCHOOL_MEDIA = 11101;   //媒体

    /**
     * The six-digit codes are kept clear of the five-digit module range.
     */
    public static final int GRADES_ARC_STU_RANK_SETT = 100001;
    public static final int GRADES_ARC_STU_GRADES_SETT = 100002;

}
