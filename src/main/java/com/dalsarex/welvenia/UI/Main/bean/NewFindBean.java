/*
 * Response holder whose payload is a list of groups, each group a list of NewFind entries, added
 * to the BaseData fields.
 */
package com.dalsarex.welvenia.UI.Main.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class NewFindBean extends BaseData implements Serializable {
    private List<List<NewFind>> data;

    public List<List<NewFind>> getData() {
        return data;
    }

    public void setData(List<List<NewFind>> data) {
        this.data = data;
    }
}
