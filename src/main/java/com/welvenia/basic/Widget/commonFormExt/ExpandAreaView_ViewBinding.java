/*
 * Binds ExpandAreaView's ellItem field to the R.id.ell_item view found inside a source view, and
 * clears it again on unbind. The one-argument constructor searches the target itself;
 * findRequiredViewAsType throws if the view is missing or of another type, and a second unbind
 * throws IllegalStateException.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ExpandableLinearLayout;

public class ExpandAreaView_ViewBinding implements Unbinder {
    private ExpandAreaView target;

    @UiThread
    public ExpandAreaView_ViewBinding(ExpandAreaView target) {
        this(target, target);
    }

    @UiThread
    public ExpandAreaView_ViewBinding(ExpandAreaView target, View source) {
        this.target = target;

        target.ellItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ellItem'", ExpandableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandAreaView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ellItem = null;
    }
}
