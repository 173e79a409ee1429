/*
 * Extends BaseData and carries a single AllDepartBean payload, which is read and replaced through
 * getData and setData.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AllDepartdData extends BaseData implements Serializable{

       AllDepartBean data;

    public AllDepartBean getData() {
        return data;
    }

    public void setData(AllDepartBean data) {
        this.data = data;
    }
}
