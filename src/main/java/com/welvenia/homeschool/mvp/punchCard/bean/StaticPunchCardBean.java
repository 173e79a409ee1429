/*
 * Read-only record of title, anum, bnum and cid strings and a childs list of SpStBean, exposed
 * only through getters.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.welvenia.homeschool.mvp.old.bean.SpStBean;
import java.io.Serializable;
import java.util.List;

public class StaticPunchCardBean implements Serializable {
    private String title;
    private String anum;
    private String bnum;
    /**
     * For Java serialization to succeed, both the list instance and its elements must be
     * serializable too.
     */
    private List<SpStBean> childs;
    private String cid;

    public String getTitle() {
        return title;
    }

    public String getAnum() {
        return anum;
    }

    public String getBnum() {
        return bnum;
    }

    public List<SpStBean> getChilds() {
        return childs;
    }

    public String getCid() {
        return cid;
    }
}
