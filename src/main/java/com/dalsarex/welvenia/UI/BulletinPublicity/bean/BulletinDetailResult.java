/*
 * Response wrapper that adds one BulletinDetailData payload to the fields inherited from BaseData,
 * read and written through getData and setData.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
