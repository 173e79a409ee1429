/*
 * Serializable bean of nine Strings, accessed through one getter and setter per field, with no
 * checks and no defaults beyond null.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class AppealDetail implements Serializable {
    private String img;
    private String sname;
    private String content;
    /**
     * type is a String here, while CheckResuDetail and ClassPartBean store type as an int, so
     * moving a value between them needs a conversion.
     */
    private String type;
    private String tname;
    /**
     * cid, rid, aid and tid are all Strings, so an id that arrives as a number must be converted
     * before it is set. Nothing here checks that they are non-empty or distinct.
     */
    private String cid;
    private String rid;
    private String aid;
    private String tid;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
