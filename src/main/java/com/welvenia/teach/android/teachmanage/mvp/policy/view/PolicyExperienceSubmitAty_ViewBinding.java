/*
 * Ties the views of PolicyExperienceSubmitAty's layout to its fields and wires the submit and
 * attachment buttons to onViewClicked; unbind undoes all of it. The constructor looks up each id
 * under a root view. It also keeps the two buttons in private fields so that unbind can remove
 * their click listeners. The activity's view fields are valid only between construction and
 * unbind, and unbind can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyExperienceSubmitAty_ViewBinding implements Unbinder {
    private PolicyExperienceSubmitAty target;

    /**
     * These hold the submit and attachment buttons so unbind can clear their listeners; the field
     * names are used as they stand.
     */
    private View view2131493189;
    private View view2131493169;

    @UiThread
    public PolicyExperienceSubmitAty_ViewBinding(PolicyExperienceSubmitAty target) {
        // With only the activity given, the window's decor view becomes the root of every lookup,
        // so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyExperienceSubmitAty_ViewBinding(final PolicyExperienceSubmitAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or its view has another type. A
        // layout without one of these views therefore fails here at bind time, not later on first
        // use.
        target.mEtExperienceContent = Utils.findRequiredViewAsType(source, R.id.et_experience_content, "field 'mEtExperienceContent'", EditText.class);
        target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mbtSubmit' and method 'onViewClicked'");
        target.mbtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mbtSubmit'", Button.class);
        view2131493189 = view;
        // DebouncingOnClickListener drops a click that comes before the next frame after an
        // earlier one, so a quick double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_choose_accessory, "field 'mBtChooseAccessory' and method 'onViewClicked'");
        target.mBtChooseAccessory = Utils.castView(view, R.id.bt_choose_accessory, "field 'mBtChooseAccessory'", Button.class);
        view2131493169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyExperienceSubmitAty target = this.target;
        // this.target is set to null just below, so a second unbind call fails here instead of
        // clearing things twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtExperienceContent = null;
        target.mRvImages = null;
        target.accessory = null;
        target.mbtSubmit = null;
        target.mBtChooseAccessory = null;

        // Removing the listeners stops the buttons from keeping a reference to the activity
        // through the anonymous listener classes.
        view2131493189.setOnClickListener(null);
        view2131493189 = null;
        view2131493169.setOnClickListener(null);
        view2131493169 = null;
    }
}
