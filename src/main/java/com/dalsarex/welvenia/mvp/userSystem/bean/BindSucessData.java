/*
 * Read-only pair of the student id and school id strings returned after binding; each stays null
 * if never set.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * 绑定学生的返回：孩子的学生 id 和学校 id（切换身份时用）。
 */
public class BindSucessData implements Serializable {

    private String studentid;
    private String schoolid;

    public String getStudentid() {
        return studentid;
    }

    public String getSchoolid() {
        return schoolid;
    }
}
