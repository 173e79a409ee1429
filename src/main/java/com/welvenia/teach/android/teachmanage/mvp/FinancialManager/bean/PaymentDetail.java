/*
 * Holds one payment line as plain String fields (amounts, reason, time id, names and type codes)
 * for a multi-type list adapter. Every instance reports the same item type, so the adapter renders
 * all of them as one kind of row. Fields start null and are filled through setters or copied from
 * another row. Being Serializable, a row can be written out with Java serialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.WriteOffApplyAdp;

public class PaymentDetail implements MultiItemEntity, Serializable {
    /**
     * Amounts stay Strings, so no parsing or range check happens here, and an empty or non-numeric
     * value passes through unchanged.
     */
    private String money;
    private String changeMoney;
    private String reason;
    private String timeId;
    private String dname;
    private String typeName;
    private String did;
    private String type;

    /**
     * Leaves every field null, so each getter returns null until its setter or the copy
     * constructor runs.
     */
    public PaymentDetail() {
    }

    /** A copy of another row, so a stored draft does not share objects with the live list. */
    public PaymentDetail(PaymentDetail other) {
        // References are copied, but Strings are immutable, so a later setter on either row
        // replaces only that row's field.
        this.money = other.money;
        this.changeMoney = other.changeMoney;
        this.reason = other.reason;
        this.timeId = other.timeId;
        this.dname = other.dname;
        this.typeName = other.typeName;
        this.did = other.did;
        this.type = other.type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** A detail row (TYPE_LEVEL_0) of the payment and write-off forms. */
    @Override
    public int getItemType() {
        return WriteOffApplyAdp.TYPE_LEVEL_0;
    }
}
