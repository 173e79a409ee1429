/*
 * Response wrapper extending BaseData that holds a list of Mistakelist entries, read with getData
 * and replaced with setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MoreWorkErrorData extends BaseData {

    private List<Mistakelist> data;

    public List<Mistakelist> getData() {
        return data;
    }

    public void setData(List<Mistakelist> data) {
        this.data = data;
    }
}
