/*
 * Generated ButterKnife binder that looks up AssociationInfoActivity's views from a root view,
 * stores them in the activity's fields, and wires three buttons to its click methods. unbind()
 * reverses this by nulling the fields and detaching the listeners. Required lookups fail with an
 * exception naming the field when a view id is missing from the layout.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class AssociationInfoActivity_ViewBinding implements Unbinder {
    private AssociationInfoActivity target;

    /**
     * These hold the three clickable views so that unbind() can remove their listeners later.
     */
    private View view2131755352;
    private View view2131755354;
    private View view2131755355;

    @UiThread
    public AssociationInfoActivity_ViewBinding(AssociationInfoActivity target) {
        // With only the activity given, the window's decor view is the root that every id is
        // searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociationInfoActivity_ViewBinding(final AssociationInfoActivity target, View source) {
        this.target = target;

        View view;
        target.iv_assoc_img = Utils.findRequiredViewAsType(source, R.id.iv_assoc_img, "field 'iv_assoc_img'", ImageView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
        target.tv_max_members = Utils.findRequiredViewAsType(source, R.id.tv_max_members, "field 'tv_max_members'", TextView.class);
        // A single lookup serves both the field and the click method, and the description string
        // names both in any error.
        view = Utils.findRequiredView(source, R.id.btn_state, "field 'btn_state' and method 'onApplyBtnClick'");
        target.btn_state = Utils.castView(view, R.id.btn_state, "field 'btn_state'", Button.class);
        view2131755352 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so doClick runs once per
        // burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyBtnClick();
            }
        });
        target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_adjustment, "field 'btn_adjustment' and method 'onAdjustmentClick'");
        target.btn_adjustment = Utils.castView(view, R.id.btn_adjustment, "field 'btn_adjustment'", Button.class);
        view2131755354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdjustmentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onExitClick'");
        target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", Button.class);
        view2131755355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociationInfoActivity target = this.target;
        // Calling unbind() a second time fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_assoc_img = null;
        target.tv_desc = null;
        target.tv_members = null;
        target.tv_max_members = null;
        target.btn_state = null;
        target.ll_change = null;
        target.btn_adjustment = null;
        target.btn_exit = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the activity reachable.
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
        view2131755354.setOnClickListener(null);
        view2131755354 = null;
        view2131755355.setOnClickListener(null);
        view2131755355 = null;
    }
}
