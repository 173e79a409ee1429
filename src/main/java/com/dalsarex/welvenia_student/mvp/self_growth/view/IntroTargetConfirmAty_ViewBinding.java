/*
 * Butter Knife binding that fills the six view fields of IntroTargetConfirmAty from a view tree
 * and clears them again in unbind.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class IntroTargetConfirmAty_ViewBinding implements Unbinder {
    private IntroTargetConfirmAty target;

    @UiThread
    public IntroTargetConfirmAty_ViewBinding(IntroTargetConfirmAty target) {
        // Binds against the activity's window decor view, so the layout must already be inflated
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroTargetConfirmAty_ViewBinding(IntroTargetConfirmAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.gvOne = Utils.findRequiredViewAsType(source, R.id.gvOne, "field 'gvOne'", GridView.class);
        target.gvTwo = Utils.findRequiredViewAsType(source, R.id.gvTwo, "field 'gvTwo'", GridView.class);
        target.gvThere = Utils.findRequiredViewAsType(source, R.id.gvThere, "field 'gvThere'", GridView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
        target.tvThere = Utils.findRequiredViewAsType(source, R.id.tvThere, "field 'tvThere'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroTargetConfirmAty target = this.target;
        // A second unbind call fails at once. target is nulled before the fields so this check
        // holds on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvOne = null;
        target.gvTwo = null;
        target.gvThere = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThere = null;
    }
}
