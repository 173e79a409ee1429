package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

public class DateListBean implements Serializable {

    /**
     * stime1 : 08:30
     * rtime1 : 08:50
     * stime2 : 08:50
     * rtime2 : 08:44
     * abnormalShift1 : 08:40~08:50
     * abnormalShift2 : 08:33~08:44
     * state : 0
     * realCheckTime : 08:36
     * date : 2019-10-10
     */

    public String stime1;//应出勤
    public String rtime1;//实际出勤
    public String stime2;//撤销应出勤
    public String rtime2;//撤销实际出勤
    public String abnormalShift1;//班次
    public String abnormalShift2;//撤销班次
    /**
     * Kept as a string; adapters test it against "1" for abnormal.
     */
    public String state;//0=正常，1=异常
    public String realCheckTime;//实际打卡时间
    public String date;//日期
    /**
     * Read only when state is "1".
     */
    public List<AbnormalBean> abnormalList;//不正常信息列表
}
