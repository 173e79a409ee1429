/*
 * One row of a task list shown by LearnTaskAdp: mostly read-only fields, with getItemType choosing
 * which of the adapter's two layouts the row uses. The choice rests only on the type string; every
 * other field is data for the chosen layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.LearnTaskAdp;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class LearnTask implements MultiItemEntity, Serializable {
    private String title;
    private String expirationDate;
    private String brief;
    private int contentNum;
    /**
     * status is text while state is an int; this class does not relate the two.
     */
    private String status;
    private String cover;
    private String tid;
    private int state;
    private String type;
    private String rid;
    private String courseid;
    private String progress;
    private String deadline;
    /**
     * submitNum and totalNum are strings, so callers must parse them before any arithmetic.
     */
    private String submitNum;
    private String totalNum;
    private String logo;
    private String sname;
    private String ename;

    public String getTitle() {
        return title;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getBrief() {
        return brief;
    }

    public int getContentNum() {
        return contentNum;
    }

    public String getStatus() {
        return status;
    }

    public String getCover() {
        return cover;
    }

    public String getTid() {
        return tid;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getRid() {
        return rid;
    }

    public String getCourseid() {
        return courseid;
    }

    public String getProgress() {
        return progress;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getSubmitNum() {
        return submitNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getLogo() {
        return logo;
    }

    public String getSname() {
        return sname;
    }

    public String getEname() {
        return ename;
    }

    /**
     * Null-safe string compare: type "0" gives TYPE_LEVEL_0; null, "1", " 0" or "00" all give
     * TYPE_LEVEL_1.
     */
    @Override
    public int getItemType() {
        return "0".equals(type) ? LearnTaskAdp.TYPE_LEVEL_0 : LearnTaskAdp.TYPE_LEVEL_1;
    }
}
