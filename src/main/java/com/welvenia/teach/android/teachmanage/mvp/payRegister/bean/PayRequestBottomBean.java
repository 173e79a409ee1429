/*
 * Holds the parameters of a request for the payment register's bottom list, with a getter and
 * setter for each field. ptype is text, while stype and the three sort flags are ints. An unset
 * int reads as 0, which for the sort flags is the "not needed" case in their comments.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

/*
* 缴费登记请求底部列表
*
* */
public class PayRequestBottomBean implements Serializable {


    private String  termid;// 名称id
    private String  ptype;// 类型：1:列表查询
    private int stype;// 操作类型：1:列表查询
    /**
     * Renaming this field changes its name for Java serialization and for any mapping that goes by
     * field name.
     */
    private String sreach;//查询变量
    private int fullpaidsort;// 是否需要 [已交全额：（0:不需要 1:需首层 2:需底层）]
    private int allunpaidsort;// 是否需要 [未交全额：（0:不需要 1:需首层 2:需底层）]
    private int partpaidsort;// 是否需要 [部分缴费：（0:不需要 1:需首层 2:需底层）]

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getSreach() {
        return sreach;
    }

    public void setSreach(String sreach) {
        this.sreach = sreach;
    }

    public int getFullpaidsort() {
        return fullpaidsort;
    }

    public void setFullpaidsort(int fullpaidsort) {
        this.fullpaidsort = fullpaidsort;
    }

    public int getAllunpaidsort() {
        return allunpaidsort;
    }

    public void setAllunpaidsort(int allunpaidsort) {
        this.allunpaidsort = allunpaidsort;
    }

    public int getPartpaidsort() {
        return partpaidsort;
    }

    public void setPartpaidsort(int partpaidsort) {
        this.partpaidsort = partpaidsort;
    }


}
