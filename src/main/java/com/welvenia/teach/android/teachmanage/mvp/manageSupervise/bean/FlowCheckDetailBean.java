/*
 * Holds what an open flow inspection needs in one serializable object: the title, the SpstBean
 * fact lines, the CheckTargetBean targets to score, a postid, the inspection groups and three
 * scope flags. Each field has a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import java.io.Serializable;
import java.util.List;

/**
 * A flow inspection to carry out: its title and facts, the targets to score and the scope flags (depart, teachbuilding, room: 1 = by that place).
 */
public class FlowCheckDetailBean implements Serializable {
    private String title;
    /**
     * The fact lines use the same SpstBean type that AuditSpstAdp lists on the audit record
     * screen.
     */
    private List<SpstBean> childs;
    private List<CheckTargetBean> targets;
    private String postid;
    /**
     * null until set, like every list here, so readers must check for null before iterating.
     */
    private List<FlowDetalGroupBean> groups;
    /**
     * An int that defaults to 0 when the data never sets it, which means no scoping by that place.
     */
    private int depart;
    private int teachbuilding;
    private int room;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<CheckTargetBean> getTargets() {
        return targets;
    }

    public void setTargets(List<CheckTargetBean> targets) {
        this.targets = targets;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public List<FlowDetalGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<FlowDetalGroupBean> groups) {
        this.groups = groups;
    }

    public int getDepart() {
        return depart;
    }

    public void setDepart(int depart) {
        this.depart = depart;
    }

    public int getTeachbuilding() {
        return teachbuilding;
    }

    public void setTeachbuilding(int teachbuilding) {
        this.teachbuilding = teachbuilding;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }
}
