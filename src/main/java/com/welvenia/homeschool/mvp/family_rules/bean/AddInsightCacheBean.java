/*
 * Serializable holder for two independent strings, cacheContent and addContent, each stored and
 * returned unchanged by its setter and getter with no checks; both start null.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class AddInsightCacheBean implements Serializable {

    private String cacheContent;
    private String addContent;

    public String getCacheContent() {
        return cacheContent;
    }

    public void setCacheContent(String cacheContent) {
        this.cacheContent = cacheContent;
    }

    public String getAddContent() {
        return addContent;
    }

    public void setAddContent(String addContent) {
        this.addContent = addContent;
    }
}
