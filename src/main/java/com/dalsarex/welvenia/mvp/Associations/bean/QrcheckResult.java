/*
 * Wraps a single QrcheckBean as the data of a BaseData response, read and replaced through getData
 * and setData.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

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
