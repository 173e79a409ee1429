/*
 * Holds fixed integer codes naming app features; the values are distinct, and the order of
 * declaration carries no meaning.
 */
package com.welvenia.teach.android.course.mvp.Main.utils;

public class FuctionType {
    public static final int QUANTIFY_ASSESSMENT_ALL_DATA = 10101;//量化评价全部数据和详情
    public static final int REWARD_HONOR_PUNISH = 10201;//奖罚横幅
    public static final int OL_SCHOOL_AFFAIRS_ATTENDANCE = 10301;/*考勤*/
    public static final int OL_SCHOOL_AFFAIRS_APPEAL = 10302;/*考勤申诉*/
    public static final int STU_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10401;//学生日周月报信息推送
    public static final int CLS_DAY_WEEK_MONTH_REPORT_ALL_DATA = 10701;//班级综合评价日周月报信息推送
    public static final int SOCIETIES_MEMBER = 10801;//社团
    public static final int RULES_REGULATION = 10901;//规章制度
    public static final int ANNOUNCEMENT = 11001;//热门公告
    /**
     * Declared out of numeric order; by value 10601 falls between 10401 and 10701.
     */
    public static final int CLS_QUANTIFY_ASSESSMENT = 10601;//班级量化评价全部数据和详情

    public static final int SCHOOL_MEDIA = 11101;//校园电视台
    /**
     * The two grade-archive settings use six-digit codes, unlike the five-digit ones above.
     */
    public static final int GRADES_ARC_STU_RANK_SETT = 100001;/*学生排名设置*/
    public static final int GRADES_ARC_STU_GRADES_SETT = 100002;/*学生成绩设置*/
}
