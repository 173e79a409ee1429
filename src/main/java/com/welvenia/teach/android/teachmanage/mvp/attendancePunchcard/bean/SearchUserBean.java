/*
 * Holds one user search hit as public strings: image, department id and name, user id and real
 * name.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class SearchUserBean implements Serializable {

    public String img ;
    public String departid ;
    public String userid ;
    public String dname ;
    public String realname ;



}
