package com.dalsarex.welvenia_student.mvp.self_growth.bean;


import java.io.Serializable;
import java.util.List;

public class MoralEduRecord implements Serializable {
    private List<String> img;
    private String name;
    private String time;
    private String stypeName;
    private String article;
    private String content;
    private String state;
    private List<String> fns;
    private String id;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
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
}
