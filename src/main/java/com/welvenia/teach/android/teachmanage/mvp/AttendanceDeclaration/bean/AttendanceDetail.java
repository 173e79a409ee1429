/*
 * Response wrapper extending BaseData whose payload is a single AttendanceDetailBean, reached
 * through getData and setData because the field is package-private.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.basic.bean.BaseData;

public class AttendanceDetail extends BaseData {

    /**
     * status : 1
     * msg : 请求成功
     * data : []
     */

    AttendanceDetailBean data;


    public AttendanceDetailBean getData() {
        return data;
    }

    public void setData(AttendanceDetailBean data) {
        this.data = data;
    }

}
