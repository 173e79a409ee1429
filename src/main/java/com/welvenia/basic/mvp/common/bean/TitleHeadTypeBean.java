/*
 * Header row that carries only a title string. Its view type 0 sets it apart from rows whose
 * getItemType returns 1 or 2.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TitleHeadTypeBean implements Serializable ,MultiItemEntity {

    public TitleHeadTypeBean(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public int getItemType() {
        return 0;
    }
    public String titleName;
}
