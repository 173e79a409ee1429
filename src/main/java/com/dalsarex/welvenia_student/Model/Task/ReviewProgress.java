/*
 * Serializable bean of five String values with pass-through accessors. Because step is text,
 * ordering steps with compareTo gives string order, where "10" sorts before "9".
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class ReviewProgress implements Serializable {
    private String avt;
    private String sname;
    private String ft;
    private String content;
    private String step;

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

}
