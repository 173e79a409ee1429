/*
 * One already appointed user, shown in the cancel dialog as realname followed by message in
 * brackets.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;

/**
 * <p>描述：已任命的用户信息</p>
 */
public class PersonListBean implements Serializable {

    public String realname;
    public String message;//主职描述
    /**
     * AppointBulletBoxAty sends this value to cancelCommittee to identify the appointment being
     * cancelled.
     */
    public String gid;
    public String userid;//用户id
    public String cuserid;//用户id
    public String img;
}
