/*
 * Builds the request body for an approval submission: cnumber, content lines, department,
 * attachments, images, mname and muser, name, oname and ouser, post id and a time string. Each
 * outer field has only a setter, so the object is filled in and then serialized whole. The nested
 * Files holds fname and sname for each attachment.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
public class SubConAppro implements Serializable {
    private String cnumber;
    private List<String> contents;
    private String departid;
    /**
     * Declared as ArrayList rather than List, so setFiles accepts only an ArrayList.
     */
    private ArrayList<Files> files;
    private List<String> imgs;
    private String mname;
    private String muser;
    private String name;
    private String oname;
    private String ouser;
    private String postid;
    private String stime;

    public void setCnumber(String cnumber) {
        this.cnumber = cnumber;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setFiles(ArrayList<Files> files) {
        this.files = files;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setMuser(String muser) {
        this.muser = muser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public void setOuser(String ouser) {
        this.ouser = ouser;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * A separate type from PurchaseBean.Files and SubmitSeal.Files even though the fields match; a
     * value of one cannot be assigned to another.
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
}
