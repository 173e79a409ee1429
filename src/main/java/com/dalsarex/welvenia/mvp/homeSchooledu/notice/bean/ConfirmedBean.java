/*
 * Serializable holder of six text fields for one confirmation entry, with plain getters and
 * setters and no checks.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean;

import java.io.Serializable;

public class ConfirmedBean implements Serializable{

    private String pname;
    private String sname;
    private String timestr;
    /**
     * Kept as text, unlike the int state that ConfirmedAdapter switches on for ReadUserBean.
     */
    private String state;
    private String uimg;
    private String extratext;


    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUimg() {
        return uimg;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
    }

    public String getExtratext() {
        return extratext;
    }

    public void setExtratext(String extratext) {
        this.extratext = extratext;
    }

}
