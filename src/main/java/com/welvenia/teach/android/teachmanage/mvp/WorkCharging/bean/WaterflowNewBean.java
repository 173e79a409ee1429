/*
 * One card in a list, joining a post's title, its date split into day, month and year, count
 * strings, the author's name and duty name, a list of image strings and an id, every field
 * settable. It reports the adapter's TYPE_ITEM constant, so a multi-type adapter keyed on that
 * constant lays it out as an item row. The counts are kept as strings and never parsed here.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CareerDevelopAdapter;

import java.io.Serializable;
import java.util.List;

public class WaterflowNewBean implements Serializable, MultiItemEntity {
    /**
     * The only int field, so it reads 0 when unset, while every other field reads null.
     */
    private int status;
    /**
     * Date parts are separate strings, so a full date means joining day, month and year; none is
     * validated.
     */
    private String day;
    private String month;
    private String title;
    /**
     * The three amounts and acount, rcount and tcount are strings; parsing them for math throws on
     * null or non-numeric text.
     */
    private String receiveAmount;
    private String readAmount;
    private String submitAmount;
    private String userDutyName;
    private String userName;
    /**
     * imgs may be null or empty, and the two differ, so check both before reading the first image.
     */
    private List<String> imgs;
    private String year;
    private String acount;
    private String rcount;
    private String tcount;
    private String id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(String readAmount) {
        this.readAmount = readAmount;
    }

    public String getSubmitAmount() {
        return submitAmount;
    }

    public void setSubmitAmount(String submitAmount) {
        this.submitAmount = submitAmount;
    }

    public String getUserDutyName() {
        return userDutyName;
    }

    public void setUserDutyName(String userDutyName) {
        this.userDutyName = userDutyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getRcount() {
        return rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    public String getTcount() {
        return tcount;
    }

    public void setTcount(String tcount) {
        this.tcount = tcount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int getItemType() {
        // Reads the constant from CareerDevelopAdapter rather than a literal, so the two cannot
        // drift apart, though this bean then depends on that adapter class to compile.
        return CareerDevelopAdapter.TYPE_ITEM;
    }
}
