/*
 * Immutable holder for a class id and two time strings, set once in the constructor and exposed
 * only through getters.
 */
package com.welvenia.homeschool.mvp.classAccountBook.eventbus;

public class ClassAccountBookHomeEventBus {

	private String cid;
	private String time1, time2;

	public ClassAccountBookHomeEventBus(String cid, String time1, String time2) {
		this.cid = cid;
		this.time1 = time1;
		this.time2 = time2;
	}

	public String getCid() {
		return cid;
	}

	public String getTime1() {
		return time1;
	}

	public String getTime2() {
		return time2;
	}
}
