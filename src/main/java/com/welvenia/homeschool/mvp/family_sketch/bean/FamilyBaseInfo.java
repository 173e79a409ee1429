/*
 * Groups a member's basic profile values, such as birthday, blood type, height, weight and zodiac,
 * together with rid and relation type. They are package-private fields behind getters and setters
 * that only copy values in and out.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyBaseInfo implements Serializable {
    /**
     * birthday : sss
     * bloodtype : 2
     * height : sss
     * informant : 2022
     * ename :
     * petname : 2
     * weight : sss
     * zodiac : 2
     */

    String birthday;
    /**
     * Blood type, zodiac and relation type are int codes whose meanings are not defined here. Each
     * reads 0 until set, so 0 cannot tell an unset value from a code of 0.
     */
    int bloodtype;
    /**
     * Height and weight are floats with no unit or range checks. They read 0.0 when never set, and
     * any float, including a negative value or NaN, is stored as given.
     */
    float height;
    String informant;
    String ename;
    String petname;
    float weight;
    int zodiac;
    int relationtype;
    String rid;

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBloodtype() {
        return bloodtype;
    }

    public void setBloodtype(int bloodtype) {
        this.bloodtype = bloodtype;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public String getPetname() {
        return petname;
    }

    public void setPetname(String petname) {
        this.petname = petname;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getZodiac() {
        return zodiac;
    }

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }
}
