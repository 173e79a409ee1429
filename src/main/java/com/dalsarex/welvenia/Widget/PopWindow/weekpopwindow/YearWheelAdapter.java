/*
 * Wheel adapter that labels each position with its YearBean's name, and returns null when
 * getItemData gives no bean at that index; both week popups use it for their first wheel.
 */
package com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow;

import android.content.Context;

import com.dalsarex.welvenia.Widget.wheelviewnew.BaseWheelAdapter;

import java.util.List;

public class YearWheelAdapter extends BaseWheelAdapter<YearBean> {

    /**
     * Constructor
     */
    public YearWheelAdapter(Context context, List<YearBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getItemText(int index) {
        YearBean d = getItemData(index);
        if (d != null) {
            return d.getName();
        }
        return null;
    }
}
