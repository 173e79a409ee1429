/*
 * Response wrapper extending BaseData that carries one PublicityReadData in data, with getter and
 * setter.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.PublicityReadData;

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
