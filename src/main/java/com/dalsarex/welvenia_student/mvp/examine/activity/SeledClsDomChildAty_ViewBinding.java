/*
 * ButterKnife view binding for the activity: the constructor finds the three views in source (the
 * window's decor view by default) and assigns them to the activity's fields, failing if any is
 * missing or of the wrong type. unbind nulls those fields and clears the target.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class SeledClsDomChildAty_ViewBinding implements Unbinder {
    private SeledClsDomChildAty target;

    @UiThread
    public SeledClsDomChildAty_ViewBinding(SeledClsDomChildAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeledClsDomChildAty_ViewBinding(SeledClsDomChildAty target, View source) {
        this.target = target;

        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lvData'", HeaderListView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeledClsDomChildAty target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linBottom = null;
        target.lvData = null;
        target.tvSubmit = null;
    }
}
