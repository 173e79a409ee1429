/*
 * Response envelope extending BaseData whose data field carries a single QrcheckBean and nothing
 * else.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class QrcheckResult extends BaseData {
    private QrcheckBean data;

    public QrcheckBean getData() {
        return data;
    }

    public void setData(QrcheckBean data) {
        this.data = data;
    }
}
