/*
 * Holds one decree of the history list as plain fields with getters and setters; id and title are
 * Strings and state is an int.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import java.io.Serializable;
import java.util.List;

/** One decree of the history list: its rows (childs) and its state badge. */
public class DecressHistoryBean implements Serializable {
    private String id;
    private String title;
    /**
     * Reads 0 when never set.
     */
    private int state;
    /**
     * Null until set; getChilds returns the stored list itself.
     */
    private List<ChildsBean> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }
}
