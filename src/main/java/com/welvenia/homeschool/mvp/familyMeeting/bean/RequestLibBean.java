/*
 * Carries query parameters for a paged list request: page and size, an int type, a list of user
 * ids, a search string and a time range from stime to etime. Every field has a getter and a
 * setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class RequestLibBean implements Serializable {
    /**
     * page and size read 0 until set, so a caller that skips the setters leaves both at zero.
     */
    private int page;
    private int size;
    private int type;
    /**
     * setUserids keeps the caller's list reference, so later edits to that list show through this
     * bean.
     */
    private List<String> userids;
    private String search;
    /**
     * stime and etime are plain strings; this class checks neither their format nor their order.
     */
    private String stime;
    private String etime;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getUserids() {
        return userids;
    }

    public void setUserids(List<String> userids) {
        this.userids = userids;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
