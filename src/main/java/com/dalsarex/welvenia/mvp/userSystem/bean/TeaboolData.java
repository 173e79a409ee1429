/*
 * Extends BaseData with a public boolean data flag, which reads false until set. isData returns
 * it.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.bean.BaseData;

/**
 * Description: 是否是老师的实体类
 */
public class TeaboolData extends BaseData{

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
