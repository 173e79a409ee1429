/*
 * Assigns AttendMeetingPersonAty's two view fields by id, and searches the decor view when only
 * the activity is given. unbind nulls those fields again and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AttendMeetingPersonAty_ViewBinding implements Unbinder {
    private AttendMeetingPersonAty target;

    @UiThread
    public AttendMeetingPersonAty_ViewBinding(AttendMeetingPersonAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendMeetingPersonAty_ViewBinding(AttendMeetingPersonAty target, View source) {
        this.target = target;

        // Both ids are required; a missing view or one of the wrong type makes binding throw.
        target.recycleview_attendMeetingPerson = Utils.findRequiredViewAsType(source, R.id.recycleview_attendMeetingPerson, "field 'recycleview_attendMeetingPerson'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendMeetingPersonAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview_attendMeetingPerson = null;
        target.tv_no_data = null;
    }
}
