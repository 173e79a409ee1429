/*
 * Pairs the BaseData fields with one PostDetailData payload, which stays null until setData is
 * called.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class PostDetailResult extends BaseData implements Serializable {
    private PostDetailData data;

    public PostDetailData getData() {
        return data;
    }

    public void setData(PostDetailData data) {
        this.data = data;
    }
}
