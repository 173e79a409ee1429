/*
 * Extends BaseData and carries one QrcheckBean payload, which is read and replaced through getData
 * and setData.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

public class QrcheckResult extends BaseData {

    private QrcheckBean data;

    public QrcheckBean getData() {
        return data;
    }

    public void setData(QrcheckBean data) {
        this.data = data;
    }

}
