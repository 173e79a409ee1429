// Stand-in for AndroidPicker (cn.qqtheme.framework) picker WheelPicker: a ConfirmPopup holding the wheels' looks.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker extends ConfirmPopup<View> {
    protected int textSize = 16;
    protected int textColorNormal = 0xFF999999;
    protected int textColorFocus = 0xFF0288CE;
    protected int lineColor = 0xFF83CDE6;
    protected boolean lineVisible = true;
    protected int offset = 2;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int focus, int normal) {
        textColorFocus = focus;
        textColorNormal = normal;
    }

    public void setTextColor(int focus) {
        textColorFocus = focus;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** A wheel with this picker's looks. */
    protected WheelView newWheel() {
        WheelView view = new WheelView(activity);
        view.setTextSize(textSize);
        view.setTextColor(textColorNormal, textColorFocus);
        view.setLineVisible(lineVisible);
        view.setLineColor(lineColor);
        view.setOffset(offset);
        return view;
    }
}
