/*
 * Response type extending BaseData whose data field carries a list of Mistakelist entries; the
 * getter returns the list exactly as stored, so a missing list stays null.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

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
