package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the parent picker's first level: its rows.
 */
public class LevelOneDataBean implements Serializable {
    /**
     * There is no setter; getData returns the stored list itself, or null when it is unset.
     */
    private List<TextLevelOneBean> data;

    public List<TextLevelOneBean> getData() {
        return data;
    }
}
