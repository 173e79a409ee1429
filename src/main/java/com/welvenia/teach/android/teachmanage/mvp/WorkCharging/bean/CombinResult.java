/*
 * Wraps a response whose data field is a list of CombinData, next to the fields inherited from
 * BaseData. data is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CombinResult extends BaseData implements Serializable {

	private List<CombinData> data;

	public List<CombinData> getData() {
		return data;
	}

	public void setData(List<CombinData> data) {
		this.data = data;
	}
}
