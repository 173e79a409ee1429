/*
 * Second-level node of the location tree: it reports level 1 and item type 311, sits under
 * LocationDataOne, and holds LocationDataThree children in data. Selection follows the same
 * pattern as the parent level: setSelect stores either value, setSelected can only clear isSelect,
 * and getSelected returns false whatever the flag holds. cetagory and levelTwoType are plain
 * stored integers with no checks on their range.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class LocationDataTwo extends AbstractExpandableItem<LocationDataThree>  implements Serializable, MultiItemEntity, ISelectable {

    private String sid;
    private String sname;
    private int cetagory;
    private List<LocationDataThree> data;
    /**
     * Readable only through isSelect; getSelected never reports it.
     */
    private boolean isSelect;
    private int levelTwoType;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<LocationDataThree> getData() {
        return data;
    }

    public void setData(List<LocationDataThree> data) {
        this.data = data;
    }

    /**
     * One level below the 0 reported by LocationDataOne.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 311;
    }

    public int getLevelTwoType() {
        return levelTwoType;
    }

    public void setLevelTwoType(int levelTwoType) {
        this.levelTwoType = levelTwoType;
    }

    public int getCetagory() {
        return cetagory;
    }

    public void setCetagory(int cetagory) {
        this.cetagory = cetagory;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * True is ignored; only false is written to isSelect.
     */
    @Override
    public void setSelected(boolean selected) {
        if (!selected){
            isSelect = selected;
        }
    }

    /**
     * Returns false even when isSelect is true.
     */
    @Override
    public boolean getSelected() {
        return false;
    }
}
