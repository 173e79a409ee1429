/*
 * Response type that adds one PublicityReadData payload to whatever BaseData carries; the payload
 * stays null until setData runs or a parser fills it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ReadDataResult extends BaseData implements Serializable {

    private PublicityReadData data;

    public PublicityReadData getData() {
        return data;
    }

    public void setData(PublicityReadData data) {
        this.data = data;
    }

}
