/*
 * Implements SimpleBean with no data of its own: every string getter returns null, so callers must
 * null-check each value before using it.
 */
package com.welvenia.homeschool.mvp.old.bean;

public class SimpleBeanImp implements SimpleBean {

    /**
     * Nothing in this class assigns type, so getBeanType returns the int default 0.
     */
    private int type;

    @Override
    public int getBeanType() {
        return type;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    @Override
    public String getDate() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public String getLevel() {
        return null;
    }

    @Override
    public String getStep() {
        return null;
    }

    @Override
    public String getNote() {
        return null;
    }
}
