/*
 * Read-only detail record: an int star, name, writer, time and content strings, and an mcontent
 * list of MediaFileBean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ReadDetailBean implements Serializable {
    /**
     * Defaults to 0, which cannot be told apart from an explicit zero.
     */
    private int star;
    private String name;
    private String writer;
    /**
     * time is plain text; no date parsing happens here.
     */
    private String time;
    private String content;
    private List<MediaFileBean> mcontent;

    public int getStar() {
        return star;
    }

    public String getName() {
        return name;
    }

    public String getWriter() {
        return writer;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<MediaFileBean> getMcontent() {
        return mcontent;
    }
}
