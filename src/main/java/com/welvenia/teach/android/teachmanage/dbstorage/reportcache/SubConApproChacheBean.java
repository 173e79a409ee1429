/*
 * Serializable cache of a form draft: a list of content strings plus string fields, built on
 * BaseFileCacheBean with String and FileEntity as its type arguments. Every accessor only reads or
 * writes its field, so no value is validated or converted and any of them may be null.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.reportcache;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

public class SubConApproChacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    private String cnumber;
    private List<String> contents;
    private String departid;
    private String mname;
    private String muser;
    private String name;
    private String oname;
    private String ouser;
    /**
     * postName and postid are independent strings, and setting one does not change the other, so
     * callers must keep them in step.
     */
    private String postName;
    private String postid;
    /**
     * stime is stored as free text, so its format is set by whoever fills it.
     */
    private String stime;

    public String getCnumber() {
        return cnumber;
    }

    public void setCnumber(String cnumber) {
        this.cnumber = cnumber;
    }

    public List<String> getContents() {
        return contents;
    }

    /**
     * Keeps the caller's list itself, so edits made to that list later show up here.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getMuser() {
        return muser;
    }

    public void setMuser(String muser) {
        this.muser = muser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getOuser() {
        return ouser;
    }

    public void setOuser(String ouser) {
        this.ouser = ouser;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }
}
