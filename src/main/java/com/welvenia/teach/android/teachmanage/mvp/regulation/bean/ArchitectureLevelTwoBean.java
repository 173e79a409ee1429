/*
 * Second-level entry under an ArchitectureLevelBean, typed as
 * RegulationSearchUserAdapter.TYPE_LEVEL_1, carrying a name, a relationid and a selection flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSearchUserAdapter;

public class ArchitectureLevelTwoBean implements Serializable, MultiItemEntity {
    /**
     * name : 带年级
     * relationid : 关联ID
     */

    public String name;
    public String relationid;
    /**
     * Not among the documented fields above, and left out of toString, which prints only name and
     * relationid.
     */
    public boolean isChecked;

    @Override
    public String toString() {
        return "ArchitectureLevelTwoBean{" +
                "name='" + name + '\'' +
                ", relationid='" + relationid + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        return RegulationSearchUserAdapter.TYPE_LEVEL_1;
    }
}
