/*
 * Holds a contact's exchange info. ruserid, headImg, name and sid are public fields read and
 * written directly, while rutype, childs, button, ustate and users are private with getters only.
 * Both lists use child and reviewer types from the older bean package.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import com.welvenia.homeschool.mvp.old.bean.AttReportInfoReviewerMold;
import java.io.Serializable;
import java.util.List;

public class ExchangeContactInfoBean implements Serializable {
    public String ruserid;
    public String headImg;
    public String name;
    private int rutype;
    private List<com.welvenia.homeschool.mvp.old.bean.ChildsBean> childs;
    private int button;
    public String sid;
    private String ustate;
    private List<AttReportInfoReviewerMold> users;

    public int getRutype() {
        return rutype;
    }

    public List<com.welvenia.homeschool.mvp.old.bean.ChildsBean> getChilds() {
        return childs;
    }

    public int getButton() {
        return button;
    }

    public String getUstate() {
        return ustate;
    }

    public List<AttReportInfoReviewerMold> getUsers() {
        return users;
    }
}
