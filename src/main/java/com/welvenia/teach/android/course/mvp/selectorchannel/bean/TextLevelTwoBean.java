/*
 * Holds one second-level selector entry with id, name, lastLevelId, showType and checkState, each
 * behind a plain getter and setter. getItemType always returns ExpandAdapter.LEVLE_TWO, so the
 * multi-item adapter gives every instance the same view type, and changing that constant changes
 * which layout these rows get.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.ExpandAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class TextLevelTwoBean implements MultiItemEntity, Serializable {
    private int showType;
    /**
     * An int field, so it reads 0 until setCheckState is called.
     */
    private int checkState;
    private String id;
    private String name;
    private String lastLevelId;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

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

    public void setName(String name) {
        this.name = name;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public String getName() {
        return name;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_TWO;
    }
}
