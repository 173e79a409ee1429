/*
 * Extends BaseData with data, a library ClassMeetingExperienceMold, and data1, a list of
 * ClassMeetingExperienceClassMold choices; both are read-only. relationid and userId are longs
 * with setters and default to 0.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import com.welvenia.basic.popwindows.bean.ClassMeetingExperienceMold;
import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassMeetingExperienceData extends BaseData implements Serializable {


    private ClassMeetingExperienceMold data;
    private List<ClassMeetingExperienceClassMold> data1;
    /**
     * A long here, while the class meeting mold classes in this package hold relationid as a
     * String.
     */
    private long relationid;
    private long userId;


    public long getRelationid() {
        return relationid;
    }

    public void setRelationid(long relationid) {
        this.relationid = relationid;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Leaves relationid and userId out of the output.
     */
    @Override
    public String toString() {
        return "ClassMeetingExperienceData{" +
                "data=" + data +
                ", data1=" + data1 +
                '}';
    }

    public ClassMeetingExperienceMold getData() {
        return data;
    }

    public List<ClassMeetingExperienceClassMold> getData1() {
        return data1;
    }

}
