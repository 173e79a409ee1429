/*
 * Minimal SimpleBean that carries only a bean type, read from its private type field.
 */
package com.dalsarex.welvenia.Model.AttReport;

public class SimpleBeanImp implements SimpleBean {

    private int type;

    @Override
    public int getBeanType() {
        return this.type;
    }

    /**
     * Every text getter returns null, so display code given this class must handle null for each
     * field.
     */
    @Override
    public String getAvatar() {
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
    public String getDate() {
        return null;
    }

    @Override
    public String getNote() {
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
}
