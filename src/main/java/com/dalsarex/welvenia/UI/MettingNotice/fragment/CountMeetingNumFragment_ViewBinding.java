/*
 * Binds and releases the fragment's scrollGridView. The constructor looks up scroll_grid_view in
 * the source view and stores it on the target, and unbind clears that field again.
 */
package com.dalsarex.welvenia.UI.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ScrolGridView;

public class CountMeetingNumFragment_ViewBinding implements Unbinder {
    private CountMeetingNumFragment target;

    @UiThread
    public CountMeetingNumFragment_ViewBinding(CountMeetingNumFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type.
        target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountMeetingNumFragment target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollGridView = null;
    }
}
