/*
 * Holds the values of a decree to be submitted, as plain fields with getters and setters and no
 * logic. Almost every value is a String, including severity, urgency, type and stype.
 * DecressHistoryNewParamBean filters severity and urgency as int arrays, and nothing here converts
 * between the two. Times appear both as single strings (ntime, lasttime) and as the list stime.
 * The inspectors are SubmitInspectors pairs of userid and postid.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitDecree implements Serializable {
    private String title;
    private String type;
    private String content;
    /**
     * postid, tuserid and tpostid are three independent ids; nothing here checks that they belong
     * together.
     */
    private String postid;
    private String severity;
    private String urgency;
    private String tuserid;
    private String tpostid;
    private String lasttime;
    private String stype;
    private String ntime;
    /**
     * A list, where ntime is a single value; null until set, and getStime returns it without
     * copying.
     */
    private List<String> stime;
    private List<String> imgs;
    /**
     * SubmitInspectors is Serializable, so a filled list of them does not block Java serialization
     * of this object.
     */
    private List<SubmitInspectors> inspectors;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getTuserid() {
        return tuserid;
    }

    public void setTuserid(String tuserid) {
        this.tuserid = tuserid;
    }

    public String getTpostid() {
        return tpostid;
    }

    public void setTpostid(String tpostid) {
        this.tpostid = tpostid;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getNtime() {
        return ntime;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public List<String> getStime() {
        return stime;
    }

    public void setStime(List<String> stime) {
        this.stime = stime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<SubmitInspectors> getInspectors() {
        return inspectors;
    }

    public void setInspectors(List<SubmitInspectors> inspectors) {
        this.inspectors = inspectors;
    }
}
