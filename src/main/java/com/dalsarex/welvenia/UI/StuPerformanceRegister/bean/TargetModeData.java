/*
 * Serializable bundle of a TargetMode, two boolean options, a list of strings, an int type and a
 * string, each read and written through plain accessors without checks.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.bean;

import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;

import java.io.Serializable;
import java.util.ArrayList;

public class TargetModeData implements Serializable {
    private TargetMode targetMode;
    private boolean isSingle,isPerForType;
    private ArrayList<String> presenceList;
    private int type;
    private String typelss;

    public String getTypelss() {
        return typelss;
    }

    public void setTypelss(String typelss) {
        this.typelss = typelss;
    }

    /**
     * Set only by the one-argument constructor, which keeps the given instance by reference and
     * copies none of its fields. The new object's own fields therefore start at null, false and 0.
     */
    private TargetModeData targetModeData;
    public TargetModeData(){}
    public TargetModeData(TargetModeData targetModeData){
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

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getPresenceList.
     */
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
