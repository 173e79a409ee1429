/*
 * Serializable request that carries one family-atmosphere submission to
 * IPictureListContrace.Presenter.submitAmto. It holds the selected picture id and uploaded file
 * name along with the two free-text answers. Unset strings stay null, and relationtype stays 0,
 * because it is a primitive int.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.bean;

import java.io.Serializable;

public class FamilyAtmoRequest implements Serializable {
    private String rid;
    /**
     * Primitive int, so it cannot be null and reads 0 unless set.
     */
    private int relationtype;//关联方式
    private String imgid;//图片id
    /**
     * Has the same name as FamAmtoPictureList's cfn field, paired there with curl.
     */
    private String cfn;//上传的图片
    private String suggest;//尊重意见
    private String wantsay;//想说的话

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getCfn() {
        return cfn;
    }

    public void setCfn(String cfn) {
        this.cfn = cfn;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getWantsay() {
        return wantsay;
    }

    public void setWantsay(String wantsay) {
        this.wantsay = wantsay;
    }
}
