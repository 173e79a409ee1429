/*
 * Public-field Serializable holder that pairs user values and the gid, gstate and gname fields
 * with a list of CalendarPushCardBean entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CalendarPushCardDataBean implements Serializable {
    public String username;
    public String img;
    public int roletype;
    public String gid;
    public int gstate;
    public String gname;
    /**
     * The list is null until assigned, not empty, so readers must check for null before iterating.
     */
    public List<CalendarPushCardBean> data;

}
