/*
 * Holds a list of PerForMaceItemData on top of BaseData; getData returns it unchanged, or null if
 * it was never stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * description:个人绩效
 */
public class PerForMaceItem extends BaseData implements Serializable{
    private List<PerForMaceItemData> data;

    public List<PerForMaceItemData> getData() {
        return data;
    }
}
