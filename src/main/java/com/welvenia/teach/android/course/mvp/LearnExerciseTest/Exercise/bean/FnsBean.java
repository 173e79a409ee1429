/*
 * Mutable file entry with sfn, fn, url and an int type. type has only a setter, so it can be
 * written but never read back through this class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class FnsBean implements Serializable {
    private String sfn;
    private String fn;
    private String url;
    private int type;

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }
}
