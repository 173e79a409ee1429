/*
 * Read-only serializable entry holding a title, a mid string, two int codes (state and stype) and
 * a list of MettingHisBean st/sp pairs. The ints default to 0 and the list to null when nothing
 * fills them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;


import java.io.Serializable;
import java.util.List;

public class MettingHisChild implements Serializable {
    private int state;
    private String title;
    private List<MettingHisBean> childs;
    private String mid;
    private int stype;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public List<MettingHisBean> getChilds() {
        return childs;
    }

    public String getMid() {
        return mid;
    }

    public int getStype() {
        return stype;
    }
}
