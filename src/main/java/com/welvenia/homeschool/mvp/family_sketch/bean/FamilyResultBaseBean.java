/*
 * Assembles one member's full sketch result from the baseinfo, ideal, hobby, autognosis and hate
 * sections and the tofamily and imgs lists, plus an allow flag and an image title. Every accessor
 * stores or returns the reference it is given, so section objects and lists are shared with the
 * caller, not copied.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyResultBaseBean implements Serializable {

    int allow;

    String imgTitle;

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    /**
     * Any section or list stays null when the source leaves it out, so callers must check before
     * dereferencing. An empty list and a missing list are separate cases.
     */
    FamilyBaseInfo baseinfo;
    FamilyIdealBean ideal;
    FamilyHobbyBean hobby;
    List<FamilyTofamilyBean> tofamily;
    List<FamilyImgsBean> imgs;
    FamilyAutognosisbean autognosis;
    FamilyHateBean hate;

    public FamilyBaseInfo getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(FamilyBaseInfo baseinfo) {
        this.baseinfo = baseinfo;
    }

    public FamilyIdealBean getIdeal() {
        return ideal;
    }

    public void setIdeal(FamilyIdealBean ideal) {
        this.ideal = ideal;
    }

    public FamilyHobbyBean getHobby() {
        return hobby;
    }

    public void setHobby(FamilyHobbyBean hobby) {
        this.hobby = hobby;
    }

    public List<FamilyTofamilyBean> getTofamily() {
        return tofamily;
    }

    public void setTofamily(List<FamilyTofamilyBean> tofamily) {
        this.tofamily = tofamily;
    }

    public List<FamilyImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<FamilyImgsBean> imgs) {
        this.imgs = imgs;
    }

    public FamilyAutognosisbean getAutognosis() {
        return autognosis;
    }

    public void setAutognosis(FamilyAutognosisbean autognosis) {
        this.autognosis = autognosis;
    }

    public FamilyHateBean getHate() {
        return hate;
    }

    public void setHate(FamilyHateBean hate) {
        this.hate = hate;
    }
}
