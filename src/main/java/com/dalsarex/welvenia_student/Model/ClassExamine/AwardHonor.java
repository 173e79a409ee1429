/*
 * Holds query fields as Strings: type, the paging values page and size, a time range from
 * starttime to endtime, and cid.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class AwardHonor implements Serializable {
    private String type;
    /**
     * page and size are Strings, so callers must format numbers themselves, and nothing checks
     * that they are numeric or positive.
     */
    private String page;
    private String size;
    /**
     * starttime and endtime are not compared here; an end before the start is stored as given.
     */
    private String starttime;
    private String endtime;
    private String cid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

}
