/*
 * Holds one branch of a tree-shaped flow: the child steps below it as SpstBean entries and the
 * users attached to it; both lists stay null until their setters are called.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

// 树形的流程数据：父节点下有子节点的时候
public class FlowDetalGroupBean implements Serializable {
    private List<SpstBean> childs;
    private List<FlowDetalUserBean> users;

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<FlowDetalUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<FlowDetalUserBean> users) {
        this.users = users;
    }
}
