/*
 * Carries an AnswerTotal payload in a public data field alongside the members it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class AnswerBean extends BaseData implements Serializable{

    public AnswerTotal data;

    public AnswerTotal getData() {
        return data;
    }

    public void setData(AnswerTotal data) {
        this.data = data;
    }
}
