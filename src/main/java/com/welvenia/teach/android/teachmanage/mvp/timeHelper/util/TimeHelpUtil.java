/*
 * Turns integer reminder codes into the Chinese labels shown to the user, using two separate
 * tables: one for lead times before an event and one for lead times before a deadline.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.util;

public class TimeHelpUtil {

    /**
     * Codes 0 to 5 each have their own label. Any other code falls through the switch and keeps
     * the initial value, so a code of 7 returns the same label as code 0.
     */
    public static String geRremindtype(int type){
        String repeatString = "提前5分钟";
        switch (type)
        {
            case 0:
                repeatString="提前5分钟";
                break;
            case 1:
                repeatString="提前15分钟";
                break;
            case 2:
                repeatString="提前30分钟";
                break;
            case 3:
                repeatString="提前1小时";
                break;
            case 4:
                repeatString="提前1天";
                break;
            case 5:
                repeatString="不提醒";
                break;
        }
        return repeatString;
    }


    /**
     * Only codes 2, 4, 5 and 6 are matched. Every other code, including 0, 1 and 3, keeps the
     * initial value, which is the same label that code 4 returns.
     */
    public static String geRremindtype2(int type){
        String repeatString = "不提醒";
        switch (type)
        {
            case 2:
                repeatString="截止前1小时";
                break;
            case 4:
                repeatString="不提醒";
                break;
            case 5:
                repeatString="截止前2小时";
                break;
            case 6:
                repeatString="截止前4小时";
                break;
        }
        return repeatString;
    }
}
