/*
 * Binds ChooseTimeFragment's picker layout and three WheelView fields to views in the inflated
 * layout, and nulls them again on unbind.
 */
package com.welvenia.basic.Widget.timeLine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.pickerview.lib.WheelView;

public class ChooseTimeFragment_ViewBinding implements Unbinder {
    private ChooseTimeFragment target;

    @UiThread
    public ChooseTimeFragment_ViewBinding(ChooseTimeFragment target, View source) {
        this.target = target;

        // Each lookup finds the id in source and casts it to the given class. The quoted field
        // name labels the failure when the view is absent or of another type.
        target.mOptionspicker = Utils.findRequiredViewAsType(source, R.id.optionspicker, "field 'mOptionspicker'", LinearLayout.class);
        target.mOptions1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'mOptions1'", WheelView.class);
        target.mOptions2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'mOptions2'", WheelView.class);
        target.mOptions3 = Utils.findRequiredViewAsType(source, R.id.options3, "field 'mOptions3'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTimeFragment target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.mOptionspicker = null;
        target.mOptions1 = null;
        target.mOptions2 = null;
        target.mOptions3 = null;
    }
}
