/*
 * Response wrapper extending BaseData that holds a list of PunishHonorData entries, read with
 * getData and replaced with setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PunishHonorResult extends BaseData {

    private List<PunishHonorData>  data;

    public List<PunishHonorData> getData() {
        return data;
    }

    public void setData(List<PunishHonorData> data) {
        this.data = data;
    }
}
