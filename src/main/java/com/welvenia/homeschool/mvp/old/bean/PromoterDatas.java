/*
 * Serializable group of PromoterDataItem entries with a dname, a did and a check flag, all
 * read-only here; the flag is read through isCheck.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;
import java.util.List;

public class PromoterDatas implements Serializable {
    private List<PromoterDataItem> data;
    private String dname;
    private String did;
    private boolean check;

    public List<PromoterDataItem> getData() {
        return data;
    }

    public String getDname() {
        return dname;
    }

    public String getDid() {
        return did;
    }

    public boolean isCheck() {
        return check;
    }
}
