/*
 * Holds one selectable entry: a name, a relationid and an isCheck flag that is false until
 * setCheck changes it. Being Serializable, its fields must stay Serializable types.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class CombinChildBean implements Serializable {

	private String name;
	private String relationid;
	private boolean isCheck;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRelationid() {
		return relationid;
	}

	public void setRelationid(String relationid) {
		this.relationid = relationid;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}
}
