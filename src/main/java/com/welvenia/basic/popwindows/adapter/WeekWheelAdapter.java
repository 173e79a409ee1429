/*
 * Wheel adapter that labels each row with the name of the WeekBean at that position.
 */
package com.welvenia.basic.popwindows.adapter;

import android.content.Context;

import com.welvenia.basic.Widget.wheelviewnew.BaseWheelAdapter;
import com.welvenia.basic.popwindows.bean.WeekBean;

import java.util.List;

public class WeekWheelAdapter extends BaseWheelAdapter<WeekBean> {

    public WeekWheelAdapter(Context context, List<WeekBean> items) {
        super(context, items);

    }

    @Override
    protected CharSequence getItemText(int position) {
        WeekBean item = getItemData(position);

        // Returns a null label when the base class yields no item for the position.
        if (item != null) {
            return item.getName();
        }
        return null;
    }

}
