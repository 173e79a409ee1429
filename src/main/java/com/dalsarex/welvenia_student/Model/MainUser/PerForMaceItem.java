/*
 * Extends BaseData with a list of PerForMaceItemData entries exposed only by getData, which
 * returns null until data is assigned.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/*绩效积分  */
public class PerForMaceItem extends BaseData implements Serializable {

    private List<PerForMaceItemData> data;

    public List<PerForMaceItemData> getData() {
        return data;
    }
}
