/*
 * Serializable record of one repair request: id, numeric state, button and urge codes, repair
 * items, fault images and approval-step entries. Every field is public and also has a getter and
 * setter. The two predicates compare the state and urge codes with the constant NULL.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class RepairDetail implements Serializable {

    /**
     * Code value 1. Both state and urge are compared with this one constant, so a 1 in either
     * field makes the matching predicate true.
     */
    public static final int NULL = 1;

    public static final int URGE = 2;

    public static final int APPOINT = 3;


    public String rid;
    public int state;

    public int button;
    public int urge;

    public List<RepairItemDetail> list;
    /**
     * 故障图片
     */
    public List<Filebean> imgs;

    public List<SpstBean> childs;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getUrge() {
        return urge;
    }

    public void setUrge(int urge) {
        this.urge = urge;
    }

    public List<RepairItemDetail> getList() {
        return list;
    }

    public void setList(List<RepairItemDetail> list) {
        this.list = list;
    }

    public List<Filebean> getImgs() {
        return imgs;
    }

    public void setImgs(List<Filebean> imgs) {
        this.imgs = imgs;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }


    /**
     * 是否等待处理 true是false否
     */
    public boolean isWaitProcess() {
        // True only when state equals 1. Any other number gives false, including 0, the default
        // for a field that was never set.
        return state == NULL;
    }

    /**
     * 是否可以催修
     */
    public boolean isCanUrge() {
        // Reads urge, not state, against the same value 1. So urge 1 means urging is allowed, and
        // urge 0 or 2 gives false.
        return urge == NULL;
    }
}
