/*
 * Holds a group of String fields (hnum, pnum, rnum, total, img, realname, content) with a data
 * list of RPAwardDatalist entries. Every value is stored exactly as set; none is parsed, computed
 * or checked against another.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class TeacherRPAwardData implements Serializable {
    private String hnum;
    private String pnum;
    private String rnum;
    /**
     * Not derived from hnum, pnum or rnum, nor from the size of data; a caller doing arithmetic
     * must parse these Strings, and Integer.parseInt throws on null or non-digit text.
     */
    private String total;
    private String img;
    private String realname;
    private String content;
    private List<RPAwardDatalist> data;

    public String getHnum() {
        return hnum;
    }

    public void setHnum(String hnum) {
        this.hnum = hnum;
    }

    public String getPnum() {
        return pnum;
    }

    public void setPnum(String pnum) {
        this.pnum = pnum;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<RPAwardDatalist> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setData(List<RPAwardDatalist> data) {
        this.data = data;
    }

}
