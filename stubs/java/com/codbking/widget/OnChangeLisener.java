// Stand-in for DatePicker (com.codbking.widget) OnChangeLisener: told of every wheel move.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
