// Stand-in for Android-PickerView (pickerview.configure) PickerOptions: everything a builder sets, read by the views.
package pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

import pickerview.listener.CustomListener;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    /** year, month, day, hour, minute, second shown (further flags are ignored) */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int option1, option2, option3;
    /**
     * The stub views never read cyclic, isAlphaGradient or lineSpacingMultiplier, while the
     * library applies all three to its wheels.
     */
    public boolean cyclic;
    public boolean isDialog;
    public boolean isAlphaGradient;
    public boolean isRestoreItem;
    public boolean cancelable = true;
    /** Called when the cancel button is clicked, before the picker closes. */
    public android.view.View.OnClickListener cancelListener;
    public int itemsVisibleCount = 5;
    public float lineSpacingMultiplier = 1.6f;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = 0xFF2a2a2a;
    public int textColorOut = 0xFFa8a8a8;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
