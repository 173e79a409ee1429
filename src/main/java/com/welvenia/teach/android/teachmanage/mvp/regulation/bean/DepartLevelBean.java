/*
 * Serializable record of one row keyed by keyid, holding a name, two rate and sleep string pairs,
 * an int team and a systemid. Every accessor only stores or returns its field, with no check or
 * conversion.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class DepartLevelBean implements Serializable {
    private String keyid;
    private String name;
    /**
     * The rate and sleep values stay strings exactly as set, so any numeric use must parse them
     * and cope with null or non-numeric text.
     */
    private String rate1;
    private String sleep1;
    private String rate2;
    private String sleep2;
    /**
     * team is a primitive int, so an unset value reads 0 rather than null.
     */
    private int team;
    private String systemid;

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getSleep1() {
        return sleep1;
    }

    public void setSleep1(String sleep1) {
        this.sleep1 = sleep1;
    }

    public String getRate2() {
        return rate2;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public String getSleep2() {
        return sleep2;
    }

    public void setSleep2(String sleep2) {
        this.sleep2 = sleep2;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }
}
