// Stand-in for Android-PickerView (pickerview.listener) OnTimeSelectChangeListener: called on every wheel move.
package pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
