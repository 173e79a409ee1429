/*
 * Carries a user's type, real name, phone and name, together with an area id, an area name and a
 * school id, all as public fields.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class SchoolAreaBean implements Serializable{
    public int usertype;
    public String realname;
    public String phone;
    public String name;
    public String aid;         //区域id
    public String aname;      //区域名称
    public String schoolid;   //学校id
}
