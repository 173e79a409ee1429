package com.welvenia.basic.Widget.Wheelview;

/**
 * 滚动变化时回馈接口
 */
public interface OnWheelChangedListener {
	/**
	 * 回馈接口
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
