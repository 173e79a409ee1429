/*
 * Serializable holder for an approval record: the sender's name, image and time, a reason, a
 * title, a state code and two user lists. The fields are private and only some of them have
 * getters.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.MainData.AttReportCdata;

import java.io.Serializable;
import java.util.List;

public class ASiginItemApproveinfo implements Serializable {
    private List<ASiginItemRusers> users;

    /**
     * AttReportCdata must also be Serializable for serialization to succeed when this list holds
     * elements.
     */
    private List<AttReportCdata> crusers;

    private String sName ;
    private String sImg ;
    private String sTime ;
    private String reason ;
    private String title ;
    private int state;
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
     * Returns the users field even though the getter's name does not match the field's name.
     */
    public List<ASiginItemRusers> getRusers() {
        return users;
    }
}
