/*
 * Response wrapper that adds one TeacherBaseRepDataS payload to the inherited BaseData fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.basic.bean.BaseData;

public class TeacherBaseRepData extends BaseData {

    private TeacherBaseRepDataS data;

    public TeacherBaseRepDataS getData() {
        return data;
    }

    public void setData(TeacherBaseRepDataS data) {
        this.data = data;
    }
}
