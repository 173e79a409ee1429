/*
 * Static helpers for a shift-editing screen, where each ShiftClockTime holds one on-duty/off-duty
 * pair of HH:mm times. The count helpers grow or shrink that list and refresh its adapter. The
 * check and rest helpers validate a newly picked time against its neighbours and may mark items as
 * next-day. They return the text to show, either a time or a next-day label plus time, or an empty
 * string after a toast. Ordering relies on SumStrAscii, which turns a time into a number and lifts
 * marked next-day times above all same-day ones. The duration helpers compute hours and minutes
 * from show times, and the last two methods copy pairs to and from a ShiftDetailBean's numbered
 * fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.MathUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.ShiftClockCountAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftClockTime;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftDetailBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShiftUtil {

    /**
     * Marker appended to a time so that SumStrAscii ranks it in the next-day band; results are
     * stripped of it before being returned as text.
     */
    private static final String spaceStr = "~";

    /**
     * 根据打卡次数 增减班次数据
     * @param oldCount
     * @param count
     * @param data
     * @param adp
     * @return
     */
    public static int setShiftClockCount(int oldCount, int count, List<ShiftClockTime> data, ShiftClockCountAdp adp){
        // Each list item holds two punches, so punch counts are halved: going from 6 to 2 punches
        // gives 3 and 1 items, and 2 items are removed from the end. An odd count rounds down, so
        // 5 behaves like 4.
        int oldDay = oldCount / 2;
        int curDay = count / 2;

        if (oldDay > curDay){
            removeClockData(oldDay - curDay, data, adp);
        } else if (oldDay < curDay){
            addClockData(curDay - oldDay, data, adp);
        }

        // The new count is returned as given, whether or not the list changed.
        return count;
    }

    public static void addClockData(int num, List<ShiftClockTime> data, ShiftClockCountAdp adp){
        // Appends num empty pairs to the end and hands the same list back to the adapter; a num of
        // zero or less adds nothing but still refreshes.
        for (int i = 0; i < num; i++) {
            data.add(new ShiftClockTime());
        }
        adp.setNewData(data);
    }

    public static void removeClockData(int num, List<ShiftClockTime> data, ShiftClockCountAdp adp){
        int size = data.size();

        for (int i = 0; i < num; i++) {
            // Indices come from the size read before the loop, so items are removed from the tail:
            // size 3 with num 2 removes index 2, then index 1. A num larger than the size throws
            // IndexOutOfBoundsException.
            data.remove(size - 1 - i);
        }

        adp.setNewData(data);
    }

    /**
     * 检测开始时间 与前一个的 结束时间
     * @param position
     * @param data
     * @param startTime
     * @return
     */
    public static String checkStartTime(Context context, int position, List<ShiftClockTime> data, String startTime) {
        // Validates a newly picked start time for the item at position against the previous item's
        // off-work time. It may set the item's next-day flag, and it returns either display text
        // or an empty string after a toast when the start does not come after the previous end.
        // With no time or no list, the input is returned without markers.
        if (TextUtils.isEmpty(startTime) || ToolsUtil.isListNull(data)) {
            return startTime.replace(spaceStr, "");
        }
        ShiftClockTime item = data.get(position);
        // The first pair has nothing before it, so its start is accepted as is.
        if (position == 0) {
            return startTime;
        }
        ShiftClockTime itemPre = data.get(position - 1);

        // A previous pair with no off-work time yet pushes this start to the next day without any
        // comparison.
        if (TextUtils.isEmpty(itemPre.getOffWorkTime())){
            item.setNextDay(true);
            return context.getResources().getString(R.string.str_next_day) + " " + startTime;
        }

        boolean nextDay = itemPre.isNextDay();
        String endTime = ToolsUtil.cloneTo(itemPre.getOffWorkTime());

        // When the previous end is next-day, both values get the marker, which puts them in the
        // same band so they compare by clock time.
        if (nextDay){
            endTime = endTime + spaceStr;
            startTime = startTime + spaceStr;
        }

        int tV2 = SumStrAscii(endTime);
        int tV =  SumStrAscii(startTime);
        // The start must be strictly later. A previous end of 12:00 and a start of 13:30 give 1200
        // and 1330, so the start is accepted, while a start of 12:00 is rejected. With a next-day
        // previous end of 01:00, a start of 02:00 compares 100100 to 100200 and comes back as the
        // next-day label plus 02:00.
        if (tV <= tV2) {
            MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_start_time_err));
            return "";
        } else {
            if (nextDay){
                item.setNextDay(true);
                startTime = context.getResources().getString(R.string.str_next_day) + " " + startTime;
            }
        }
        return startTime.replace(spaceStr, "");
    }

    /**
     * 结束时间 是否大于开始时间
     * @param position
     * @param data
     * @param endTime
     * @return
     */
    public static String checkEndTime(Context context, int position, List<ShiftClockTime> data, String endTime) {

        // Validates an end time for the pair at position against its own start. When the end falls
        // after midnight, it marks the item next-day and prefixes the label; a rejected end shows
        // a toast and yields an empty string.
        if (TextUtils.isEmpty(endTime) || ToolsUtil.isListNull(data)){
            return endTime.replace(spaceStr, "");
        }

        ShiftClockTime item = data.get(position);
        if (position == 0){

            // For the first pair a plain string comparison decides, which works for zero-padded
            // HH:mm. A start of 22:00 with an end of 06:00 rolls the end to the next day, while an
            // end equal to or after the start stays same-day with no further check.
            if (item.getStartWorkTime().compareTo(endTime) > 0){
                item.setNextDay(true);
                endTime = context.getResources().getString(R.string.str_next_day) + " " + endTime;
            }
        } else {

            // Next-day status of a later pair is read from its start show text, so that text must
            // already hold checkStartTime's result.
            boolean nextDay = item.getStartShowTime().contains(context.getResources().getString(R.string.str_next_day));

            if (!nextDay){
                // A same-day pair whose end is earlier than the first pair's start is taken as
                // ending after midnight and is returned at once, e.g. a first start of 08:00 and
                // an end of 07:00.
                int tV = SumStrAscii(data.get(0).getStartWorkTime());
                int tV2 =  SumStrAscii(endTime);
                if (tV2 < tV) {
                    item.setNextDay(true);
                    return (context.getResources().getString(R.string.str_next_day) + " " + endTime).replace(spaceStr, "");
                }
            }

            String startTime = ToolsUtil.cloneTo(item.getStartWorkTime());

            if (nextDay){
                startTime = startTime + spaceStr;
                endTime = endTime + spaceStr;
            }

            int tV2 = SumStrAscii(startTime);
            int tV =  SumStrAscii(endTime);
            // Otherwise the end must be strictly after this pair's own start, compared in the same
            // band when the start is next-day.
            if (tV <= tV2){
                MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_end_time_err));
                return "";
            } else {
                if (nextDay){
                    item.setNextDay(nextDay);
                    endTime = context.getResources().getString(R.string.str_next_day) + " " + endTime;
                }
            }
        }
        return endTime.replace(spaceStr, "");
    }

    /**
     * 验证 班次上下班时间 是否填写完整
     * @param data
     * @return
     */
    public static boolean checkRestTime(Context context, List<ShiftClockTime> data){

        // Walks every pair and stops at the first one not fully set, showing a toast and returning
        // false; a null or empty list passes.
        if (!ToolsUtil.isListNull(data)){
            int size = data.size();
            ShiftClockTime item;
            for (int i = 0; i < size; i++) {
                item = data.get(i);
                if (!item.isSetComplete()){
                    MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_pls_shifts_input_complete));
                    return  false;//必须上下班 完整
                }
            }
        }

        return true;
    }

    /**
     * 开始 结束  休息时间  作相应比较
     * @param data
     * @param startSt
     * @param endSt
     * @return
     */
    public static String setRestTime(Context context, boolean isRestStart, List<ShiftClockTime> data, String startSt, String endSt){

        // Validates a rest boundary startSt against the whole shift, from the first pair's start
        // to the last pair's off-work time, and it must fall strictly inside that span. When
        // isRestStart is false, endSt must also lie strictly between the shift start and startSt.
        // Accepted values come back with the next-day label if either value was next-day. An empty
        // startSt returns empty, and an empty list returns startSt without markers.
        if (!TextUtils.isEmpty(startSt)){
            if (!ToolsUtil.isListNull(data)){
                ShiftClockTime first = data.get(0);
                ShiftClockTime last = data.get(data.size() - 1);

                String startTime = first.getStartWorkTime();
                String endTime = last.getOffWorkTime();

                if (last.isNextDay()){
                    endTime += spaceStr;
                }
                boolean nextDay = false;
                // A rest start earlier than the shift start, by string order, is taken as next
                // day: with a shift start of 20:00, a rest start of 01:00 scores 100100.
                if (isRestStart && startSt.compareTo(startTime) < 0){
                    nextDay =true;
                    startSt += spaceStr;
                }
                // A next-day endSt pulls startSt into the next-day band too and is reduced to its
                // bare time plus the marker. A marker added twice still counts only once in
                // SumStrAscii.
                if (!TextUtils.isEmpty(endSt) && endSt.contains(context.getResources().getString(R.string.str_next_day))){
                    nextDay = true;
                    startSt += spaceStr;
                    endSt = endSt.replace(context.getResources().getString(R.string.str_next_day), "").trim() + spaceStr;
                }

                int startS = SumStrAscii(startTime);
                int endS = SumStrAscii(endTime);
                int start = SumStrAscii(startSt);
                if (!isRestStart){
                    // An empty endSt scores 0, which is never above startS, so it is always
                    // rejected here.
                    int end = SumStrAscii(endSt);

                    if (end <= startS){
                        MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_end_time_err));
                        return "";
                    }

                    if (end >= start){
                        MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_rest_last_time_err));
                        return "";
                    }
                }

                // With a shift from 08:00 to 18:00, a rest at 12:00 passes because 800 < 1200 <
                // 1800, while a rest at 19:00 fails the second check.
                if (startS >= start){
                    MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_end_time_err));
                    return "";
                }

                if (start >= endS){
                    MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_shift_rest_time_err));
                    return "";
                }

                startSt = startSt.replace(spaceStr, "");

                if (nextDay) {
                    return context.getResources().getString(R.string.str_next_day) + " " + startSt;
                } else {
                    return startSt;
                }
            }
        }

        return startSt.replace(spaceStr, "");
    }

    /**
     * 生成 中小学 异常打卡  分钟
     * @return
     */
    public static List<GradeTarget> createElaClockData(Context context){
        // Builds 120 options with values 1 to 120, each labelled by its number followed by the
        // minute string.
        List<GradeTarget> data = new ArrayList<>();

        for (int i = 1; i <= 120; i++) {
            data.add(new GradeTarget(""+i, i + context.getString(R.string.str_minute)));
        }

        return data;
    }

    /**
     * 获取 班次 工作总时长
     * @param data
     * @return 用 int[] 数组表示 工作时长 int[0]为 小时  int[1]为 分钟
     */
    public static int[] getShiftWorkTotal(List<ShiftClockTime> data){

        // Measures the span from the first pair's start show time to the latest non-empty end show
        // time. Returns null for a null or empty list or when diffShiftWork cannot produce a
        // value.
        if (!ToolsUtil.isListNull(data)){

            int size = data.size();

            String startTime = data.get(0).getStartShowTime();
            String endTime = getEndTime(data, size - 1);

            int[] val = diffShiftWork(startTime, endTime);

            if (val != null){
                return val;
            }
        }

        return null;
    }

    /**
     * 获取班次总时长
     * @param data
     * @param clockType
     * @return
     */
    public static int[] getShiftWorkTotal(List<ShiftClockTime> data, int clockType) {

        if (!ToolsUtil.isListNull(data)) {

            int size = data.size();
            int[] val = null;

            ShiftClockTime first = data.get(0);
            // clockType 2 measures the whole span, like the one-argument overload. Types 4 and 6
            // add the separate durations of the first two or three pairs and need that many pairs,
            // leaving null otherwise; any other type returns null.
            if (clockType == 2) {
                String startTime = first.getStartShowTime();
                String endTime = getEndTime(data, size - 1);

                val = diffShiftWork(startTime, endTime);
            } else if (clockType == 4) {
                if (size > 1) {
                    int[] val0 = diffShiftWork(first.getStartShowTime(), first.getEndShowTime());
                    ShiftClockTime second = data.get(1);

                    // A null duration from any pair makes plusShiftWork return null, and that null
                    // carries through the rest of the sum.
                    val0 = plusShiftWork(val0, diffShiftWork(second.getStartShowTime(), second.getEndShowTime()));

                    val = val0;
                }
            } else if (clockType == 6) {
                if (size > 2) {
                    int[] val0 = diffShiftWork(first.getStartShowTime(), first.getEndShowTime());
                    ShiftClockTime second = data.get(1);
                    val0 = plusShiftWork(val0, diffShiftWork(second.getStartShowTime(), second.getEndShowTime()));

                    ShiftClockTime third = data.get(2);
                    val0 = plusShiftWork(val0, diffShiftWork(third.getStartShowTime(), third.getEndShowTime()));

                    val = val0;
                }
            }

            if (val != null) {
                return val;
            }
        }

        return null;
    }

    private static String getEndTime(List<ShiftClockTime> data, int index) {

        // Walks backwards from index to the nearest pair with an end show time, so trailing pairs
        // without an end are skipped. Returns an empty string when no pair down to index 0 has
        // one.
        if (!ToolsUtil.isListNull(data)) {

            ShiftClockTime item = data.get(index);
            if (!TextUtils.isEmpty(item.getEndShowTime())) {
                return item.getEndShowTime();
            } else if (TextUtils.isEmpty(item.getEndShowTime()) && index == 0){
                return "";
            } else {
                return getEndTime(data, index - 1);
            }
        }
        return "";
    }

    /**
     * 获取 两个时间段 时长差
     * @param startTime
     * @param endTime
     * @return
     */
    public static int[] diffShiftWork(String startTime, String endTime){
        // Measures from startTime to endTime, each an HH:mm optionally prefixed by the literal 次日
        // marker, which places it on the day after a fixed reference day. Returns [hours,
        // minutes], or null when either input is empty or parsing fails.
        int[] val = new int[]{0, 0};

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){

            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                String startClock = ToolsUtil.cloneTo(startTime).replace("次日 ", "");
                Date d2 = dateFormat.parse((startTime.contains("次日") ? "2020-12-21 " : "2020-12-20 ") + startClock);
                String endClock = ToolsUtil.cloneTo(endTime).replace("次日 ", "");
                long diff;
                if (endTime.contains("次日")){
                    diff = dateFormat.parse("2020-12-21 " + endClock).getTime() - d2.getTime();
                } else {
                    diff = dateFormat.parse("2020-12-20 " + endClock).getTime() - d2.getTime();
                }
                // The millisecond difference is split into days, hours and minutes, and a day is
                // folded back as 24 extra hours. For example, 08:00 to 次日 09:30 is 25.5 hours,
                // which gives 1 day, 1 hour and 30 minutes. An end before the start yields a
                // negative difference and negative parts.
                long day = diff/(24*3600*1000);
                long hour = (diff-day*24*3600*1000)/(3600*1000);
                long minute = (diff-day*24*3600*1000 - hour*3600*1000)/(60*1000);

                val[0] = MathUtil.doubleNumToInt(day + "") > 0 ? MathUtil.doubleNumToInt(hour + "") + 24 : MathUtil.doubleNumToInt(hour + "");
                val[1] = MathUtil.doubleNumToInt(minute + "");

                return val;

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return null;
    }

    /**
     * 两个时长 相加
     * @param time0
     * @param time1
     * @return
     */
    public static int[] plusShiftWork(int[] time0, int[] time1){
        // Adds two [hours, minutes] pairs and carries whole hours out of the minute sum: [1,45]
        // plus [2,30] gives 75 minutes, one carried hour and [4,15]. If either input is null or
        // shorter than two, the result is null.
        int[] val = new int[]{0, 0};

        if (time0 != null && time0.length > 1 && time1 != null && time1.length > 1){

            int min0 = time0[1];
            int min1 = time1[1];

            int hour0 = time0[0];
            int hour1 = time1[0];

            int toMin = min0 + min1;
            if (toMin >= 60){
                int hourS = toMin / 60;
                val[0] = (hour0 + hour1) + hourS;
                val[1] = toMin - (hourS * 60);
            } else {
                val[0] = hour0 + hour1;
                val[1] = toMin;
            }

            return val;
        }

        return null;
    }

    /**
     * 字符串转换成int
     *
     * @param str
     * @return
     */
    public static int SumStrAscii(String str) {
        // No character codes are summed: colons are removed and the digits are parsed, so 08:30
        // becomes 830. A marker adds 100000, above the largest same-day value 2359, so 01:00 with
        // the marker becomes 100100 and outranks every same-day time. An empty string scores 0,
        // and text other than digits, colons and the marker makes parseInt throw
        // NumberFormatException.
        int iSum = 0;
        if (!TextUtils.isEmpty(str)){
            str = str.replace(":", "");

            if (str.contains(spaceStr)){
                iSum = 100000;
                str = str.replace(spaceStr, "");
            }
            iSum += Integer.parseInt(str);
        }

        return iSum;
    }

    /**
     * 生成 班次提交 时 需要的 对象
     * @param setData   班次需要的 时间数据
     * @param copyData  班次需要 时求的其它必须字段
     * @return
     */
    public static ShiftDetailBean createSubmitShiftTime(List<ShiftClockTime> setData, ShiftDetailBean copyData){

        // Copies the first three pairs into copyData's numbered slots: pair 0 into time1/time2,
        // pair 1 into time3/time4 and pair 2 into time5/time6, and further pairs are ignored. Each
        // start takes its earliest/latest from the morning bounds and each end from the afternoon
        // bounds. Enable flags are inverted, 0 when the bound is on and 1 when it is off. The same
        // copyData is mutated and returned, unchanged for a null or empty list.
        if (!ToolsUtil.isListNull(setData)){

            int size = setData.size(), index = 0;
            ShiftClockTime item;
            while (index < size){
                item = setData.get(index);

                if (index == 0){
                    copyData.time1 = item.getStartWorkTime();
                    copyData.time1earliest = item.getFirstMorning();
                    copyData.time1latest = item.getLateMorning();
                    copyData.time1enable = item.isMorning() ? 0 : 1;

                    copyData.time2 = item.getOffWorkTime();
                    copyData.time2earliest = item.getFirstAfternoon();
                    copyData.time2latest = item.getLateAfternoon();
                    copyData.time2enable = item.isAfternoon() ? 0 : 1;
                } else if (index == 1){
                    copyData.time3 = item.getStartWorkTime();
                    copyData.time3earliest = item.getFirstMorning();
                    copyData.time3latest = item.getLateMorning();
                    copyData.time3enable = item.isMorning() ? 0 : 1;

                    copyData.time4 = item.getOffWorkTime();
                    copyData.time4earliest = item.getFirstAfternoon();
                    copyData.time4latest = item.getLateAfternoon();
                    copyData.time4enable = item.isAfternoon() ? 0 : 1;
                } else if (index == 2){
                    copyData.time5 = item.getStartWorkTime();
                    copyData.time5earliest = item.getFirstMorning();
                    copyData.time5latest = item.getLateMorning();
                    copyData.time5enable = item.isMorning() ? 0 : 1;

                    copyData.time6 = item.getOffWorkTime();
                    copyData.time6earliest = item.getFirstAfternoon();
                    copyData.time6latest = item.getLateAfternoon();
                    copyData.time6enable = item.isAfternoon() ? 0 : 1;
                }

                index++;
            }

        }

        return copyData;
    }

    /**
     * 给列表数据设置班次时间
     * @param data  要设置的列表数据
     * @param copyData 班次时间
     * @return
     */
    public static boolean setShiftClockTimes(List<ShiftClockTime> data, ShiftDetailBean copyData){

        // Reverses createSubmitShiftTime for up to three pairs. Each pair's work and show times
        // are both set from the same bare time field, and an enable value of 0 turns a bound on.
        // Returns true if any filled pair carries at least one non-empty earliest or latest bound,
        // and false for an empty list.
        boolean setStatus = false;
        if (!ToolsUtil.isListNull(data)){

            int size = data.size(), index = 0;

            ShiftClockTime item;
            while (index < size){
                item = data.get(index);

                if (index == 0){
                    item.setStartWorkTime(copyData.time1);
                    item.setStartShowTime(copyData.time1);
                    item.setFirstMorning(copyData.time1earliest);
                    item.setLateMorning(copyData.time1latest);
                    item.setMorning(copyData.time1enable == 0);

                    item.setOffWorkTime(copyData.time2);
                    item.setEndShowTime(copyData.time2);
                    item.setFirstAfternoon(copyData.time2earliest);
                    item.setLateAfternoon(copyData.time2latest);
                    item.setAfternoon(copyData.time2enable == 0);

                    if (!TextUtils.isEmpty(item.getFirstMorning()) || !TextUtils.isEmpty(item.getLateMorning())
                    || !TextUtils.isEmpty(item.getFirstAfternoon()) || !TextUtils.isEmpty(item.getLateAfternoon())){
                        setStatus = true;
                    }
                } else if (index == 1){
                    item.setStartWorkTime(copyData.time3);
                    item.setStartShowTime(copyData.time3);
                    item.setFirstMorning(copyData.time3earliest);
                    item.setLateMorning(copyData.time3latest);
                    item.setMorning(copyData.time3enable == 0);

                    item.setOffWorkTime(copyData.time4);
                    item.setEndShowTime(copyData.time4);
                    item.setFirstAfternoon(copyData.time4earliest);
                    item.setLateAfternoon(copyData.time4latest);
                    item.setAfternoon(copyData.time4enable == 0);

                    if (!TextUtils.isEmpty(item.getFirstMorning()) || !TextUtils.isEmpty(item.getLateMorning())
                            || !TextUtils.isEmpty(item.getFirstAfternoon()) || !TextUtils.isEmpty(item.getLateAfternoon())){
                        setStatus = true;
                    }
                }
                if (index == 2) {
                    item.setStartWorkTime(copyData.time5);
                    item.setStartShowTime(copyData.time5);
                    item.setFirstMorning(copyData.time5earliest);
                    item.setLateMorning(copyData.time5latest);
                    item.setMorning(copyData.time5enable == 0);

                    item.setOffWorkTime(copyData.time6);
                    item.setEndShowTime(copyData.time6);
                    item.setFirstAfternoon(copyData.time6earliest);
                    item.setLateAfternoon(copyData.time6latest);
                    item.setAfternoon(copyData.time6enable == 0);
                    if (!TextUtils.isEmpty(item.getFirstMorning()) || !TextUtils.isEmpty(item.getLateMorning())
                            || !TextUtils.isEmpty(item.getFirstAfternoon()) || !TextUtils.isEmpty(item.getLateAfternoon())) {
                        setStatus = true;
                    }
                }

                index++;
            }

        }

        return setStatus;
    }

}
