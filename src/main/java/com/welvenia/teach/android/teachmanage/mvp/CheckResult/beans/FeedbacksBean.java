/*
 * Serializable holder of euser, etime, fresult and content strings and the fimgs list, each with a
 * plain getter and setter. It is embedded both in SuperiorFunctionBean's check entries and in
 * TeacherFunctionCheckBean's data.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Handling result of a check record: who handled it, when, the result and its pictures.
 */
public class FeedbacksBean implements Serializable {
    private String euser;
    private String etime;
    private String fresult;
    private String content;
    /**
     * Null until setFimgs is called, and the setter stores the given list itself, so check for
     * null before showing images.
     */
    private List<String> fimgs;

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

    public String getFresult() {
        return fresult;
    }

    public void setFresult(String fresult) {
        this.fresult = fresult;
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
