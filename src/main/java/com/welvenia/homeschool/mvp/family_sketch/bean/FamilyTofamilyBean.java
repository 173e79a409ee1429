/*
 * Holds one entry of the result bean's tofamily list, keyed by rid and userid, with free-text
 * character, defect, expect and merits values.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyTofamilyBean implements Serializable {

    String character;
    String defect;
    String expect;
    String merits;
    /**
     * relationtype is a String here, while other beans in this package keep it as an int. Matching
     * against them needs an explicit parse, which throws NumberFormatException on non-numeric or
     * null text.
     */
    String relationtype;
    String rid;
    String userid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getMerits() {
        return merits;
    }

    public void setMerits(String merits) {
        this.merits = merits;
    }

    public String getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(String relationtype) {
        this.relationtype = relationtype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
