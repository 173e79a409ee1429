// Stand-in for Android-PickerView (pickerview.listener) OnTimeSelectListener.
package pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v: the view given to show(View), else null */
    void onTimeSelect(Date date, View v);
}
