package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class FinalceHistoryBean implements Serializable {
    private String state;
    private String title;
    private List<ChildsBean> childs;
    private String financeid;
    private String type;
    private String tag;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public String getFinanceid() {
        return financeid;
    }

    public void setFinanceid(String financeid) {
        this.financeid = financeid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
