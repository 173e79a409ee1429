/*
 * Groups PromoterDataItem rows under one did and dname, with a check flag of its own.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A department (did/dname) of people who may start a process; check whether all are chosen.
 */
public class PromoterDatas implements Serializable {
    private String did;
    private String dname;
    /**
     * This flag is stored apart from each item's own check. Nothing here keeps them in step, so
     * code that selects the whole group must also update every item, and the reverse.
     */
    private boolean check;
    private List<PromoterDataItem> data;

    public String getDid() {
        return did;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<PromoterDataItem> getData() {
        return data;
    }

    public void setData(List<PromoterDataItem> data) {
        this.data = data;
    }
}
