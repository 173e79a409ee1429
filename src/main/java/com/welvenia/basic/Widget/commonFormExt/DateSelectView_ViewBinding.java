/*
 * Links DateSelectView's six @BindView fields to the views with matching ids under a source view,
 * and clears them again on unbind.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class DateSelectView_ViewBinding implements Unbinder {
    private DateSelectView target;

    @UiThread
    public DateSelectView_ViewBinding(DateSelectView target) {
        // With no separate source given, the view itself is searched.
        this(target, target);
    }

    @UiThread
    public DateSelectView_ViewBinding(DateSelectView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or has another
        // type, naming the field in the message.
        target.reTitlebar = Utils.findRequiredViewAsType(source, R.id.re_titlebar, "field 'reTitlebar'", RelativeLayout.class);
        target.tv1h = Utils.findRequiredViewAsType(source, R.id.tv1h, "field 'tv1h'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DateSelectView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so this binding no longer holds the
        // view.
        this.target = null;

        target.reTitlebar = null;
        target.tv1h = null;
        target.tvStar = null;
        target.tv2 = null;
        target.imgArrow = null;
        target.tvLine = null;

    }
}
