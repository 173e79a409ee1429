/*
 * Callback contract notified when a RangeWheelView starts and stops scrolling.
 */
package com.dalsarex.welvenia.Widget.Wheelview;

public interface OnWheelRangeScrollListener {
	/**
	 * 滚动开始时回馈接口
	 */
	void onScrollingStarted(RangeWheelView wheel);
	
	/**
	 * 滚动结束时回馈接口
	 */
	void onScrollingFinished(RangeWheelView wheel);

}
