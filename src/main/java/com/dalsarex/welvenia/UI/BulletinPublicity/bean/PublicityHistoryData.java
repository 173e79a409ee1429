/*
 * Response wrapper adding one PublictyHistoryBean to BaseData; the field is package-private, so
 * same-package code can reach it directly.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class PublicityHistoryData extends BaseData {
    PublictyHistoryBean data;

    public PublictyHistoryBean getData() {
        return data;
    }

    public void setData(PublictyHistoryBean data) {
        this.data = data;
    }
}
