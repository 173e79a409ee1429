/*
 * Top-level node of a two-level expandable list. Its item type is
 * RegulationSearchUserAdapter.TYPE_LEVEL_0, its level is 0, and its children are the
 * ArchitectureLevelTwoBean entries held in child.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSearchUserAdapter;

public class ArchitectureLevelBean extends AbstractExpandableItem<ArchitectureLevelTwoBean> implements Serializable, MultiItemEntity {
    /**
     * name : 语文组
     * relationid : 关联ID  
     * orgtype : 树级数
     * child : [{"name":"带年级","relationid":"关联ID"}]
     */

    public String name;
    public String relationid;
    public int orgtype;
    public List<ArchitectureLevelTwoBean> child;


    @Override
    public int getItemType() {
        return RegulationSearchUserAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public List<ArchitectureLevelTwoBean> getSubItems() {
        // Returns the child field itself, so a node that never received a child list reports null
        // sub-items.
        return child;
    }
}
