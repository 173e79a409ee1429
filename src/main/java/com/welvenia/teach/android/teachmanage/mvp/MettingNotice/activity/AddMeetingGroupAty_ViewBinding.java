/*
 * Connects AddMeetingGroupAty's annotated fields and its click handler to views looked up by id.
 * The one-argument constructor searches the activity's decor view. The two-argument constructor
 * assigns the four view fields and puts debouncing click listeners on the add-person and confirm
 * views, both of which forward to onClickEvent. unbind nulls the fields, removes both listeners
 * and drops the target, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AddMeetingGroupAty_ViewBinding implements Unbinder {
    private AddMeetingGroupAty target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    private View view7f0c0bac;
    private View view7f0c1ab9;

    @UiThread
    public AddMeetingGroupAty_ViewBinding(AddMeetingGroupAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMeetingGroupAty_ViewBinding(final AddMeetingGroupAty target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with an error message naming the field, if the id is
        // missing or the view has a different type.
        target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
        target.tv_total_user = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'tv_total_user'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
        target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_person, "method 'onClickEvent'");
        view7f0c0bac = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap on add-person
        // does not run onClickEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
        view7f0c1ab9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMeetingGroupAty target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_group_name = null;
        target.tv_total_user = null;
        target.ll_bottom = null;
        target.reclerview = null;

        view7f0c0bac.setOnClickListener(null);
        view7f0c0bac = null;
        view7f0c1ab9.setOnClickListener(null);
        view7f0c1ab9 = null;
    }
}
