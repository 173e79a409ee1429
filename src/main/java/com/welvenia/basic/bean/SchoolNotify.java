package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One school web page of the client: type which page, url its address, content its text.
 */
public class SchoolNotify implements Serializable {
    /**
     * type is a plain int with no check and reads 0 until set.
     */
    private int type;
    private String url;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
