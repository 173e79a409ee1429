/*
 * Carries one class or dormitory change request as a Serializable bean. It holds the old and new
 * assignment with their ids and codes, the reason, the student, image links, a reviewer flow list
 * and a list of Person records. The public fields are read and written through plain getters and
 * setters. getStateName is the only method with logic, turning the numeric state into a display
 * label. One field accepts either of two JSON keys through Gson, so the same class can be filled
 * from both kinds of change.
 */
package com.welvenia.teach.android.course.Model.ExChange;

import com.welvenia.teach.android.course.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.course.Model.ClassExamine.Person;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExChangeClsDorm implements Serializable {

    public String oldSociety;
    public String newSociety;
    public String preSocietyId;
    public String afterSocietyId;
    public String reason;

    /**
     * Gson fills this field from whichever of the two keys appears in the JSON, and the last one
     * read wins if both appear; when writing JSON, Gson always uses curDormitoryId.
     */
    @SerializedName( value = "curDormitoryId",alternate = "curClassId")    //兼容接收班级变调和宿舍变调的字段
    public String curDormitoryId;   //当前宿舍id/班级id
    public String arelationid;
    public String afterDormitoryCode;
    public String curDormitoryCode;
    public String ctypeName;
    public String realname;
    public String studentid;
    public String gmcName;
    public int ctype;
    public String dormitoryStudentId;
    public String time;

    /**
     * Only 0, 1 and 2 have labels in getStateName.
     */
    public int state;
    /**
     * Held as an int here while oldBedNum is a String, so comparing the two needs a conversion.
     */
    public int bedNum;
    public List<String> imgs;
    public List<AttReportInfoReviewerMold> flowList;

    public String studentimg;
    public String oldBedNum;
    public String bfcName;

    /**
     * Person here is the same model that Person_Table maps to the cached_person table.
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

    /**
     * Returns the stored reference, so changes made through the returned list show up in this
     * object.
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

    public String getStateName(){
        // Starts empty, so a state outside 0 to 2, such as 3 or -1, yields an empty string rather
        // than null.
        String stateStr = "";
        switch (state){
            // 0 maps to the pending-review label, 1 to the approved label and 2 to the rejected
            // label.
            case 0:
                stateStr = "待审核";
                break;
            case 1:
                stateStr = "审核通过";
                break;
            case 2:
                stateStr = "审核不通过";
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
