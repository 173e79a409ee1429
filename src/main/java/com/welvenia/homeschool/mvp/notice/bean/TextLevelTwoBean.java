/*
 * A class row of the expandable picker. SearchChooseParentAty only looks at entries whose showType
 * is 0, matches id against a search result's cid, and counts checkState 2 as ticked. A tap stores
 * 0 or 2 here.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.notice.adapter.ExpandAdapter;

public class TextLevelTwoBean implements Serializable, MultiItemEntity {
    /**
     * Copied from the matching search result. In any group other than rid "404", every child is
     * reset to 0 whenever a class is tapped.
     */
    private int checkState;
    private String id;
    private int showType;
    private String name;
    private String lastLevelId;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    /** Row type in the expandable picker: a second-level row (ExpandAdapter.LEVLE_TWO). */
    @Override
    public int getItemType() {
        return ExpandAdapter.LEVLE_TWO;
    }
}
