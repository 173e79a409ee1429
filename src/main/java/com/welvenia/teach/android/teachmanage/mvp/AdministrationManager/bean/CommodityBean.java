/*
 * Holds the values of one goods line plus a title, and implements Serializable so it can be
 * written with Java serialization. Only the unit price is numeric; quantity, unit and the other
 * inputs stay as raw text.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.PurchaseRequisitionAdapter;

public class CommodityBean implements MultiItemEntity, Serializable {

    /**
     * 加法单据  标题 商品明细
     */
    private String title;

    /**
     * Goods name, kept apart from the text type in edtGoodsType and from the category held in
     * itemBean.
     */
    private String goodsName;

    /**
     * 商品分类
     */
    private TypeItemBean itemBean;

    /**
     * 商品类型
     */
    private String edtGoodsType;

    /**
     * 商品数量
     */
    private String edtGoodsNum;

    /**
     * 商品单位
     */
    private String edtGoodsUnit;

    /**
     * 商品参考
     */
    private String edtGoodsRefer;

    /**
     * 商品单价
     */
    private BigDecimal edtGoodsWorth;

    /**
     * 商品备注
     */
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

    /**
     * The category is kept as a whole TypeItemBean, so its typeid and name stay together.
     */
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

    /**
     * Quantity is stored as raw text; no parsing happens here, so non-numeric input is kept as
     * given.
     */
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

    public BigDecimal getEdtGoodsWorth() {
        return edtGoodsWorth;
    }

    /**
     * BigDecimal keeps price arithmetic decimal-exact; the field stays null until set.
     */
    public void setEdtGoodsWorth(BigDecimal edtGoodsWorth) {
        this.edtGoodsWorth = edtGoodsWorth;
    }

    public String getEdtGoodsRemark() {
        return edtGoodsRemark;
    }

    public void setEdtGoodsRemark(String edtGoodsRemark) {
        this.edtGoodsRemark = edtGoodsRemark;
    }




    /**
     * Fixed to ITEM_EDIT for every instance, so all goods lines share one adapter branch.
     */
    @Override
    public int getItemType() {
        return PurchaseRequisitionAdapter.ITEM_EDIT;
    }
}
