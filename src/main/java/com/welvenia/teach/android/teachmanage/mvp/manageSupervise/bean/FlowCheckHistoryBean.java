/*
 * One entry of the flow inspection history: a title, an int rid and child lines of the ChildBean
 * type.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;

import java.io.Serializable;
import java.util.List;

public class FlowCheckHistoryBean implements Serializable {
    private String title;
    /**
     * rid is an int here. ManageAuditRecordDetailAty.startAty takes its rid as a String, so
     * passing this value there needs a conversion.
     */
    private int rid;
    private List<ChildBean> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public List<ChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildBean> childs) {
        this.childs = childs;
    }
}
