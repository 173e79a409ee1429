/*
 * One class meeting entry in a list: id, name, description, relationid, three time strings and an
 * unreviewed count, all as text. Every field except idStr has a setter, so idStr is set only when
 * the object is filled by deserialization.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import java.io.Serializable;

public class ClassMeetingExperienceStudentMold implements Serializable {
    private String idStr;
    /**
     * time, optime and finishTime are separate strings; nothing here parses or compares them.
     */
    private String time;
    private String name;
    private String optime;
    private String description;
    private String relationid;
    private String finishTime;
    /**
     * Text here, while ClassMeetingExpReadMold holds its unReviewedCount as an int, so values
     * cannot be copied between the two without conversion.
     */
    private String unReviewedCount;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getUnReviewedCount() {
        return unReviewedCount;
    }

    public void setUnReviewedCount(String unReviewedCount) {
        this.unReviewedCount = unReviewedCount;
    }

    public String getIdStr() {
        return idStr;
    }
}
