/*
 * Read-only serializable banner entry: an image string, an int show type that reads 0 when absent,
 * and a url string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class BannerListBean implements Serializable {
    private String img;
    private int showType;
    private String url;

    public String getImg() {
        return img;
    }

    public int getShowType() {
        return showType;
    }

    public String getUrl() {
        return url;
    }
}
