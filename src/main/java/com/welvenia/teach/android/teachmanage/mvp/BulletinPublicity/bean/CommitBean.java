/*
 * Objection payload filled through setters. The nested FilesBean has setters but no getters, so
 * its two names leave the object only through serialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An objection sent on a bulletin: bulletin id, type, text, pictures and files.
 */
public class CommitBean implements Serializable {
    private String rid;
    /**
     * type here is a String, unlike the int type that SearchTeachersActivity sends in its queries.
     */
    private String type;
    private String objection;
    /**
     * oimgs holds picture strings; files holds the attached files' name pairs as FilesBean
     * entries.
     */
    private List<String> oimgs;
    private List<CommitBean.FilesBean> files;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObjection() {
        return objection;
    }

    public void setObjection(String objection) {
        this.objection = objection;
    }

    public List<String> getOimgs() {
        return oimgs;
    }

    public void setOimgs(List<String> oimgs) {
        this.oimgs = oimgs;
    }

    public List<CommitBean.FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<CommitBean.FilesBean> files) {
        this.files = files;
    }

    /** A file of the objection: uploaded name and source name. */
    public static class FilesBean implements Serializable {
        private String fname;
        private String sname;

        public void setFname(String fname) {
            this.fname = fname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
