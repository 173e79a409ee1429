/*
 * One position in the right list; it is Serializable so AppointBulletBoxAty can receive it as
 * "appointBean", show pname as the job and send pid when appointing.
 */
package com.welvenia.homeschool.mvp.familyCommittee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：查询已任命的用户列表</p>
 */
public class RightListBean implements Serializable {

    public String pid;
    public String pname;
    // 该职务下的用户信息
    public List<PersonListBean> data;

}
