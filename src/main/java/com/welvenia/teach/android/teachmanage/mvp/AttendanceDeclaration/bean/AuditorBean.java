/*
 * Plain serializable record of a reviewer's post id, user id and username.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

/**
 * 审核人实体类
 */
public class AuditorBean implements Serializable {
    public String postid;
    public String userid;
    public String username;
}
