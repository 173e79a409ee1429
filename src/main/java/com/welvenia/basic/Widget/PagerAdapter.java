/*
 * Abstract pager adapter base adding getPageSize, which returns the same value as getPageWidth.
 */
package com.welvenia.basic.Widget;

public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    public float getPageSize(int position) {
        return getPageWidth(position);
    }



}
