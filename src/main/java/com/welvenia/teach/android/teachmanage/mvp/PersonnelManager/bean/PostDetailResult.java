/*
 * Wraps a PostDetailData as data on top of BaseData; getData returns null until setData is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.basic.bean.BaseData;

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
