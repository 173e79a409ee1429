/*
 * Collects a meeting to publish: an agenda list, compere, recorder and timekeeper names, time,
 * title, place, conferee name strings and an identifier. It has setters but no getters, so its
 * values can only be read back through serialization or reflection.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class PublicFamilyMeetingBean implements Serializable {
    /**
     * AgendaBean is used without an import, so it resolves from this same package.
     */
    private List<AgendaBean> agenda;
    private String compere;
    private String time;
    private String title;
    private String place;
    private String recorder;
    /**
     * conferee holds plain name strings, unlike the FamilyMemberBean list in FmSubmitEchoBean.
     */
    private List<String> conferee;
    private String timekeeper;
    private String rid;

    public void setAgenda(List<AgendaBean> agenda) {
        this.agenda = agenda;
    }

    public void setCompere(String compere) {
        this.compere = compere;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public void setConferee(List<String> conferee) {
        this.conferee = conferee;
    }

    public void setTimekeeper(String timekeeper) {
        this.timekeeper = timekeeper;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
