/*
 * Holds a named group of people for a result list: groupName and its PerSonDatasItems, both
 * read-only here because neither has a setter.
 */
package com.welvenia.basic.mvp.common.bean;

import java.util.List;

import java.io.Serializable;

/**
 * One person of a search result list.
 */
public class PerSonDatas implements Serializable {

    private List<PerSonDatasItems> items;

    public List<PerSonDatasItems> getItems() {
        return items;
    }

    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
