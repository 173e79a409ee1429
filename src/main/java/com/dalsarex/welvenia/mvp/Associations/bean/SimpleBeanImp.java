/*
 * Minimal SimpleBean whose only content is a bean type; every text getter returns null, so callers
 * must handle null for it.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.dalsarex.welvenia.interfaces.SimpleBean;

public class SimpleBeanImp implements SimpleBean {

    /**
     * No setter or constructor assigns this, so getBeanType returns 0 unless the field is filled
     * reflectively.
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
    public String getLevel() {
        return null;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public String getStep() {
        return null;
    }

    @Override
    public String getUserName() {
        return null;
    }
}
