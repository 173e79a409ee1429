package com.dalsarex.welvenia.Widget.wheelviewnew;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when wheel view scrolling is started:
 * <li>Wheel view is scrolled
 * <p>The onScrollingFinished() method is called when wheel view scrolling is finished:
 * <li>New Wheel position is set
 * <li> Wheel view is scrolled
 */
public interface MyOnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(MyWheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingFinished(MyWheelView wheel);
}
