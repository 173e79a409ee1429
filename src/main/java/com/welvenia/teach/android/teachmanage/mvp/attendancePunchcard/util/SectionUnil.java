/*
 * Builds fixed option lists as GradeTarget id and label pairs for attendance setting pickers, and
 * maps a stored minute value back to its option.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import android.content.Context;

import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class SectionUnil {
    /**
     * Ids run 0 to 5 in list order, but id 5 is half an hour, so the ids do not rise with
     * duration; each label is the number followed by the hour string resource.
     */
    public static List<GradeTarget> getNextDayTimes(Context context) {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("0", "1"+context.getString(R.string.teach_str_a_hour)));
        list.add(new GradeTarget("1", "1.5"+context.getString(R.string.teach_str_a_hour)));
        list.add(new GradeTarget("2", "2"+context.getString(R.string.teach_str_a_hour)));
        list.add(new GradeTarget("3", "2.5"+context.getString(R.string.teach_str_a_hour)));
        list.add(new GradeTarget("4", "3"+context.getString(R.string.teach_str_a_hour)));
        list.add(new GradeTarget("5", "0.5"+context.getString(R.string.teach_str_a_hour)));
        return list;
    }


    /**
     * Ids 0 to 2 are steps of one minute, half an hour and one hour; id 3 means no accumulation.
     */
    public static List<GradeTarget> getLateWalkUnits(Context context) {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("0", "每分钟"));
        list.add(new GradeTarget("1", "每0.5小时"));
        list.add(new GradeTarget("2", "每1小时"));

        list.add(new GradeTarget("3", "不累计"));
        return list;
    }

    /**
     * Ids are minutes before work starts (120, 60, 30), the same values getWorkAutoStartObj maps
     * back.
     */
    public static List<GradeTarget> getWorkAutoStartTimes(Context context) {
        List<GradeTarget> list = new ArrayList<>();

        list.add(new GradeTarget("120", "上班前2小时以内"));
        list.add(new GradeTarget("60", "上班前1小时以内"));
        list.add(new GradeTarget("30", "上班前30分钟以内"));

        return list;
    }

    public static GradeTarget getWorkAutoStartObj(String autoTime) {
        // Only "120" and "30" are matched; "60" and any other value fall back to the 60-minute
        // option, and autoTime must not be null.
        if(autoTime.equals("120"))
            return new GradeTarget("120", "上班前2小时以内");
        else if(autoTime.equals("30"))
            return new GradeTarget("30", "上班前30分钟以内");
        else
            return new GradeTarget("60", "上班前1小时以内");
    }

    /**
     * Unlike the start list, these ids are list positions 0 to 2, not minutes.
     */
    public static List<GradeTarget> getWorkAutoEndTimes(Context context) {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("0", "上班前2小时"));
        list.add(new GradeTarget("1", "上班前1小时"));
        list.add(new GradeTarget("2", "上班前30分钟"));
        return list;
    }


    /**
     * Ids are minutes after work ends, from 30 to 180.
     */
    public static List<GradeTarget> getLeverAutoEndTimes(Context context) {
        List<GradeTarget> list = new ArrayList<>();
        list.add(new GradeTarget("30", "下班后30分钟以内"));
        list.add(new GradeTarget("60", "下班后1小时以内"));
        list.add(new GradeTarget("120", "下班后2小时以内"));
        list.add(new GradeTarget("180", "下班后3小时以内"));


        return list;
    }

    /**
     * Unknown values fall back to the 60-minute option, the same as "60"; endTime must not be
     * null.
     */
    public static GradeTarget getWorkAutoEndObj(String endTime) {
        if(endTime.equals("180"))
            return new GradeTarget("180", "下班后3小时以内");
        else if(endTime.equals("120"))
            return new GradeTarget("120", "下班后2小时以内");
        else if(endTime.equals("60"))
            return new GradeTarget("60", "下班后1小时以内");
        else if(endTime.equals("30"))
            return new GradeTarget("30", "下班后30分钟以内");
        else
            return new GradeTarget("60", "下班后1小时以内");
    }
}
