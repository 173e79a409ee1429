/*
 * Holds a name and image, with a data list of more UserChildBean nodes that can nest to any depth.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class UserChildBean implements Serializable{

	public String name;
	public String img;
	public List<UserChildBean> data;

}
