/*
 * Wraps a LikesDataBean as data, next to the fields inherited from BaseData. data is null until
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class LikesResult extends BaseData implements Serializable{

	private LikesDataBean data;

	public LikesDataBean getData() {
		return data;
	}

	public void setData(LikesDataBean data) {
		this.data = data;
	}
}
