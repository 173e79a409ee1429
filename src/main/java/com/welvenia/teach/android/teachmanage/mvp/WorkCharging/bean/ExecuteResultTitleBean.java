/*
 * A title row for ExcuteResultAdapter. It has the same string fields as ExecuteResultBean plus the
 * int fields stype and order.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ExcuteResultAdapter;

public class ExecuteResultTitleBean implements Serializable, MultiItemEntity {

	private String num;

	private String teacher;

	private String readcount;

	private String readrate;

	private String submitcount;

	private String submitrate;

	// 我的负责分管协助：stype1负责;2分管;3协助
	private int stype;

	// order 排序号
	private int order;

	/**
	 * Returns 0 when stype was never set, which matches none of the three values documented on the
	 * field.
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

	public String getReadcount() {
		return readcount;
	}

	public void setReadcount(String readcount) {
		this.readcount = readcount;
	}

	public String getReadrate() {
		return readrate;
	}

	public void setReadrate(String readrate) {
		this.readrate = readrate;
	}

	public String getSubmitcount() {
		return submitcount;
	}

	public void setSubmitcount(String submitcount) {
		this.submitcount = submitcount;
	}

	public String getSubmitrate() {
		return submitrate;
	}

	public void setSubmitrate(String submitrate) {
		this.submitrate = submitrate;
	}

	@Override
	public int getItemType() {
		// TYPE_TITLE lets the adapter tell this row from ExecuteResultBean rows, which report
		// TYPE_VALUE.
		return ExcuteResultAdapter.TYPE_TITLE;
	}

}
