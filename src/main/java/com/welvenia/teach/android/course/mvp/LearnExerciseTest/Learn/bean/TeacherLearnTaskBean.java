/*
 * Read-only task summary: text fields such as taskname, cname and chapterName, int counters, dates
 * kept as strings, and two FinishBean lists named finished and unfinished.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class TeacherLearnTaskBean implements Serializable {
    private String courseId;
    /**
     * Int status, 0 when unassigned.
     */
    private int status;
    private String brief;
    private String cname;
    private String chapterName;
    private int contentNum;
    private String cover;
    private String tname;
    /**
     * createtime and lasttime are plain strings; any comparison or formatting is left to callers.
     */
    private String createtime;
    private String taskname;
    private String photo;
    private String lasttime;
    /**
     * The counts are separate fields; nothing here keeps them equal to the sizes of the two lists,
     * so callers reading one or the other may see different numbers.
     */
    private int unfinishedNum;
    private int finishedNum;
    private List<FinishBean> finished;
    private List<FinishBean> unfinished;

    public String getCourseId() {
        return courseId;
    }

    public int getStatus() {
        return status;
    }

    public String getBrief() {
        return brief;
    }

    public String getCname() {
        return cname;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getContentNum() {
        return contentNum;
    }

    public String getCover() {
        return cover;
    }

    public String getTname() {
        return tname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTaskname() {
        return taskname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLasttime() {
        return lasttime;
    }

    public int getUnfinishedNum() {
        return unfinishedNum;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public List<FinishBean> getFinished() {
        return finished;
    }

    public List<FinishBean> getUnfinished() {
        return unfinished;
    }
}
