/*
 * Adds the bulletin detail as a BulletinDetailData field named data on top of the fields BaseData
 * carries.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class BulletinDetailResult extends BaseData implements Serializable {
    private BulletinDetailData data;

    public BulletinDetailData getData() {
        return data;
    }

    public void setData(BulletinDetailData data) {
        this.data = data;
    }
}
