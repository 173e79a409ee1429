/*
 * Carries one record as a Serializable bean of nineteen private fields. Each field is read and
 * written only through its own getter and setter pair, with no checks, defaults or derived values.
 * Besides plain String fields it holds a list of PaymentDetail entries, a list of image strings,
 * an ArrayList of the nested Files records, and two separate SubmitInspectors lists, ausers and
 * rusers.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import java.util.ArrayList;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.AusersBean;

import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.AusersBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a whole SubCost travel wherever Java serialization is used. Every
 * field is reachable only through the accessors below.
 */
public class SubCost implements Serializable {
    private String ftype;
    private String total;
    private List<PaymentDetail> details;
    private List<String> imgs;
    /**
     * Declared as ArrayList rather than List, so setFiles accepts only an ArrayList or a subclass
     * of it, and getFiles returns that concrete type.
     */
    private ArrayList<Files> files;
    /**
     * The setters keep the caller's list itself, not a copy, so later changes to that list show
     * through getAusers. The same holds for rusers, details, imgs and files.
     */
    private List<SubmitInspectors> ausers;
    private List<SubmitInspectors> rusers;
    /**
     * Primitive int, so a SubCost that never had setAtype called reports 0. The String and list
     * fields stay null instead.
     */
    private int atype;
    private String postid;
    private String reason;
    private String plan;
    private String did;
    private String type;
    private String puser;
    private String bank;
    private String pname;
    private String account;
    private String stime;
    private String ptype;

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PaymentDetail> getDetails() {
        return details;
    }

    public void setDetails(List<PaymentDetail> details) {
        this.details = details;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public ArrayList<Files> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<Files> files) {
        this.files = files;
    }

    public List<SubmitInspectors> getAusers() {
        return ausers;
    }

    public void setAusers(List<SubmitInspectors> ausers) {
        this.ausers = ausers;
    }

    public List<SubmitInspectors> getRusers() {
        return rusers;
    }

    public void setRusers(List<SubmitInspectors> rusers) {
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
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

    public String getPuser() {
        return puser;
    }

    public void setPuser(String puser) {
        this.puser = puser;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    /**
     * Nested record with two String fields, fname and sname, and plain accessors. It is a separate
     * type from GeneralApprovalData.Files.
     */
    public static class Files {

        private String fname;

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
