/*
 * Holds one goods entry of a multi-item list: a title, a name, a chosen TypeItemBean, and text
 * fields for type, number, unit, reference and remark. The worth is a BigDecimal. The bean reports
 * item type 512 for layout selection. It is Serializable, so it can be written with Java
 * serialization.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CommodityBean implements MultiItemEntity, Serializable {
    private String title;
    private String goodsName;
    /**
     * Java serialization of a bean whose itemBean is non-null works only if TypeItemBean is itself
     * Serializable.
     */
    private TypeItemBean itemBean;
    private String edtGoodsType;
    /**
     * Quantity is kept as text, so any arithmetic needs the caller to parse it first.
     */
    private String edtGoodsNum;
    private String edtGoodsUnit;
    private String edtGoodsRefer;
    /**
     * Worth is the only numeric field. BigDecimal keeps decimal amounts exact, for example 0.1 +
     * 0.2 gives exactly 0.3.
     */
    private java.math.BigDecimal edtGoodsWorth;
    private String edtGoodsRemark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public TypeItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(TypeItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public String getEdtGoodsType() {
        return edtGoodsType;
    }

    public void setEdtGoodsType(String edtGoodsType) {
        this.edtGoodsType = edtGoodsType;
    }

    public String getEdtGoodsNum() {
        return edtGoodsNum;
    }

    public void setEdtGoodsNum(String edtGoodsNum) {
        this.edtGoodsNum = edtGoodsNum;
    }

    public String getEdtGoodsUnit() {
        return edtGoodsUnit;
    }

    public void setEdtGoodsUnit(String edtGoodsUnit) {
        this.edtGoodsUnit = edtGoodsUnit;
    }

    public String getEdtGoodsRefer() {
        return edtGoodsRefer;
    }

    public void setEdtGoodsRefer(String edtGoodsRefer) {
        this.edtGoodsRefer = edtGoodsRefer;
    }

    public java.math.BigDecimal getEdtGoodsWorth() {
        return edtGoodsWorth;
    }

    public void setEdtGoodsWorth(java.math.BigDecimal edtGoodsWorth) {
        this.edtGoodsWorth = edtGoodsWorth;
    }

    public String getEdtGoodsRemark() {
        return edtGoodsRemark;
    }

    public void setEdtGoodsRemark(String edtGoodsRemark) {
        this.edtGoodsRemark = edtGoodsRemark;
    }

    @Override
    public int getItemType() {
        return 512;
    }
}
