/*
 * Pairs a group name with a list of ReadBean entries; MembersFragment flattens these child lists
 * into one grid and skips any group whose list is null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.mvp.common.bean.ReadBean;
import java.io.Serializable;
import java.util.List;

/**
 * A class with its students' read state.
 */
public class StudentReadBean implements Serializable {
    private String name;
    private List<ReadBean> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ReadBean> getChild() {
        return child;
    }

    public void setChild(List<ReadBean> child) {
        this.child = child;
    }
}
