/*
 * Serializable daily attendance summary. Its head counts are ints, its percent and category totals
 * are Strings, and its people are grouped into two AttendancePersonBean lists and five
 * AbnormalAttendanceBean lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/*
*    @Desc:每日学校考勤-实体类
*/
public class DaySchoolAttendanceBean implements Serializable {
    /**
     * anum and bnum default to 0, and nothing here ties them to the sizes of alist and blist.
     */
    public int anum;
    public int bnum;
    public String percent;
    public String abnum;
    public String late;
    public String leaveearly;
    public String lack;
    public String leave;
    public List<AttendancePersonBean> alist;
    public List<AttendancePersonBean> blist;
    /**
     * The five abnormal lists, like the two person lists, stay null until assigned.
     */
    public List<AbnormalAttendanceBean> lateList;
    public List<AbnormalAttendanceBean> leaveearlyList;
    public List<AbnormalAttendanceBean> lackList;
    public List<AbnormalAttendanceBean> leaveList;
    public List<AbnormalAttendanceBean> abList;

}
