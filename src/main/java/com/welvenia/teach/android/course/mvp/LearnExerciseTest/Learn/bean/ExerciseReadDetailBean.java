/*
 * Row model of one read-over entry in the custom exercise detail list. It holds the reviewer's
 * userimg and name, the content, an integer type, a time string, an integer star count, a list of
 * McontentBean items and a writer. Every field except writer can be read back, since writer has
 * only a setter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.CustomExerciseDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.McontentBean;
import java.io.Serializable;
import java.util.List;

public class ExerciseReadDetailBean implements MultiItemEntity, Serializable {
    private String userimg;
    private String name;
    private String content;
    /**
     * Separate from getItemType, so changing it never changes which row layout the adapter uses.
     */
    private int type;
    private String time;
    private int star;
    private List<McontentBean> mcontent;
    private String writer;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<McontentBean> getMcontent() {
        return mcontent;
    }

    public void setMcontent(List<McontentBean> mcontent) {
        this.mcontent = mcontent;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    @Override
    public int getItemType() {
        // Constant for every instance, so each ExerciseReadDetailBean in a mixed list renders with
        // the read-over layout, whatever its type or content.
        return CustomExerciseDetailAdapter.TYPE_READ_OVER;
    }
}
