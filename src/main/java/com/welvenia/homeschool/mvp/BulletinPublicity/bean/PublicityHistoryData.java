/*
 * Response wrapper adding one PublictyHistoryBean to BaseData; unlike the other wrappers it is not
 * Serializable.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.welvenia.basic.bean.BaseData;

public class PublicityHistoryData extends BaseData {
    PublictyHistoryBean data ;

    public PublictyHistoryBean getData() {
        return data;
    }

    public void setData(PublictyHistoryBean data) {
        this.data = data;
    }
}
