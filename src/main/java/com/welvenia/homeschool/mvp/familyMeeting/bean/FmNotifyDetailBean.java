/*
 * Serializable holder for a meeting notice's detail: its type and title, SpstBean children, agenda
 * entries, and the members split into read and unread lists. It has only getters and setters with
 * no defaults, so any list left unset stays null.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class FmNotifyDetailBean implements Serializable {

    private int type;
    private String title;
    private List<SpstBean> childs;
    /**
     * Members who have not yet read the notice, kept apart from those in read.
     */
    private List<FmUser> unread;
    private List<FmUser> read;
    private List<AgendaBean> agenda;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<AgendaBean> getAgenda() {
        return agenda;
    }

    public void setAgenda(List<AgendaBean> agenda) {
        this.agenda = agenda;
    }


    public List<FmUser> getUnread() {
        return unread;
    }

    public void setUnread(List<FmUser> unread) {
        this.unread = unread;
    }

    public List<FmUser> getRead() {
        return read;
    }

    public void setRead(List<FmUser> read) {
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
