/*
 * Holds one detailed result record as plain mutable state: descriptive strings, two int codes,
 * three lists of CharaDetailsBeanList entries, four int scores, four float rates and three more
 * text fields. Values go in only through the setters and come out through the getters, which add
 * no checks, copies or derived values. Any call order works, and the bean is whatever its last
 * setters left.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field makes bytes written with the old shape fail to read back.
 */
public class CharaDetailsBasebean implements Serializable {

    private String inward;
    private String title;
    private String termid;
    private String termname;
    /**
     * rcolor and gender are plain ints with no range check, so any int, negatives included, is
     * stored and returned unchanged; both read 0 before their setters run.
     */
    private int rcolor;
    private int gender;
    private String sname;
    private String photo;

    /**
     * The three lists share the element type CharaDetailsBeanList and stay null until set; each
     * getter hands back the stored list itself, so a caller that adds or removes entries changes
     * this bean.
     */
    private List<CharaDetailsBeanList> bestmatch;
    private List<CharaDetailsBeanList> amatch;
    private List<CharaDetailsBeanList> generalmatch;


    /**
     * These four scores are whole numbers and read 0 until set, while the rate fields below are
     * floats, so a value such as 0.25f keeps its fraction only in a rate field.
     */
    private int rscore;
    private int bscore;
    private int yscore;
    private int gscore;
    private float redrate;
    private float bulerate;
    private float yellowrate;
    private float greenrate;
    private String merits;
    private String defect;
    private String speciality;

    public String getInward() {
        return inward;
    }

    public void setInward(String inward) {
        this.inward = inward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }

    public int getRcolor() {
        return rcolor;
    }

    public void setRcolor(int rcolor) {
        this.rcolor = rcolor;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<CharaDetailsBeanList> getBestmatch() {
        return bestmatch;
    }

    public void setBestmatch(List<CharaDetailsBeanList> bestmatch) {
        this.bestmatch = bestmatch;
    }

    public List<CharaDetailsBeanList> getAmatch() {
        return amatch;
    }

    public void setAmatch(List<CharaDetailsBeanList> amatch) {
        this.amatch = amatch;
    }

    public List<CharaDetailsBeanList> getGeneralmatch() {
        return generalmatch;
    }

    public void setGeneralmatch(List<CharaDetailsBeanList> generalmatch) {
        this.generalmatch = generalmatch;
    }

    public int getRscore() {
        return rscore;
    }

    public void setRscore(int rscore) {
        this.rscore = rscore;
    }

    public int getBscore() {
        return bscore;
    }

    public void setBscore(int bscore) {
        this.bscore = bscore;
    }

    public int getYscore() {
        return yscore;
    }

    public void setYscore(int yscore) {
        this.yscore = yscore;
    }

    public int getGscore() {
        return gscore;
    }

    public void setGscore(int gscore) {
        this.gscore = gscore;
    }

    public float getRedrate() {
        return redrate;
    }

    public void setRedrate(float redrate) {
        this.redrate = redrate;
    }

    public float getBulerate() {
        return bulerate;
    }

    public void setBulerate(float bulerate) {
        this.bulerate = bulerate;
    }

    public float getYellowrate() {
        return yellowrate;
    }

    public void setYellowrate(float yellowrate) {
        this.yellowrate = yellowrate;
    }

    public float getGreenrate() {
        return greenrate;
    }

    public void setGreenrate(float greenrate) {
        this.greenrate = greenrate;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getDefect() {
        return defect;
    }

    public void setDefect(String defect) {
        this.defect = defect;
    }

    public String getMerits() {
        return merits;
    }

    public void setMerits(String merits) {
        this.merits = merits;
    }
}
