/*
 * Serializable record of four strings, title, content, time and img, each set and read on its own
 * with no validation. All are null until their setter runs, setters accept null, and getters
 * return whatever was last stored.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class CallSelectDataList implements Serializable {
    private String title;
    private String content;
    private String time;
    private String img;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
