/*
 * Serializable group comparison row holding an id, a name and three figures, all Strings with
 * getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class Hiscomparlist implements Serializable {

    /**
     * dname : 三年级组
     * total : 74.1
     * submitTotal : 14
     * finish : 0/3
     */

    private String did;
    private String dname;
    private String total;
    private String submitTotal;
    /**
     * finish holds a count-over-total fraction written as text, as in the sample; nothing here
     * splits or parses it.
     */
    private String finish;

    public void setFinish(String finish) {
        this.finish = finish;
    }

    /**
     * did is absent from the sample above but is read and written like the other fields, and stays
     * null if never set.
     */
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
