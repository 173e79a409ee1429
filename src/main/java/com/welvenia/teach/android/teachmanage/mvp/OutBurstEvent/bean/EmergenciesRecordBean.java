package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One reported emergency in the history list: id, title, its label/value lines and a flag the list shows.
 */
public class EmergenciesRecordBean implements Serializable {
    private String rid;
    private String title;
    private boolean flag;
    /**
     * Holds the label/value lines of the record. There is no setter, so this stays null unless
     * filled when parsed.
     */
    private List<ChildsBean> childs;

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }
}
