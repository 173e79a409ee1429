/*
 * Int identifiers for the tool menu, laid out as a two-level scheme. The single-digit values 1 to
 * 4 name four groups, and each group's items take three-digit values whose hundreds digit is that
 * group; 305 sits under group 3 as its fifth item. The values 10, 100, 112, 888, 902, 1001 and
 * 1002 are listed apart from those groups, even though 100 and 112 share the hundreds digit 1.
 * This numbering is separate from FuctionType: attendance is 201 here but 10301 there.
 */
package com.dalsarex.welvenia.mvp.main.utils;

/**
 * Each value is a static final int compile-time constant, so Java inlines it into the classes that
 * read it, and changing a number means recompiling those classes too. All values here are
 * distinct, but nothing enforces that, so check a new entry against the whole list. Deriving a
 * group as value / 100 would put 100 and 112 into group 1 and 1001 and 1002 into group 10.
 */
public class MyToolMenuConstant {
    /**
     * 教学管理
     */
    public static final int MY_TOOL_MENU_1 = 1;
    /**
     * 作业报告
     */
    public static final int MY_TOOL_MENU_101 = 101;
    /**
     * 学业报告
     */
    public static final int MY_TOOL_MENU_102 = 102;
    /**
     * 作业区
     */
    public static final int MY_TOOL_MENU_103 = 103;

    /**
     * 成绩管理
     */
    public static final int MY_TOOL_MENU_104 = 104;
    /**
     * 作业统计
     */
    public static final int MY_TOOL_MENU_105 = 105;
    /**
     * 听课评课
     */
    public static final int MY_TOOL_MENU_106 = 106;
    /**
     * 教学质量检查
     */
    public static final int MY_TOOL_MENU_107 = 107;
    /**
     * 晚修巡查
     */
    public static final int MY_TOOL_MENU_108 = 108;
    /**
     * 寝室巡查
     */
    public static final int MY_TOOL_MENU_109 = 109;

    /**
     * 学校综事
     */
    public static final int MY_TOOL_MENU_2 = 2;
    /**
     * 出勤
     */
    public static final int MY_TOOL_MENU_201 = 201;
    /**
     * 奖惩
     */
    public static final int MY_TOOL_MENU_202 = 202;
    /**
     * 量化评分
     */
    public static final int MY_TOOL_MENU_203 = 203;
    /**
     * 通知公告
     */
    public static final int MY_TOOL_MENU_204 = 204;
    /**
     * 规章制度
     */
    public static final int MY_TOOL_MENU_205 = 205;
    /**
     * 调查申诉
     */
    public static final int MY_TOOL_MENU_206 = 206;
    /**
     * 社团成员
     */
    public static final int MY_TOOL_MENU_207 = 207;
    /**
     * 校刊管理
     */
    public static final int MY_TOOL_MENU_208 = 208;
    /**
     * 校庆邀请
     */
    public static final int MY_TOOL_MENU_209 = 209;

    /**
     * 学生事务
     */
    public static final int MY_TOOL_MENU_3 = 3;
    /**
     * 德育档案
     */
    public static final int MY_TOOL_MENU_301 = 301;
    /**
     * 体测成绩
     */
    public static final int MY_TOOL_MENU_302 = 302;
    /**
     * 学籍管理
     */
    public static final int MY_TOOL_MENU_303 = 303;
    /**
     * 导生管理
     */
    public static final int MY_TOOL_MENU_304 = 304;
    /**
     * 生涯规划测评
     */
    public static final int MY_TOOL_MENU_305 = 305;
    /**
     * 奖助学金
     */
    public static final int MY_TOOL_MENU_306 = 306;
    /**
     * 食堂就餐
     */
    public static final int MY_TOOL_MENU_307 = 307;
    /**
     * 心理测评
     */
    public static final int MY_TOOL_MENU_308 = 308;
    /**
     * 请假审批
     */
    public static final int MY_TOOL_MENU_309 = 309;
    /**
     * 离校申请
     */
    public static final int MY_TOOL_MENU_310 = 310;
    /**
     * 情景报告列表
     */
    public static final int MY_TOOL_MENU_311 = 311;

    /**
     * 教职综事
     */
    public static final int MY_TOOL_MENU_4 = 4;
    /**
     * 我的考勤
     */
    public static final int MY_TOOL_MENU_401 = 401;
    /**
     * 我的报修管理
     */
    public static final int MY_TOOL_MENU_402 = 402;
    /**
     * 排班管理
     */
    public static final int MY_TOOL_MENU_403 = 403;
    /**
     * 请销假审批
     */
    public static final int MY_TOOL_MENU_404 = 404;
    /**
     * 上报请示审批
     */
    public static final int MY_TOOL_MENU_405 = 405;
    /**
     * 学校资产
     */
    public static final int MY_TOOL_MENU_406 = 406;
    /**
     * 图书管理
     */
    public static final int MY_TOOL_MENU_407 = 407;
    /**
     * 新闻稿件
     */
    public static final int MY_TOOL_MENU_408 = 408;
    /**
     * 物品采购
     */
    public static final int MY_TOOL_MENU_409 = 409;

    /**
     * 企业词汇手册
     */
    public static final int MY_TOOL_MENU_10 = 10;

    /**
     * 疫情申报
     */
    public static final int MY_TOOL_MENU_100 = 100;

    /**
     * 学生打卡排名设置
     */
    public static final int MY_TOOL_MENU_1001 = 1001;

    /**
     * 考试成绩管理
     */
    public static final int MY_TOOL_MENU_1002 = 1002;

    /**
     * 校园圈(社团圈)
     */
    public static final int MY_TOOL_MENU_112 = 112;

    /**
     * 工作时间设置
     */
    public static final int MY_TOOL_MENU_888 = 888;
    /**
     * 企业通讯录
     */
    public static final int MY_TOOL_MENU_902 = 902;
}
