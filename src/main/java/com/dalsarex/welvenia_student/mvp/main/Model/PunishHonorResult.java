/*
 * Response wrapper carrying a list of PunishHonorData under data; the getter and setter store and
 * return the same list reference.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PunishHonorResult extends BaseData {

    private List<PunishHonorData> data;

    public List<PunishHonorData> getData() {
        return data;
    }

    public void setData(List<PunishHonorData> data) {
        this.data = data;
    }
}
