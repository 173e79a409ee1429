/*
 * Mutable detail record holding an int type, ids and names, nature type, severity, score, reason,
 * remark, titles, a display time and a list of image strings. Score and severity are strings, so
 * any arithmetic or ordering needs parsing by the caller.
 */
package com.welvenia.teach.android.teachmanage.Model.PerForError;

import java.io.Serializable;
import java.util.List;

public class PerfprManDetail implements Serializable {
    /**
     * Reads 0 until set, and the setter accepts any int.
     */
    private int type;
    private String rid;
    private String realname;
    private String time;
    private String naturetype;
    private String severity;
    /**
     * Score is kept as a String, so a value like "-2" or "1.5" must be parsed before use, and an
     * empty string is possible.
     */
    private String score;
    private String reason;
    private String remark;
    private String pname;
    private String rimg;
    private String rname;
    private String typeTitle;
    /**
     * title has a getter but no setter, so it stays null unless serialization or reflection fills
     * it; typeTitle is a separate field with both accessors.
     */
    private String title;
    private String showTime;
    /**
     * setImgs keeps the caller's list and getImgs returns that same list, so an edit on either
     * side changes this record; it is null until set.
     */
    private List<String> imgs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNaturetype() {
        return naturetype;
    }

    public void setNaturetype(String naturetype) {
        this.naturetype = naturetype;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getRimg() {
        return rimg;
    }

    public void setRimg(String rimg) {
        this.rimg = rimg;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

}
