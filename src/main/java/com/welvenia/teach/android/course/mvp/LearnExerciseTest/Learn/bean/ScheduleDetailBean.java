/*
 * Read-only entry of LearnScheduleBean's detail list: an int type code plus pname, name and status
 * strings.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class ScheduleDetailBean implements Serializable {
    /**
     * Reads 0 when not assigned.
     */
    private int type;
    private String pname;
    private String name;
    private String status;

    public int getType() {
        return type;
    }

    public String getPname() {
        return pname;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
