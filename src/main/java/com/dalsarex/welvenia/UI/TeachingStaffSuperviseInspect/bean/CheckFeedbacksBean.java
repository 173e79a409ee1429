/*
 * Plain data holder for one feedback record. It keeps string fields for an id, two result values,
 * a user, content, a time and a tsid, plus a list of image strings, and each one has a getter and
 * setter with no checks or conversion.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import java.util.List;

public class CheckFeedbacksBean {
    private String id;
    private String fresult;
    private String dresult;

    private String euser;
    private String content;
    private String etime;
    /**
     * The setter stores the caller's list and the getter returns that same reference, so changes
     * made through either side are visible to both.
     */
    private List<String> fimgs;


    public String getFresult() {
        return fresult;
    }

    public void setFresult(String fresult) {
        this.fresult = fresult;
    }

    public String getTsid() {
        return tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    /**
     * This field is declared below its accessors, but it behaves like the other fields, since
     * field position does not affect getters or setters.
     */
    private String tsid;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDresult() {
        return dresult;
    }

    public void setDresult(String dresult) {
        this.dresult = dresult;
    }

    public String getEuser() {
        return euser;
    }

    public void setEuser(String euser) {
        this.euser = euser;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }
}
