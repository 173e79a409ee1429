/*
 * Holds one record's image, name, time, type name, article and content text, an int state, a list
 * named fns and a list of reviewer entries, serializable with plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;


import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

public class MoralEduRecord implements Serializable {
    private String img;
    private String name;
    private String time;
    private String stypeName;
    private String article;
    private String content;
    /**
     * An int whose values are not defined in this class; it is 0 until set.
     */
    private int state;
    /**
     * Both lists are null until set, and each is returned as the same object, not a copy.
     */
    private List<String> fns;
    private String id;
    private List<AttReportInfoReviewerMold> data; // review steps

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStypeName() {
        return stypeName;
    }

    public void setStypeName(String stypeName) {
        this.stypeName = stypeName;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getFns() {
        return fns;
    }

    public void setFns(List<String> fns) {
        this.fns = fns;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored reviewer list itself, so changes made through it affect this record.
     */
    public List<AttReportInfoReviewerMold> getData() {
        return data;
    }

    public void setData(List<AttReportInfoReviewerMold> data) {
        this.data = data;
    }
}
