/*
 * Read-only chapter entry with its id, its name and the list of SectionBean sections under it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ChapterBean implements Serializable {
    private String chapterId;
    private String chapterName;
    private List<SectionBean> sectionList;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<SectionBean> getSectionList() {
        return sectionList;
    }
}
