/*
 * A past check, read-only: its cid, title, score, int state and ChildBean child lines.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
public class HistoryCheckBean implements Serializable {
    private List<ChildBean> childs;
    private String cid;
    /**
     * score is a String, so any sum or comparison must parse it first.
     */
    private String score;
    private int state;
    private String title;

    public List<ChildBean> getChilds() {
        return childs;
    }

    public String getCid() {
        return cid;
    }

    public String getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
