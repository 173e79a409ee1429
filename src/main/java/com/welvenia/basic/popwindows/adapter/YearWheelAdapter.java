/*
 * Wheel adapter that labels each row with the name of the YearBean at that position.
 */
package com.welvenia.basic.popwindows.adapter;

import android.content.Context;

import com.welvenia.basic.Widget.wheelviewnew.BaseWheelAdapter;
import com.welvenia.basic.popwindows.bean.YearBean;

import java.util.List;

public class YearWheelAdapter extends BaseWheelAdapter<YearBean> {

    public YearWheelAdapter(Context context, List<YearBean> items) {
        super(context, items);

    }

    @Override
    protected CharSequence getItemText(int position) {
        YearBean item = getItemData(position);

        // Returns a null label when the base class yields no item for the position.
        if (item != null) {
            return item.getName();
        }
        return null;
    }

}
