/*
 * Serializable row of reading statistics: a title, the read rate, receiver, reader and participant
 * counts, an exam total and the year, month and day used by a date picker. Each value is a public
 * field with a plain getter and setter, so the two ways of access always agree. As a
 * MultiItemEntity for the BaseQuickAdapter library it reports one fixed view type whatever its
 * contents.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 政策详情-阅读记录-一级
 */
public class PolicyRecord implements Serializable, MultiItemEntity {
    /**
     * View type codes for rows of this kind; getItemType below returns only TYPE_1, so the others
     * take effect only where other code picks them.
     */
    public static final int TYPE_0 = 0;//无数据，缺省页面
    public static final int TYPE_1 = 1;//年度
    public static final int TYPE_2 = 2;//月
    public static final int TYPE_3 = 3;//日

    public String title;//":"阅读", 小计
    /**
     * The counts and the rate are kept as String, so any arithmetic needs parsing first; readRate
     * carries its percent sign and is not a plain number.
     */
    public String readRate;//":"100.00%",
    public String allusers;//":5,
    public String allreads;//":5,
    public String eNum;//":0,
    /**
     * The one numeric code among these fields; nothing here checks its range.
     */
    public int typeEnum;
    //#非空考试或者调研数>0才显示， 考.试 ：4       调  研：1
    public String alltests;// 考试总数

    //#时间插件要用的年月日
    public String yearNum;//:"2019”，
    public String monthNum;//:"1”，
    public String dayNum;//:"8”

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReadRate() {
        return readRate;
    }

    public void setReadRate(String readRate) {
        this.readRate = readRate;
    }

    public String getAllusers() {
        return allusers;
    }

    public void setAllusers(String allusers) {
        this.allusers = allusers;
    }

    public String getAllreads() {
        return allreads;
    }

    public void setAllreads(String allreads) {
        this.allreads = allreads;
    }

    public String geteNum() {
        return eNum;
    }

    public void seteNum(String eNum) {
        this.eNum = eNum;
    }

    public int getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(int typeEnum) {
        this.typeEnum = typeEnum;
    }

    public String getAlltests() {
        return alltests;
    }

    public void setAlltests(String alltests) {
        this.alltests = alltests;
    }

    public String getYearNum() {
        return yearNum;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    /**
     * Public field with no getter or setter, so it is reached only directly; it is still written
     * with the rest of the object by Java serialization.
     */
    public String rid;//":"9B77XSX5J655X42WA006X",

    /**
     * Ignores typeEnum and every other field and returns TYPE_1 for each instance, so an adapter
     * keyed on item type lays out all these rows the same way.
     */
    @Override
    public int getItemType() {
        return TYPE_1;
    }
    //"title":"阅读",
    //"readRate":"100.00%",             已读比例
    //"allusers":5,                    接收人数
    //"allreads":5,                    已读人数
    //"eNum":0,                        参与调研考试人数
    //"typeEnum":0,0默认，1考试，2调研，3政策驳回-已读
}
