/*
 * Callback contract notified when a WheelView starts and stops scrolling.
 */
package com.dalsarex.welvenia.Widget.Wheelview;

public interface OnWheelScrollListener {
	/**
	 * 滚动开始时回馈接口
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 滚动结束时回馈接口
	 */
	void onScrollingFinished(WheelView wheel);

}
