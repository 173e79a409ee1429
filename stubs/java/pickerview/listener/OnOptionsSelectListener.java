// Stand-in for Android-PickerView (pickerview.listener) OnOptionsSelectListener.
package pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** positions of the chosen option at each level (0 where a level is absent); v: the view given to show(View) */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
