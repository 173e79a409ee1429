/*
 * Holds one class or dormitory transfer record as public fields, with accessors and getStateName,
 * which turns the review state code into a Chinese label. Reviewer flow entries, image paths and
 * Person objects travel with it as nested lists. The @SerializedName on curDormitoryId lets a
 * payload keyed curClassId fill the same field, so class and dormitory transfers share one
 * current-id field. Because the record is Serializable, any non-empty nested list must hold
 * Serializable elements for Java serialization of the whole object to succeed.
 */
package com.dalsarex.welvenia_student.Model.ExChange;

import com.welvenia.basic.popwindows.bean.Person;
import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and also reachable through accessors. Both read and write the same value, and
 * no accessor checks or copies anything.
 */
public class ExChangeClsDorm implements Serializable {
    public String afterDormitoryCode;
    public String curDormitoryCode;
    public String ctypeName;
    public String realname;
    public String studentid;
    public String gmcName;
    /**
     * An int code stored beside the text in ctypeName; nothing in this class maps one to the
     * other.
     */
    public int ctype;
    public String dormitoryStudentId;
    public String time;
    /**
     * Read by getStateName. It stays 0 when absent from the JSON, which shows as 待审核 (pending
     * review).
     */
    public int state;
    /**
     * bedNum is an int while oldBedNum is a String, so comparing the old and new bed needs a
     * conversion.
     */
    public int bedNum;
    public List<String> imgs;
    public List<AttReportInfoReviewerMold> flowList;
    public String studentimg;
    public String oldBedNum;
    /**
     * List of Person objects, null until set or deserialized.
     */
    public List<Person> rdata;
    public String bfcName;
    public String afterSocietyId;
    public String preSocietyId;
    public String reason;
    public String newSociety;
    public String oldSociety;

    public String getOldSociety() {
        return oldSociety;
    }

    public void setOldSociety(String oldSociety) {
        this.oldSociety = oldSociety;
    }

    public String getNewSociety() {
        return newSociety;
    }

    public void setNewSociety(String newSociety) {
        this.newSociety = newSociety;
    }

    public String getPreSocietyId() {
        return preSocietyId;
    }

    public void setPreSocietyId(String preSocietyId) {
        this.preSocietyId = preSocietyId;
    }

    public String getAfterSocietyId() {
        return afterSocietyId;
    }

    public void setAfterSocietyId(String afterSocietyId) {
        this.afterSocietyId = afterSocietyId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Declared here rather than with the other fields. JSON keyed curDormitoryId or curClassId
     * fills it, and Gson writes it back under curDormitoryId.
     */
    @SerializedName(value = "curDormitoryId", alternate = "curClassId")
    public String curDormitoryId;
    public String arelationid;


    public String getCurDormitoryId() {
        return curDormitoryId;
    }

    public void setCurDormitoryId(String curDormitoryId) {
        this.curDormitoryId = curDormitoryId;
    }

    public String getArelationid() {
        return arelationid;
    }

    public void setArelationid(String arelationid) {
        this.arelationid = arelationid;
    }


    public String getAfterDormitoryCode() {
        return afterDormitoryCode;
    }

    public void setAfterDormitoryCode(String afterDormitoryCode) {
        this.afterDormitoryCode = afterDormitoryCode;
    }

    public String getCurDormitoryCode() {
        return curDormitoryCode;
    }

    public void setCurDormitoryCode(String curDormitoryCode) {
        this.curDormitoryCode = curDormitoryCode;
    }

    public String getCtypeName() {
        return ctypeName;
    }

    public void setCtypeName(String ctypeName) {
        this.ctypeName = ctypeName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getGmcName() {
        return gmcName;
    }

    public void setGmcName(String gmcName) {
        this.gmcName = gmcName;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getDormitoryStudentId() {
        return dormitoryStudentId;
    }

    public void setDormitoryStudentId(String dormitoryStudentId) {
        this.dormitoryStudentId = dormitoryStudentId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBedNum() {
        return bedNum;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    /**
     * Returns the stored list itself, so edits through it change this record.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<AttReportInfoReviewerMold> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<AttReportInfoReviewerMold> flowList) {
        this.flowList = flowList;
    }

    public String getStudentimg() {
        return studentimg;
    }

    public void setStudentimg(String studentimg) {
        this.studentimg = studentimg;
    }

    public String getOldBedNum() {
        return oldBedNum;
    }

    public void setOldBedNum(String oldBedNum) {
        this.oldBedNum = oldBedNum;
    }

    public String getBfcName() {
        return bfcName;
    }

    public void setBfcName(String bfcName) {
        this.bfcName = bfcName;
    }

    /**
     * Maps state 0, 1 and 2 to 待审核 (pending review), 审核通过 (approved) and 审核不通过 (rejected). Any
     * other value, such as 3, returns the empty string.
     */
    public String getStateName() {
        String str = "";
        switch (state) {
            case 0:
                str = "待审核";
                break;
            case 1:
                str = "审核通过";
                break;
            case 2:
                str = "审核不通过";
                break;
        }
        return str;
    }

    public List<Person> getRdata() {
        return rdata;
    }

    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }
}
