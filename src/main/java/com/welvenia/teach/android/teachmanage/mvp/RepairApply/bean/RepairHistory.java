package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * One repair application in the history list: its id, state (1 pending) and its label/value lines.
 */
public class RepairHistory implements Serializable {
    private String rid;
    private int state;
    public List<SpstBean> childs;

    public String getRid() {
        return rid;
    }

    public int getState() {
        return state;
    }
}
