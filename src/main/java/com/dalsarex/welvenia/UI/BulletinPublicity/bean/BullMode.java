/*
 * Serializable selectable option holding a mode name and a selected flag; both fields are public,
 * so callers can bypass the getters and setters.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.bean;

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
