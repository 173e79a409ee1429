/*
 * Carries three String values, rid, defect and merit, with no checks, so any of them may be null
 * or empty when read.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyAutognosisbean implements Serializable {

    /**
     * rid : 1560921813
     * defect : 1415623171
     * merit : 1415623171
     */

    String rid;
    /**
     * The fields are package-private, so code in this package can read or write them without going
     * through the accessors.
     */
    String defect;
    String merit;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getMerit() {
        return merit;
    }

    public void setMerit(String merit) {
        this.merit = merit;
    }
}
