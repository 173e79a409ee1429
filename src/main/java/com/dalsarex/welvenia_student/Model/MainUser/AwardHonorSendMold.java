/*
 * Carries the parameters of a paged query, an id, a type, a time range and page and size, all as
 * Strings set through setters.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AwardHonorSendMold implements Serializable {
    private String uid;
    private String type;
    /**
     * starttime and endtime are not compared here, so an end earlier than the start is kept as
     * given.
     */
    private String starttime;
    private String endtime;
    /**
     * page and size are Strings, so numbers must be converted before setting, and nothing checks
     * they are numeric or positive.
     */
    private String page;
    private String size;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

}
