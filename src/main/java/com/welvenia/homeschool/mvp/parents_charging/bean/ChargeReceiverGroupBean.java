/*
 * Pairs a cname with a list of ChargeRcUserBean entries; getUsers returns the stored list itself,
 * so callers share it and can modify it.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeReceiverGroupBean implements Serializable {
    private String cname;
    private List<ChargeRcUserBean> users;

    public String getCname() {
        return cname;
    }

    public List<ChargeRcUserBean> getUsers() {
        return users;
    }
}
