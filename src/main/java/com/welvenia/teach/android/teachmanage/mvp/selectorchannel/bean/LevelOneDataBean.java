package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the first level of the parent selector: its groups.
 */
public class LevelOneDataBean implements Serializable {
    /**
     * getData returns this same list, or null when the reply had no data.
     */
    private List<TextLevelOneBean> data;

    public List<TextLevelOneBean> getData() {
        return data;
    }
}
