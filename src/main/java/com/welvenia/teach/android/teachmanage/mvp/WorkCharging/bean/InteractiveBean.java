/*
 * A value row for InteractiveSpeedAdapter that holds num, teacher and three counts, ccount, rcount
 * and ecount, all kept as strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.InteractiveSpeedAdapter;

// 互动详情
public class InteractiveBean implements Serializable, MultiItemEntity {

	private String num;
	private String teacher;
	private String ccount;
	private String rcount;
	private String ecount;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getCcount() {
		return ccount;
	}

	public void setCcount(String ccount) {
		this.ccount = ccount;
	}

	public String getRcount() {
		return rcount;
	}

	public void setRcount(String rcount) {
		this.rcount = rcount;
	}

	public String getEcount() {
		return ecount;
	}

	public void setEcount(String ecount) {
		this.ecount = ecount;
	}

	@Override
	public int getItemType() {
		// TYPE_VALUE sets this row apart from InteractiveTitleBean, which returns TYPE_TITLE in
		// the same adapter.
		return InteractiveSpeedAdapter.TYPE_VALUE;
	}
}
