/*
 * Holds three string counts, rcount, ccount and lcount, plus datalist, a list of
 * InteractiveListBean entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.util.List;

// 互动总览 详情
public class InteractiveListResponseBean {

	private String rcount;
	private String ccount;

	public String getLcount() {
		return lcount;
	}

	public void setLcount(String lcount) {
		this.lcount = lcount;
	}

	private String lcount;

	public String getRcount() {
		return rcount;
	}

	public void setRcount(String rcount) {
		this.rcount = rcount;
	}

	public String getCcount() {
		return ccount;
	}

	public void setCcount(String ccount) {
		this.ccount = ccount;
	}

	/**
	 * Null until set, for example when a response leaves it out, so check it before iterating.
	 */
	private List<InteractiveListBean> datalist;

	public List<InteractiveListBean> getDatalist() {
		return datalist;
	}

	public void setDatalist(List<InteractiveListBean> datalist) {
		this.datalist = datalist;
	}


}
