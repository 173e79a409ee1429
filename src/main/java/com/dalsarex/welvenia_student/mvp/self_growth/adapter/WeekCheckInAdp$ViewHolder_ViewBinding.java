/*
 * Binds the four views of a WeekCheckInAdp row holder for ButterKnife. The constructor looks up
 * each view in the row by id and stores it in the holder, and unbind sets those fields back to
 * null.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class WeekCheckInAdp$ViewHolder_ViewBinding implements Unbinder {
    private WeekCheckInAdp.ViewHolder target;

    @UiThread
    public WeekCheckInAdp$ViewHolder_ViewBinding(WeekCheckInAdp.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the row layout or the view has
        // another type, so the layout must hold all four views.
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
        target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WeekCheckInAdp.ViewHolder target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCheck = null;
        target.tvData = null;
        target.tvWeek = null;
        target.relContent = null;
    }
}
