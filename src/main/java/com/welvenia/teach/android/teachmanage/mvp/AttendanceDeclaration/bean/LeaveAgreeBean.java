/*
 * Groups a name, a list of child entries from the vote package's SpstBean, a list of
 * AgreeOptionBean options and an int hint, each with a plain getter and setter. An unset hint
 * reads 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AgreeOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class LeaveAgreeBean implements Serializable {
    private String name;
    private List<SpstBean> childs;
    /**
     * setOptions stores the caller's list as given, so later edits to that list also change this
     * bean.
     */
    private List<AgreeOptionBean> options;
    private int hint;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<AgreeOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<AgreeOptionBean> options) {
        this.options = options;
    }

    public int getHint() {
        return hint;
    }

    public void setHint(int hint) {
        this.hint = hint;
    }
}
