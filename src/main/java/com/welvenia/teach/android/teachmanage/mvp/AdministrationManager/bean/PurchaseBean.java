/*
 * Builds the body of a purchase requisition: department and post ids, a reason, a time string, a
 * total, the goods lines (DetailsBean), attachments (Files) and image strings. The outer class has
 * setters for every field but only one getter, getFiles, so callers fill it and hand it on whole.
 * The nested types are serializable holders with full getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseBean implements Serializable {
    private String departid;
    private List<DetailsBean> details;
    private List<Files> files;
    private List<String> imgs;
    private String postid;
    private String reason;
    private String stime;
    /**
     * The total is a string, and nothing here checks it against the money values of the lines.
     */
    private String total;

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public List<Files> getFiles() {
        return files;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One goods line: name, tname, related id, quantity, unit, price, money and remark, all stored
     * as strings.
     */
    public static class DetailsBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String tname;

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        private String relationid;

        public String getRelationid() {
            return relationid;
        }

        public void setRelationid(String relationid) {
            this.relationid = relationid;
        }

        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        private String unit;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * money is stored apart from num and price; this class never computes it from them.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * An attachment entry with two names, fname and sname, stored as given and not checked.
     */
    public static class Files implements Serializable {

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

    /**
     * Pairs with getFiles above, even though it sits after the nested types.
     */
    public void setFiles(List<Files> files) {
        this.files = files;
    }
}
