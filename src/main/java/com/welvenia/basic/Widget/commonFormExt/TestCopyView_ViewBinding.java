/*
 * Finds TestCopyView's state icon, state text and title by id in a source view and stores them in
 * its fields, and unbind nulls them again. No listeners are set, so releasing the fields is all
 * unbind has to do.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class TestCopyView_ViewBinding implements Unbinder {
    private TestCopyView target;



    @UiThread
    public TestCopyView_ViewBinding(TestCopyView target) {
        this(target, target);
    }

    @UiThread
    public TestCopyView_ViewBinding(TestCopyView target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has the wrong type, so binding
        // fails early on an incomplete layout.
        target.ivState =  Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState =  Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTitle =  Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TestCopyView target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivState = null;
        target.tvState = null;
        target.tvTitle = null;

    }


}
