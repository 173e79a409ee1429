/*
 * Change callback whose listeners receive the RangeWheelView that changed.
 */
package com.welvenia.basic.Widget.Wheelview;

public interface OnWheelRangeChangedListener {
	/**
	 * 回馈接口
	 */
	void onChanged(RangeWheelView wheel, int oldValue, int newValue);
}
