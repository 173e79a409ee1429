/*
 * A value row for ExcuteResultAdapter holding num, teacher, a read count and rate, and a submit
 * count and rate.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ExcuteResultAdapter;

public class ExecuteResultBean implements Serializable, MultiItemEntity {

	/**
	 * Every field, counts and rates alike, is a String, so values are shown as received. Any
	 * arithmetic on them needs parsing first and may meet non-numeric text.
	 */
	private String num;

	private String teacher;

	private String readcount;

	private String readrate;

	private String submitcount;

	private String submitrate;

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
		// TYPE_VALUE sets this row apart from ExecuteResultTitleBean, which returns TYPE_TITLE in
		// the same adapter.
		return ExcuteResultAdapter.TYPE_VALUE;
	}
}
