/*
 * A title row for InteractiveSpeedAdapter. It has the same string fields as InteractiveBean plus
 * the int fields stype and order.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.InteractiveSpeedAdapter;

public class InteractiveTitleBean implements  Serializable, MultiItemEntity {
	private String num;

	private String teacher;

	private String ccount;

	private String rcount;

	private String ecount;

	// 我的负责分管协助：stype1负责;2分管;3协助
	private int stype;

	// order 排序号
	private int order;

	/**
	 * Returns 0 when stype was never set, a value outside the three documented on the field.
	 */
	public int getStype() {
		return stype;
	}

	public void setStype(int stype) {
		this.stype = stype;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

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
		// TYPE_TITLE marks this row as the title, as opposed to InteractiveBean rows, which report
		// TYPE_VALUE.
		return InteractiveSpeedAdapter.TYPE_TITLE;
	}
}
