/*
 * Extends BaseData with a list of ClassMeetingExperienceStudentMold, which has a getter and
 * setter, and four count strings that have getters only.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassMeetingExperienceStudentData extends BaseData implements Serializable {
    /**
     * Counts are Strings, so a caller wanting a number must parse them; each is null when absent.
     */
    private String count1;
    private String count2;
    private String count4;
    private String count3;
    private List<ClassMeetingExperienceStudentMold> data;

    public List<ClassMeetingExperienceStudentMold> getData() {
        return data;
    }

    public void setData(List<ClassMeetingExperienceStudentMold> data) {
        this.data = data;
    }

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }

    public String getCount4() {
        return count4;
    }

    public String getCount3() {
        return count3;
    }



}
