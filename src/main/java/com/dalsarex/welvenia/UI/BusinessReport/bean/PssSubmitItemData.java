/*
 * Holds the result of a report submission: title and rtime strings, the report id, a list of left
 * and right child rows, file rows, a ctype code and a list of details. It is Serializable, so each
 * non-null list and its element type must be serializable when the bean is written.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class PssSubmitItemData implements Serializable{

    /**
     * title : 汇报事件
     * rtime : 2018-01-28 11:35:25
     */

    private String title;
    private String rtime;
    /**
     * childs : [{"lefttitle":"任务计划","righttitle":"测试第一次报表提交，testing"}]
     * reportid : 2fa51e68035111e88ab9186024347410
     */

    private List<AsinginChilds> childs;
    private String reportid;
    /**
     * Reuses the nested FilesData from NSubmitBussinessData, so file rows sent with a submission
     * and returned here share one type.
     */
    private List<NSubmitBussinessData.FilesData> files;
    /**
     * An absent ctype reads as 0 because the field is a primitive int.
     */
    private int ctype;
    private List<ASingDetails> details;

    public List<NSubmitBussinessData.FilesData> getFiles() {
        return files;
    }

    public void setFiles(List<NSubmitBussinessData.FilesData> files) {
        this.files = files;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public List<ASingDetails> getDetails() {
        return details;
    }

    public void setDetails(List<ASingDetails> details) {
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AsinginChilds> getChilds() {
        return childs;
    }

    public void setChilds(List<AsinginChilds> childs) {
        this.childs = childs;
    }


}
