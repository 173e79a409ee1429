/*
 * Node of a chapter tree that nests its own type in results. It holds an integer level, a name and
 * id, and an expand flag. Every field has a setter, so a tree can be built or edited in code as
 * well as read from a response.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterTreeBean implements Serializable {
    private int level;
    private String chapterName;
    private boolean expand;
    private String chapterId;
    /**
     * Child nodes of the same type; a null list means this node holds no children.
     */
    private List<ChapterTreeBean> results;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public List<ChapterTreeBean> getResults() {
        return results;
    }

    public void setResults(List<ChapterTreeBean> results) {
        this.results = results;
    }
}
