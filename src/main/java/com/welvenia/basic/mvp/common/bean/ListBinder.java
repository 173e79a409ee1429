/*
 * Holds a selection string and a list of multi-type adapter items inside an Android Binder. An
 * Android Binder can be put into a Bundle as an IBinder, so within one process the list reference
 * moves between components without being serialized or copied.
 */
package com.welvenia.basic.mvp.common.bean;

import android.os.Binder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ListBinder extends Binder {

    private String seleStr;
    private List<MultiItemEntity> data;


    public ListBinder(String seleStr, List<MultiItemEntity> data) {
        this.seleStr = seleStr;
        this.data = data;
    }

    public String getSeleStr() {
        return seleStr;
    }

    public void setSeleStr(String seleStr) {
        this.seleStr = seleStr;
    }

    public List<MultiItemEntity> getData() {
        return data;
    }

    public void setData(List<MultiItemEntity> data) {
        this.data = data;
    }
}
