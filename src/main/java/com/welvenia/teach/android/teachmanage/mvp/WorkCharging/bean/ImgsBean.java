/*
 * Has the same two fields as ImageBean, fn and source, but it is a separate type, so one cannot be
 * assigned to the other.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class ImgsBean implements Serializable {
	private String fn;
	private String source;

	public String getFn() {
		return fn;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
