package com.welvenia.teach.android.teachmanage.Model.PerForError;

import java.io.Serializable;

/**
 * One student named in a performance-error report: the student's id and post id.
 */
public class PerErrorStu implements Serializable {
    /**
     * Setters only: nothing in this class reads the fields back.
     */
    private String studentid;
    private String postid;

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
