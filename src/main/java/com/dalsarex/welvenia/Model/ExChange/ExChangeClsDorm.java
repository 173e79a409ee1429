/*
 * Describes one class or dormitory exchange request: the applicant, the old and new society,
 * dormitory and bed values, a reason, attached images, reviewer flow entries and the people being
 * moved. Every field is public and also has a plain getter and setter. Gson maps incoming JSON
 * onto the fields, and the one piece of logic, getStateName, turns the numeric state into a
 * display label.
 */
package com.dalsarex.welvenia.Model.ExChange;

import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.ClassExamine.Person;

import java.io.Serializable;
import java.util.List;

public class ExChangeClsDorm implements Serializable{

    /**
     * arelationid : 申请人的关联id
     * bedNum : 床位号
     * time : 申请时间
     * reason : 申请原因
     * flowList : 流程数据
     * state : 0待审核 1审核通过 2审核不通过
     * rdata : 调宿人员
     */

    public String oldSociety;
    public String newSociety;
    public String preSocietyId;
    public String afterSocietyId;
    public String reason;
    public String dormitoryStudentId;
    public String arelationid;
    /**
     * ctype is a numeric code and ctypeName its text; nothing here derives one from the other, so
     * both arrive or are set separately.
     */
    public int ctype;
    public String ctypeName;
    public String realname;
    public String studentid;
    /**
     * Gson fills this field from either the curDormitoryId or the curClassId key, so one model can
     * read both payload shapes; serializing it writes the key curDormitoryId.
     */
    @SerializedName(value = "curDormitoryId", alternate = "curClassId")
    public String curDormitoryId;
    public String curDormitoryCode;
    public String gmcName;
    public String bfcName;
    public String afterDormitoryCode;
    /**
     * An int, unlike oldBedNum, which is a String; when the JSON has no bedNum, the field keeps
     * its default of 0.
     */
    public int bedNum;
    public String oldBedNum;
    /**
     * Kept as the raw string received; it is not parsed or validated here.
     */
    public String time;
    public String studentimg;
    /**
     * Per the field notes, 0 is pending, 1 approved and 2 rejected; getStateName turns these codes
     * into text.
     */
    public int state;
    public List<String> imgs;
    /**
     * Reviewer steps of the request as AttReportInfoReviewerMold entries, null until
     * deserialization or setFlowList fills it.
     */
    public List<AttReportInfoReviewerMold> flowList;
    /**
     * The people moved by the request; like the other lists, it is null when the payload omits it.
     */
    public List<Person> rdata;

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
     * Returns the label listed in the field notes for codes 0, 1 and 2. Any other value, for
     * example 3 or -1, hits the default branch, which leaves stateStr empty, so the method returns
     * "" rather than null and callers can show the result directly.
     */
    public String getStateName() {
        // The empty starting value is what unmatched states return.
        String stateStr = "";
        switch (state) {
            case 0:
                stateStr = "待审核";
                break;
            case 1:
                stateStr = "审核通过";
                break;
            case 2:
                stateStr = "审核不通过";
                break;

            default:
                break;
        }
        return stateStr;
    }


    public List<Person> getRdata() {
        return rdata;
    }

    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }
}
