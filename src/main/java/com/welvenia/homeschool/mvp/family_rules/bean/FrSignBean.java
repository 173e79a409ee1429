/*
 * Pairs a read-only status string with a read-only list of FrSignDataBean entries; the list may be
 * null.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;
import java.util.List;

public class FrSignBean implements Serializable {
    private String status;
    private List<FrSignDataBean> list;

    public String getStatus() {
        return status;
    }

    public List<FrSignDataBean> getList() {
        return list;
    }
}
