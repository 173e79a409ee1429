/*
 * Fixed integer codes for the four attachment kinds, stored as the selected kind.
 */
package com.welvenia.homeschool.mvp.parents_notice.utils;

public enum AccessoryType {
    ESSAY(0),
    LINK(1),
    DOC(2),
    CONTENT(3);
    int type;

    AccessoryType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
