/*
 * Serializable record of five string fields: did and dname, plus total, submitTotal and finish,
 * which are kept as text rather than numbers. Each accessor reads or writes its own field
 * directly.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class Hiscomparlist implements Serializable {

    private String did;
    private String dname;
    /**
     * The counts are Strings, so any arithmetic or comparison on them has to parse them first.
     * Parsing fails on null or on text that is not a number.
     */
    private String total;
    private String submitTotal;
    private String finish;

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getDid() {
        return did;
    }

    public String getFinish() {
        return finish;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSubmitTotal() {
        return submitTotal;
    }

    public void setSubmitTotal(String submitTotal) {
        this.submitTotal = submitTotal;
    }

   
}
