/*
 * Holds an id, a name, lastLevelId, a showType and a checkState, each with a setter. getItemType
 * returns LEVLE_TWO, which ExpandAdapter uses to choose this bean's row layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.ExpandAdapter;

public class TextLevelTwoBean implements Serializable, MultiItemEntity {
    /**
     * No constructor sets the fields, so a fresh bean has checkState and showType 0 and null
     * strings until its setters are called.
     */
    private int checkState;
    private String id;
    private int showType;
    private String lastLevelId;
    private String name;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A second-level (person) row of the expandable selector.
     */
    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_TWO;
    }
}
