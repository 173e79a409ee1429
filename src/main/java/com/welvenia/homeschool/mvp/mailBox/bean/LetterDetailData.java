/*
 * Response type extending BaseData that carries a single LetterDetailBean payload, read and
 * replaced through its getter and setter.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.welvenia.basic.bean.BaseData;

public class LetterDetailData extends BaseData {

    LetterDetailBean data;

    public LetterDetailBean getData() {
        return data;
    }

    public void setData(LetterDetailBean data) {
        this.data = data;
    }
}
