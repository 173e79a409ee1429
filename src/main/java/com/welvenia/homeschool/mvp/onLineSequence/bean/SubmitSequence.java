/*
 * Mutable record of tid, cid, classid, title, content and lasttime strings, ints type, report, num
 * and antype, and two SequenceUser lists, tusers and rusers. classname has a getter but no setter,
 * so only reflection or deserialization sets it. The list setters keep the given list objects, so
 * later changes to a list passed in show through getTusers and getRusers. SequenceUser is
 * Serializable too, so the whole record can be serialized when the list implementations are.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitSequence implements Serializable {
    /**
     * Declared apart from the other fields but still an ordinary instance field, serialized like
     * the rest.
     */
    private String classname;

    public String getClassname() {
        return classname;
    }

    private String tid;
    private String cid;
    private String classid;
    private String title;
    private String content;
    /**
     * The int fields read 0 until set, and their setters take any value without checks.
     */
    private int type;
    private int report;
    private List<SequenceUser> tusers;
    private int num;
    private String lasttime;
    private int antype;
    private List<SequenceUser> rusers;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public List<SequenceUser> getTusers() {
        return tusers;
    }

    public void setTusers(List<SequenceUser> tusers) {
        this.tusers = tusers;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getAntype() {
        return antype;
    }

    public void setAntype(int antype) {
        this.antype = antype;
    }

    public List<SequenceUser> getRusers() {
        return rusers;
    }

    public void setRusers(List<SequenceUser> rusers) {
        this.rusers = rusers;
    }
}
