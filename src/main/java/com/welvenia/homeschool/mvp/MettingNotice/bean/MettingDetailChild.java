/*
 * Stores one participant entry of a meeting detail: a post name, a user name and a state string.
 * Each has a getter and setter, and the class has no other logic.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MettingDetailChild implements Serializable {
    //MettingSignList    已签到人数
    //MettingNoSignList	未签到
    //MettingLeaveList	请假人数
    String spostName;
    String suserName;

    public String getSuserName() {
        return suserName;
    }

    public void setSuserName(String suserName) {
        this.suserName = suserName;
    }

    public String getSpostName() {
        return spostName;
    }

    public void setSpostName(String spostName) {
        this.spostName = spostName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * state is declared after its accessors. Field order affects neither Java nor a field-name
     * mapper.
     */
    String state;


}
