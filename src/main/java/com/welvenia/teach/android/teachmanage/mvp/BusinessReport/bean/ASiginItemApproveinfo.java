/*
 * Holds approval details for one item: a title, a reason, an int state code, sender image, name
 * and time strings, and two user lists (crusers of AttReportCdata and users of ASiginItemRusers).
 * Every value is read through getters; the class has no setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

public class ASiginItemApproveinfo implements Serializable{
    private String title;
    private List<AttReportCdata> crusers;
    private String reason;
    private String sImg;
    private String sName;
    private int state;
    private String sTime;
    private List<ASiginItemRusers> users;
    private String isShow;

    public String getTitle() {
        return title;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public String getReason() {
        return reason;
    }

    public String getsImg() {
        return sImg;
    }

    public String getsName() {
        return sName;
    }

    public int getState() {
        return state;
    }

    public String getsTime() {
        return sTime;
    }

    /**
     * Returns the users field even though the getter is named getRusers. The class has no setter,
     * so the value is only ever read here.
     */
    public List<ASiginItemRusers> getRusers() {
        return users;
    }
}
