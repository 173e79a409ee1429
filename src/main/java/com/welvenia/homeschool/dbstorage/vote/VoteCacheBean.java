/*
 * A vote form is cached as one list of MultiItemEntity rows. The field is package-private, so
 * same-package code can reach it without getmList.
 */
package com.welvenia.homeschool.dbstorage.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VoteCacheBean implements Serializable {

    List<MultiItemEntity> mList;

    public List<MultiItemEntity> getmList() {
        return mList;
    }

    public void setmList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

}
