/*
 * Carries four public strings for a person, userid, realname, pid and pname, each null until set.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class PersonBean implements Serializable {
        
    public String userid;
    public String realname;
        public String pid;
        public String pname;
        
}
