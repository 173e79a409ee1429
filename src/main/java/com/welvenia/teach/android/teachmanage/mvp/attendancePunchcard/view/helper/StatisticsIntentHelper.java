package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper;

import android.content.Context;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AllSchoolSoreStatisticsAty;

/**
 * Opens the classified attendance statistics (AllSchoolSoreStatisticsAty) from the statistics pages.
 */
public class StatisticsIntentHelper {

    /** 1 whole school, 2 a department or team, 3 one person. */
    public static String getStatisticsType(int participant) {
        // Participant 1 and any unknown value give the whole-school type.
        switch (participant) {
            case 2:
                return "sore_statistics";
            case 3:
                return "attendance_sore_statistics";
            default:
                return "all_school_classified_statistics";
        }
    }

    /** The title (迟到, 早退, 旷工, ...) picks the tab the screen opens on; an unknown title opens the first. */
    public static void classifiedStatisticsAllSchool(Context context, String type, int dateType, String title,
                                                     String currentDateStr, String startTime, String endTime,
                                                     String departId, String userid, String userName, String userImg,
                                                     int stype, int datePosition) {
        // Tab 0 is used when no title matches. A null title never matches, and the first equal
        // entry wins.
        int tabType = 0;
        for (int i = 0; i < AllSchoolSoreStatisticsAty.title.length; i++) {
            if (AllSchoolSoreStatisticsAty.title[i].equals(title)) {
                tabType = i;
                break;
            }
        }
        // The title itself is not passed on, only its tab index. Here tabType, stype and
        // datePosition come before userName and userImg.
        AllSchoolSoreStatisticsAty.startAty(context, type, dateType, currentDateStr, startTime, endTime, departId, userid,
                tabType, stype, datePosition, userName, userImg);
    }
}
