/*
 * Carries NewFind entries as a list of groups, each inner list being one group, alongside the
 * inherited BaseData fields.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class NewFindBean  extends BaseData implements Serializable{
    private List<List<NewFind>> data;

    public List<List<NewFind>> getData() {
        return data;
    }

    public void setData(List<List<NewFind>> data) {
        this.data = data;
    }
}
