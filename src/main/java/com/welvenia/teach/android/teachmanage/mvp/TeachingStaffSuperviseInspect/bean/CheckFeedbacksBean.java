/*
 * Mutable record for one feedback entry: identifier strings, two result strings, user and time
 * strings, content text and a list of image strings. Each field has a plain getter and setter with
 * no checks or defaults.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.util.List;

public class CheckFeedbacksBean {
    private String tsid;
    private String id;
    private String dresult;
    private String euser;
    private String etime;
    private String fresult;
    private String content;
    /**
     * Stays null until setFimgs is called; the class never creates an empty list, so callers must
     * handle null.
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
