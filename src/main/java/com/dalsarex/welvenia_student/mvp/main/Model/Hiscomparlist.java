/*
 * Serializable row holding did, dname, finish, total and submitTotal, all as strings, with a plain
 * getter and setter for each.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Hiscomparlist implements Serializable {

    private String did;
    private String finish;
    private String total;
    private String dname;

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getSubmitTotal() {
        return submitTotal;
    }

    public void setSubmitTotal(String submitTotal) {
        this.submitTotal = submitTotal;
    }

    /**
     * Declared after its accessors but an ordinary instance field like the others; the position of
     * a field declaration does not affect the accessors.
     */
    private String submitTotal;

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
}
