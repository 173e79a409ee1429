package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of related members: its name and its members (child).
 */
public class RelationData implements Serializable {
    private String name;
    /**
     * Null when the group comes without members.
     */
    private List<RelationChildBean> child;

    public String getName() {
        return name;
    }

    public List<RelationChildBean> getChild() {
        return child;
    }
}
