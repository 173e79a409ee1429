/*
 * Serializable data holder that implements LookAll by returning its own fields. img and pname can
 * be read both through bean getters and through the interface methods. There are no setters, so
 * fields change only through deserialization.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.Interface.LookAll;

import java.io.Serializable;

/**
 * 投诉详情：一位投诉对象/审核人。
 */
public class AttReportInfoReviewerMolddatas implements LookAll, Serializable {
    private String img;
    private String headimage;
    private String realname;
    private String username;
    private String phone;
    private String pname;
    private String cname;
    private String mname;

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPname() {
        return pname;
    }

    /**
     * Returns the same field as getImg; the LookAll methods below each read one field directly.
     */
    @Override
    public String img() {
        return img;
    }

    @Override
    public String cname() {
        return cname;
    }

    @Override
    public String mname() {
        return mname;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String pname() {
        return pname;
    }

    @Override
    public String headimage() {
        return headimage;
    }
}
