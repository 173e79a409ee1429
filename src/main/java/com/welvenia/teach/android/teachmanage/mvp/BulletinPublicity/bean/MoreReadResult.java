/*
 * Adds a MoreReadData field, data, to the fields of BaseData; both travel as one Serializable
 * object.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class MoreReadResult extends BaseData implements Serializable {
    private MoreReadData data;


    public MoreReadData getData() {
        return data;
    }

    public void setData(MoreReadData data) {
        this.data = data;
    }


}
