/*
 * Binds TimeAtantMainFrag's three view fields: the constructor looks each up by id in the given
 * root view, and unbind sets them back to null.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TimeAtantMainFrag_ViewBinding implements Unbinder {
    private TimeAtantMainFrag target;

    @UiThread
    public TimeAtantMainFrag_ViewBinding(TimeAtantMainFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type, and
        // names the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.linear_2 = Utils.findRequiredViewAsType(source, R.id.liner_2, "field 'linear_2'", LinearLayout.class);
        target.textNUll = Utils.findRequiredViewAsType(source, R.id.text_null, "field 'textNUll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeAtantMainFrag target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.linear_2 = null;
        target.textNUll = null;
    }
}
