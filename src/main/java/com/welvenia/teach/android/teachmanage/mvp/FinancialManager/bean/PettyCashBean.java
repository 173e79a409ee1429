/*
 * Gathers the fields of one petty cash request: type, reason, amount, start and end times, remark,
 * image strings, attached files, two lists of chosen people, and an atype with a post id. Every
 * field has a getter and setter with no checks, and the amount stays text, so formatting and
 * validation fall to whoever fills it. Both people lists reuse AusersBean, which has setters only,
 * so each entry is filled as a post and user id pair. Attachments use SubCost.Files, not the Files
 * of CostDataBean or FinalceDetailBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.AusersBean;

import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.AusersBean;

import java.io.Serializable;
import java.util.List;

public class PettyCashBean implements Serializable {
    private int ftype;
    private String reason;
    /**
     * The total is a String, so no arithmetic or rounding happens here.
     */
    private String total;
    /**
     * Start and end times are kept as given, with nothing checking that etime follows stime.
     */
    private String stime;
    private String etime;
    private String remark;
    private List<String> imgs;
    private List<SubCost.Files> files;
    private List<AusersBean> ausers;
    private List<AusersBean> rusers;
    private int atype;
    private String postid;

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<SubCost.Files> getFiles() {
        return files;
    }

    public void setFiles(List<SubCost.Files> files) {
        this.files = files;
    }

    public List<AusersBean> getAusers() {
        return ausers;
    }

    public void setAusers(List<AusersBean> ausers) {
        this.ausers = ausers;
    }

    public List<AusersBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<AusersBean> rusers) {
        this.rusers = rusers;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
