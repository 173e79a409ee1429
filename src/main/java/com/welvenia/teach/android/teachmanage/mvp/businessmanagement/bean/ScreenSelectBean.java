package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import java.io.Serializable;

/**
 * One choice of a screening group: its text and whether it is chosen.
 */
public class ScreenSelectBean implements Serializable {
    private String opt;
    private boolean selected;

    public String getOpt() {
        return opt;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the chosen flag changes; opt has no setter.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
