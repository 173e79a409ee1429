/*
 * Connects the fragment's two view fields to views in its layout and disconnects them again.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;

public class HabitLibraryTabFragment_ViewBinding implements Unbinder {

    private HabitLibraryTabFragment target;

    @UiThread
    public HabitLibraryTabFragment_ViewBinding(HabitLibraryTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a renamed id fails at bind time.
        target.gridview_habitLibrary = Utils.findRequiredViewAsType(source, R.id.gridview_habitLibrary, "field 'gridview_habitLibrary'", ScrolGridView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HabitLibraryTabFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call hit the exception above, and the fields
        // are then nulled so the fragment keeps no views.
        this.target = null;

        target.gridview_habitLibrary = null;
        target.tv_no_data = null;
    }
}
