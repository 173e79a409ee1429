/*
 * Holds a titled entry with content, a type, a list of image strings and a list of IsCompdatas
 * items.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class IsCompliationData implements Serializable {
    private String title;
    private String content;
    /**
     * type is a String, so tests must use equals rather than ==.
     */
    private String type;
    /**
     * Both lists are stored and returned as given with no copy, so a caller that changes them
     * changes this object too.
     */
    private List<String> imgs;
    private List<IsCompdatas> data;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<IsCompdatas> getData() {
        return data;
    }

    public void setData(List<IsCompdatas> data) {
        this.data = data;
    }

}
