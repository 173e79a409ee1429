/*
 * Serializable holder that groups readers under a class: cname names the class and data holds its
 * ReadUserBean entries, the shape IReadMoreContract.View.updateReadGroupView receives.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean;

import java.io.Serializable;
import java.util.List;

public class ClassReadGroupBean implements Serializable{

    private String cname;
    private List<ReadUserBean> data;


    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<ReadUserBean> getData() {
        return data;
    }

    public void setData(List<ReadUserBean> data) {
        this.data = data;
    }
}
