/*
 * Serializable settings for a clock entry: reminder time and mode, cycle type, end time, whether
 * each submission may be viewed, the calculate rule, the report target and its recipient users,
 * the type and the unit, kept as plain fields behind getters and setters. No serialVersionUID is
 * declared, so Java derives one from the class shape; adding or removing a field makes older
 * serialized copies fail to load.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;
import java.util.List;

public class ClockSettingBean implements Serializable {

    /**
     * notifytime :
     * ptype : 0
     * lasttime : 0
     * eachsee : 0
     * calculate : 0
     * cid : 真实场景下需要填充值
     */

    private String notifytime;
    /**
     * ptype, eachsee, calculate and antype are bare int codes that stay 0 when nothing sets them.
     */
    private int ptype;
    /**
     * lasttime and notifytime are kept as text; this class does no date parsing or validation.
     */
    private String lasttime;
    private int eachsee;
    private int calculate;
    private String cid;

    private int antype;

    // 打卡类型: 只有自定义类型才有值进行数 0 阅读打卡 1 自定义打卡
    private int type;

    // 提醒未提交结果 0不提醒 1我、主任  2 见spinner_interge
    private int report;

    // [{"userid": "userid", "nickname": "我的主任", "head": "img"}]
    private List<SettingInfoUserBean> rusers;


    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public List<SettingInfoUserBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<SettingInfoUserBean> rusers) {
        this.rusers = rusers;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNotifytime() {
        return notifytime;
    }

    public void setNotifytime(String notifytime) {
        this.notifytime = notifytime;
    }

    public int getAntype() {
        return antype;
    }

    public void setAntype(int antype) {
        this.antype = antype;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getEachsee() {
        return eachsee;
    }

    public void setEachsee(int eachsee) {
        this.eachsee = eachsee;
    }

    public int getCalculate() {
        return calculate;
    }

    public void setCalculate(int calculate) {
        this.calculate = calculate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * unit is declared after its accessors but is an ordinary field, null until it is set.
     */
    private String unit;
}
