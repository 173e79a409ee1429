package com.dalsarex.welvenia_student.Model.PerForError;

import java.io.Serializable;

/**
 * A student held responsible for a performance fault, with the post they hold.
 */
public class PerErrorStu implements Serializable {
    /**
     * Both ids are strings and null until set. One instance is used per responsible student in
     * SubmitPerforError's list.
     */
    private String studentid;
    private String postid;

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
