/*
 * Response wrapper that adds a single attendance detail payload to the common BaseData fields.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class AttendanceDetail extends BaseData {
    /**
     * Stays null until setData is called or a deserializer fills it.
     */
    AttendanceDetailBean data;

    public AttendanceDetailBean getData() {
        return data;
    }

    public void setData(AttendanceDetailBean data) {
        this.data = data;
    }
}
