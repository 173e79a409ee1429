/*
 * Holds summary totals: the counts are ints, while the read rate and submit rate are strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

// 总览数据
public class OverviewBean implements Serializable {
	private int icount;		// 主图信息数
	private int rcount;		// 应阅卷数
	private int readcount;	// 已阅卷数
	private int scount;		// 提交量
	/**
	 * Not derived from readcount and rcount; setting those counts leaves readrate unchanged.
	 */
	private String readrate;	// 阅卷率数值
	private String srate;	// 提交率

	public int getIcount() {
		return icount;
	}

	public void setIcount(int icount) {
		this.icount = icount;
	}

	public int getRcount() {
		return rcount;
	}

	public void setRcount(int rcount) {
		this.rcount = rcount;
	}

	public int getReadcount() {
		return readcount;
	}

	public void setReadcount(int readcount) {
		this.readcount = readcount;
	}

	public int getScount() {
		return scount;
	}

	public void setScount(int scount) {
		this.scount = scount;
	}

	public String getReadrate() {
		return readrate;
	}

	public void setReadrate(String readrate) {
		this.readrate = readrate;
	}

	public String getSrate() {
		return srate;
	}

	public void setSrate(String srate) {
		this.srate = srate;
	}
}
