/*
 * Response wrapper that extends BaseData and carries one TeacherBaseRepDataS as its payload, read
 * and replaced through a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class TeacherBaseRepData extends BaseData {

    private TeacherBaseRepDataS data;

    public TeacherBaseRepDataS getData() {
        return data;
    }

    public void setData(TeacherBaseRepDataS data) {
        this.data = data;
    }
}
