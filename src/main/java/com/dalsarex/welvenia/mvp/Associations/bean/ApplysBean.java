/*
 * Holds one society application record: applicant id, picture, names and type. JoinSocietyApplyAty
 * receives it as a Serializable in an Intent bundle and sends its stid and type with the audit
 * request.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;

/**
 * 一条入团 / 退团申请（type 1 入团，2 退团，4 社团调整）。
 */
public class ApplysBean implements Serializable {

    private String aid;
    private String img;
    private String sn;
    private String stid;
    private String cname;
    private int type;

    public String getAid() {
        return aid;
    }

    public String getImg() {
        return img;
    }

    public String getSn() {
        return sn;
    }

    public String getStid() {
        return stid;
    }

    public String getCname() {
        return cname;
    }

    public int getType() {
        return type;
    }
}
