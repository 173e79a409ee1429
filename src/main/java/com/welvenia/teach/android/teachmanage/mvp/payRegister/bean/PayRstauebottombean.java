/*
 * Holds one grade group for the payment statistics bottom list: the grade id and name, its paid,
 * part-paid and unpaid counts, a class count, and the list of PayRstauebottomChildbean class rows.
 * Alongside that data it keeps tagposition and isExpand, which hold the group's position and its
 * expanded flag. Every field is private except isExpand, which is package-private, and each field
 * has a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;
import java.util.List;

public class PayRstauebottombean implements Serializable {
    private String baseid;  // 	Y	01002513	年级ID
    private String basename;//	Y	高一	年级名称
    private int stype;//	Y	1	操作类型
    private int fullpaidtotal;// 	N	5	已缴纳全额
    private int partpaidtotal;//	N	5	部分缴费数量
    private int allunpaidtotal;//	N	115	全部未缴纳数量
    /**
     * classtotal is set on its own and is not derived from classList.size(), so the two can
     * differ.
     */
    private int classtotal;  //N	2	班级数量
    private List<PayRstauebottomChildbean> classList;
    private int tagposition;
    /**
     * Defaults to false, so a new group reads as collapsed until setExpand(true) is called.
     */
    boolean isExpand;

    public int getTagposition() {
        return tagposition;
    }

    public void setTagposition(int tagposition) {
        this.tagposition = tagposition;
    }

    public String getBaseid() {
        return baseid;
    }

    public void setBaseid(String baseid) {
        this.baseid = baseid;
    }

    public String getBasename() {
        return basename;
    }

    public void setBasename(String basename) {
        this.basename = basename;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getFullpaidtotal() {
        return fullpaidtotal;
    }

    public void setFullpaidtotal(int fullpaidtotal) {
        this.fullpaidtotal = fullpaidtotal;
    }

    public int getPartpaidtotal() {
        return partpaidtotal;
    }

    public void setPartpaidtotal(int partpaidtotal) {
        this.partpaidtotal = partpaidtotal;
    }

    public int getAllunpaidtotal() {
        return allunpaidtotal;
    }

    public void setAllunpaidtotal(int allunpaidtotal) {
        this.allunpaidtotal = allunpaidtotal;
    }

    public int getClasstotal() {
        return classtotal;
    }

    public void setClasstotal(int classtotal) {
        this.classtotal = classtotal;
    }

    public List<PayRstauebottomChildbean> getClassList() {
        return classList;
    }

    public void setClassList(List<PayRstauebottomChildbean> classList) {
        this.classList = classList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The parameter is named expand and the field isExpand, so no this prefix is needed.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }


}
