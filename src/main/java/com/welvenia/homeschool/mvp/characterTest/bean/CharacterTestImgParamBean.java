/*
 * Collects one run of the image test: four scalar values (userid, informant, relationtype, termid)
 * and the image state as a list of CharacterTestImgBean groups plus three Integer-keyed maps.
 * Every field is stored and returned by reference with no checks. Callers sharing one instance
 * therefore see each other's edits to the list and maps.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import com.swifty.dragsquareimage.DragImageItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CharacterTestImgParamBean implements Serializable {


    private String userid;
    private String informant;
    private int relationtype;
    private String termid;

    private List<CharacterTestImgBean> data24;
    /**
     * Keys and values are boxed Integers; get on an absent key returns null, and assigning that to
     * an int throws NullPointerException, so use containsKey or getOrDefault first.
     */
    private Map<Integer, Integer> data24SelectPos;
    /**
     * data12Original and selectImages have identical key and value types, so the compiler cannot
     * catch one map being passed where the other was meant.
     */
    private Map<Integer, DragImageItemBean> data12Original;
    private Map<Integer, DragImageItemBean> selectImages;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public List<CharacterTestImgBean> getData24() {
        return data24;
    }

    public void setData24(List<CharacterTestImgBean> data24) {
        this.data24 = data24;
    }

    public Map<Integer, Integer> getData24SelectPos() {
        return data24SelectPos;
    }

    public void setData24SelectPos(Map<Integer, Integer> data24SelectPos) {
        this.data24SelectPos = data24SelectPos;
    }

    public Map<Integer, DragImageItemBean> getData12Original() {
        return data12Original;
    }

    public void setData12Original(Map<Integer, DragImageItemBean> data12Original) {
        this.data12Original = data12Original;
    }

    public Map<Integer, DragImageItemBean> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(Map<Integer, DragImageItemBean> selectImages) {
        this.selectImages = selectImages;
    }
}
