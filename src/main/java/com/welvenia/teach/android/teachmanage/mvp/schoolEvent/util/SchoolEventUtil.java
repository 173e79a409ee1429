/*
 * Maps integer codes from school event data to the Chinese labels shown on screen: one method
 * gives the event category and one gives the reporting period, each a plain switch that returns a
 * string.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.util;

/**
 * Describe:学校大事件工具类
 */
public class SchoolEventUtil {

    /**
     * 获取事件类型
     *
     * @param type 1.组织变革 2.决策部署 3.会议活动 4.荣誉奖项 5.重大成就 6.其他大事件
     */
    public static String getSchoolEventType(int type) {
        // Starts as the label for code 1, so any code outside 1 to 6, such as 0 or 7, falls
        // through the switch and shows as organisational change.
        String typeStr = "组织变革";
        switch (type) {
            case 1:
                typeStr = "组织变革";
                break;
            case 2:
                typeStr = "决策部署";
                break;
            case 3:
                typeStr = "会议活动";
                break;
            case 4:
                typeStr = "荣誉奖项";
                break;
            case 5:
                typeStr = "重大成就";
                break;
            case 6:
                typeStr = "其他大事件";
                break;
        }
        return typeStr;
    }

    /**
     * 获取时间有效时期
     *
     * @param type 1年2季3月4旬5周6日
     */
    public static String getSchoolEventState(int type) {
        // Defaults to the yearly label, so an unknown period code such as 0 or 9 reads as a yearly
        // record.
        String typeStr = "年度大事记";
        switch (type) {
            case 1:
                typeStr = "年度大事记";
                break;
            case 2:
                typeStr = "季度大事记";
                break;
            case 3:
                typeStr = "每月大事记";
                break;
            case 4:
                typeStr = "每旬大事记";
                break;
            case 5:
                typeStr = "每周大事记";
                break;
            case 6:
                typeStr = "每日大事记";
                break;
        }
        return typeStr;
    }
}
