/*
 * Holds the form as five plain fields with getters and setters; nothing checks that the end time
 * follows the start time or that the duration matches them.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.attendance;

import java.io.Serializable;
import java.util.List;

/**
 * The leave report form kept while it is being filled in: times, reason, duration and pictures.
 */
public class AttendanceReportBean implements Serializable {
    private String starttime;
    private String endtime;
    private String content;
    /**
     * The duration is stored as text and is not computed from the two times here.
     */
    private String longtime;
    private List<String> imagelist;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLongtime() {
        return longtime;
    }

    public void setLongtime(String longtime) {
        this.longtime = longtime;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this bean, and
     * getImagelist hands out that same list.
     */
    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
