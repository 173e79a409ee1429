/*
 * Attaches SeledClsDomParentAty's three @BindView fields by looking up their ids in a root view,
 * and clears those fields when unbind is called.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeledClsDomParentAty_ViewBinding implements Unbinder {
    private SeledClsDomParentAty target;

    @UiThread
    public SeledClsDomParentAty_ViewBinding(SeledClsDomParentAty target) {
        // With only the activity given, its window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeledClsDomParentAty_ViewBinding(SeledClsDomParentAty target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has a different type; the
        // quoted field name is used in that error.
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'lvData'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeledClsDomParentAty target = this.target;
        // A second unbind call throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linBottom = null;
        target.lvData = null;
        target.tvSubmit = null;
    }
}
