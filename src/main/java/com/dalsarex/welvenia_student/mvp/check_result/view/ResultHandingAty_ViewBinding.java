/*
 * Binds the five views and the submit button of a ResultHandingAty to its fields. It also routes
 * clicks on the submit button to the activity's onClick. unbind nulls the fields and detaches that
 * click listener. The one-argument constructor searches the activity's decor view.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ResultHandingAty_ViewBinding implements Unbinder {
    private ResultHandingAty target;

    /**
     * Keeps the submit button so unbind can remove its click listener after the activity's field
     * is cleared.
     */
    private View view2131497974;

    @UiThread
    public ResultHandingAty_ViewBinding(ResultHandingAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResultHandingAty_ViewBinding(final ResultHandingAty target, View source) {
        this.target = target;

        target.reimggs = Utils.findRequiredViewAsType(source, R.id.reimggs, "field 'reimggs'", RImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
        target.publish_editext = Utils.findRequiredViewAsType(source, R.id.publish_editext, "field 'publish_editext'", EditText.class);
        View view;
        // The view is looked up once and then cast, because it serves as both a field and a click
        // target; the message names both uses.
        view = Utils.findRequiredView(source, R.id.submits_s, "field 'submits_s' and method 'onClick'");
        target.submits_s = Utils.castView(view, R.id.submits_s, "field 'submits_s'", Button.class);
        view2131497974 = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, in addition to the
        // activity's own submitting flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultHandingAty target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reimggs = null;
        target.text_name = null;
        target.text_content = null;
        target.publish_editext=null;
        target.submits_s = null;
        target.recycler_picture = null;

        // Detaching the listener stops the button from calling into the activity after unbind.
        view2131497974.setOnClickListener(null);
        view2131497974 = null;

    }
}
