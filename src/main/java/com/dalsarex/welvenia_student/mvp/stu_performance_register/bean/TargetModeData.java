/*
 * Serializable bundle of a TargetMode with an int type, a string type, a list of strings and two
 * boolean flags, each read and written through plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;

import java.io.Serializable;
import java.util.ArrayList;

public class TargetModeData implements Serializable {

    private int type;
    private TargetMode targetMode;
    /**
     * Stored as given, not copied; null until setPresenceList is called.
     */
    private ArrayList<String> presenceList;
    private boolean isSingle;
    private boolean isPerForType;
    private TargetModeData targetModeData;

    public String getTypelss() {
        return typelss;
    }

    public void setTypelss(String typelss) {
        this.typelss = typelss;
    }

    private String typelss;


    public TargetModeData() {
    }

    /**
     * Only keeps the given object as a nested reference; none of its values are copied, so every
     * other field keeps its default of 0, null or false.
     */
    public TargetModeData(TargetModeData targetModeData) {
        this.targetModeData = targetModeData;
    }

    public TargetMode getTargetMode() {
        return targetMode;
    }

    public void setTargetMode(TargetMode targetMode) {
        this.targetMode = targetMode;
    }

    public ArrayList<String> getPresenceList() {
        return presenceList;
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public boolean isPerForType() {
        return isPerForType;
    }

    public void setPerForType(boolean perForType) {
        isPerForType = perForType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
