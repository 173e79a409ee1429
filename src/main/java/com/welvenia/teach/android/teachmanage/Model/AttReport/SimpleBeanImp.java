/*
 * Blank SimpleBean whose getters all return null and whose bean type is fixed at 0, a value
 * matching neither TYPE_NORMAL (1) nor TYPE_SPECIAL (2), since nothing here changes type.
 */
package com.welvenia.teach.android.teachmanage.Model.AttReport;

public class SimpleBeanImp implements SimpleBean {

    private int type=0;

    public SimpleBeanImp() {
    }

    @Override
    public int getBeanType() {
        return type;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    @Override
    public String getUserName() {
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
    public String getStatus() {
        return null;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public String getStep() {

        return null;

    }

}
