/*
 * Extends BaseData with one SuggestDetailBean in data. It also declares Serializable, so it can be
 * passed whole wherever a Serializable is expected.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class SuggestDetailResult extends BaseData implements Serializable {

    private SuggestDetailBean data;

    public SuggestDetailBean getData() {
        return data;
    }

    public void setData(SuggestDetailBean data) {
        this.data = data;
    }


}
