/*
 * Wraps a TeachEvalDetailBean list in BaseData, with a setter that can replace it; an unset list
 * is null.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class TeachEvalDetailResult extends BaseData {
    private List<TeachEvalDetailBean> data;

    public List<TeachEvalDetailBean> getData() {
        return data;
    }

    public void setData(List<TeachEvalDetailBean> data) {
        this.data = data;
    }
}
