/*
 * Response wrapper that adds a list of GroupDataBean to BaseData; the list starts empty, so
 * getData returns null only after setData(null).
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonListResultBean extends BaseData implements Serializable {
    
    private List<GroupDataBean> data = new ArrayList<>();



    public List<GroupDataBean> getData() {
        return data;
    }

    public void setData(List<GroupDataBean> data) {
        this.data = data;
    }



}
