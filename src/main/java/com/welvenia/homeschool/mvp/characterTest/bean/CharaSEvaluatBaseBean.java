/*
 * Holds per-child form state as mutable fields: a child id, several int image and code values,
 * parent and relation names, a fill state, a title, rcolor and an informant string. Every accessor
 * only stores or returns its field, so the bean sets no rules on values or call order; object
 * fields default to null and ints to 0.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

public class CharaSEvaluatBaseBean implements Serializable {


    /**
     * checked is an int rather than a boolean, so callers decide which values count as checked;
     * any int is stored unchanged.
     */
    private int checked;
    private String  childid;
    private int  image;//孩子头像
    private int imagehead;//圆头像
    private int imgageresult;//箭头
    /**
     * This field and its accessors use the name relationType, while CharacterTestImgParamBean and
     * CharacterTestSubmitInfo spell it relationtype, so copying across pairs getRelationType with
     * setRelationtype.
     */
    private int relationType;//与孩子关系
    private String  parentname;//父母名称
    private int gender;  //孩子性别
    private String relationName;//关系名称
    private int state;//信息填写状态
    private String title;
    private int rcolor;

    /**
     * informant is a String here as in CharacterTestImgParamBean and CharacterTestSubmitInfo, so
     * it passes between them without conversion.
     */
    private String informant;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getImagehead() {
        return imagehead;
    }

    public void setImagehead(int imagehead) {
        this.imagehead = imagehead;
    }

    public int getImgageresult() {
        return imgageresult;
    }

    public void setImgageresult(int imgageresult) {
        this.imgageresult = imgageresult;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRcolor() {
        return rcolor;
    }

    public void setRcolor(int rcolor) {
        this.rcolor = rcolor;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }
}
