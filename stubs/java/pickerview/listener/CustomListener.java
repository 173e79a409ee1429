// Stand-in for Android-PickerView (pickerview.listener) CustomListener: hands over the custom top layout.
package pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
