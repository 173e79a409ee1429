/*
 * Serializable pair of a mode name and a selected flag; the public fields can be read directly or
 * through the accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;

public class BullMode implements Serializable {
    public String modeName;
    public boolean isSelect;

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
