/*
 * Image entry with url, fn, source and an int type; url is the only field with a getter, so fn,
 * source and type can be set but not read back here.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {
    private String url;
    private String fn;
    private String source;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }
}
