/*
 * Serializable entry for a comparison list, holding an id, a name, an index value, a submit count
 * and a finish value, all as Strings.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class Hiscomparlist implements Serializable {

    private String did;
    private String dname;//名字
    private String total;//指数
    private String submitTotal;//分子数
    /**
     * Every value, finish included, is kept as a String and null until set, so numeric use needs
     * parsing by the caller.
     */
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
