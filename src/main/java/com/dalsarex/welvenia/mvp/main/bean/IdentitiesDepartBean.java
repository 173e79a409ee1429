/*
 * Serializable pair of a department name and id, both public strings.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import java.io.Serializable;

public class IdentitiesDepartBean implements Serializable
{
    public String name;      //部门名称
    public String departid;  //部门id
}
