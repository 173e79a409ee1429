/*
 * Binds the views of a school selector screen to fields on the activity and sends clicks on the
 * back icon and on the selector button to the activity's click method. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root the
 * caller passes. unbind clears the four fields and both listeners. It can succeed only once per
 * binding: a second call throws because target is already null.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SingleSchoolSelectorHomepageAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private SingleSchoolSelectorHomepageAty target;

    /**
     * Kept so unbind can still reach the view to detach its listener after the target's field has
     * been cleared.
     */
    private View viewHeadBack;
    private View viewSelectorButton;

    @UiThread
    public SingleSchoolSelectorHomepageAty_ViewBinding( SingleSchoolSelectorHomepageAty target) {
        // The decor view is the window's root, so every view in the activity's layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleSchoolSelectorHomepageAty_ViewBinding( final SingleSchoolSelectorHomepageAty target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, Butter Knife throws, and this description string
        // goes into the exception message.
        view = Utils.findRequiredView(source, R.id.iv_head_back, "field 'iv_head_back' and method 'click'");

        target.iv_head_back = Utils.castView(view, R.id.iv_head_back, "field 'iv_head_back'", ImageView.class);
        viewHeadBack = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick( View v) {
                target.click(v);
            }
        });

        target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);

        target.recyclerView_singleSchoolSelectorHomepage = Utils.findRequiredViewAsType(source, R.id.recyclerView_singleSchoolSelectorHomepage, "field 'recyclerView_singleSchoolSelectorHomepage'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_singleSchoolSelectorHomepage, "field 'btn_singleSchoolSelectorHomepage' and method 'click'");
        
        target.btn_singleSchoolSelectorHomepage = Utils.castView(view, R.id.btn_singleSchoolSelectorHomepage, "field 'btn_singleSchoolSelectorHomepage'", Button.class);
        viewSelectorButton = view;
        // Both clickable views share the one click method, so click must tell them apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick( View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleSchoolSelectorHomepageAty target = this.target;
        // A second unbind would otherwise null fields that belong to a newer binding, so it fails
        // fast instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head_back = null;

        target.tv_head_title = null;

        target.recyclerView_singleSchoolSelectorHomepage = null;

        target.btn_singleSchoolSelectorHomepage = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        viewHeadBack.setOnClickListener(null);
        viewHeadBack = null;

        viewSelectorButton.setOnClickListener(null);
        viewSelectorButton = null;

    }
}
